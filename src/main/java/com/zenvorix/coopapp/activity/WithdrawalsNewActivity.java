package com.zenvorix.coopapp.activity;

import android.os.Bundle;

/**
 * 提现: a plain page with its title and back control.
 */
public class WithdrawalsNewActivity extends PlainPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("提现", "");
    }
}
