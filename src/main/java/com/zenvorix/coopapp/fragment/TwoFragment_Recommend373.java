/*
 * Shows one paged feed of recommended posts and turns taps on its items into buying or sharing
 * flows. Feed loads send GetRecommend with a page size of 3 through the shared handler. The
 * fragment reads replies in onSuccessMessage and failures or app-wide events in onEventMessage,
 * switching on msg.what. A tap stores the chosen goods in fields (commodityDetails, coupon,
 * cpsType, platform, imageUrls, shareType or shareMode) that the later reply handlers read, so
 * each reply is tied to the last tap. On the pdd tab a signed-in user's load first asks whether
 * the account is bound, and refreshes that arrive while the tab is not visible wait for onResume
 * through needReload.
 */
package com.zenvorix.coopapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.AliAuthWebViewActivity;
import com.zenvorix.coopapp.activity.CommodityActivity290;
import com.zenvorix.coopapp.activity.CommodityActivityPJW;
import com.zenvorix.coopapp.activity.LoginActivity;
import com.zenvorix.coopapp.activity.MainActivity;
import com.zenvorix.coopapp.activity.ShareActivity330;
import com.zenvorix.coopapp.activity.SharePJWActivity330;
import com.zenvorix.coopapp.adapter.RecommendAdapter373;
import com.zenvorix.coopapp.adapter.ShareImageItem;
import com.zenvorix.coopapp.bean.Alibc;
import com.zenvorix.coopapp.bean.CommodityDetails290;
import com.zenvorix.coopapp.bean.Coupon;
import com.zenvorix.coopapp.bean.CpsType;
import com.zenvorix.coopapp.bean.LoginToken;
import com.zenvorix.coopapp.bean.PJWLink;
import com.zenvorix.coopapp.bean.Recommend373;
import com.zenvorix.coopapp.defined.BaseFragment2;
import com.zenvorix.coopapp.dialog.ConfirmDialog2;
import com.zenvorix.coopapp.dialog.RedPacketDialog;
import com.zenvorix.coopapp.dialog.TipsDialog;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.network.ApiClient;
import com.zenvorix.coopapp.network.ApiUrls;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.utils.AliLinkUtils;
import com.zenvorix.coopapp.utils.CommonUtils;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;
import com.zenvorix.coopapp.utils.NetworkUtils;
import com.zenvorix.coopapp.utils.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tab of the recommendation feed, filtered by the item type it was created with. Network
 * replies come back through onSuccessMessage and onEventMessage, keyed by MessageCodes.
 */
public class TwoFragment_Recommend373 extends BaseFragment2 implements BaseQuickAdapter.RequestLoadMoreListener, RecommendAdapter373.RecommendActionListener {
    /**
     * Shown by the adapter when a feed reply holds no posts. Its text depends on searchMode at
     * initViews time.
     */
    private View emptyView;
    /**
     * Shown instead of the feed when the pdd bind check answers code 601. Its button opens the
     * bind link.
     */
    private View errorView;

    /**
     * Set by the ViewBinder in createContentView and cleared in onDestroyView.
     */
    @Bind(R.id.fragment_two_recycler)
    RecyclerView fragmentTwoRecycler;

    @Bind(R.id.fragment_two_recommend_layout)
    LinearLayout fragmentTwoRecommendLayout;

    /**
     * Goods of the last tapped post. onRecommendActionAt sets it, and requestGoodsPromotion and
     * the GOODS_PROMOTION and GEN_BY_GOODS_ID replies read it.
     */
    CommodityDetails290 commodityDetails;
    private Recommend373 recommendData = new Recommend373();
    private RecommendAdapter373 recommendAdapter;
    /**
     * Item type from the "Type" argument, sent as itemtype. Events are acted on only when it
     * equals TwoFragment_RecommendAll373.currentType, and the value "pdd" sends loads through
     * checkPddAuth.
     */
    private String type = "";
    /**
     * Tab index from the "currPos" argument. It is compared with
     * TwoFragment_RecommendAll373.currentPosition to tell whether this tab is on screen.
     */
    private int position = 0;
    /**
     * Set through setSearchMode. When true, initViews shows the search hint and loadData loads
     * nothing until search is called.
     */
    private boolean searchMode = false;
    private String keyword = "";

    /**
     * Image URLs of the last tapped post. The share screens get them all with the first one
     * checked.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private Coupon coupon = new Coupon();
    private CpsType cpsType = new CpsType();

    /**
     * Becomes true when the red-packet dialog is answered with a non-zero choice. After that the
     * dialog is skipped for the rest of this fragment's life.
     */
    private Boolean tipDeclined=false;
    /**
     * For platforms other than tb and tm: true opens the share screen after GEN_BY_GOODS_ID, false
     * opens the goods link.
     */
    private boolean shareMode = false;//分享判断
    /**
     * cpsType code of the last tapped post. It picks the branch in onRecommendActionAt and
     * generateLink, and GOODS_PROMOTION replies are handled only while it is tb or tm.
     */
    private String platform = "tb";
    private String title = "";

    /**
     * Set to "goodsDetail" by onCommodityAction and to "buyAndShare" by onRecommendActionAt. The
     * PDD_IS_SUBSIDY reply uses it to choose what to open.
     */
    private String action = "oneKeyCircle";
    /**
     * Item id kept by checkPddSubsidy for use when the subsidy reply arrives.
     */
    private String goodsId = "";

    /**
     * Set when a refresh event arrives while this tab is hidden, or when the pdd bind button is
     * tapped. onResume clears it and reloads.
     */
    private boolean needReload = false;
    /**
     * Makes the loading indicator appear only for this instance's first page-one request, not for
     * later refreshes.
     */
    private boolean firstLoad = true;
    /**
     * For tb and tm: 1 asks for share text and a link and then opens the share screen, 0 opens the
     * coupon link.
     */
    private int shareType=0;


    /**
     * On the pdd tab the call goes through checkPddAuth and searchtime is not sent. Otherwise
     * startindex carries the page number itself (1, 2, 3 ...), not an item offset.
     */
    private void loadRecommend(String searchtime) {
        if (type.equals("pdd")){
            checkPddAuth();
        }else {
            // params is shared by every request in this class, so it is cleared first to drop keys
            // such as shopid or goodsId left from an earlier request.
            params.clear();
            params.put("startindex", pageNum + "");
            params.put("searchtime", searchtime);
            params.put("keyword", keyword);
            params.put("pagesize", "3");
            params.put("itemtype", type);
            ApiClient.getInstance().request(handler, params, "GetRecommend", ApiUrls.GET_RECOMMEND);
            if (pageNum==1 &&firstLoad){
                firstLoad = false;
                showLoading();
            }
        }
    }

    /**
     * True for null or a zero-length string. A string of spaces counts as non-empty.
     */
    private boolean isEmptyString(String str) {
        return str == null || str.length() == 0 || "".equals(str);
    }

    /**
     * Sends the same request as the non-pdd path of loadRecommend, with searchtime empty. The pdd
     * path calls this after its bind check, which keeps the check from running again.
     */
    private void requestRecommend(){
        params.clear();
        params.put("startindex", "" + pageNum);
        params.put("searchtime", "");
        params.put("keyword", keyword);
        params.put("pagesize", "3");
        params.put("itemtype", type);
        ApiClient.getInstance().request(handler, params, "GetRecommend", ApiUrls.GET_RECOMMEND);
        if (pageNum==1 &&firstLoad){
            firstLoad = false;
            showLoading();
        }
    }

    /**
     * Needs commodityDetails, coupon and shareType from onRecommendActionAt. The reply comes back
     * as GOODS_PROMOTION.
     */
    private void requestGoodsPromotion(){
        //生成分享/购买口令
        showLoading();
        params.clear();
        params.put("shopid", commodityDetails.getId());
        params.put("source", commodityDetails.getSource());
        params.put("sourceId", commodityDetails.getSourceId());
        // coupon may be null when the post's couponInfo parses to nothing, and then no couponid is
        // sent.
        if (coupon != null) params.put("couponid", coupon.getId());

        // shareType 1 sets tpwd and sharelink to "1" to ask for the share password and short link
        // that ShareActivity330 shows.
        if (shareType==1){
            params.put("tpwd", "1");
            params.put("sharelink", "1");
        }else {
            params.put("tpwd", "");
            params.put("sharelink", "");
        }

        ApiClient.getInstance().request(handler, params, "GoodsPromotion", ApiUrls.GOODS_PROMOTION);
    }

    /**
     * A signed-out user gets the feed directly. A signed-in user's feed waits for the
     * PDD_IS_BIND_AUTH reply, which loads it only on code 200.
     */
    private void checkPddAuth(){
        if (UserSession.isLoggedIn()){
            params.clear();
            ApiClient.getInstance().requestDirect(handler, params, "PDDIsBindAuth", ApiUrls.PDD_IS_BIND_AUTH);
        }else {
            requestRecommend();
        }
    }

    @Override
    public void onSuccessMessage(Message msg) {
        // Runs before any branch, so every reply type hides the indicator even when its own branch
        // returns early.
        dismissLoading();
        if (msg.what == MessageCodes.GET_RECOMMEND) {
            recommendData = (Recommend373) msg.obj;
            // A non-empty page replaces the list on page 1 and is appended on later pages, then
            // loadMoreComplete allows the next load-more. An empty page calls loadMoreEnd to stop
            // paging, and on page 1 it also empties the list so the empty view shows.
            if (recommendData.getRecommendList().size() > 0) {
                if (pageNum > 1) {
                    recommendAdapter.addData(recommendData.getRecommendList());
                } else {
                    recommendAdapter.setNewData(recommendData.getRecommendList());
                }
                recommendAdapter.loadMoreComplete();
            } else {
                recommendAdapter.loadMoreEnd();
                if (pageNum == 1) {
                    recommendAdapter.setNewData(recommendData.getRecommendList());
                }
            }
            // Ends the parent's pull-to-refresh. The cast expects that parent type, and nothing
            // happens when the fragment has no parent.
            TwoFragment_RecommendAll373 p = (TwoFragment_RecommendAll373) getParentFragment();
            if (p != null) {
                p.finishRefresh();
            }

            // Set after a feed reply, so it also replaces the errorView that a 601 bind reply put
            // in place.
            recommendAdapter.setEmptyView(emptyView);
        }

        if (msg.what == MessageCodes.GOODS_PROMOTION && (platform.equals("tb") || platform.equals("tm"))){
            dismissLoading();
            Alibc alibc = (Alibc) msg.obj;
            String link = alibc.getCouponlink();
            String pid = alibc.getPid();
            // Wraps each image URL as an unchecked ShareImageItem, checks the first, and opens
            // ShareActivity330 with the price fields and the reply's short link and password.
            if (shareType==1){
                ArrayList<ShareImageItem> imageItems = new ArrayList<>();
                for (String url : imageUrls) {
                    ShareImageItem item = new ShareImageItem();
                    item.setImageUrl(url);
                    item.setChecked(0);
                    imageItems.add(item);
                }
                imageItems.get(0).setChecked(1);
                dismissLoading();
                startActivity(new Intent(getActivity(), ShareActivity330.class)
                        .putExtra("image", imageItems)
                        .putExtra("name", title)
                        .putExtra("sales", commodityDetails.getSales())
                        .putExtra("money", commodityDetails.getPrice())
                        .putExtra("commission", commodityDetails.getNormalCommission())
                        .putExtra("shopprice", commodityDetails.getCost())
                        .putExtra("discount", commodityDetails.getCoupon())
                        .putExtra("shortLink", alibc.getShareshortlink())
                        .putExtra("recommend", commodityDetails.getDesc())
                        .putExtra("countersign", alibc.getPwd())
                        .putExtra("isCheck", cpsType.getCode())
                        .putExtra("page", "mengquan")
                );
            }else {
                // For "hb" tips an empty key clears the stored key and opens the link. Otherwise
                // the dialog appears only when the key differs from the stored one and tipDeclined
                // is false. Choice 0 stores the key so the same key will not prompt again, and
                // either choice opens the link.
                if (alibc.getTips().getType().equals("hb")) {
                    if (alibc.getTips().getKey().equals("")) {
                        //如果key为空就赋值
                        UserSession.setRedPacketKey("");
                        AliLinkUtils.openCouponLink(getActivity(), link, pid, null);
                    } else {
                        //弹窗之前，判断key是否同
                        if (!alibc.getTips().getKey().equals(UserSession.getRedPacketKey()) && tipDeclined == false) {
                            try {
                                RedPacketDialog dialog = new RedPacketDialog(getActivity(), alibc.getTips());
                                dialog.showDialog();
                                dialog.setListener(new RedPacketDialog.OnSelectListener() {
                                    @Override
                                    public void onSelect(int type) {
                                        if (type == 0) {
                                            UserSession.setRedPacketKey(alibc.getTips().getKey());
                                        } else {
                                            tipDeclined = true;
                                        }
                                        AliLinkUtils.openCouponLink(getActivity(), link, pid, null);
                                    }
                                });
                            } catch (Exception e) {
                            }
                        } else {
                            AliLinkUtils.openCouponLink(getActivity(), link, pid, null);
                        }
                    }
                } else if (UserSession.getTipsChoice().equals("")) {
                    try {
                        TipsDialog dialog = new TipsDialog(getActivity(), alibc.getTips());
                        dialog.showDialog();
                        dialog.setListener(new TipsDialog.TipsListener() {
                            @Override
                            public void onSelect(int type) {
                                if (type == 0) {
                                    UserSession.setTipsChoice("bj");
                                    AliLinkUtils.openCouponLink(getActivity(), link, pid, null);
                                } else if (type == 1) {
                                    AliLinkUtils.openCouponLink(getActivity(), link, pid, null);
                                } else {
                                    Intent intent = new Intent(getActivity(), AliAuthWebViewActivity.class);
                                    intent.putExtra(AppConfig.EXTRA_URL, alibc.getTips().getRuleurl());
                                    intent.putExtra("isTitle", true);
                                    startActivity(intent);
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                } else {
                    AliLinkUtils.openCouponLink(getActivity(), link, pid, null);
                }
            }
        }

        // Reply to generateLink for the jd, pdd, wph, kl and sn platforms.
        if (msg.what == MessageCodes.GEN_BY_GOODS_ID){
            PJWLink pjwLink = (PJWLink) msg.obj;
            if (shareMode){
                // Returning early here leaves the screen as it is. The loading indicator was
                // already hidden at the top of the method.
                if (commodityDetails == null) return;
                ArrayList<ShareImageItem> imageItems = new ArrayList<>();
                if (imageUrls ==null || imageUrls.size()==0){
                    return;
                }
                for (String url : imageUrls) {
                    ShareImageItem item = new ShareImageItem();
                    item.setImageUrl(url);
                    item.setChecked(0);
                    imageItems.add(item);
                }
                imageItems.get(0).setChecked(1);

                // For wph the discount passed to the share screen is the goods' save value,
                // written into a coupon that is created when none was parsed.
                if (coupon == null) coupon = new Coupon();
                if (platform.equals("wph")){
                    coupon.setPrice(commodityDetails.getSave());
                }

                startActivity(new Intent(getActivity(), SharePJWActivity330.class)
                        .putExtra("image", imageItems)
                        .putExtra("name", title)
                        .putExtra("sales", commodityDetails.getSales())
                        .putExtra("money", commodityDetails.getPrice())
                        .putExtra("commission", commodityDetails.getNormalCommission())
                        .putExtra("shopprice", commodityDetails.getCost())
                        .putExtra("discount", coupon.getPrice())
                        .putExtra("shortLink", pjwLink.getShortUrl())
                        .putExtra("recommend", "")
                        .putExtra("type", platform)
                        .putExtra("page", "mengquan"));
            }else {
                // Link mode needs a short URL, and when it is null or empty a toast appears and
                // nothing opens.
                if (isEmptyString(pjwLink.getShortUrl())) {
                    Toast.makeText(getActivity(), "URL为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Maps the platform to the code openPlatformLink takes. A jd item with jdJumpParam
                // "jd" and no jxFlags gets 2, any other jd item gets 7, pdd gets 1, wph 3, sn 5
                // and the rest 6. Code 7 passes the short URL as the second link and the others
                // pass the full URL, so a jd item with jxFlags set opens with getShortUrl.
                int shareCode = 0;
                if (platform.equals("jd")) {
                    if (commodityDetails.getJdJumpParam().equals("jd") && commodityDetails.getJxFlags()==null) {
                        shareCode = 2;
                    } else {
                        shareCode = 7;
                    }
                }else if (platform.equals("pdd")){
                    shareCode = 1;
                }else if (platform.equals("wph")){
                    shareCode = 3;
                }else if (platform.equals("sn")){
                    shareCode = 5;
                }else {
                    shareCode = 6;
                }

                if (shareCode==7){
                    CommonUtils.openPlatformLink(getActivity(),shareCode,pjwLink.getSchemaUrl(),pjwLink.getShortUrl());
                }else {
                    CommonUtils.openPlatformLink(getActivity(), shareCode, pjwLink.getSchemaUrl(), pjwLink.getUrl());
                }

            }
            dismissLoading();
        }

        if (msg.what == MessageCodes.SHOW_TIP){
            dismissLoading();
            ToastUtils.showToast(getActivity(), ""+ msg.obj, R.mipmap.ic_warn_round);
        }

        // Code 601 empties the list and shows errorView. Its button opens the reply's shortUrl or
        // url with code 1 and sets needReload so the feed reloads in onResume after the user
        // returns. Code 200 loads the feed, other codes load nothing, and the parent refresh ends
        // in every case that parses.
        if (msg.what == MessageCodes.PDD_IS_BIND_AUTH){
            try {
                JSONObject jsonObject = new JSONObject(msg.obj.toString());
                if (jsonObject.optString("code").equals("601")){
                    recommendAdapter.setNewData(null);
                    recommendAdapter.setEmptyView(errorView);
                    JSONObject dataJson = jsonObject.getJSONObject("data");
                    String shortUrl = dataJson.getString("shortUrl");
                    String tmpUrl = dataJson.getString("url");
                    TextView backPddView = errorView.findViewById(R.id.empty_goto_btn);
                    backPddView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            needReload = true;
                            CommonUtils.openPlatformLink(getActivity(),1,shortUrl,tmpUrl);
                        }
                    });
                }else if (jsonObject.optString("code").equals("200")){
                    requestRecommend();
                }

                TwoFragment_RecommendAll373 p = (TwoFragment_RecommendAll373) getParentFragment();
                if (p != null) {
                    p.finishRefresh();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        //登录系统
        if (msg.what == MessageCodes.LOGIN_TOKEN){
            // Requested by the refresh paths when the token or either micro id is empty. Once all
            // three are stored the feed reloads from page 1.
            LoginToken token = (LoginToken)msg.obj;
            UserSession.setToken(token.getToken());
            UserSession.setMicroId(token.getMicroId());
            UserSession.setWechatMicroId(token.getWechatMicroId());
            pageNum = 1;
            loadRecommend("");
        }

        //多多进宝相关请求
        if (msg.what == MessageCodes.PDD_IS_SUBSIDY){
            // isSubsidy "1" opens thousandsUrl in the web view. Otherwise action decides:
            // goodsDetail opens CommodityActivityPJW with the stored item id, and buyAndShare
            // makes the buy or share link for it.
            try {
                JSONObject jsonObject = new JSONObject(msg.obj.toString());
                if (jsonObject.optString("isSubsidy").equals("1")){
                    Intent intent = new Intent(getActivity(), AliAuthWebViewActivity.class);
                    intent.putExtra(AppConfig.EXTRA_URL, jsonObject.optString("thousandsUrl"));
                    intent.putExtra("isTitle", true);
                    startActivity(intent);
                }else {
                    if (action.equals("goodsDetail")){
                        startActivity(new Intent(getActivity(), CommodityActivityPJW.class)
                                .putExtra("GoodsId", goodsId)
                                .putExtra("type", "pdd"));
                    }else{//生成分享一键转赚链接
                        generateLink(goodsId);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restarts paging from page 1 with the new keyword. On the pdd tab this also goes through the
     * bind check.
     */
    public void search(String key) {
        pageNum = 1;
        this.keyword = key;
        loadRecommend("");
    }

    @Override
    public void onEventMessage(Message msg) {
        // Reloads only when this tab is the one on screen: matching position, inner tab 0 and main
        // tab 3. Otherwise needReload defers the reload to onResume. Missing credentials are
        // fetched first, and the LOGIN_TOKEN reply then reloads.
        if (msg.what == MessageCodes.REFRESH_EVENT && (boolean) msg.obj) {
            if (position == TwoFragment_RecommendAll373.currentPosition && TwoFragment.currentTab == 0&& MainActivity.currentTab == 3) {
                needReload = false;
                if (UserSession.getToken().equals("") || UserSession.getMicroId().equals("") || UserSession.getWechatMicroId().equals("")) {
                    params.clear();
                    ApiClient.getInstance().requestDirect(handler, params,
                            "LoginToken", ApiUrls.LOGIN_TOKEN);
                } else {
                    pageNum = 1;
                    loadRecommend("");
                }
            }else {
                needReload = true;
            }
        }

        // Failure events reach every tab, so only the tab whose type is current hides its
        // indicator.
        if (msg.what == MessageCodes.REQUEST_FAILED && TwoFragment_RecommendAll373.currentType.equals(type)) {
            dismissLoading();
        }

        if (msg.what == MessageCodes.LINK_FAILED && TwoFragment_RecommendAll373.currentType.equals(type)) {
            dismissLoading();
        }

        // A feed page that failed is asked for again by the next load-more, and the parent's
        // pull-to-refresh ends as it does after a reply.
        if ((msg.what == MessageCodes.REQUEST_FAILED || msg.what == MessageCodes.LINK_FAILED)
                && "GetRecommend".equals(msg.obj) && TwoFragment_RecommendAll373.currentType.equals(type)) {
            // Undoes the page step taken by onLoadMoreRequested. For example, if a load-more
            // raised pageNum to 3 and failed, pageNum goes back to 2 and the next load-more asks
            // for 3 again, while page 1 stays at 1.
            if (pageNum > 1) {
                pageNum--;
            }
            recommendAdapter.loadMoreComplete();
            TwoFragment_RecommendAll373 p = (TwoFragment_RecommendAll373) getParentFragment();
            if (p != null) {
                p.finishRefresh();
            }
        }

        // msg.obj is JSON with msgstr and url. Confirming closes the dialog and opens url in the
        // web view.
        if (msg.what == MessageCodes.AUTH_REQUIRED && (msg.arg1 == 0) && TwoFragment_RecommendAll373.currentType.equals(type)) {
            dismissLoading();
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
            String msgStr = jsonObject.getString("msgstr");
            String url = jsonObject.getString("url");
            ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity(), msgStr);
            confirmDialog.setListener(new ConfirmDialog2.OnConfirmListener() {
                @Override
                public void onClick() {
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismissDialog();
                    }
                    Intent intent = new Intent(getActivity(), AliAuthWebViewActivity.class);
                    intent.putExtra(AppConfig.EXTRA_URL, url);
                    intent.putExtra("isTitle", true);
                    startActivity(intent);
                }
            });
            confirmDialog.show();
        }

        if (msg.what == MessageCodes.RELOAD_RECOMMEND && TwoFragment_RecommendAll373.currentType.equals(type)) {
            pageNum = 1;
            loadRecommend("");
        }

    }

    @Override
    public void readArguments() {
        // Reads the keys written by newInstance. Without arguments, type stays "" and position
        // stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("Type");
            position = bundle.getInt("currPos");
        }
    }

    @Override
    public void initViews() {
        // Both views are inflated with no parent, so their LayoutParams are set by hand to fill
        // the list area.
        errorView = getLayoutInflater().inflate(R.layout.empty_recommend, null);
        errorView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = emptyView.findViewById(R.id.empty_tip_textview);
        textView.setText("暂无内容");
        // Needs setSearchMode to have run before this. The cast requires the hint's parent in
        // empty_layout to be a RelativeLayout, and the bottom margin raises the hint.
        if (searchMode){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.setMargins(0,0,0, CommonUtils.getDimension(R.dimen.y200));
            textView.setLayoutParams(layoutParams);
            textView.setText("暂无内容,请搜索");
        }

        fragmentTwoRecycler.setLayoutManager(LayoutManagerFactory.getInstance().createLinearLayoutManager(getActivity(), false));
        recommendAdapter = new RecommendAdapter373(getActivity());
        fragmentTwoRecycler.setAdapter(recommendAdapter);
        // A load-more starts when the list scrolls within one item of its end.
        // disableLoadMoreIfNotFullPage stops load-more when the first page does not fill the
        // screen.
        recommendAdapter.setPreLoadNumber(1);
        recommendAdapter.setOnLoadMoreListener(this, fragmentTwoRecycler);
        recommendAdapter.disableLoadMoreIfNotFullPage();
        recommendAdapter.setListener(this);
    }

    @Override
    protected void loadData() {
        // In search mode nothing loads until search supplies a keyword.
        if (!searchMode){
            loadRecommend("");
        }
    }


    public boolean canScrollUp() {
        // True while the list is not scrolled to its top.
        return !CommonUtils.isScrolledToTop(fragmentTwoRecycler);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The keyword is cleared so a recreated view loads the feed without the old search filter.
        keyword = "";
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before the request. A failed GetRecommend request steps it back in
        // onEventMessage.
        pageNum++;
        loadRecommend("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Carries out a refresh that was put off while the tab was hidden, under the same
        // visibility and credential rules as REFRESH_EVENT.
        if (needReload && position == TwoFragment_RecommendAll373.currentPosition && MainActivity.currentTab == 3 && TwoFragment.currentTab == 0) {
            needReload = false;
            if (UserSession.getToken().equals("") || UserSession.getMicroId().equals("") || UserSession.getWechatMicroId().equals("")) {
                params.clear();
                ApiClient.getInstance().requestDirect(handler, params,
                        "LoginToken", ApiUrls.LOGIN_TOKEN);
            } else {
                pageNum = 1;
                loadRecommend("");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onOtherMessage(Message message) {

    }

    @Override
    public void initData() {
    }

    /**
     * Stores position and type under the keys that readArguments reads back.
     */
    public static TwoFragment_Recommend373 newInstance(int position, String type) {
        TwoFragment_Recommend373 fragment = new TwoFragment_Recommend373();
        Bundle bundle = new Bundle();
        bundle.putInt("currPos", position);
        bundle.putString("Type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent and then bound, which fills fragmentTwoRecycler and
        // fragmentTwoRecommendLayout.
        View view = inflater.inflate(R.layout.fragment_two_recommend, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRecommendActionAt(Recommend373.RecommendList recommend, int actionType) {
        if (UserSession.isLoggedIn()){
            commodityDetails = recommend.getCommodityDetails290();
            title= recommend.getContent();

            JSONArray bigArray = JSON.parseArray(commodityDetails.getImageList());
            imageUrls.clear();
            if (bigArray!=null && bigArray.size()>0){
                for (int i=0;i<bigArray.size();i++){
                    imageUrls.add((String) bigArray.get(i));
                }
            }else {
                imageUrls.add(commodityDetails.getImageUrl());
            }

            coupon = JSON.parseObject(commodityDetails.getCouponInfo(), Coupon.class);
            cpsType = JSON.parseObject(commodityDetails.getCpsType(), CpsType.class);
            platform = cpsType.getCode();

            // With no network only a toast is shown, and the goods fields above remain set from
            // this tap.
            if (NetworkUtils.isNetworkAvailable(getActivity())){
                switch (platform){
                    case "tb":
                    case "tm":
                        if (actionType==0){
                            shareType=0;
                        }else {
                            shareType=1;
                        }
                        requestGoodsPromotion();
                        break;
                    case "pdd":
                        if (actionType==0){
                            shareMode=false;
                        }else {//图文分享
                            shareMode=true;
                        }
                        // pdd checks for a subsidy first, and buyAndShare makes a non-subsidy
                        // reply call generateLink.
                        action = "buyAndShare";
                        checkPddSubsidy(commodityDetails.getPddGoodsId(), commodityDetails.getId());
                        break;
                    case "jd":
                    case "wph":
                    case "kl":
                    case "sn":
                        if (actionType==0){
                            shareMode=false;
                        }else {//图文分享
                            shareMode=true;
                        }
                        generateLink(commodityDetails.getId());
                        break;
                }
            }else {
                //提示网络找不到
                showToast("当前网络已断开，请连接网络");
            }
        }else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Picks the endpoint from platform. jd sends couponLink, which is empty without a coupon, and
     * pdd sends needAuth. Any platform other than jd, pdd, wph and sn uses the general endpoint.
     * The reply comes back as GEN_BY_GOODS_ID.
     */
    private void generateLink(String id){
        showLoading();
        params.clear();
        params.put("goodsId", id);
        if (platform.equals("jd")){
            if (coupon!=null){
                params.put("couponLink", coupon.getLink());
                ApiClient.getInstance().requestDirect(handler,params,"GenByGoodsId", ApiUrls.JD_GEN_BY_GOODS_ID);
            }else {
                params.put("couponLink", "");
                ApiClient.getInstance().requestDirect(handler,params,"GenByGoodsId", ApiUrls.JD_GEN_BY_GOODS_ID);
            }
        }else if (platform.equals("pdd")){
            params.put("needAuth", "true");
            ApiClient.getInstance().requestDirect(handler,params,"GenByGoodsId", ApiUrls.PDD_GEN_BY_GOODS_ID);
        }else if (platform.equals("wph")){
            ApiClient.getInstance().requestDirect(handler,params,"GenByGoodsId", ApiUrls.WPH_GEN_BY_GOODS_ID);
        }else if (platform.equals("sn")){
            ApiClient.getInstance().requestDirect(handler,params,"GenByGoodsId", ApiUrls.SN_GEN_BY_GOODS_ID);
        }else {// kl
            ApiClient.getInstance().requestDirect(handler,params,"GenByGoodsId", ApiUrls.GEN_BY_GOODS_ID);
        }
    }

    @Override
    public void onRecommendAction(Recommend373.RecommendList recommend) {
        // Sends the post's id as recommentid. Its reply or failure hides the loading indicator
        // through the handlers above.
        if (UserSession.isLoggedIn()){
            showLoading();
            params.clear();
            params.put("recommentid", recommend.getId());
            ApiClient.getInstance().request(handler, params, "SendCircle", ApiUrls.SEND_CIRCLE);
        }else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onCommodityAction(CommodityDetails290 commodityDetails, String sourceId) {
        //执行跳转到商品详情页
        switch (sourceId) {
            case "tb":
            case "tm":
                startActivity(new Intent(getActivity(), CommodityActivity290.class)
                        .putExtra("shopId", commodityDetails.getId())
                        .putExtra("source", "all")
                        .putExtra("sourceId", ""));
                break;
            case "jd":
            case "jx":
            case "wph":
            case "sn":
            case "kl":
                CommonUtils.openCommodityDetail(getActivity(),sourceId,commodityDetails.getId());
                break;
            case "pdd":
                action = "goodsDetail";
                checkPddSubsidy(commodityDetails.getPddGoodsId(), commodityDetails.getId());
                break;
        }
    }

    /**
     * Only takes effect if called before initViews and loadData run.
     */
    public void setSearchMode(boolean mode) {
        this.searchMode = mode;
    }

    /**
     * Sends the pdd goods id to the server but keeps the app's own item id in goodsId for the
     * reply handler.
     */
    private void checkPddSubsidy(String pddId, String id){
        goodsId = id;
        params.clear();
        params.put("goodsId", pddId);
        ApiClient.getInstance().requestDirect(handler, params, "PDDIsSubsidy", ApiUrls.PDD_IS_SUBSIDY);
    }

}
