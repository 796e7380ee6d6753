/*
 * Builds MainActivity with StandIn running and waits until the home list's adapter holds three
 * items. It keeps the handler of the fragment in main_container, so tests can post replies to it
 * directly. One test empties the home data held by StandIn's server, triggers a refresh and checks
 * that every section view is hidden. The others post SERVICE replies, and change the current user
 * before sending a pdd check and catching the broadcast it causes.
 */
package com.zenvorix.coopapp.defined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.activity.MainActivity;
import com.zenvorix.coopapp.bean.Service;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The home page's replies that its full data does not give: a page whose sections the stand-in's
 * data leaves empty, an unbound pdd user and (no request in the code asks for it) the SERVICE
 * reply, handed to the page as ApiClient hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRepliesTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Handler replies;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.fragment_one_parent_list);
        // Waiting for three items ensures the first home load has finished before the handler is
        // read or the data is changed.
        StandIn.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        replies = ((BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container)).handler;
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private void reply(int what, Object obj) {
        // Queued on the fragment's own handler; idling 100 ms of main looper time lets it run
        // along with any short delayed work it posts.
        Message.obtain(replies, what, obj).sendToTarget();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void sectionsWithoutEntriesAreHidden() throws Exception {
        // home.json is changed in place, so the next home request sees sections reduced to navList
        // and three lists emptied.
        JSONObject home = StandIn.server().data("home.json");
        home.getJSONObject("sections").keySet().retainAll(List.of("navList"));
        for (String list : new String[]{"timeBanners", "categories", "limitSlots"}) {
            home.getJSONArray(list).clear();
        }
        // The refresh message is sent and then pause and resume cycle the activity. The test waits
        // for ll_room, the last id in the list below, to be GONE before checking every section.
        MessageBus.getInstance().sendMessage(MessageCodes.HOME_NEED_REFRESH, true, 0);
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        StandIn.idleUntil(() -> activity.findViewById(R.id.ll_room).getVisibility() == android.view.View.GONE);
        for (int id : new int[]{R.id.onframgent_part01_bg_layout, R.id.frag01_big_banner_bg, R.id.frag01_big_banner_layout,
                R.id.frag01_adv_slide_layout, R.id.frag01_jt_layout_bg, R.id.frag01_middle_banner, R.id.frag01_jt_two_layout,
                R.id.frag01_jt_three_layout, R.id.topic_one_container, R.id.limittime_title, R.id.jt_two_ftv_layout,
                R.id.xianbao_layout, R.id.ll_hotsell, R.id.ll_video, R.id.ll_room}) {
            // The resource entry name is the failure message, so a failing assertion names the
            // view that stayed visible.
            assertEquals(activity.getResources().getResourceEntryName(id), android.view.View.GONE,
                    activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void serviceReplyShowsTheDialogOrNoService() {
        // A Service with no wxcode shows a toast; one with a wxcode opens a dialog showing that
        // code.
        reply(MessageCodes.SERVICE, new Service());
        assertEquals("暂无客服", ShadowToast.getTextOfLatestToast());
        Service service = new Service();
        service.setWxcode("coop_kefu");
        reply(MessageCodes.SERVICE, service);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("coop_kefu", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.service_wxcode)).getText().toString());
    }

    @Test
    public void unboundPddIsBroadcast() throws Exception {
        // The current user in user.json becomes 10010, so the pdd check must report that user as
        // unbound.
        StandIn.server().data("user.json").put("currentUserid", "10010");
        List<Object> sent = new ArrayList<>();
        // A handler of the test's own, registered on the bus, records only noPddAuth broadcasts.
        Handler bus = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MessageCodes.codeOf("noPddAuth")) {
                    sent.add(msg.obj);
                }
            }
        };
        MessageBus.getInstance().register(bus);
        MessageBus.getInstance().sendMessage(MessageCodes.CHECK_PDD_AUTH, null, 0);
        StandIn.idleUntil(() -> !sent.isEmpty());
        // Unregistered before the assertions, so a failing assertion never leaves the handler on
        // the shared bus.
        MessageBus.getInstance().unregister(bus);
        // The broadcast obj must carry code 601 and the user id, and no activity may be started
        // for it.
        assertTrue(sent.get(0).toString(), sent.get(0).toString().contains("\"code\":\"601\""));
        assertTrue(sent.get(0).toString().contains("10010"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
