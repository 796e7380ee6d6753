package com.zenvorix.coopapp.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;

/**
 * The detail page of a tb or tm goods (extras shopId, source, sourceId).
 */
public class CommodityActivity290 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_page);
        findViewById(R.id.back).setOnClickListener(v -> finishPage());
        ((TextView) findViewById(R.id.title)).setText("商品详情");
    }
}
