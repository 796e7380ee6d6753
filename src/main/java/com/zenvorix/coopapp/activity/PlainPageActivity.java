/*
 * Gives subclasses one call, showPage, which inflates the shared plain layout and fills its title
 * and body. fillPage is static, so the same layout can be filled inside any view for any activity.
 */
package com.zenvorix.coopapp.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;

/**
 * Base of the pages that show only the app's title bar (back control and title) and a line of
 * text.
 */
public class PlainPageActivity extends BaseActivity {

    protected void showPage(String title, String text) {
        setContentView(R.layout.activity_plain_page);
        fillPage(this, findViewById(R.id.plain_page), title, text);
    }

    /** Sets the title and text of a plain page view; its back control closes the activity. */
    public static void fillPage(final Activity activity, View page, String title, String text) {
        ((TextView) page.findViewById(R.id.title)).setText(title);
        ((TextView) page.findViewById(R.id.page_text)).setText(text);
        // Uses plain finish, so it works for any Activity passed in, not only a BaseActivity.
        page.findViewById(R.id.back).setOnClickListener(v -> activity.finish());
    }
}
