/*
 * Robolectric tests for OneFragment390, the fragment MainActivity places in main_container.
 * start() builds the activity, polls until navAdapter is set, then advances the clock a second so
 * that layout, animations and the 500 ms click guards settle. tap() clicks, idles the same way and
 * returns the activity the click started. login() saves a user id into UserSession. Tests post
 * MessageBus codes to drive the refresh, the unread badge, the side advert and CHECK_PDD_AUTH, and
 * poll with StandIn.idleUntil for anything that follows a request.
 */
package com.zenvorix.coopapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.CoopApplication;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.activity.MainActivity;
import com.zenvorix.coopapp.activity.VideoDeliveryDetailActivity400;
import com.zenvorix.coopapp.bean.Advertising;
import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.session.UserSession;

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

@RunWith(RobolectricTestRunner.class)
public class OneFragment390Test {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private OneFragment390 fragment;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // The clock starts over with each test while the click guard keeps the last click's time:
        // a click now sets that time anew, and the taps come 1 s apart.
        AppConfig.isFastClick();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private void start() throws Exception {
        // setup runs the activity through create, start and resume, so the fragment's first load
        // has begun when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragment = (OneFragment390) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The tests read views that loading fills, so they wait for navAdapter before idling.
        StandIn.idleUntil(() -> fragment.navAdapter != null);
        idle();
    }

    /** Lets the views lay out, animations end and the click guards (500 ms) pass. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * getNextStartedActivity consumes the intent, so each tap returns only what that tap started,
     * or null.
     */
    private Intent tap(View view) {
        view.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void login() {
        // A saved user id alone is enough for the page to treat the user as logged in, so the same
        // taps then open their targets instead of LoginActivity.
        UserSession.saveUserInfo(JSON.parseObject("{\"userid\":\"10086\"}", UserInfo.class));
    }

    @Test
    public void sideAdvertisingSlidesOpensClosesAndPopsUp() throws Exception {
        start();
        assertEquals(View.VISIBLE, fragment.sliding_adv_layout.getVisibility());
        // The third argument decides the direction: 1 moves the side advert to a positive
        // translationX and 0 brings it back to 0.
        MessageBus.getInstance().sendMessage(MessageCodes.SLIDE_ADVERTISING, null, 1);
        idle();
        assertTrue(fragment.sliding_adv_layout.getTranslationX() > 0);
        MessageBus.getInstance().sendMessage(MessageCodes.SLIDE_ADVERTISING, null, 0);
        idle();
        assertEquals(0f, fragment.sliding_adv_layout.getTranslationX(), 0);

        // The side image opens its link through the EXTRA_URL extra. The close button hides the
        // layout and resets the static slidingAdState to 0.
        assertEquals("https://m.example.com/ad/float", tap(fragment.sliding_adv_img).getStringExtra(AppConfig.EXTRA_URL));
        tap(fragment.sliding_adv_close);
        assertEquals(View.GONE, fragment.sliding_adv_layout.getVisibility());
        assertEquals(0, OneFragment390.slidingAdState);

        // A popup advert with jumptype "1" opens LoginActivity while logged out. After login the
        // same tap opens its advertisementlink and closes the popup.
        fragment.showAdDialog(JSON.parseObject("{\"advimg\":\"p\",\"width\":80,\"height\":60,\"jumptype\":\"1\","
                + "\"advertisementlink\":\"https://m.example.com/pop\"}", Advertising.class));
        View ad = ShadowDialog.getLatestDialog().findViewById(R.id.ad);
        assertEquals("com.zenvorix.coopapp.activity.LoginActivity", tap(ad).getComponent().getClassName());
        login();
        assertEquals("https://m.example.com/pop", tap(ad).getStringExtra(AppConfig.EXTRA_URL));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loggedInLoadKeepsTemplateTokenAndUnreadBadge() throws Exception {
        login();
        start();
        // The token and the WeChat id both carry the user id 10086, so they come from requests
        // made for this user; the badge also waits on a request, hence the polling.
        StandIn.idleUntil(() -> UserSession.getToken().equals("tk10086M2001")
                && fragment.fragment_one_message_num.getVisibility() == View.VISIBLE);
        assertEquals("wx10086", UserSession.getWechatMicroId());
        assertTrue(CoopApplication.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE)
                .getString("template", "").contains("tpl2"));

        // Removing the saved userInfo logs the user out, and the next UPDATE_UNREAD hides the
        // badge.
        CoopApplication.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE).edit().remove("userInfo").commit();
        MessageBus.getInstance().sendMessage(MessageCodes.UPDATE_UNREAD, null, 0);
        idle();
        assertEquals(View.GONE, fragment.fragment_one_message_num.getVisibility());
    }

    @Test
    public void aLoginAfterTheTabWasMadeIsTheOneItsRequestsUse() throws Exception {
        start();
        // The login comes after the fragment was built, so the badge appearing shows that requests
        // read the current session rather than one captured at creation.
        login();
        MessageBus.getInstance().sendMessage(MessageCodes.UPDATE_UNREAD, null, 0);
        StandIn.idleUntil(() -> fragment.fragment_one_message_num.getVisibility() == View.VISIBLE);

        // HOME_NEED_REFRESH with true, then a pause and resume, reloads the page; the token ending
        // in 10010 shows the reload used the user saved in between.
        MessageBus.getInstance().sendMessage(MessageCodes.HOME_NEED_REFRESH, true, 0);
        idle();
        UserSession.saveUserInfo(JSON.parseObject("{\"userid\":\"10010\"}", UserInfo.class));
        controller.pause().resume();
        StandIn.idleUntil(() -> UserSession.getToken().equals("tk10010M2002"));
    }

    @Test
    public void pullToRefreshReloadsThePage() throws Exception {
        start();
        // The topic name is blanked so that the reload can be seen filling it again.
        fragment.topicOneName.setText("");
        // A pull released past the header's height starts the refresh (the frame's own gesture
        // handling), which calls the page's handler.
        fragment.onRefreshBegin(fragment.loadMorePtrFrame);
        StandIn.idleUntil(() -> fragment.topicOneName.getText().toString().equals("好物推荐"));
    }

    @Test
    public void offlineShowsTheMaskAndATapOnItReloads() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) CoopApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network makes the page treat the device as offline while it is built, so
        // it shows the mask and a network error toast; the original info is kept for restoring.
        shadowOf(manager).setActiveNetworkInfo(null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragment = (OneFragment390) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(View.VISIBLE, fragment.main_network_mask.getVisibility());
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());

        shadowOf(manager).setActiveNetworkInfo(network);
        // With the network restored, a tap on the mask hides it at once and reloads the page. The
        // page then shows hot-sell content and its latest dialog is closed.
        fragment.main_network_mask.performClick();
        assertEquals(View.GONE, fragment.main_network_mask.getVisibility());
        StandIn.idleUntil(() -> fragment.navAdapter != null);
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, fragment.hotSellLayout.getVisibility());
    }

    @Test
    public void tapsOpenWhatTheCodeNames() throws Exception {
        start();
        // Granted before the taps so that a target needing storage access opens without a
        // permission request.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ViewPager bannerPager = (ViewPager) fragment.bannerView.getChildAt(0);
        ViewPager middlePager = (ViewPager) fragment.middleBanner.getChildAt(0);
        RecyclerView icons = (RecyclerView) fragment.jgqPager.getChildAt(0);
        // views and opened are parallel arrays: tap i must start the activity named at opened[i].
        // intents keeps each started intent in the same order for the extra checks below.
        View[] views = {fragment.fragmentOneSearch, fragment.fragmentOneService, fragment.fragmentOneMessage,
                fragment.fragment_one_redpacket_img, fragment.hotSellLayout, fragment.videoDeliveryMore,
                row(fragment.videoDeliveryList, 1), fragment.liveInspectLayout, fragment.wireReportClickLayout,
                fragment.limitTimeLayout, fragment.topicOneLayout, bannerPager.getChildAt(0), middlePager.getChildAt(0),
                row(fragment.hotTopicTwoList, 0), row(fragment.hotTopicThreeList, 2), fragment.advImage, row(icons, 0)};
        String[] opened = {"MorePlSearchNewActivity", "MyTaskFragmentActivity", "LoginActivity", "RedPacketActivity",
                "HotSellFragmentActivity", "VideoDeliveryListActivity", "VideoDeliveryDetailActivity400",
                "LiveInspectListActivity", "AliAuthWebViewActivity", "LimitActivity", "WebViewActivity", "WebViewActivity",
                "WebViewActivity", "WebViewActivity", "WebViewActivity", "LoginActivity", "WebViewActivity"};
        List<Intent> intents = new ArrayList<>();
        for (int i = 0; i < views.length; i++) {
            Intent intent = tap(views[i]);
            assertEquals("tap " + i, "com.zenvorix.coopapp.activity." + opened[i], intent.getComponent().getClassName());
            intents.add(intent);
        }
        // Search opens with platType "-1" and isCheck false. The video row at adapter position 1
        // passes fq_cat "1" and that position as adapterPos.
        assertEquals("-1", intents.get(0).getStringExtra("platType"));
        assertFalse(intents.get(0).getBooleanExtra("isCheck", true));
        assertEquals("1", intents.get(6).getStringExtra("fq_cat"));
        assertEquals(1, intents.get(6).getIntExtra("adapterPos", 0));
        assertEquals("验货直播", intents.get(7).getStringExtra("name"));
        assertEquals("https://m.example.com/xianbao", intents.get(8).getStringExtra(AppConfig.EXTRA_URL));
        // The limited-time page receives the time of the first entry in the fragment's own
        // limitTimeList.
        assertEquals(fragment.limitTimeList.get(0).getTime(), intents.get(9).getStringExtra("time"));
        // links[k] is the URL expected from intents[10 + k], from the topic layout to the icon
        // row. Entry 5 is the advert image, which opened LoginActivity and so has no URL.
        String[] links = {"https://m.example.com/topic/good", "https://m.example.com/act/spring", "https://m.example.com/hot/1",
                "https://m.example.com/hot/two1", "https://m.example.com/hot/three3", null, "https://m.example.com/cat/tmcs"};
        for (int i = 0; i < links.length; i++) {
            assertEquals(links[i], intents.get(10 + i).getStringExtra(AppConfig.EXTRA_URL));
        }
        // Row 1 of the parent list is scrolled into view first so that its view holder exists.
        fragment.fragment_one_parent_list.scrollToPosition(1);
        idle();
        assertEquals("https://m.example.com/nav/1", tap(row(fragment.fragment_one_parent_list, 1)).getStringExtra(AppConfig.EXTRA_URL));
        login();
        // Once logged in, the message button opens NewsActivity instead of LoginActivity.
        assertEquals("com.zenvorix.coopapp.activity.NewsActivity", tap(fragment.fragmentOneMessage).getComponent().getClassName());

        // The video page shows the video it was opened on.
        VideoDeliveryDetailActivity400 video = Robolectric.buildActivity(VideoDeliveryDetailActivity400.class, intents.get(6)).setup().get();
        assertEquals("免手洗懒人拖把", ((TextView) video.findViewById(R.id.page_text)).getText().toString());
    }

    @Test
    public void bannerJumpNeedingLoginOpensLoginFirst() throws Exception {
        start();
        ViewPager bannerPager = (ViewPager) fragment.bannerView.getChildAt(0);
        // Banner page 1 needs a login: logged out it opens LoginActivity, and logged in it opens
        // NewHandListActivity with the banner's id and title.
        assertEquals("com.zenvorix.coopapp.activity.LoginActivity", tap(bannerPager.getChildAt(1)).getComponent().getClassName());
        login();
        Intent intent = tap(bannerPager.getChildAt(1));
        assertEquals("com.zenvorix.coopapp.activity.NewHandListActivity", intent.getComponent().getClassName());
        assertEquals("b2", intent.getStringExtra("id"));
        assertEquals("新人必看", intent.getStringExtra("title"));
    }

    @Test
    public void eventsReloadAndCheckPddBinding() throws Exception {
        start();
        fragment.topicOneName.setText("");
        MessageBus.getInstance().sendMessage(MessageCodes.HOME_NEED_REFRESH, true, 0);
        idle();
        controller.pause().resume();
        StandIn.idleUntil(() -> fragment.topicOneName.getText().toString().equals("好物推荐"));

        // After CHECK_PDD_AUTH the test waits for the page to start MorePlatformNewActivity340
        // with type 1.
        MessageBus.getInstance().sendMessage(MessageCodes.CHECK_PDD_AUTH, null, 0);
        StandIn.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zenvorix.coopapp.activity.MorePlatformNewActivity340", intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("type", 0));
    }
}
