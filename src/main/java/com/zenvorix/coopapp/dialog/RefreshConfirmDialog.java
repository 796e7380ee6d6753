/*
 * Shows a passed or failed application result, with the layout chosen by the Boolean data. The
 * refresh button dismisses the dialog and hands control back to the ApplyActivity, broadcasting a
 * status refresh first when the application passed.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.view.View;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.ApplyActivity;
import com.zenvorix.coopapp.defined.DataDialog;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;

/**
 * 简单提示对话框
 */
public class RefreshConfirmDialog extends DataDialog<Boolean> {


    /**
     * passApply is unboxed for the layout choice, so it must not be null.
     */
    public RefreshConfirmDialog(Context context, Boolean passApply) {
        super(context, passApply ? R.layout.dialog_apply_passed : R.layout.dialog_apply_failed, passApply, true, true);
    }

    @Override
    protected void initView(DataDialog<Boolean>.ViewHolder viewHolder) {
        viewHolder.setOnClickListener(R.id.refresh, this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.refresh) {
            // Only the passed case posts the RefreshStatus message.
            if (data) {
                MessageBus.getInstance().sendMessage(MessageCodes.codeOf("RefreshStatus"), true, 0);
            }
            // The context must be an ApplyActivity, or the cast below throws.
            dismissDialog();
            ((ApplyActivity) context).onResultConfirmed();
        }
    }
}
