/*
 * Opens the plain page with title 邀请好友, an empty body and a working back control.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * 邀请好友
 */
public class PosterActivity extends PlainPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("邀请好友", "");
    }
}
