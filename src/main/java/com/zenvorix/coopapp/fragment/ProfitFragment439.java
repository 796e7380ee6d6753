/*
 * Builds the team profit screen for one time range: summary order counts, a three-column grid of
 * profit totals, and a pager of one or two child profit pages under a tab strip. newInstance
 * stores the range in the arguments, readArguments copies it into timeType, and loadData sends it
 * out in two requests. initViews picks the child pages from the member type and creates the
 * adapters that the reply handling then fills. showBulou is shared by initViews and the team order
 * reply, and both can only turn it off.
 */
package com.zenvorix.coopapp.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.adapter.TotalProfitAdapter;
import com.zenvorix.coopapp.adapter.ProfitPagerAdapter;
import com.zenvorix.coopapp.bean.MyTeamProfitBean;
import com.zenvorix.coopapp.bean.TeamOrderBean;
import com.zenvorix.coopapp.defined.ColorScaleTitleView;
import com.zenvorix.coopapp.defined.BaseFragment2;
import com.zenvorix.coopapp.network.ApiClient;
import com.zenvorix.coopapp.network.ApiUrls;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.utils.CommonUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/*我的团队利润*/
public class ProfitFragment439 extends BaseFragment2{

    @Bind(R.id.profit_magic)
    MagicIndicator profitMagic;
    @Bind(R.id.profit_content)
    ViewPager profitContent;
    @Bind(R.id.myorder_text)
    TextView myorder_text;
    @Bind(R.id.teamorder_text_text)
    TextView teamorder_text_text;
    @Bind(R.id.settlement_text)
    TextView settlement_text;
    @Bind(R.id.qydd_text)
    TextView qydd_text;
    @Bind(R.id.qytjdd_text)
    TextView qytjdd_text;
    @Bind(R.id.qydd_layout)
    LinearLayout qydd_layout;
    @Bind(R.id.bulou_layout)
    LinearLayout bulou_layout;
    @Bind(R.id.qytjdd_layout)
    LinearLayout qytjdd_layout;
    @Bind(R.id.profit_magic_layout)
    LinearLayout profit_magic_layout;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.totalProfit_list)
    RecyclerView totalProfit_list;
    // 标题
    private String[] tabTitles = {"我的团队订单","区域团队订单",};

    /**
     * Data part of the last team order reply. It is only read inside the TEAM_ORDER branch that
     * sets it.
     */
    private TeamOrderBean.DataBean teamOrderData;
    /**
     * Time range the fragment was created with, sent to both requests as timeRange.
     */
    private String timeType;
    /**
     * Chooses whether line or bulou_layout shows. It starts true and is turned false either in
     * initViews for members not of type "4", or by a team order reply whose isRecommendAreaService
     * is not 1. Nothing sets it back to true. Example: a type "4" member whose reply has the flag
     * at 1 keeps it true, so line shows and bulou_layout is gone.
     */
    private boolean showBulou = true;
    private ProfitFragment2 profitFragment2;
    private ProfitFragment3 profitFragment3;
    /**
     * Feeds the totals grid. It is made in initTotalProfitList and used by the profit reply
     * without a null check, so initViews must run before that reply is handled.
     */
    private TotalProfitAdapter totalProfitAdapter;

    /**
     * The range is stored with putSerializable. readArguments reads it back with getString, which
     * works because the stored value is a String.
     */
    public static ProfitFragment439 newInstance(String timeType) {
        ProfitFragment439 f = new ProfitFragment439();
        Bundle b = new Bundle();
        b.putSerializable("timeType",timeType);
        f.setArguments(b);
        return f;
    }

    private void initTotalProfitList() {
        totalProfitAdapter = new TotalProfitAdapter();
        // Three columns, so for example five totals fill one full row and two cells of a second
        // row.
        totalProfit_list.setLayoutManager(new GridLayoutManager(getActivity(),3));
        totalProfit_list.setNestedScrollingEnabled(false);
        totalProfit_list.setFocusableInTouchMode(false);
        totalProfit_list.requestFocus();
        totalProfit_list.setAdapter(totalProfitAdapter);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout attributes from the XML are not resolved
        // against a container.
        View rootView = inflater.inflate(R.layout.fragment_profit439,null) ;
        ButterKnife.bind(this,rootView) ;
        return rootView ;
    }

    @Override
    protected void loadData() {
        // The results arrive in onSuccessMessage with MessageCodes.MY_TEAM_PROFIT and
        // MessageCodes.TEAM_ORDER. timeType is null when no arguments were set.
        showLoading();
        // params is cleared first, so no key left from an earlier request is sent along with
        // timeRange.
        params.clear();
        params.put("timeRange",timeType);
        ApiClient.getInstance().request(handler,params,"MyTeamProfit",ApiUrls.MY_TEAM_PROFIT) ;
        // Both requests share the params map and the handler. onSuccessMessage handles each reply
        // in its own branch, and neither branch depends on the other having run.
        ApiClient.getInstance().request(handler,params,"TeamOrder",ApiUrls.TEAM_ORDER) ;
    }

    @Override
    public void onSuccessMessage(Message msg) {
        int what = msg.what;
        // Both result types land here. dismissLoading runs after any code, matched or not.
        if (what == MessageCodes.TEAM_ORDER){
            TeamOrderBean bean = (TeamOrderBean) msg.obj;
            if (bean != null) {
                teamOrderData = bean.getData();
                if (teamOrderData!=null) {
                    // Appending an empty string turns each value into a String, so the String form
                    // of setText is used.
                    myorder_text.setText(teamOrderData.getMyOrderTotalNum() + "");
                    teamorder_text_text.setText(teamOrderData.getTeamOrderTotalNum() + "");
                    settlement_text.setText("¥" +teamOrderData.getTotalPrediction());
                    qydd_text.setText(teamOrderData.getAreaOrderTotalNum() + "");
                    qytjdd_text.setText(teamOrderData.getRecommendOrderTotalNum()+"");
                    // An isRecommendAreaService of 1 shows the area recommended order row. Any
                    // other value hides it and turns showBulou off for the rest of the fragment's
                    // life.
                    if (teamOrderData.getIsRecommendAreaService()==1){
                        qytjdd_layout.setVisibility(View.VISIBLE);
                    }else {
                        qytjdd_layout.setVisibility(View.GONE);
                        showBulou = false;
                    }
                    // line and bulou_layout are always set opposite to each other, so exactly one
                    // of them shows.
                    if (showBulou){
                        line.setVisibility(View.VISIBLE);
                        bulou_layout.setVisibility(View.GONE);
                    }else {
                        line.setVisibility(View.GONE);
                        bulou_layout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }else if (what == MessageCodes.MY_TEAM_PROFIT){

            Log.e("ssss","1");
            MyTeamProfitBean myTeamProfitBean = (MyTeamProfitBean) msg.obj;
            // A reply without its data part changes nothing, and the loading still ends below.
            if (myTeamProfitBean!=null && myTeamProfitBean.getData()!=null) {
                MyTeamProfitBean.DataBean dataBean = myTeamProfitBean.getData();

                totalProfitAdapter.setNewData(dataBean.getTotalProfitVOList());
                // Child fragments are null until initViews runs. profitFragment3 stays null for
                // members not of type "4", so their area rows are dropped.
                if (profitFragment2!=null) {
                    // showTitles calls get(0) on this list, so a reply with an empty or null title
                    // list throws here.
                    profitFragment2.showTitles(dataBean.getTitleList());
                    profitFragment2.setTeamProfitList(dataBean.getTeamProfitVOList());
                }
                if (profitFragment3!=null) {
                    profitFragment3.setAreaTeamProfitList(dataBean.getAreaTeamProfitVOList());
                }
            }
        }
        dismissLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view. The child fragments and adapters stay set.
        ButterKnife.unbind(this) ;
    }


    @Override
    public void readArguments() {
        Bundle b = getArguments();
        if (b!=null) {
            timeType = b.getString("timeType");
        }
    }

    @Override
    public void initViews() {
        initTotalProfitList();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Members of type "4" get both child pages and see the area order row and the tab strip.
        // Every other member gets only the team page, with those views gone and showBulou off.
        if (userInfo.getMemberType().equals("4")) {
            qydd_layout.setVisibility(View.VISIBLE);
            profit_magic_layout.setVisibility(View.VISIBLE);
            profitFragment2 = new ProfitFragment2();
            profitFragment3 = new ProfitFragment3();
            fragments.add(profitFragment2);
            fragments.add(profitFragment3);
        }else {
            qydd_layout.setVisibility(View.GONE);
            profit_magic_layout.setVisibility(View.GONE);
            profitFragment2 = new ProfitFragment2();
            fragments.add(profitFragment2);
            showBulou = false;
        }
        FragmentManager fm = getChildFragmentManager();
        ProfitPagerAdapter adapter = new ProfitPagerAdapter(fm , fragments);
        profitContent.setAdapter(adapter);
        profitMagic.setBackgroundColor(Color.WHITE);
        // The limit is tabTitles.length, which is two. With at most two pages, the pager never
        // drops either page while the user switches tabs.
        profitContent.setOffscreenPageLimit(tabTitles.length);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Always two titles, taken from tabTitles, whatever number of pages the pager
                // holds. For members not of type "4", profit_magic_layout is set gone in the
                // branch above.
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ColorScaleTitleView simplePagerTitleView = new ColorScaleTitleView(context);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FC2628"));
                simplePagerTitleView.setTextSize(15.f);
                simplePagerTitleView.setMinScale(1f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so the listener can use it. A tap moves the pager to that
                        // page, and ViewPagerHelper then moves the indicator with it.
                        profitContent.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line keeps the fixed width set next instead of matching the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils.getDimension(R.dimen.dp12));
                indicator.setLineHeight(CommonUtils.getDimension(R.dimen.dp2));
                indicator.setRoundRadius(5f);
                indicator.setColors(getResources().getColor(R.color.colour_xi_red));
                return indicator;
            }
        });
        profitMagic.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page changes to the indicator, so the underline and the
        // title colours follow swipes.
        ViewPagerHelper.bind(profitMagic, profitContent);
    }

    @Override
    public void onEventMessage(Message msg) {

    }

    @Override
    public void onOtherMessage(Message msg) {

    }

    @Override
    public void onFragmentPause() {

    }


}
