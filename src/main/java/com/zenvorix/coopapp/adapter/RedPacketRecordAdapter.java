/*
 * Lists red-packet records with type name, time and a "+"-prefixed amount. Each row's background
 * is chosen by position with the same rules as the detail list. With a getItemCount() of 4,
 * position 1 gets the top shape and position 2 gets the bottom shape with its divider hidden.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.RedPacketRecordData;

import analytics.crash.report.Analysis;

public class RedPacketRecordAdapter extends BaseQuickAdapter<RedPacketRecordData, BaseViewHolder> {

    /**
     * Only a scratch reference to the paint of the row bound last.
     */
    private TextPaint textPaint;

    public RedPacketRecordAdapter(Context context) {
        super(R.layout.item_red_packet_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, RedPacketRecordData data) {
        try {
            textPaint = ((TextView) holder.getView(R.id.tv_money)).getPaint();
            textPaint.setFakeBoldText(true);
            // Reset to shown first, since only the single-card and bottom cases hide the divider
            // and a recycled row would otherwise keep it hidden.
            holder.setGone(R.id.view_line, true);
            if (getItemCount() == 2) {
                holder.setBackgroundRes(R.id.cl_bg, R.drawable.shape_coopan_red_packet_5);
                holder.setGone(R.id.view_line, false);
            } else {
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
            holder.setText(R.id.tv_name, data.getType_name());
            holder.setText(R.id.tv_time, data.getCreate_time());
            holder.setText(R.id.tv_money, "+" + data.getAmount());
        } catch (Exception e) {
            Analysis.reportError(e, "");
        }

    }
}
