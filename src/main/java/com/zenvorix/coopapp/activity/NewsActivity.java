/*
 * Shows the plain page titled 消息 with empty body text and a back control that finishes it.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * The messages page: a plain page with the title bar.
 */
public class NewsActivity extends PlainPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("消息", "");
    }
}
