/*
 * Shows five order-list pages in a ViewPager with a MagicIndicator tab strip above it. newInstance
 * stores an order-type string, readArguments copies it into orderType, and loadData builds the
 * pages with indexes 0 to 4, all given that type. Swipes and tab clicks both record the chosen
 * index in the static currentTab. An orderDateChanged event refreshes every page, but only after
 * the pages have been built.
 */
package com.zenvorix.coopapp.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.OrderActivity;
import com.zenvorix.coopapp.adapter.ProfitPagerAdapter;
import com.zenvorix.coopapp.defined.ColorScaleTitleView;
import com.zenvorix.coopapp.defined.BaseFragment2;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class OrderFragment_Team extends BaseFragment2 {
    @Bind(R.id.fragment_order_team_content)
    ViewPager fragmentOrderTeamContent;
    @Bind(R.id.fragment_order_team_magic)
    MagicIndicator fragmentOrderTeamMagic;
    /**
     * Title index i labels the page built with index i, so this array must keep exactly five
     * entries to match the five pages.
     */
    private String[] tabTitles = new String[]{"全部", "已付款", "已收货", "已结算", "已退款"};

    private ProfitPagerAdapter pagerAdapter;
    private FragmentManager childManager;
    private OrderFragment_TeamFragment allFragment;
    private OrderFragment_TeamFragment paidFragment;
    private OrderFragment_TeamFragment receivedFragment;
    private OrderFragment_TeamFragment settledFragment;
    private OrderFragment_TeamFragment refundFragment;
    String orderType;
    /**
     * Static, so it is shared by every instance and holds the tab last selected in any of them.
     */
    public static int currentTab;

    /**
     * The order type is passed through the argument Bundle, so readArguments can read it back
     * later.
     */
    public static OrderFragment_Team newInstance(String orderType) {
        OrderFragment_Team fm = new OrderFragment_Team();
        Bundle bundle = new Bundle();
        bundle.putString("orderType", orderType);
        fm.setArguments(bundle);
        return fm;
    }


    private void initTabs() {
        // Swaps in a different set of five titles when OrderActivity's static int orderType is 8.
        // The page count stays five either way.
        if (OrderActivity.orderType == 8) {
            tabTitles = new String[]{"全部", "已付款", "已完成","已结算","已失效"};
        }
        childManager = getChildFragmentManager();

        List<OrderFragment_TeamFragment> fragments = new ArrayList<>();
        // The first argument is the page index (0 to 4). Every page gets the same orderType
        // string, which is null if no arguments were set.
        allFragment = OrderFragment_TeamFragment.newInstance(0, orderType);
        paidFragment = OrderFragment_TeamFragment.newInstance(1, orderType);
        receivedFragment = OrderFragment_TeamFragment.newInstance(2, orderType);
        settledFragment = OrderFragment_TeamFragment.newInstance(3, orderType);
        refundFragment = OrderFragment_TeamFragment.newInstance(4, orderType);

        fragments.add(allFragment);
        fragments.add(paidFragment);
        fragments.add(receivedFragment);
        fragments.add(settledFragment);
        fragments.add(refundFragment);
        pagerAdapter = new ProfitPagerAdapter(childManager, fragments);

        // With five pages, a limit of 4 keeps every page attached whichever one is current, so
        // swiping never recreates a page.
        fragmentOrderTeamContent.setOffscreenPageLimit(4);
        fragmentOrderTeamContent.setAdapter(pagerAdapter);
        fragmentOrderTeamContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Records the index and tells the newly selected page, found by the same index in
                // the fragments list, that it is now showing.
                currentTab=position;
                fragments.get(position).onSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorScaleTitleView colorScaleTitleView = new ColorScaleTitleView(context);
                colorScaleTitleView.setText(tabTitles[index]);
                colorScaleTitleView.setNormalColor(Color.parseColor("#333333"));
                colorScaleTitleView.setSelectedColor(Color.parseColor("#F10606"));
                colorScaleTitleView.setTextSize(15);
                colorScaleTitleView.setMinScale(0.95f);
                colorScaleTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragmentOrderTeamContent.setCurrentItem(index);
                        // setCurrentItem raises onPageSelected only when the page actually
                        // changes, so this assignment is what sets currentTab when the
                        // already-current tab is clicked.
                        currentTab=index;
                    }
                });
                return colorScaleTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // In the orderType 8 mode no underline indicator is supplied, so only the title
                // colours mark the selected tab.
                if (OrderActivity.orderType == 8) return null;
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils.getDimension(R.dimen.x40));
                indicator.setLineHeight(CommonUtils.getDimension(R.dimen.x6));
                indicator.setRoundRadius(3);
                indicator.setColors(Color.parseColor("#F10606"));
                return indicator;
            }
        });
        fragmentOrderTeamMagic.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip, so the highlighted
        // title follows swipes as well as clicks.
        ViewPagerHelper.bind(fragmentOrderTeamMagic, fragmentOrderTeamContent);
    }

    @Override
    public void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // orderType stays null when no arguments were set.
            orderType = bundle.getString("orderType");
        }
    }

    @Override
    protected void loadData() {
        // The five page fields used by refreshFragments exist only after this has run.
        initTabs();
    }

    /**
     * Assumes loadData has already created the five pages, which is why onEventMessage checks
     * allFragment before calling this.
     */
    public void refreshFragments() {
        allFragment.refresh();
        paidFragment.refresh();
        receivedFragment.refresh();
        settledFragment.refresh();
        refundFragment.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so they must not be used again until createContentView
        // binds a new view.
        ButterKnife.unbind(this);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_team, null);
        // Fills the two @Bind fields from the new view. initTabs reads them, so binding has to
        // happen before the tabs are built.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSuccessMessage(Message msg) {

    }

    /**
     * Only the orderDateChanged code is acted on. Every other event code is ignored.
     */
    @Override
    public void onEventMessage(Message msg) {
        // CalendarActivity's new date range reaches the pages once their tabs are built.
        if (msg.what == MessageCodes.codeOf("orderDateChanged") && allFragment != null) {
            refreshFragments();
        }
    }

    @Override
    public void onOtherMessage(Message msg) {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }
}
