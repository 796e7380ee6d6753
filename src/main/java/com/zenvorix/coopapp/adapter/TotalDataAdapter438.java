/*
 * Binds per-layer contribution rows into total_item_layout_438 and styles each row by whether its
 * layer is full. A layer that is not full gets grey text, the unfull background, a hidden badge
 * and a grey arrow. A full layer gets orange text, the full background, a visible white "已满" badge
 * and a yellow arrow. Tapping a row opens TeamMemberListActivity for that layer with pageType
 * "pageMember", and binding exceptions are reported.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.TeamMemberListActivity;
import com.zenvorix.coopapp.bean.TeamNunberData;

import util.error.report.ErrorReporter;

public class TotalDataAdapter438 extends BaseQuickAdapter<TeamNunberData.DataBean.TeamContributionVOBean.MemberContributionVOListBean,
        BaseViewHolder> {
    public TotalDataAdapter438(Context context) {
        super(R.layout.total_item_layout_438);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamNunberData.DataBean.TeamContributionVOBean.MemberContributionVOListBean item) {
        try {

            TextView tvMemberNum = helper.getView(R.id.member_counts);
            TextView TvTotalNum = helper.getView(R.id.TD_money);

            // The member count and contribution are bold on every bind.
            TextPaint paint = tvMemberNum.getPaint();
            paint.setFakeBoldText(true);
            paint = TvTotalNum.getPaint();
            paint.setFakeBoldText(true);

            helper.setText(R.id.member_title, item.getLayerName());
            helper.setText(R.id.member_counts, "" + item.getMemberNum());
            helper.setText(R.id.TD_money, "¥" + item.getContribution());

            // Both branches set every colour, background and the badge visibility, so a recycled
            // row does not keep the other state's look. Only the full branch sets the badge text;
            // the unfull branch hides the badge, so leftover text is never seen.
            if (!item.isFullFlag()) {
                //未满
                helper.setTextColor(R.id.member_title, Color.parseColor("#999999"));
                helper.setTextColor(R.id.member_counts, Color.parseColor("#777777"));
                helper.setTextColor(R.id.TD_money, Color.parseColor("#777777"));
                helper.setTextColor(R.id.member_title2, Color.parseColor("#999999"));
                helper.setTextColor(R.id.unlock_num, Color.parseColor("#A4A4A4"));

                helper.setBackgroundRes(R.id.con_layout, R.mipmap.unfull_total_data);

                // The badge is hidden for layers that are not full, although it still gets a
                // colour and background below.
                helper.setGone(R.id.unlock_num, false);

                helper.setBackgroundRes(R.id.unlock_num, R.drawable.unlock_money_bg);
                helper.setBackgroundRes(R.id.right_image, R.drawable.arrow_fill_gray);
            } else {
                //已满
                helper.setTextColor(R.id.member_title, Color.parseColor("#F79931"));
                helper.setTextColor(R.id.member_counts, Color.parseColor("#FF8600"));
                helper.setTextColor(R.id.TD_money, Color.parseColor("#FF8600"));
                helper.setTextColor(R.id.member_title2, Color.parseColor("#F79931"));

                helper.setTextColor(R.id.unlock_num, Color.parseColor("#FFFFFF"));

                helper.setBackgroundRes(R.id.con_layout, R.mipmap.is_full_total_data);

                // Full layers always show this fixed text in the badge.
                helper.setText(R.id.unlock_num, "已满");

                helper.setGone(R.id.unlock_num, true);

                helper.setBackgroundRes(R.id.unlock_num, R.drawable.unlock_money_bg2);
                helper.setBackgroundRes(R.id.right_image, R.drawable.arrow_yellow);
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // layer is sent as a String. The "" + prefix makes null arrive as "null".
                    mContext.startActivity(new Intent(mContext, TeamMemberListActivity.class)
                            .putExtra("layer", "" + item.getLayer()).putExtra("title", item.getLayerName()).putExtra("pageType", "pageMember")
                    );
                }
            });
        }catch (Exception e){
            ErrorReporter.report(e, "");
        }
    }
}
