/*
 * Lists the people who received a red packet, with avatar, name, time and a "+"-prefixed amount.
 * Each row picks a background shape by position so consecutive rows read as one card. The rules
 * are: a lone shape when getItemCount() is 2, a top shape at position 1, a bottom shape without
 * divider at getItemCount() - 2, and plain white elsewhere.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.RedPacketdetailHourData;
import com.zenvorix.coopapp.utils.CommonUtils;

import analytics.crash.report.Analysis;

public class RedPacketDetailAdapter extends BaseQuickAdapter<RedPacketdetailHourData, BaseViewHolder> {

    private Context context;

    public RedPacketDetailAdapter(Context context) {
        super(R.layout.item_red_packet_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RedPacketdetailHourData data) {
        try {
            TextPaint textPaint = ((TextView) holder.getView(R.id.tv_money)).getPaint();
            textPaint.setFakeBoldText(true);
            // The divider is shown first on every bind because a recycled row may have had it
            // hidden.
            holder.setGone(R.id.view_line, true);
            if (getItemCount() == 2) {
                holder.setBackgroundRes(R.id.cl_bg, R.drawable.shape_coopan_red_packet_5);
                holder.setGone(R.id.view_line, false);
            } else {
                // Position 1 is checked before the bottom case, so with a getItemCount() of 3 it
                // gets the top shape and keeps its divider. With 5, position 1 is top, 2 is white
                // and 3 is bottom.
                if (holder.getAdapterPosition() == 1) {
                    holder.setBackgroundRes(R.id.cl_bg, R.drawable.shape_coopan_red_packet_7);

                } else {
                    if (holder.getAdapterPosition() == getItemCount() - 2) {
                        holder.setBackgroundRes(R.id.cl_bg, R.drawable.shape_coopan_red_packet_6);
                        holder.setGone(R.id.view_line, false);
                    } else {
                        holder.setBackgroundColor(R.id.cl_bg, Color.parseColor("#ffffff"));
                    }
                }
            }
            CommonUtils.loadRoundedImage(context, data.getUserpicurl(), (ImageView) holder.getView(R.id.iv_head), 22);
            holder.setText(R.id.tv_name, data.getUsername());
            holder.setText(R.id.tv_time, data.getCreate_time());
            holder.setText(R.id.tv_money, "+" + data.getAmount());
        } catch (Exception e) {
            Analysis.reportError(e, "");
        }


    }
}
