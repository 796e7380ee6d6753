/*
 * Hosts the task list screen as a single fragment. onCreate inflates the shared single-fragment
 * layout and adds a fresh MyTaskFragment into its container. The three message callbacks required
 * by BaseActivity are left empty.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.fragment.MyTaskFragment;

public class MyTaskFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_activity);
        ButterKnife.bind(this);

        // The container must exist before this transaction is committed, so it runs after
        // setContentView.
        addFragment(MyTaskFragment.newInstance());
    }

    private void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    /**
     * The message callbacks do nothing here, so messages sent to this activity have no effect.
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
