/*
 * Hosts two order pages in a ViewPager, my orders at index 0 and team orders at index 1, and keeps
 * a pair of tab buttons styled to match the visible page. The order type given to newInstance is
 * read back by readArguments, and initViews hands it to both child pages. Tab taps and page swipes
 * both end in selectTab, which moves the pager, restyles the tabs and records the position in
 * OrderZhouBianActivity.currentPosition. A successful H5-link message opens a web page with the
 * first returned URL.
 */
package com.zenvorix.coopapp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.OrderZhouBianActivity;
import com.zenvorix.coopapp.activity.WebViewActivity;
import com.zenvorix.coopapp.adapter.ProfitPagerAdapter;
import com.zenvorix.coopapp.bean.H5Link;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.defined.BaseFragment2;
import com.zenvorix.coopapp.view.ScaleLayout;

import java.util.ArrayList;

public class OrderZhouBianFragment extends BaseFragment2 {

    //当前被选中的tab
    public static String selectedTab = "1";
    @Bind(R.id.order_content)
    ViewPager orderContent;//内容
    @Bind(R.id.myorder_btn)
    ScaleLayout myorder_btn;//我的订单
    @Bind(R.id.teamorder_btn)
    ScaleLayout teamorder_btn;//团队订单
    @Bind(R.id.myorder_btn_txt)
    TextView myorder_btn_txt;//我的订单
    @Bind(R.id.teamorder_btn_txt)
    TextView teamorder_btn_txt;//团队订单
    private FragmentManager childFragmentManager;
    private OrderFragment_My myOrderFragment;//我的订单
    private OrderFragment_Team teamOrderFragment;//团队订单

    private ProfitPagerAdapter pagerAdapter;
    //订单类型
    private String orderType;

    /**
     * The type is stored under the key "type", the key readArguments reads it back from.
     */
    public static OrderZhouBianFragment newInstance(String type) {
        OrderZhouBianFragment fragment = new OrderZhouBianFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void readArguments() {
        Bundle args = getArguments();
        // Without arguments orderType stays null and is still handed to both child pages.
        if (args != null) {
            orderType = args.getString("type");
        }
    }

    @Override
    protected void initViews() {
        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        childFragmentManager = getChildFragmentManager();

        ArrayList<Fragment> fragments = new ArrayList<>();
        myOrderFragment = OrderFragment_My.newInstance(orderType);
        teamOrderFragment = OrderFragment_Team.newInstance(orderType);
        // Insertion order fixes the page indices that selectTab and onViewClicked rely on: 0 is my
        // orders, 1 is team orders.
        fragments.add(myOrderFragment);
        fragments.add(teamOrderFragment);

        pagerAdapter = new ProfitPagerAdapter(childFragmentManager, fragments);
        orderContent.setAdapter(pagerAdapter);
        orderContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to a page runs the same restyling as tapping its tab.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    @Override
    public void onOtherMessage(Message msg) {
    }

    @Override
    public void onSuccessMessage(Message msg) {
        // Expects msg.obj to be a non-empty list of H5Link; only the first link's URL is opened,
        // with isTitle set to true.
        if (msg.what == MessageCodes.GET_H5_LINK) {
            ArrayList<H5Link> data = (ArrayList<H5Link>) msg.obj;
            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("isTitle", true).putExtra(AppConfig.EXTRA_URL, data.get(0).getUrl()));
        }
    }

    @Override
    public void onEventMessage(Message msg) {
    }

    @OnClick({R.id.myorder_btn, R.id.teamorder_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myorder_btn://我的
                selectedTab = "1";
                selectTab(0);
                break;
            case R.id.teamorder_btn://团队
                selectedTab = "0";
                selectTab(1);
                break;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order2, null);
        // Binding goes through OrderZhouBianFragment$$ViewBinder, which assigns the @Bind fields
        // and the click handlers.
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Makes page i current and highlights its tab: the selected tab gets the
     * custom_tablayout_bg_punah background with bold white text, the other gets no background and
     * normal grey text. For example, selectTab(1) shows team orders and moves the highlight to
     * teamorder_btn. Any other value of i only updates OrderZhouBianActivity.currentPosition.
     */
    private void selectTab(int i) {
        OrderZhouBianActivity.currentPosition = i;
        //切换到该item
        switch (i) {
            case 0:
                orderContent.setCurrentItem(i);
                myorder_btn.setBackgroundResource(R.drawable.custom_tablayout_bg_punah);
                teamorder_btn.setBackgroundResource(0);
                teamorder_btn_txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                myorder_btn_txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                myorder_btn_txt.setTextColor(Color.parseColor("#ffffff"));
                teamorder_btn_txt.setTextColor(Color.parseColor("#666666"));
                break;
            case 1:
                orderContent.setCurrentItem(i);
                myorder_btn.setBackgroundResource(0);
                teamorder_btn.setBackgroundResource(R.drawable.custom_tablayout_bg_punah);
                myorder_btn_txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                teamorder_btn_txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                myorder_btn_txt.setTextColor(Color.parseColor("#666666"));
                teamorder_btn_txt.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }
}
