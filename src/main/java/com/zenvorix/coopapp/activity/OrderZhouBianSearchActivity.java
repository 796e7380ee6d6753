package com.zenvorix.coopapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;

/**
 * Search of the peripheral orders of the type at "currentPos" in OrderZhouBianActivity's type
 * list, in my orders ("position" 0) or team orders (1).
 */
public class OrderZhouBianSearchActivity extends BaseActivity {
    int currentPos;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_page);
        ((TextView) findViewById(R.id.title)).setText("搜索订单");
        currentPos = getIntent().getIntExtra("currentPos", 0);
        position = getIntent().getIntExtra("position", 0);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }
        });
    }
}
