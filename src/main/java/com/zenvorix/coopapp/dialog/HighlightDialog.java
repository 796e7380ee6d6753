/*
 * Shows a title and a body text in an activity-bound dialog. The first occurrence of a notice
 * string in the body is marked bold and in a fixed colour, and the close view dismisses the
 * dialog.
 */
package com.zenvorix.coopapp.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvorix.coopapp.ActivityDialog;
import com.zenvorix.coopapp.R;

public class HighlightDialog extends ActivityDialog {

    /**
     * Initial span bounds; showHighlighted replaces both before any span is applied.
     */
    private int highlightStart = 19;
    private int highlightEnd = 23;

    private TextView contentView;
    private TextView titleView;

    public HighlightDialog(Activity context) {
        super(context);
        contentView = findView(R.id.content);
        titleView = findView(R.id.title);
        findView(R.id.close).setOnClickListener(this);
    }

    @Override
    public View createView() {
        return LinearLayout.inflate(activity, R.layout.dialog_highlight, null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            dialog.dismiss();
        }
    }

    public void showHighlighted(String noteCode, String title, String content, String notice) {
        SpannableStringBuilder contentStyle;
        // An empty notice is contained in any string, so the length check keeps it from producing
        // an empty span, and only the first match is styled. Example: content "Your code is ABCD
        // now" with notice "ABCD" gives start 13 and end 17.
        if (content.contains(notice) && notice.length() > 0) {
            highlightStart = content.indexOf(notice);
            highlightEnd = highlightStart + notice.length();

            //加粗字体
            StyleSpan span = new StyleSpan(Typeface.BOLD);

            contentStyle = new SpannableStringBuilder(content);
            contentStyle.setSpan(span, highlightStart, highlightEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //改变颜色
            ForegroundColorSpan noteCodeColorSpan = new ForegroundColorSpan(Color.parseColor("#FF4A6E"));
            contentStyle.setSpan(noteCodeColorSpan, highlightStart, highlightEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            contentStyle = new SpannableStringBuilder(content);
        }

        // The texts are set before show, so the dialog opens with its final content.
        titleView.setText(title);
        contentView.setText(contentStyle);
        dialog.show();
    }
}
