/*
 * Binds each team-profit entry into an item_profit row: the platform name plus up to four values
 * from the entry's profit list, one value per slot. Odd layout positions get a striped drawable
 * background and even positions get none. Any exception during binding goes to
 * Analysis.reportError, and the row keeps whatever was already set.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.MyTeamProfitBean;

import analytics.crash.report.Analysis;

public class ProfitAdapter extends BaseQuickAdapter<MyTeamProfitBean.DataBean.TeamProfitVOListBean, BaseViewHolder> {

    public ProfitAdapter(Context context) {
        super(R.layout.item_profit);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyTeamProfitBean.DataBean.TeamProfitVOListBean bean) {
        try {
            // Positions 1, 3 and 5 get the drawable. Resource 0 clears the background on even
            // positions, which a recycled holder would otherwise keep.
            if (holder.getLayoutPosition() % 2 != 0) {
                holder.setBackgroundRes(R.id.constraintLayout, R.drawable.agent_color_f8f8f8);
            } else {
                holder.setBackgroundRes(R.id.constraintLayout, 0);
            }

            holder.setText(R.id.tv_p, bean.getPlatformTypeName());
            // The value at the last index of the list gets a "¥" prefix and earlier values are
            // shown bare. With three values, only the third reads "¥...". Slots past the list's
            // end are hidden, also on a recycled row.
            holder.setVisible(R.id.tv_one, bean.getProfitList().size() >= 1);
            // A hidden slot's number text is not rewritten, so it may still hold a recycled row's
            // value while it is invisible.
            if (bean.getProfitList().size() >= 1) {
                if (bean.getProfitList().size() == 1) {
                    holder.setText(R.id.tv_one_num, "¥" + bean.getProfitList().get(0));
                } else {
                    holder.setText(R.id.tv_one_num, "" + bean.getProfitList().get(0));
                }
            }
            holder.setVisible(R.id.tv_two, bean.getProfitList().size() >= 2);
            if (bean.getProfitList().size() >= 2) {
                if (bean.getProfitList().size() == 2) {
                    holder.setText(R.id.tv_two_num, "¥" + bean.getProfitList().get(1));
                } else {
                    holder.setText(R.id.tv_two_num, "" + bean.getProfitList().get(1));
                }
            }
            holder.setVisible(R.id.tv_three, bean.getProfitList().size() >= 3);
            if (bean.getProfitList().size() >= 3) {
                if (bean.getProfitList().size() == 3) {
                    holder.setText(R.id.tv_three_num, "¥" + bean.getProfitList().get(2));
                } else {
                    holder.setText(R.id.tv_three_num, "" + bean.getProfitList().get(2));
                }
            }
            // The fourth slot always gets the prefix, because nothing past index 3 is shown. With
            // five values it reads "¥" plus the fourth value, and the fifth is dropped.
            holder.setVisible(R.id.tv_four, bean.getProfitList().size() >= 4);
            if (bean.getProfitList().size() >= 4) {
                holder.setText(R.id.tv_four_num, "¥" + bean.getProfitList().get(3));
            }
        } catch (Exception e) {
            // A null profit list fails at the first size() call and ends up here.
            Analysis.reportError(e, "");
        }

    }
}
