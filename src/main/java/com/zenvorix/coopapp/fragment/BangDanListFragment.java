/*
 * Shows one paged ranking list of goods, chosen by the twoType and type arguments and the tab-wide
 * BangDanTabFragment.cpsType. loadData, pull-to-refresh and load-more all call requestList, which
 * picks one of two endpoints and sends the current pageNum. Replies reach onSuccessMessage, which
 * hides the skeleton placeholder list. Page 1 replaces the adapter contents, later pages append,
 * and an empty page ends load-more. pageNum and pageSize are inherited from BaseFragment2.
 * onRefreshBegin resets pageNum to 1, and onLoadMoreRequested increments it before requesting.
 */
package com.zenvorix.coopapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.adapter.BangdanListAdapter;
import com.zenvorix.coopapp.adapter.SkeletonAdapter;
import com.zenvorix.coopapp.bean.JDGoodsBean;
import com.zenvorix.coopapp.defined.BaseFragment2;
import com.zenvorix.coopapp.network.ApiClient;
import com.zenvorix.coopapp.network.ApiUrls;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.utils.CommonUtils;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

public class BangDanListFragment extends BaseFragment2 implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener, BangdanListAdapter.OnGoodsClickListener {
    @Bind(R.id.fragment_four_one_list)
    RecyclerView fragmentFourOneList;
    @Bind(R.id.fragment_four_skeleton_list)
    RecyclerView fragment_four_skeleton_list;
    @Bind(R.id.load_more_ptr_frame)
    PtrClassicFrameLayout loadMorePtrFrame;
    @Bind(R.id.return_top)
    ImageView returnTop;
    SkeletonAdapter skeletonAdapter;
    private RecyclerViewSkeletonScreen skeletonScreen;
    private BangdanListAdapter bangdanAdapter;
    /**
     * Makes the blocking loading indicator appear at most once per fragment instance, on its first
     * page-1 request.
     */
    boolean isFirstLoad = true;
    private String twoType;
    private String type;
    private View emptyView;

    /**
     * Passes the two arguments through the Bundle under the keys "twoType" and "type", which
     * readArguments reads back.
     */
    public static BangDanListFragment newInstance(String twoType, String type) {
        BangDanListFragment fragment = new BangDanListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("twoType", twoType);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * searchString is accepted but not sent; every caller passes "".
     */
    private void requestList(String searchString) {
        // Shows the loading indicator only on the first page-1 request, and only when the tab
        // fragment is not already showing its own dialog.
        if (pageNum == 1 && isFirstLoad && !BangDanTabFragment.showingLoadingDialog) {
            isFirstLoad = false;
            showLoading();
        }
        // For cpsType "dmj" the arguments map onto hotType and cpsType. Otherwise the tab's
        // cpsType is sent, with twoType as rankType and type as itemType.
        if ((BangDanTabFragment.cpsType).equals("dmj")) {
            params.clear();
            // startIndex carries the page number, not an item offset: the third page sends "3".
            params.put("startIndex", "" + pageNum);
            params.put("pageSize", pageSize + "");
            params.put("hotType", twoType);
            params.put("cpsType", type);
            ApiClient.getInstance().request(handler, params, "DmjHotGoodsList", ApiUrls.DMJ_HOT_GOODS_LIST);
        } else {
            params.clear();
            params.put("startIndex", "" + pageNum);
            params.put("pageSize", pageSize + "");
            params.put("cpsType", BangDanTabFragment.cpsType);
            params.put("rankType", twoType);
            params.put("itemType", type);
            ApiClient.getInstance().request(handler, params, "RankingList", ApiUrls.RANKING_LIST);
        }
    }

    private void initRefreshFrame() {
        // Keeps the refresh header visible for at least 700 ms, even when the reply arrives
        // sooner.
        loadMorePtrFrame.setLoadingMinTime(700);
        loadMorePtrFrame.setHeaderView(refreshHeader);
        loadMorePtrFrame.addPtrUIHandler(refreshHeader);
        loadMorePtrFrame.setPtrHandler(this);
    }
    @Override
    public void onSuccessMessage(Message m) {
        // Ends the pull-to-refresh animation on every success message, whatever its code.
        loadMorePtrFrame.refreshComplete();
        if (BangDanTabFragment.showingLoadingDialog) {
            // Asks the tab fragment, through the message bus, to close the dialog it showed
            // instead of this fragment's loading indicator.
            MessageBus.getInstance().sendMessage(MessageCodes.codeOf("dismissBangdanDialog"), true, 0);
        }
        if (m.what == MessageCodes.RANKING_LIST) {
            skeletonScreen.hide();
            fragment_four_skeleton_list.setVisibility(View.GONE);
            ArrayList<JDGoodsBean> templist = (ArrayList<JDGoodsBean>) m.obj;
            // With pageNum 1 the rows replace the list; with pageNum 3 they are appended after the
            // earlier pages.
            if (templist.size() > 0) {
                if (pageNum > 1) {
                    bangdanAdapter.addData(templist);
                } else {
                    bangdanAdapter.setNewData(templist);
                }

                bangdanAdapter.loadMoreComplete();
            } else {
                // An empty first page clears any old rows so the empty view can appear. An empty
                // later page keeps the rows, and loadMoreEnd stops further paging.
                if (pageNum == 1) {
                    bangdanAdapter.setNewData(templist);
                }
                bangdanAdapter.loadMoreEnd();
            }
            // Set on every reply; the adapter shows it only while its data list is empty.
            bangdanAdapter.setEmptyView(emptyView);

            dismissLoading();
        }

        // Handled exactly like RANKING_LIST.
        if (m.what == MessageCodes.HOT_GOODS_LIST) {
            skeletonScreen.hide();
            fragment_four_skeleton_list.setVisibility(View.GONE);
            ArrayList<JDGoodsBean> templist = (ArrayList<JDGoodsBean>) m.obj;
            if (templist.size() > 0) {
                if (pageNum > 1) {
                    bangdanAdapter.addData(templist);
                } else {
                    bangdanAdapter.setNewData(templist);
                }

                bangdanAdapter.loadMoreComplete();
            } else {
                if (pageNum == 1) {
                    bangdanAdapter.setNewData(templist);
                }
                bangdanAdapter.loadMoreEnd();
            }
            bangdanAdapter.setEmptyView(emptyView);

            dismissLoading();
        }
    }

    @Override
    public void onEventMessage(Message m) {
        if (m.what == MessageCodes.STATE_CHANGED) {
            ((Boolean) m.obj).booleanValue();
        }
    }

    @Override
    public void onOtherMessage(Message m) {

    }

    @Override
    public void readArguments() {
        // With no arguments, twoType and type stay null and are sent as such.
        Bundle bundle = getArguments();
        if (bundle != null) {
            twoType = bundle.getString("twoType");
            type = bundle.getString("type");
        }
    }

    @Override
    public void initViews() {
        // Builds a full-size empty-result view, with its text set and its go-main button kept
        // INVISIBLE.
        emptyView = getLayoutInflater().inflate(R.layout.view_empty_result, null);
        AppConfig.emptyViewCreated = true;
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = (TextView) emptyView.findViewById(R.id.warning_text_result);
        textView.setText("暂无数据");
        TextView goMainTextView = (TextView) emptyView.findViewById(R.id.go_main_btn_text);
        goMainTextView.setVisibility(View.INVISIBLE);
        goMainTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a GoMain bus message; the button is invisible, so this listener only
                // matters if that visibility changes.
                MessageBus.getInstance().sendMessage(MessageCodes.codeOf("GoMain"), false, 0);
            }
        });
        initRefreshFrame();
        fragmentFourOneList.setLayoutManager(LayoutManagerFactory.getInstance().createLinearLayoutManager(getActivity(), false));
        bangdanAdapter = new BangdanListAdapter(getActivity(), true);
        fragmentFourOneList.setAdapter(bangdanAdapter);
        // Load-more fires once only 5 rows remain below the visible area.
        bangdanAdapter.setPreLoadNumber(5);
        bangdanAdapter.setOnLoadMoreListener(this, fragmentFourOneList);
        // Comes after setOnLoadMoreListener, which gives the adapter the RecyclerView it measures.
        // While the first page does not fill the screen, load-more stays off.
        bangdanAdapter.disableLoadMoreIfNotFullPage();
        bangdanAdapter.setOnGoodsClickListener(this);

        //骨架屏占位列表
        fragment_four_skeleton_list.setLayoutManager(LayoutManagerFactory.getInstance().createLinearLayoutManager(getActivity(), false));
        skeletonAdapter = new SkeletonAdapter(getActivity());
        // Shows 10 placeholder rows of item_bangdan_skeleton without shimmer over the separate
        // skeleton list until the first reply hides them.
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(fragment_four_skeleton_list);
        builder.adapter(skeletonAdapter);
        builder.shimmer(false);
        builder.angle(20);
        builder.count(10);
        builder.load(R.layout.item_bangdan_skeleton);
        skeletonScreen = builder.show();
        fragmentFourOneList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager mLayoutManager = fragmentFourOneList.getLayoutManager();
                if (mLayoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) mLayoutManager;
                    linearManager.findLastVisibleItemPosition();
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();


                    // The return-top button shows once the first visible row is at index 10 or
                    // beyond; at index 9 it is hidden again.
                    if (firstItemPosition >= 10) {
                        returnTop.setVisibility(View.VISIBLE);
                    } else {
                        returnTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        requestList("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the binder's unbind, once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments before requesting, so the reply handler sees pageNum > 1 and appends.
        pageNum++;
        requestList("");
    }

    @Override
    public void onStartData() {

    }

    @OnClick(R.id.return_top)
    public void onViewClicked() {
        fragmentFourOneList.scrollToPosition(0);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bangdan_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only when the goods list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragmentFourOneList, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting pageNum to 1 makes the reply replace the list instead of appending to it.
        pageNum = 1;
        requestList("");
    }

    @Override
    public void onGoodsClick(JDGoodsBean dataBean) {
        // Expects cpsType to be a fastjson JSONObject with a "code" entry, which is passed along
        // with the goods id to open the detail page.
        JSONObject object = (JSONObject) dataBean.getCpsType();
        String code = object.getString("code");
        CommonUtils.openCommodityDetail(getActivity(), code, dataBean.getId());
    }
}
