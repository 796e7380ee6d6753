package com.zenvorix.coopapp.activity;

import android.os.Bundle;
import android.view.View;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;

/**
 * The application page. Once the user has confirmed the result of an application
 * (RefreshConfirmDialog), the page closes.
 */
public class ApplyActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finishPage();
        }
    }

    public void onResultConfirmed() {
        finishPage();
    }
}
