package com.zenvorix.coopapp.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvorix.coopapp.adapter.ProfitAdapter2;
import com.zenvorix.coopapp.bean.MyTeamProfitBean;
import com.zenvorix.coopapp.defined.BaseFragment2;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;

import java.util.List;

/**
 * 利润详情
 */
public class ProfitFragment3 extends BaseFragment2 {

    @Bind(2131231858)
    RecyclerView fragment_profit_recycler;
    @Bind(2131233865)
    TextView wddd_text;
    @Bind(2131233227)
    TextView tddd_text;
    @Bind(2131233340)
    TextView tj_order_text;
    @Bind(2131232248)
    TextView layout_1;
    @Bind(2131232250)
    TextView layout_5;
    private ProfitAdapter2 profitAdapter;

    @Override
    protected void loadData() {

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131427755,null) ;
        ButterKnife.bind(this,rootView) ;
        // Fields are only set after bind, so visibility changes must come after it. This page
        // shares ProfitFragment2's layout but gets no showTitles call, so its header is fixed
        // here: two labels hidden, tddd_text given a constant caption, and layout_1 and layout_5
        // forced visible.
        wddd_text.setVisibility(View.GONE);
        tddd_text.setText("区域团队订单");
        tddd_text.setVisibility(View.VISIBLE);
        tj_order_text.setVisibility(View.GONE);
        layout_1.setVisibility(View.VISIBLE);
        layout_5.setVisibility(View.VISIBLE);
        return rootView ;
    }

    @Override
    public void initViews() {
        fragment_profit_recycler.setLayoutManager(LayoutManagerFactory.getInstance()
                .createLinearLayoutManager(getActivity(), false));
        profitAdapter = new ProfitAdapter2(getActivity());
        fragment_profit_recycler.setAdapter(profitAdapter);
        fragment_profit_recycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this) ;
    }

    /**
     * Needs initViews to have run, as profitAdapter is created there. Items are the area team rows,
     * not the team rows ProfitFragment2 shows.
     */
    public void setAreaTeamProfitList(List<MyTeamProfitBean.DataBean.AreaTeamProfitVOListBean> list){
        profitAdapter.setNewData(list);
    }

    @Override
    public void onEventMessage(Message msg) {

    }

    @Override
    public void onSuccessMessage(Message msg) {

    }

    @Override
    public void onOtherMessage(Message msg) {

    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void readArguments() {

    }
}
