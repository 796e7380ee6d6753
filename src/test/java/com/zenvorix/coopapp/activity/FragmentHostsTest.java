/*
 * Checks two fragment-hosting activities. NewHandListActivity passes its intent's "id" and "from"
 * extras to the NewHandFragment it places in fragment_container and shows the "title" extra in its
 * title bar. MyTaskFragmentActivity hosts a MyTaskFragment under a fixed title and finishes when
 * back is tapped. No server is started here, so only what setup() produces is checked.
 */
package com.zenvorix.coopapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.fragment.MyTaskFragment;
import com.zenvorix.coopapp.fragment.NewHandFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentHostsTest {

    @Test
    public void hostsShowTheirFragments() {
        Intent intent = new Intent().putExtra("from", "home").putExtra("id", "b2").putExtra("title", "新人必看");
        NewHandListActivity newHand = Robolectric.buildActivity(NewHandListActivity.class, intent).setup().get();
        // The cast fails with ClassCastException if the container holds any other fragment type,
        // so the cast doubles as a type check.
        NewHandFragment list = (NewHandFragment) newHand.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("b2", list.getArguments().getString("id"));
        assertEquals("home", list.getArguments().getString("from"));
        assertEquals("新人必看", ((TextView) newHand.findViewById(R.id.title)).getText().toString());

        MyTaskFragmentActivity task = Robolectric.buildActivity(MyTaskFragmentActivity.class).setup().get();
        assertTrue(task.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MyTaskFragment);
        assertEquals("我的任务", ((TextView) task.findViewById(R.id.title)).getText().toString());
        // performClick runs the listener synchronously, so isFinishing() is already true without
        // idling the looper.
        task.findViewById(R.id.back).performClick();
        assertTrue(task.isFinishing());
    }
}
