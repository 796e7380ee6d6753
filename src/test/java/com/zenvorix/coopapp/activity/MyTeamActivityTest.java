/*
 * Drives MyTeamActivity against the local StandInServer with a UserInfo saved in UserSession. Its
 * memberType decides whether the pager has only the own-team tab or the area tab as well. open()
 * saves the user, builds the activity, records its controller so tearDown can destroy it, and
 * waits until each present tab shows a team total. myTeam(), area(), text() and row() then reach
 * into the fragments' views. The tests cover tab switching, the overview figures, the superior's
 * card and its copy buttons, the upgrade dialogs, the poster screen, a refresh event that saves
 * the server's user, and the extras each tile passes on.
 */
package com.zenvorix.coopapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.fragment.AreaMyTeamFragment;
import com.zenvorix.coopapp.fragment.AreaTeamFragment;
import com.zenvorix.coopapp.session.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest {

    /**
     * Holds the activity from the latest open(). A second open() within one test replaces it,
     * while the earlier activity stays in opened.
     */
    private MyTeamActivity activity;
    /**
     * Collects every controller built here, so tearDown destroys all of them, including both
     * activities when a test opens twice.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        // Destroys the activities while the server is still up, before stop() idles the looper and
        // closes the server.
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        StandIn.stop();
    }

    /** Opens the page as a user of memberType and waits until every tab shows its team. */
    private void open(String memberType) throws Exception {
        // Saved before the activity is built, so the new activity reads this user. Only userid,
        // merchantid and memberType are given, and the other UserInfo fields keep their defaults.
        UserSession.saveUserInfo(JSON.parseObject("{\"userid\":\"10086\",\"merchantid\":\"M2001\",\"memberType\":\""
                + memberType + "\"}", UserInfo.class));
        ActivityController<MyTeamActivity> controller = Robolectric.buildActivity(MyTeamActivity.class).setup();
        opened.add(controller);
        activity = controller.get();
        // area() is null when there is only one tab, and then only the own-team total is awaited.
        // With memberType "4" both totals must be non-empty.
        StandIn.idleUntil(() -> text(myTeam(), R.id.team_total_num).length() > 0
                && (area() == null || text(area(), R.id.team_total_num).length() > 0));
        // One more second of looper time runs the work posted after binding, such as list layout,
        // before the tests read any rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View myTeam() {
        // Assumes the own-team fragment is the first fragment the manager reports.
        return activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private View area() {
        // Finds the area fragment by type rather than by position. It returns null when the
        // memberType gives a single tab.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AreaTeamFragment) {
                return f.getView();
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(View root, int list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws NullPointerException for a missing position.
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        view.performClick();
        // Idling after the click runs whatever the listener posted, such as showing a dialog or
        // re-enabling clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void memberTypeFourGetsTwoTabsSwitchedByTapAndSwipe() throws Exception {
        // memberType "1" gives a one-page pager with the plain title shown and the area title
        // layout gone.
        open("1");
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_tem_title_text).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.quyu_title_layout).getVisibility());

        // Opening again in the same test builds a second activity, so the pager and the title
        // views must be looked up afresh.
        open("4");
        pager = activity.findViewById(R.id.viewpager);
        TextView mine = activity.findViewById(R.id.my_team_text);
        TextView areaTab = activity.findViewById(R.id.quyu_team_text);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.quyu_title_layout).getVisibility());
        // A tap on the area title moves the pager to page 1 and turns that title 0xFFFFFFFF.
        click(areaTab);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(0xFFFFFFFF, areaTab.getCurrentTextColor());
        // Changing the page in code, without any tap, must recolour the titles as well: the
        // selected one white, the other 0xFF333333.
        pager.setCurrentItem(0);
        assertEquals(0xFFFFFFFF, mine.getCurrentTextColor());
        assertEquals(0xFF333333, areaTab.getCurrentTextColor());

        // Back finishes the activity, but tearDown still destroys it through opened.
        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void overviewsShowTheTeamAndTheArea() throws Exception {
        open("4");
        View mine = myTeam();
        // Money is shown with a yen sign and two decimals. The figures are the ones the
        // StandInServer serves.
        assertEquals("13", text(mine, R.id.team_total_num));
        assertEquals("¥920.90", text(mine, R.id.month_money));
        // today, yesterday and this month, counted on the data's day
        assertEquals("3", text(row(mine, R.id.my_team_today_recycler, 0), R.id.member_counts));
        // Row 1 checks a title rather than a count, which pins the tile order.
        assertEquals("昨日新增", text(row(mine, R.id.my_team_today_recycler, 1), R.id.member_title));
        assertEquals("8", text(row(mine, R.id.my_team_today_recycler, 2), R.id.member_counts));
        // layer 1 is full, layer 2 is not
        View full = row(mine, R.id.fragment_my_team_recycler, 0);
        View open = row(mine, R.id.fragment_my_team_recycler, 1);
        assertEquals("¥583.50", text(full, R.id.TD_money));
        // A full layer shows unlock_num with its full text. A layer that is not full hides it
        // entirely (GONE), as checked two lines below.
        assertEquals("已满", text(full, R.id.unlock_num));
        assertEquals(View.VISIBLE, full.findViewById(R.id.unlock_num).getVisibility());
        assertEquals("8", text(open, R.id.member_counts));
        assertEquals(View.GONE, open.findViewById(R.id.unlock_num).getVisibility());

        View area = area();
        assertEquals("8", text(area, R.id.team_total_num));
        assertEquals("7", text(area, R.id.quyuyouxiao_num_text));
        assertEquals("¥820.00", text(area, R.id.month_money));
        assertEquals("本月区域团队贡献", text(area, R.id.month_money_title));
        // The area tab hides its invite button and uses its own title for the monthly money.
        assertEquals(View.GONE, area.findViewById(R.id.team_invite_btn).getVisibility());
        View members = row(area, R.id.fragment_my_team_recycler, 0);
        assertEquals("普通会员", text(members, R.id.area_member_title));
        assertEquals("7", text(members, R.id.order_counts));
        assertEquals("¥23.80", text(members, R.id.contribution_money));
    }

    /** Opens the superior's card, copies both values and closes it. */
    private void checkCard(View opener, int name, int copyWx, int copyCode, int close) throws Exception {
        // The card's content may appear only after a reply, so the wait is for a dialog that
        // contains the name view, not just for any latest dialog.
        click(opener);
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(name) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals("张老师", ((TextView) card.findViewById(name)).getText().toString());
        // The clipboard is the application's single service, so each copy overwrites the previous
        // primary clip.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        click(card.findViewById(copyWx));
        assertEquals("zhang_t9000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The second copy replaces the first, so the clip then holds only the code.
        click(card.findViewById(copyCode));
        assertEquals("E9000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast uses a custom LinearLayout whose second child carries the message.
        LinearLayout toast = (LinearLayout) ShadowToast.getLatestToast().getView();
        assertEquals("复制成功", ((TextView) toast.getChildAt(1)).getText().toString());
        click(card.findViewById(close));
        assertFalse(card.isShowing());
    }

    @Test
    public void superiorCardCopiesAndCloses() throws Exception {
        open("4");
        // The two tabs open the card from different views and use different ids, which is why
        // checkCard takes all of them as arguments.
        checkCard(myTeam().findViewById(R.id.tv_my_team_extension_invite_code), R.id.tv_uplevel_name,
                R.id.btn_copy_teamcode, R.id.btn_copy, R.id.close_modify_invite_code);
        // The area tab hides its opener; its card is the share layout.
        checkCard(area().findViewById(R.id.invite_layout), R.id.share_username_text,
                R.id.copy_invite_code_btn, R.id.copy_extension_btn, R.id.close_img);
    }

    @Test
    public void upgradeOpensDialogAndInviteOpensPoster() throws Exception {
        open("4");
        // The upgrade dialog appears within the click and one idle, so no wait comes before
        // getLatestDialog().
        click(myTeam().findViewById(R.id.extension_upgrade));
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue(upgrade.isShowing());
        click(upgrade.findViewById(R.id.close));
        assertFalse(upgrade.isShowing());
        click(area().findViewById(R.id.team_update_btn));
        // The area tab's button opens a new dialog instance rather than showing the closed one
        // again.
        assertNotSame(upgrade, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Robolectric only records the PosterActivity intent and does not launch the screen.
        click(myTeam().findViewById(R.id.tv_poster));
        assertEquals(PosterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshEventSavesTheServersUser() throws Exception {
        open("4");
        // The event leads to a user-info request. The server's user has memberType "1", which
        // replaces the "4" that open() saved.
        MessageBus.getInstance().sendMessage(MessageCodes.REFRESH_USER_INFO, null, 0);
        // Waits for the saved session to change, and fails after five seconds if nothing is saved.
        StandIn.idleUntil(() -> "1".equals(UserSession.getUserInfo().getMemberType()));
    }

    @Test
    public void tilesOpenTheListWithTheirExtras() throws Exception {
        open("4");
        // Own-team tiles send a time range, a title and a page type. The matching area tile sends
        // the range with an area suffix.
        click(row(myTeam(), R.id.my_team_today_recycler, 0));
        Intent today = shadowOf(activity).getNextStartedActivity();
        assertEquals("today", today.getStringExtra("timeRange"));
        assertEquals("今日新增", today.getStringExtra("title"));
        assertEquals("pageToday", today.getStringExtra("pageType"));
        click(row(area(), R.id.my_team_today_recycler, 0));
        assertEquals("today-area", shadowOf(activity).getNextStartedActivity().getStringExtra("timeRange"));

        // Layer rows pass their 1-based layer as a string, so row 1 sends "2".
        click(row(myTeam(), R.id.fragment_my_team_recycler, 1));
        Intent layer = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", layer.getStringExtra("layer"));
        assertEquals("pageMember", layer.getStringExtra("pageType"));
        // Area member rows pass a member type code and its title instead of a layer.
        click(row(area(), R.id.fragment_my_team_recycler, 0));
        Intent type = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", type.getStringExtra("memberTypeCode"));
        assertEquals("普通会员", type.getStringExtra("title"));
    }

    @Test
    public void areaMyTeamFragmentInflatesItsList() {
        UserSession.saveUserInfo(new UserInfo());
        // PosterActivity only serves as a host here. A blank UserInfo is saved so the session is
        // not empty.
        ActivityController<PosterActivity> controller = Robolectric.buildActivity(PosterActivity.class).setup();
        opened.add(controller);
        PosterActivity host = controller.get();
        AreaMyTeamFragment fragment = new AreaMyTeamFragment();
        // commitNow() runs the transaction synchronously. Without a container id the fragment
        // still creates its view, which the assertion then reads.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "area").commitNow();
        assertTrue(((RecyclerView) fragment.getView().findViewById(R.id.recyclerview)).getAdapter() != null);
    }
}
