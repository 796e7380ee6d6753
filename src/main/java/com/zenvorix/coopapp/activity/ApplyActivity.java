/*
 * Shows the plain page titled 申请 with empty body text; onResultConfirmed, the public hook for a
 * confirmed result, closes it through finishPage.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * The application page. Once the user has confirmed the result of an application
 * (RefreshConfirmDialog), the page closes.
 */
public class ApplyActivity extends PlainPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("申请", "");
    }

    public void onResultConfirmed() {
        finishPage();
    }
}
