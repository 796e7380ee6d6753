/*
 * Fills the shared item_profit layout for an area-team entry with the platform name, the order
 * count in slot two and the total profit in slot four. It uses the same odd-row striping as the
 * team adapter.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.MyTeamProfitBean;

import analytics.crash.report.Analysis;

public class ProfitAdapter2 extends BaseQuickAdapter<MyTeamProfitBean.DataBean.AreaTeamProfitVOListBean, BaseViewHolder> {

    public ProfitAdapter2(Context context) {
        super(R.layout.item_profit);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyTeamProfitBean.DataBean.AreaTeamProfitVOListBean bean) {
        try {
            if (holder.getLayoutPosition() % 2 != 0) {
                holder.setBackgroundRes(R.id.constraintLayout, R.drawable.agent_color_f8f8f8);
            } else {
                holder.setBackgroundRes(R.id.constraintLayout, 0);
            }
            // In setGone, true shows a view and false makes it GONE. Here the label and slots two
            // and four stay, while slots one and three collapse.
            holder.setGone(R.id.tv_one_label, true);
            holder.setGone(R.id.tv_four, true);
            holder.setGone(R.id.tv_two, true);
            holder.setGone(R.id.tv_one, false);
            holder.setGone(R.id.tv_three, false);
            // Concatenating with "" turns a null name into the text "null" instead of passing
            // null.
            holder.setText(R.id.tv_p, "" + bean.getPlatformTypeName());
            holder.setText(R.id.tv_two_num, "" + bean.getOrderNum());
            holder.setText(R.id.tv_four_num, "¥" + bean.getTotalProfit());
        } catch (Exception e) {
            Analysis.reportError(e, "");
        }
    }
}
