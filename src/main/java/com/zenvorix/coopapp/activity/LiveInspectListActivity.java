/*
 * Shows the plain page whose title is the "name" extra and whose body is empty; a missing name
 * leaves the title blank.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * The live inspection rooms, under the title ("name") it is given.
 */
public class LiveInspectListActivity extends PlainPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(getIntent().getStringExtra("name"), "");
    }
}
