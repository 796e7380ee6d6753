/*
 * Shows one page of team profit rows: a header row of up to five TextViews above a RecyclerView
 * driven by a ProfitAdapter. The parent fragment calls showTitles and setTeamProfitList once its
 * data arrives. Both need createContentView to have bound the views, and setTeamProfitList also
 * needs initViews to have made the adapter. The fragment loads nothing itself, and its message and
 * argument hooks are empty.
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
import com.zenvorix.coopapp.adapter.ProfitAdapter;
import com.zenvorix.coopapp.bean.MyTeamProfitBean;
import com.zenvorix.coopapp.defined.BaseFragment2;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;

import java.util.List;

/**
 * 利润详情
 */
public class ProfitFragment2 extends BaseFragment2  {

    /**
     * Views here come from layout fragment_profit2, which ProfitFragment3 inflates as well, so both
     * share the same ids.
     */
    @Bind(R.id.fragment_profit_recycler)
    RecyclerView fragment_profit_recycler;
    @Bind(R.id.layout_1)
    TextView layout_1;
    @Bind(R.id.wddd_text)
    TextView wddd_text;
    @Bind(R.id.tddd_text)
    TextView tddd_text;
    @Bind(R.id.tj_order_text)
    TextView tj_order_text;
    @Bind(R.id.layout_5)
    TextView layout_5;
    private ProfitAdapter profitAdapter;

    @Override
    protected void loadData() {

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout attributes from the XML are not
        // resolved against any container.
        View rootView = inflater.inflate(R.layout.fragment_profit2,null) ;
        ButterKnife.bind(this,rootView) ;
        return rootView ;
    }

    /**
     * titles must hold at least one entry, since get(0) throws on an empty list. Later headers are
     * only ever made visible, never hidden. After a call with 4 titles, a later call with 2 leaves
     * tddd_text and tj_order_text showing their old text. Example: 3 titles fill layout_1,
     * wddd_text and tddd_text and leave tj_order_text and layout_5 untouched.
     */
    public void showTitles(List<String> titles){
        layout_1.setText(titles.get(0));
        if (titles.size()>=2){
            wddd_text.setVisibility(View.VISIBLE);
            wddd_text.setText(titles.get(1));
        }
        if (titles.size()>=3){
            tddd_text.setVisibility(View.VISIBLE);
            tddd_text.setText(titles.get(2));
        }
        if (titles.size()>=4){
            tj_order_text.setVisibility(View.VISIBLE);
            tj_order_text.setText(titles.get(3));
        }
        if (titles.size()>=5){
            layout_5.setVisibility(View.VISIBLE);
            layout_5.setText(titles.get(4));
        }
    }

    @Override
    public void initViews() {
        fragment_profit_recycler.setLayoutManager(LayoutManagerFactory.getInstance()
                .createLinearLayoutManager(getActivity(), false));
        profitAdapter = new ProfitAdapter(getActivity());
        fragment_profit_recycler.setAdapter(profitAdapter);
        // With nested scrolling off, an enclosing scrolling parent moves the list as one block.
        fragment_profit_recycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so showTitles throws until createContentView
        // binds them again. profitAdapter is not cleared by the unbind.
        ButterKnife.unbind(this) ;
    }

    /**
     * Needs initViews to have run first, since profitAdapter is created there.
     */
    public void setTeamProfitList(List<MyTeamProfitBean.DataBean.TeamProfitVOListBean> list){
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
