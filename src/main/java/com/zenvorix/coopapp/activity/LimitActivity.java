/*
 * Shows the plain page titled 限时抢, whose body text is the raw "time" extra; a missing extra leaves
 * the text empty.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * The limit-time page, opened on the slot whose time ("time", "yyyy-MM-dd HH:mm") it is given.
 */
public class LimitActivity extends PlainPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("限时抢", getIntent().getStringExtra("time"));
    }
}
