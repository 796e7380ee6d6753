/*
 * Shows a title taken from the data string with positive and negative buttons and reports the pick
 * to an optional listener as 1 or 0.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.view.View;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.ActionDialog;

public class TwoChoiceDialog extends ActionDialog<String> {
    private TwoChoiceListener listener;

    public TwoChoiceDialog(Context context, String data) {
        super(context, R.layout.dialog_two_choice, data, true, false);
    }

    @Override
    protected void initView(ActionDialog<String>.ViewHolder viewHolder) {
        viewHolder.setText(R.id.dialog_title, data);
        viewHolder.setOnClickListener(R.id.dialog_title, this);
        viewHolder.setOnClickListener(R.id.positive_button, this);
        viewHolder.setOnClickListener(R.id.negative_button, this);
    }

    /**
     * Optional; it is read only when a button is clicked, so it may be set after construction.
     */
    public void setListener(TwoChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.positive_button:
                // Dismissal comes before the listener call, the reverse of ThreeChoiceDialog, and
                // a null listener just skips the report.
                dismiss();
                if (listener != null) {
                    listener.onChoice(1);
                }
                break;
            case R.id.negative_button:
                dismiss();
                if (listener != null) {
                    listener.onChoice(0);
                }
                break;
        }
    }

    /**
     * 选择监听器
     */
    public interface TwoChoiceListener {

        /**
         * 选择结果
         */
        void onChoice(int choice);

    }
}
