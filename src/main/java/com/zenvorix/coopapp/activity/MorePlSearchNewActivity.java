/*
 * Shows the plain page titled 搜索 with empty body text; its back control finishes the activity
 * through PlainPageActivity.fillPage.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * The search page: a plain page with the title bar. "isCheck" and "platType" ("-1" for all platforms) say what it searches.
 */
public class MorePlSearchNewActivity extends PlainPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("搜索", "");
    }
}
