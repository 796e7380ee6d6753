/*
 * Shows the plain page titled 红包 with empty body text; back finishes the activity.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * The red packet page: a plain page with the title bar.
 */
public class RedPacketActivity extends PlainPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("红包", "");
    }
}
