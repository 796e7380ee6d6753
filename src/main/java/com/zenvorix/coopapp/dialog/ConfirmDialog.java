/*
 * Dialog with cancel and OK buttons that both close it; only OK calls the OnConfirmListener, and
 * only if one was set.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.ActionDialog;

/**
 * Asks before an action: shows the given text (the layout's question when it is empty) and
 * reports the confirm button.
 */
public class ConfirmDialog extends ActionDialog<String> {
    private OnConfirmListener listener;

    public ConfirmDialog(Context context, String text) {
        super(context, R.layout.dialog_confirm, text, true, true);
    }

    @Override
    protected void initView(ActionDialog<String>.ViewHolder viewHolder) {
        // TextUtils.isEmpty treats null as empty too, so null text also keeps the layout's own
        // text.
        if (!TextUtils.isEmpty(data)) {
            viewHolder.setText(R.id.confirm_text, data);
        }
        viewHolder.setOnClickListener(R.id.confirm_cancel, this);
        viewHolder.setOnClickListener(R.id.confirm_ok, this);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the callback, so the listener can open another dialog after this one
        // has closed.
        dismiss();
        if (v.getId() == R.id.confirm_ok && listener != null) {
            listener.onConfirm();
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
