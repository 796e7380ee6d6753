/*
 * Builds a plain Android Dialog from an inflated layout with a title, a message and a hint. The
 * show method fills these and stores an action key, and the OK button posts that key on the
 * message bus before dismissing. The dialog is created once in the constructor and reused on each
 * show call.
 */
package com.zenvorix.coopapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;

public class MessageDialog implements View.OnClickListener {

    private Dialog dialog = null;
    private View root;
    private LinearLayout extraLayout;

    private TextView messageView;
    private TextView hintView;
    private TextView titleView;
    private String actionUrl;

    /**
     * Consumes back-key events whose repeat count is zero, so a single back press does not close
     * the dialog; touching outside still cancels it.
     */
    private DialogInterface.OnKeyListener keyListener = (dialogInterface, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return false;
    };

    public MessageDialog(Context context) {
        initDialog(context);
    }

    /**
     * The layout is inflated first because findView reads from root.
     */
    private void initDialog(Context context) {
        root = LinearLayout.inflate(context, R.layout.dialog_message, null);
        titleView = findView(R.id.message_title);
        messageView = findView(R.id.message_content);
        hintView = findView(R.id.message_hint);
        extraLayout = findView(R.id.extra_layout);

        findView(R.id.ok_button).setOnClickListener(this);
        findView(R.id.extra_layout).setOnClickListener(this);

        dialog = new Dialog(context, R.style.simple_dialog);
        dialog.setOnKeyListener(keyListener);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        // On Android 6.0 and later the status bar is transparent with dark icons. On 5.x, where
        // the light status bar flag does not exist, a translucent black bar is used instead. In
        // both cases the layout is allowed to draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = dialog.getWindow().getDecorView();
            int option;
            int statusBarColor;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                statusBarColor = Color.TRANSPARENT;
                option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            } else {
                statusBarColor = Color.parseColor("#99000000");
                option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            decorView.setSystemUiVisibility(option);
            dialog.getWindow().setStatusBarColor(statusBarColor);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.extra_layout:
                dialog.dismiss();
                break;
            case R.id.ok_button:
                // A null or empty action key sends nothing; otherwise MessageCodes.codeOf maps the
                // key to a code that is posted with an empty-string payload.
                if (!TextUtils.isEmpty(actionUrl)) {
                    MessageBus.getInstance().sendMessage(MessageCodes.codeOf(actionUrl), "", 0);
                }
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    private <T extends View> T findView(int id) {
        return root.findViewById(id);
    }

    public void show(String url, String title, String content, String hint) {
        actionUrl = url;
        titleView.setText(title);
        messageView.setText(content);
        hintView.setText(hint);
        // Each show hides the extra layout again.
        extraLayout.setVisibility(View.GONE);
        dialog.show();
    }
}
