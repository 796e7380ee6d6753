/*
 * Binds team agent rows into item_team: a striped background, the join time, a circular avatar,
 * the name, and this month's and accumulated contribution. A binding exception goes to
 * ErrorReporter.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.AgentList;
import com.zenvorix.coopapp.utils.CommonUtils;

import util.error.report.ErrorReporter;

public class TeamAdapter extends BaseQuickAdapter<AgentList.AgentData, BaseViewHolder> {

    /**
     * Set once in the constructor and used only to load avatars.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, AgentList.AgentData item) {
        try {
            // Even layout positions (0, 2, 4, ...) get grey #F0F0F0 and odd positions get white.
            // The colour is recomputed on every bind, so the stripes follow position, not item.
            if (helper.getLayoutPosition() % 2 == 0) {
                helper.setBackgroundColor(R.id.item, Color.parseColor("#F0F0F0"));
            } else {
                helper.setBackgroundColor(R.id.item, Color.parseColor("#FFFFFF"));
            }

            helper.setText(R.id.register_time, item.getJointime());

            ImageView iv = helper.getView(R.id.head_pic);
            CommonUtils.loadCircleImage(context, item.getUserpicurl(), iv);

            helper.setText(R.id.user_name, item.getUsername());

            helper.setText(R.id.XF_money, item.getThismonthcontributor());
            helper.setText(R.id.LJ_money, item.getAcccontributor());
        }catch (Exception e){
            ErrorReporter.report(e, "");
        }
    }

    public TeamAdapter(Context context) {
        super(R.layout.item_team);
        this.context = context;
    }
}
