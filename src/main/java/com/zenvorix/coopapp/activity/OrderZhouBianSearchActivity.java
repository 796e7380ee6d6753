/*
 * Shows the plain page titled 搜索订单 and stores the two intent indices in fields. Each index
 * defaults to 0 when its extra is missing.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * Search of the peripheral orders of the type at "currentPos" in OrderZhouBianActivity's type
 * list, in my orders ("position" 0) or team orders (1).
 */
public class OrderZhouBianSearchActivity extends PlainPageActivity {
    int currentPos;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("搜索订单", "");
        currentPos = getIntent().getIntExtra("currentPos", 0);
        position = getIntent().getIntExtra("position", 0);
    }
}
