/*
 * Hosts a NewHandFragment in the shared single-fragment layout. The fragment is built from the
 * launching intent's "from", "id" and "title" string extras. The message callbacks are empty.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.fragment.NewHandFragment;

public class NewHandListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_activity);
        ButterKnife.bind(this);

        // getStringExtra returns null for any extra the caller left out, so the fragment receives
        // null for it.
        addFragment(NewHandFragment.newInstance(getIntent().getStringExtra("from"), getIntent().getStringExtra("id"), getIntent().getStringExtra("title")));
    }

    private void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    /**
     * The callbacks are no-ops, so messages sent to this activity are ignored.
     */
    @Override
    public void handleSuccessMessage(Message msg) {

    }

    @Override
    public void handleOtherMessage(Message msg) {

    }

    @Override
    public void onEventNotice(Message msg) {

    }
}
