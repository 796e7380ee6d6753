/*
 * Shows the profit page for the current user. onCreate picks one of two page variants by member
 * type "1" or any other value, prepares the detail list, and starts three requests;
 * handleSuccessMessage then handles their results by message code. A MY_PROFIT result fills the
 * detail list for non-"1" members and builds the five period tabs. A PROFIT_DATA result fills the
 * amount fields and keeps the summary that explanation dialogs read, and an EXTRACT_CONDITION
 * result shows or hides a notice. Taps on help and tip views open one shared dialog filled from
 * that summary, so they do nothing until PROFIT_DATA has arrived.
 */
package com.zenvorix.coopapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.network.ApiClient;
import com.zenvorix.coopapp.network.ApiUrls;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.dialog.SimpleInfoDialog;
import com.zenvorix.coopapp.defined.ColorScaleTitleView;
import com.zenvorix.coopapp.utils.CommonUtils;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;
import com.zenvorix.coopapp.adapter.ShouYiAdapter;
import com.zenvorix.coopapp.adapter.ProfitPagerAdapter;
import com.zenvorix.coopapp.bean.ExtractConditionBean;
import com.zenvorix.coopapp.bean.MyProfitBean;
import com.zenvorix.coopapp.bean.ProfitData;
import com.zenvorix.coopapp.fragment.ProfitFragment439;
import com.zenvorix.coopapp.utils.RiseNumberTextView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ProfitActivity439 extends BaseActivity {

    @Bind(R.id.bar)
    View bar;
    @Bind(R.id.back)
    RelativeLayout back;
    @Bind(R.id.profit_accumulative)
    RiseNumberTextView profitAccumulative;
    @Bind(R.id.profit_help)
    TextView profitHelp;
    @Bind(R.id.profit_magic)
    MagicIndicator profitMagic;
    @Bind(R.id.profit_magic_layout)
    RelativeLayout profit_magic_layout;
    @Bind(R.id.profit_content)
    ViewPager profitContent;
    @Bind(R.id.accumulated_income_text)
    TextView accumulated_income_text;
    @Bind(R.id.withdrawn_text)
    TextView withdrawn_text;
    @Bind(R.id.unsettlement_text)
    TextView unsettlement_text;
    @Bind(R.id.lastmonth_settlement_text)
    TextView lastmonth_settlement_text;
    @Bind(R.id.unsettlement_layout)
    LinearLayout unsettlement_layout;
    @Bind(R.id.team_total_num)
    TextView team_total_num;
    @Bind(R.id.ljsy_text)
    TextView ljsy_text;
    @Bind(R.id.ytx_text)
    TextView ytx_text;
    @Bind(R.id.bydqs_text)
    TextView bydqs_text;
    @Bind(R.id.pthy_layout)
    LinearLayout pthy_layout;
    @Bind(R.id.nopthy_layout)
    LinearLayout nopthy_layout;
    @Bind(R.id.shouyi_list)
    RecyclerView shouyi_list;
    @Bind(R.id.alert_text)
    TextView alert_text;
    @Bind(R.id.title_text)
    TextView title_text;

    @Bind(R.id.quyu_bg_layout)
    RelativeLayout quyu_bg_layout;
    @Bind(R.id.back_img1)
    ImageView back_img1;
    @Bind(R.id.back_img2)
    ImageView back_img2;
    @Bind(R.id.alert_layout)
    View alert_layout;
    @Bind(R.id.title_layout)
    View title_layout;
    /**
     * Tab labels for today, yesterday, last 7 days, this month and last month. Index i must match
     * the i-th fragment added in initTabs, and the array length also sets the tab count and the
     * pager's offscreen limit.
     */
    private String[] tabTitles = {"今日", "昨日", "近7日", "本月","上月"};
    private ProfitPagerAdapter fragmentAdapter;
    private FragmentManager fragmentManager;
    /**
     * Inner data of the latest MY_PROFIT result; null until one with data arrives.
     */
    private MyProfitBean.DataBean profitData;
    private ShouYiAdapter shouYiAdapter;
    MyProfitBean myProfitBean;
    /**
     * Latest PROFIT_DATA result. It stays null until one arrives, and showAmountExplain returns
     * early while it is null.
     */
    private ProfitData profitSummary;
    /**
     * 提示 dialog
     */
    SimpleInfoDialog amountExplainDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit439);
        // Must follow setContentView, since the binder looks the views up in the activity's
        // content; every @Bind field is null before this call.
        ButterKnife.bind(this);

        // Before Lollipop the status-bar spacer is removed; the height change below still runs,
        // but a GONE view takes no space.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bar.setVisibility(View.GONE);
        }
        // The spacer takes the status bar height only when AppConfig holds a positive value; with
        // 0 the layout's own height stays.
        if (AppConfig.statusBarHeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar.getLayoutParams();
            layoutParams.height = AppConfig.statusBarHeight;
            bar.setLayoutParams(layoutParams);
        }

        // Each branch sets all seven views, so neither branch depends on the visibility written in
        // the XML.
        if (userInfo.getMemberType().equals("1")) {
            // Member type "1" gets a plain title bar with dark text, the pthy layout and the
            // second back image. Every other value gets the title background, white text, the
            // nopthy and quyu layouts and the first back image.
            title_layout.setBackgroundResource(0);
            title_text.setTextColor(getResources().getColor(R.color.colour_text448));
            pthy_layout.setVisibility(View.VISIBLE);
            nopthy_layout.setVisibility(View.GONE);
            quyu_bg_layout.setVisibility(View.GONE);
            back_img1.setVisibility(View.GONE);
            back_img2.setVisibility(View.VISIBLE);
        } else {
            title_layout.setBackgroundResource(R.drawable.profit_title_bg);
            title_text.setTextColor(getResources().getColor(R.color.white));
            pthy_layout.setVisibility(View.GONE);
            nopthy_layout.setVisibility(View.VISIBLE);
            quyu_bg_layout.setVisibility(View.VISIBLE);
            back_img1.setVisibility(View.VISIBLE);
            back_img2.setVisibility(View.GONE);
        }

        // Must run before the requests below, because the MY_PROFIT branch of handleSuccessMessage
        // calls setNewData on shouYiAdapter, which this method creates.
        initRecyclerView();

        // Only the MY_PROFIT branch of handleSuccessMessage dismisses this dialog, so a MY_PROFIT
        // success is what removes it.
        showLoadingDialog();
        // params is one shared map reused for every request; clearing it before each call sends
        // all three requests with an empty map.
        params.clear();
        // The three requests are started back to back without waiting, and each branch of
        // handleSuccessMessage depends only on its own message, not on the others having arrived.
        ApiClient.getInstance().request(handler, params, "MyProfit", ApiUrls.MY_PROFIT);
        params.clear();
        ApiClient.getInstance().request(handler, params, "TeamStatistics", ApiUrls.TEAM_STATISTICS);
        params.clear();
        ApiClient.getInstance().request(handler, params, "ExtractCondition", ApiUrls.EXTRACT_CONDITION);

    }

    /**
     * Other messages and bus events are not used here.
     */
    @Override
    public void handleOtherMessage(Message msg) {

    }

    @Override
    public void onEventNotice(Message msg) {

    }

    /**
     * Dispatches on msg.what, and msg.obj is cast to the bean type for that code, so each code
     * must carry that type or the cast throws ClassCastException.
     */
    @Override
    public void handleSuccessMessage(Message msg) {
        int what = msg.what;
        if (what == MessageCodes.MY_PROFIT) {
            // 获取我的收益
            myProfitBean = (MyProfitBean) msg.obj;
            if (myProfitBean != null) {
                // A null bean or null data skips both the list and the tabs, but the loading
                // dialog is still dismissed below.
                profitData = myProfitBean.getData();
                if (profitData != null) {
                    if (!userInfo.getMemberType().equals("1")) {
                        // 设置流水明细数据
                        shouYiAdapter.setNewData(profitData.getProfitDetailVOList());
                    }

                    // 设置Tabs
                    initTabs();
                }
            }
            dismissLoadingDialog();
        } else if (what == MessageCodes.PROFIT_DATA) {
            // Both branches show the same four getters, in different views; the "1" branch also
            // shows the settled amount. In the non-"1" branch the "" + form turns any value into text.
            profitSummary = (ProfitData) msg.obj;
            if (!userInfo.getMemberType().equals("1")) {
            // 设置收益团队信息
            team_total_num.setText("" + profitSummary.getCanWithraw());
            ljsy_text.setText(""+profitSummary.getAccumulatedIncome());
            ytx_text.setText("" + profitSummary.getHasWithdrawn());
            bydqs_text.setText("" + profitSummary.getUnsettlement());
            } else {
                // 设置Item
                profitAccumulative.setText(profitSummary.getCanWithraw());
                accumulated_income_text.setText(profitSummary.getAccumulatedIncome());
                withdrawn_text.setText(profitSummary.getHasWithdrawn());
                unsettlement_text.setText(profitSummary.getUnsettlement());
                lastmonth_settlement_text.setText(profitSummary.getSettledAmt());
            }
        } else if (what == MessageCodes.EXTRACT_CONDITION) {
            // 获取提现提示信息
            ExtractConditionBean myExtractConditionBean = (ExtractConditionBean) msg.obj;
            if (myExtractConditionBean != null) {
                ExtractConditionBean.DataBean conditionalData = myExtractConditionBean.getData();
                if (conditionalData != null) {
                    String isShow = conditionalData.getIsShow();
                    // Only an isShow of exactly "1" shows the notice, and any other value hides
                    // it; a null bean or data leaves alert_layout as it already was.
                    if (isShow.equals("1")) {
                        alert_layout.setVisibility(View.VISIBLE);
                        alert_text.setText("" + conditionalData.getContent());
                    } else {
                        alert_layout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 设置流水明细 recycle
     */
    private void initRecyclerView() {
        // RecyclerView 设置布局管理器
        shouyi_list.setLayoutManager(LayoutManagerFactory.getInstance().getGridLayoutManager(this, 2));

        shouYiAdapter = new ShouYiAdapter(this);
        shouyi_list.setAdapter(shouYiAdapter);
        // With nested scrolling off, the list does not take part in nested scrolling with its
        // parent, leaving scroll gestures to the enclosing container.
        shouyi_list.setNestedScrollingEnabled(false);
        shouyi_list.setFocusableInTouchMode(false);
        shouyi_list.requestFocus();
    }

    /**
     * 设置顶部 Tabs
     */
    private void initTabs() {
        // Called on every MY_PROFIT success with data, so each call builds a fresh set of five
        // fragments, a new pager adapter and a new navigator.
        fragmentManager = getSupportFragmentManager();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Fragment order is the tab order: position 0 ("today") sits under the first label,
        // through position 4 ("lastMonth") under the last.
        fragmentList.add(ProfitFragment439.newInstance("today"));
        fragmentList.add(ProfitFragment439.newInstance("yesterday"));
        fragmentList.add(ProfitFragment439.newInstance("lastSevenDay"));
        fragmentList.add(ProfitFragment439.newInstance("thisMonth"));
        fragmentList.add(ProfitFragment439.newInstance("lastMonth"));

        fragmentAdapter = new ProfitPagerAdapter(fragmentManager, fragmentList);
        // 设置页面内容
        profitContent.setAdapter(fragmentAdapter);

        // 导航器
        profitMagic.setBackgroundColor(Color.WHITE);
        // With five tabs the limit is 5, more than the four other pages, so the pager keeps every
        // period fragment alive instead of recreating it on swipes.
        profitContent.setOffscreenPageLimit(tabTitles.length);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the navigator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorScaleTitleView colorTransitionPagerTitleView = new ColorScaleTitleView(context);
                colorTransitionPagerTitleView.setText(tabTitles[position]);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FC2628"));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setMinScale(1);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        profitContent.setCurrentItem(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the underline the fixed 12dp width set next, rather than the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils.getDimension(R.dimen.dp12));
                indicator.setLineHeight(CommonUtils.getDimension(R.dimen.dp2));
                indicator.setRoundRadius(5);
                indicator.setColors(getResources().getColor(R.color.colour_xi_red));

                return indicator;
            }
        });
        profitMagic.setNavigator(commonNavigator);
        // Links indicator and pager so swipes in profitContent move the indicator; title taps go
        // the other way through setCurrentItem.
        ViewPagerHelper.bind(profitMagic, profitContent);
    }


    /**
     * Each id here also gets a listener in the binder. Paired ids show the same explanation:
     * ljsy_tip and accumulated_income_tip both pass the accumulated-received title, which
     * showAmountExplain maps to getAccumulatedAmtExplain.
     */
    @OnClick({R.id.back, R.id.profit_help, R.id.ktx_tip, R.id.withdraw_btn, R.id.team_withdraw_btn, R.id.accumulated_income_tip, R.id.ljsy_tip, R.id.withdrawn_tip,
            R.id.ytx_tip, R.id.unsettlement_tip, R.id.bydqs_tip, R.id.lastmonth_settlement_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishPage();
                break;
            case R.id.profit_help:
            case R.id.ktx_tip:
                // The titles passed here must match the case labels in showAmountExplain exactly,
                // since that switch picks the text by this string; any other string leaves the
                // content at its initial value.
                showAmountExplain("可提现金额");
                break;

            case R.id.team_withdraw_btn:
            case R.id.withdraw_btn: {
                // Both withdraw buttons open WithdrawalsNewActivity with the same "widthdrawpos"
                // extra of "0", so the opened screen cannot tell which button was tapped.
                Intent intent = new Intent(this, WithdrawalsNewActivity.class);
                intent.putExtra("widthdrawpos", "0");
                startActivity(intent);
                break;
            }
            case R.id.accumulated_income_tip:
            case R.id.ljsy_tip:
                showAmountExplain("累计到账");
                break;
            case R.id.withdrawn_tip:
            case R.id.ytx_tip:
                showAmountExplain("已提现");
                break;
            case R.id.bydqs_tip:
            case R.id.unsettlement_tip:
                showAmountExplain("本月待清算");
                break;
            case R.id.lastmonth_settlement_tip:
                showAmountExplain("本月已清算");
                break;
        }
    }

    /**
     * Shows a titled explanation taken from the stored PROFIT_DATA summary; taps that come before
     * that result arrives are ignored.
     */
    private void showAmountExplain(String title) {
        if (profitSummary == null) {
            return;
        }

        String content = "";
        switch (title) {
            case "可提现金额":
                content = profitSummary.getAvailableAmtExplain();
                break;
            case "累计到账":
                content = profitSummary.getAccumulatedAmtExplain();
                break;
            case "已提现":
                content = profitSummary.getExtractedAmtExplain();
                break;
            case "本月待清算":
                content = profitSummary.getUnsettledAmtExplain();
                break;
            case "本月已清算":
                content = profitSummary.getSettledAmtExplain();
                break;
        }

        // Created on first use and reused for every later explanation, with each show call
        // supplying the new title and content.
        if (amountExplainDialog == null) {
            amountExplainDialog = new SimpleInfoDialog(this);
        }
        amountExplainDialog.show(title, content);
    }
}
