/*
 * Shows a two-choice action sheet built from dialog_action_sheet. Tapping view_poster calls the
 * registered ActionListener and then closes the sheet, while cancel only closes it. Both buttons
 * go through the single onClick below, which dispatches by view id.
 */
package com.zenvorix.coopapp.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvorix.coopapp.ActivityDialog;
import com.zenvorix.coopapp.R;

public class ActionSheetDialog extends ActivityDialog {
    /**
     * Must be set through setListener before view_poster can be tapped, because onClick calls it
     * directly.
     */
    private ActionListener listener;

    public ActionSheetDialog(Activity activity) {
        super(activity);
        findView(R.id.view_poster).setOnClickListener(this);
        findView(R.id.cancel).setOnClickListener(this);
    }

    public interface ActionListener {
        void onAction();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView() {
        return LinearLayout.inflate(activity, R.layout.dialog_action_sheet, null);
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_poster:
                listener.onAction();
                dialog.dismiss();
                break;
            case R.id.cancel:
                dialog.dismiss();
                break;
        }
    }
}
