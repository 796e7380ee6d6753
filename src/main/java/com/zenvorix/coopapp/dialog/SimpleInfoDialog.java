/*
 * An activity-bound dialog that shows a title and a content text and closes when the close view is
 * tapped.
 */
package com.zenvorix.coopapp.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvorix.coopapp.ActivityDialog;
import com.zenvorix.coopapp.R;

public class SimpleInfoDialog extends ActivityDialog {
    private TextView contentView;
    private TextView titleView;

    /**
     * The views are found once in the constructor and kept for every later show call.
     */
    public SimpleInfoDialog(Activity context) {
        super(context);
        contentView = findView(R.id.content);
        titleView = findView(R.id.title);
        findView(R.id.close).setOnClickListener(this);
    }

    @Override
    public View createView() {
        return LinearLayout.inflate(activity, R.layout.dialog_simple_info, null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            dialog.dismiss();
        }
    }

    /**
     * Texts are set before show, so each call can reuse the same dialog with new content.
     */
    public void show(String title, String content) {
        titleView.setText(title);
        contentView.setText(content);
        dialog.show();
    }

}
