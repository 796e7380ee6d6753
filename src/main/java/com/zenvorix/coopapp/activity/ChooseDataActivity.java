/*
 * Collects six trimmed text fields and posts them as one list on MessageBus under FILTER_CHANGED,
 * with arg1 naming which member list they are for, then closes.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;

import java.util.ArrayList;

/**
 * 筛选成员: the six bounds of the member list, handed back as FILTER_CHANGED to the list of the
 * "pageType" extra (arg1: pageMember 0, pageToday 1, pageInvite 2).
 */
public class ChooseDataActivity extends BaseActivity implements View.OnClickListener {

    /** In the order the list reads them. */
    private static final int[] FIELDS = {R.id.choose_start_date, R.id.choose_end_date,
            R.id.choose_start_member, R.id.choose_end_member,
            R.id.choose_start_contribution, R.id.choose_end_contribution};

    private String pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_data);
        pageType = getIntent().getStringExtra("pageType");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.choose_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finishPage();
                break;
            case R.id.choose_sure:
                ArrayList<String> values = new ArrayList<>();
                for (int id : FIELDS) {
                    // An empty field is sent as an empty string, so the list always holds six
                    // entries in FIELDS order.
                    values.add(((EditText) findViewById(id)).getText().toString().trim());
                }
                // Any pageType other than pageToday or pageInvite, null included, maps to 0.
                // equals is called on the constant, so a null extra does not throw.
                int pageCode = "pageToday".equals(pageType) ? 1 : "pageInvite".equals(pageType) ? 2 : 0;
                MessageBus.getInstance().sendMessage(MessageCodes.FILTER_CHANGED, values, pageCode);
                finishPage();
                break;
        }
    }
}
