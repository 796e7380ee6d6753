/*
 * Hosts one BangDanTabFragment in fragment_container, under a back control that closes the page.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;
import android.view.View;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.fragment.BangDanTabFragment;

/**
 * The hot-sell rankings: the title bar over a BangDanTabFragment.
 */
public class HotSellFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_sell);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }
        });
        // This runs only on a fresh start. After recreation, the fragment manager restores the
        // earlier fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new BangDanTabFragment()).commit();
        }
    }
}
