/*
 * Checks that a message sent on MessageBus reaches only a BaseFragment that is still attached. Two
 * Probe fragments are added and one is removed; then a teamSearch message is sent. The test waits
 * until the live probe has recorded the message's obj, then requires that the removed probe
 * recorded nothing.
 */
package com.zenvorix.coopapp.defined;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Minimal subclass: an empty content view, plus a list that records every delivered message's
     * obj.
     */
    public static class Probe extends BaseFragment {
        final List<Object> events = new ArrayList<>();

        @Override
        public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(getActivity());
        }

        @Override
        public void onEventMessage(Message msg) {
            events.add(msg.obj);
        }
    }

    @Test
    public void busEventReachesLiveFragmentOnly() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Probe live = new Probe();
        Probe gone = new Probe();
        activity.getSupportFragmentManager().beginTransaction().add(live, "live").add(gone, "gone").commitNow();
        // Removed in a later commit, so gone was attached first and has to stop receiving after
        // removal.
        activity.getSupportFragmentManager().beginTransaction().remove(gone).commitNow();

        // The code is looked up by name through MessageCodes.codeOf; the receiver compares it
        // against msg.what.
        MessageBus.getInstance().sendMessage(MessageCodes.codeOf("teamSearch"), "138", 0);
        StandIn.idleUntil(() -> live.events.size() == 1);

        assertEquals("138", live.events.get(0));
        // Checked only after live has received, so a delivery to gone in the same dispatch would
        // already show here.
        assertEquals(0, gone.events.size());
    }
}
