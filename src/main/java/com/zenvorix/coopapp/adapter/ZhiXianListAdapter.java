/*
 * Binds each ZhixianInfo into an item_zhixian row with the condition's name, its finished count
 * and its target.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.ZhixianInfo;

/**
 * One row per condition of the line: its name, and how many are done (bold) of its target.
 */
public class ZhiXianListAdapter extends BaseQuickAdapter<ZhixianInfo, BaseViewHolder> {

    public ZhiXianListAdapter(Context context) {
        super(R.layout.item_zhixian);
    }

    /**
     * The count's TextView gets fake bold text through its paint on every bind, so it draws bold
     * whichever row it was recycled from.
     */
    @Override
    protected void convert(BaseViewHolder holder, ZhixianInfo info) {
        ((TextView) holder.getView(R.id.condition_complete)).getPaint().setFakeBoldText(true);
        holder.setText(R.id.condition_name, info.getConditionName());
        holder.setText(R.id.condition_complete, info.getFinishNum());
        // Count and target sit in two views, so 3 done of 10 reads as a bold "3" followed by
        // "/10".
        holder.setText(R.id.condition_target, "/" + info.getTargetNum());
    }
}
