/*
 * Dialog with a message and one button. The button is its only click target, so onClick forwards
 * straight to the listener without checking which view was tapped. setListener must run before the
 * first tap, because the listener is called without a null check.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.view.View;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.DataDialog;

/**
 * Shows a message with a button that goes on to what the listener does.
 */
public class ConfirmDialog2 extends DataDialog<String> {

    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onClick();
    }

    public ConfirmDialog2(Context context, String message) {
        super(context, R.layout.dialog_confirm2, message, true, true);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindViews(DataDialog<String>.Holder holder) {
        holder.setText(R.id.confirm_message, data);
        holder.setOnClickListener(R.id.confirm_button, this);
    }

    @Override
    public void onClick(View view) {
        listener.onClick();
    }
}
