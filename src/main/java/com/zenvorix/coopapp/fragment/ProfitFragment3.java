/*
 * Shows the area team profit page. It uses the same layout as ProfitFragment2, but fixes its
 * header row in createContentView instead of taking titles, and feeds the RecyclerView through a
 * ProfitAdapter2. The parent fragment hands over rows through setAreaTeamProfitList after
 * initViews has created the adapter. It loads nothing itself, and its message hooks are empty.
 */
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

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.adapter.ProfitAdapter2;
import com.zenvorix.coopapp.bean.MyTeamProfitBean;
import com.zenvorix.coopapp.defined.BaseFragment2;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;

import java.util.List;

/**
 * 利润详情
 */
public class ProfitFragment3 extends BaseFragment2 {

    @Bind(R.id.fragment_profit_recycler)
    RecyclerView fragment_profit_recycler;
    @Bind(R.id.wddd_text)
    TextView wddd_text;
    @Bind(R.id.tddd_text)
    TextView tddd_text;
    @Bind(R.id.tj_order_text)
    TextView tj_order_text;
    @Bind(R.id.layout_1)
    TextView layout_1;
    @Bind(R.id.layout_5)
    TextView layout_5;
    private ProfitAdapter2 profitAdapter;

    @Override
    protected void loadData() {

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profit2,null) ;
        ButterKnife.bind(this,rootView) ;
        // The headers are set up once here. wddd_text and tj_order_text are hidden, tddd_text gets
        // the area team label, and layout_1 and layout_5 are shown with whatever text the layout
        // holds. No other method in this class changes them.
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
        // With nested scrolling off, the list moves with its scrolling parent rather than on its
        // own.
        fragment_profit_recycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. The adapter field is not touched, so it keeps its rows.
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
