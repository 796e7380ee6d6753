/*
 * Shows a title taken from the data string with two action buttons and reports the pick to an
 * optional listener: ending_staff reports 1 and cancel_button reports 0.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.view.View;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.ActionDialog;

public class ThreeChoiceDialog extends ActionDialog<String> {
    private ThreeChoiceListener listener;

    public ThreeChoiceDialog(Context context, String data) {
        super(context, R.layout.dialog_three_choice, data, true, false);
    }

    @Override
    protected void initView(ActionDialog<String>.ViewHolder viewHolder) {
        viewHolder.setText(R.id.dialog_title, data);
        viewHolder.setOnClickListener(R.id.dialog_title, this);
        viewHolder.setOnClickListener(R.id.ending_staff, this);
        viewHolder.setOnClickListener(R.id.cancel_button, this);
    }

    /**
     * Setting a listener is optional, and it can be set after the dialog is built because it is
     * read only on click.
     */
    public void setListener(ThreeChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ending_staff:
                // The listener runs before dismiss, and a null listener only skips the report.
                if (listener != null) {
                    listener.onChoice(1);
                }
                dismiss();
                break;
            case R.id.cancel_button:
                if (listener != null) {
                    listener.onChoice(0);
                }
                dismiss();
                break;
        }
    }

    /**
     * 选择监听器
     */
    public interface ThreeChoiceListener {

        /**
         * 选择结果
         */
        void onChoice(int choice);

    }
}
