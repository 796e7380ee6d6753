/*
 * Shows the plain page titled 商品详情 with empty body text; CommodityActivityPJW inherits this screen
 * unchanged.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * The detail page of a tb or tm goods (extras shopId, source, sourceId).
 */
public class CommodityActivity290 extends PlainPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("商品详情", "");
    }
}
