/*
 * Shows the plain page titled 登录 with empty body text; its back control finishes the activity.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * The sign-in page: a plain page with the title bar.
 */
public class LoginActivity extends PlainPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("登录", "");
    }
}
