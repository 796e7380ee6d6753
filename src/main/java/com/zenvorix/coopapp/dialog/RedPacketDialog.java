/*
 * Shows an "hb" tip's title with open and close buttons and turns the tap into the listener's 0 or
 * 1 code.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.view.View;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.Alibc;
import com.zenvorix.coopapp.defined.DataDialog;

/**
 * Offers the red packet of an "hb" tip before a Taobao link opens: taking it answers 0, passing it
 * by answers 1; either way the dialog closes.
 */
public class RedPacketDialog extends DataDialog<Alibc.Tips> {

    private OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(int type);//0：领取 1：不领取
    }

    public RedPacketDialog(Context context, Alibc.Tips data) {
        super(context, R.layout.dialog_red_packet, data, true, true);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindViews(DataDialog<Alibc.Tips>.Holder holder) {
        holder.setText(R.id.dialog_title, data.getTitle());
        holder.setOnClickListener(R.id.red_packet_open, this);
        holder.setOnClickListener(R.id.red_packet_close, this);
    }

    @Override
    public void onClick(View view) {
        dismissDialog();
        // Any view other than red_packet_open counts as declining, so close yields 1. setListener
        // must be called before a tap, because the listener is invoked without a null check.
        listener.onSelect(view.getId() == R.id.red_packet_open ? 0 : 1);
    }
}
