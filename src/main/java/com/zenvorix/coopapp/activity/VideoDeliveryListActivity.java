/*
 * Shows the plain page titled 视频带货; selectedIndex is static, so the detail page can read the
 * chosen category without an extra.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * The video delivery list: a plain page with the title bar. selectedIndex is the category it shows.
 */
public class VideoDeliveryListActivity extends PlainPageActivity {

    public static int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("视频带货", "");
    }
}
