/*
 * Shows the plain page titled 更多平台 with empty body text, closed by the back control that
 * PlainPageActivity wires up.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * The platforms page: a plain page with the title bar; "type" (1 after the pdd binding check) says why it opened.
 */
public class MorePlatformNewActivity340 extends PlainPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("更多平台", "");
    }
}
