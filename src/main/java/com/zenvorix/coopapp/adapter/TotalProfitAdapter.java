/*
 * Binds total profit rows into item_total_profit, showing each item's profit and commission type
 * name. The line view is hidden on the first row and shown on all others. convert has no
 * try/catch.
 */
package com.zenvorix.coopapp.adapter;

import com.zenvorix.coopapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.bean.MyTeamProfitBean;

public class TotalProfitAdapter extends BaseQuickAdapter<MyTeamProfitBean.DataBean.TotalProfitVOListBean, BaseViewHolder> {
    public TotalProfitAdapter() {
        super(com.zenvorix.coopapp.R.layout.item_total_profit);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamProfitBean.DataBean.TotalProfitVOListBean item) {
        // Only adapter position 0 hides the line. During an update the position can be -1, and the
        // line then shows.
        if (helper.getAdapterPosition() == 0)
            helper.setGone(R.id.line,false);
        else
            helper.setGone(R.id.line,true);

        // The "" + prefix shows a null value as "null".
        helper.setText(com.zenvorix.coopapp.R.id.profit, "" + item.getTotalProfit());
        // Concatenating with "" shows a null type name as "null".
        helper.setText(com.zenvorix.coopapp.R.id.profit_name,""+item.getCommissionTypeName());
    }
}
