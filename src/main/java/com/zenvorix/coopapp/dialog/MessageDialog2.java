/*
 * Shows a single message in the dialog_message layout with one button. showMessage sets the text
 * before showing the dialog, so the same instance can be reused for successive messages.
 */
package com.zenvorix.coopapp.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvorix.coopapp.ActivityDialog;
import com.zenvorix.coopapp.R;

public class MessageDialog2 extends ActivityDialog {
    private TextView messageView;
    public MessageDialog2(Activity activity) {
        super(activity);
        messageView = (TextView) findView(R.id.message);
        findView(R.id.complete).setOnClickListener(this);
    }

    @Override
    public View createView() {
        return  LinearLayout.inflate(activity, R.layout.dialog_message, null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either id closes the dialog, but the constructor only registers this listener on
        // complete.
        if (id == R.id.complete || id == R.id.cancel) {
            dialog.dismiss();
        }
    }

    public void showMessage(String msg) {
        messageView.setText(msg);
        dialog.show();
    }
}
