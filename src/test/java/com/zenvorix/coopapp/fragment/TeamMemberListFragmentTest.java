/*
 * Robolectric tests for the team member list, TeamMemberListFragment, as shown by
 * TeamMemberListActivity and TeamMemberSearchListActivity and driven by ChooseDataActivity and
 * MessageBus messages. Screens are opened with pageType and title extras plus optional key-value
 * extras. Every controller is kept in opened, so tearDown destroys them before StandIn stops.
 * reload runs an action, then waits until the latest dialog has closed and StandIn settles, so a
 * later check sees the first page of the new request. names reads user names from the
 * BaseQuickAdapter's data rather than from views, while row reaches a bound view holder so its
 * links can be clicked.
 */
package com.zenvorix.coopapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.activity.ChooseDataActivity;
import com.zenvorix.coopapp.activity.PosterActivity;
import com.zenvorix.coopapp.activity.TeamMemberListActivity;
import com.zenvorix.coopapp.activity.TeamMemberSearchListActivity;
import com.zenvorix.coopapp.bean.MemberListBean;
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
import java.util.Arrays;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

@RunWith(RobolectricTestRunner.class)
public class TeamMemberListFragmentTest {

    /**
     * This holds the controllers from start and from the recreate test; tearDown destroys each one
     * so no activity outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // A member-type-1 user is saved before any screen is built, so every list loads for that
        // user.
        UserSession.saveUserInfo(JSON.parseObject("{\"userid\":\"10086\",\"memberType\":\"1\"}", UserInfo.class));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        StandIn.stop();
    }

    /**
     * extras must hold an even number of strings; with an odd count, extras[i + 1] throws
     * ArrayIndexOutOfBoundsException.
     */
    private <T extends Activity> T open(Class<T> type, String pageType, String... extras) {
        Intent intent = new Intent().putExtra("pageType", pageType).putExtra("title", "团队成员");
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(type, intent);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static List<String> names(Activity page) {
        List<String> names = new ArrayList<>();
        RecyclerView list = page.findViewById(R.id.fragment_team_recycler);
        // Each row is cast to MemberListBean.DataBean, so the adapter must hold only those.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((MemberListBean.DataBean) row).getUserName());
        }
        return names;
    }

    /** Does what a tap does, then waits until the first page it asked for has arrived. */
    private static void reload(Runnable action) throws Exception {
        action.run();
        // reload is called with an empty action right after a screen opens, to wait for the load
        // the screen started itself.
        StandIn.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        StandIn.settle();
    }

    private static void click(View view) {
        view.performClick();
        // The idle runs work the click posted, such as starting an activity or showing a dialog,
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Activity page, int position) {
        return ((RecyclerView) page.findViewById(R.id.fragment_team_recycler))
                .findViewHolderForAdapterPosition(position).itemView;
    }

    private static int icon(Activity page, int id) {
        // getCreatedFromResId gives the resource the icon drawable came from, so it can be
        // compared with R.mipmap ids.
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listPagesRefreshesAndSortsByEachColumn() throws Exception {
        TeamMemberListActivity page = open(TeamMemberListActivity.class, "pageMember");
        reload(() -> { });
        // The pageMember list's first page holds 10 rows and hides layout_split.
        assertEquals(10, names(page).size());
        assertEquals("团队成员", ((TextView) page.findViewById(R.id.list_title)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.layout_split).getVisibility());
        assertEquals("王强", names(page).get(0));

        // Scrolling to the end loads page 2; the empty page 3 ends paging and keeps the rows.
        RecyclerView list = page.findViewById(R.id.fragment_team_recycler);
        list.scrollToPosition(9);
        // Scrolling to row 9, the last one, and idling a second lets load-more fetch page 2, whose
        // 3 rows bring the total to 13.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIn.idleUntil(() -> names(page).size() == 13);
        // Repeating the scroll to the end checks that nothing more is loaded or dropped once
        // paging has ended.
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(12);
            StandIn.settle();
        }
        assertEquals(13, names(page).size());

        // A pull hands the frame to its handler, the list.
        PtrFrameLayout ptr = page.findViewById(R.id.load_more_ptr_frame);
        // onRefreshBegin is called directly on the fragment in R.id.framelayout, in place of a
        // pull gesture, and the list goes back to its first page of 10.
        reload(() -> ((TeamMemberListFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.framelayout)).onRefreshBegin(ptr));
        assertEquals(10, names(page).size());

        // Each column flips between down and up: sortType 2/1, 4/3, 6/5.
        int[] titles = {R.id.fragment_team_title_one, R.id.fragment_team_title_one, R.id.fragment_team_title_two,
                R.id.fragment_team_title_two, R.id.fragment_team_title_three, R.id.fragment_team_title_three};
        int[] icons = {R.id.fragment_team_title_one_image, R.id.fragment_team_title_one_image,
                R.id.fragment_team_title_two_image, R.id.fragment_team_title_two_image,
                R.id.fragment_team_title_three_image, R.id.fragment_team_title_three_image};
        // firsts and shown are indexed with titles: tap i must put firsts[i] first and give
        // icons[i] the icon shown[i]. Column one starts sorted down, so its first tap shows up and
        // its second down_selected, while columns two and three show down_selected on their first
        // tap and up on their second.
        String[] firsts = {"小美", "王强", "阿秀", "小周", "阿杰", "丽丽"};
        int[] shown = {R.mipmap.up, R.mipmap.down_selected, R.mipmap.down_selected, R.mipmap.up,
                R.mipmap.down_selected, R.mipmap.up};
        for (int i = 0; i < titles.length; i++) {
            // title is copied to a local because the lambda needs an effectively final value.
            int title = titles[i];
            reload(() -> click(page.findViewById(title)));
            assertEquals(firsts[i], names(page).get(0));
            assertEquals(shown[i], icon(page, icons[i]));
        }
        // After the taps on column three, column one has gone back to the plain down icon, not
        // down_selected.
        assertEquals(R.mipmap.down, icon(page, R.id.fragment_team_title_one_image));
    }

    @Test
    public void emptyListsOfferToInvite() throws Exception {
        TeamMemberListActivity invite = open(TeamMemberListActivity.class, "pageInvite", "extensionId", "E204");
        reload(() -> { });
        // An empty invite list shows layout_split, hides the sort conditions and shows the invite
        // tip, and its button starts PosterActivity.
        assertEquals(View.VISIBLE, invite.findViewById(R.id.layout_split).getVisibility());
        assertEquals(View.GONE, invite.findViewById(R.id.condition_layout).getVisibility());
        assertEquals(invite.getString(R.string.text_empty_tip_invite_friend),
                ((TextView) invite.findViewById(R.id.empty_content)).getText().toString());
        click(invite.findViewById(R.id.empty_button));
        assertEquals(PosterActivity.class.getName(),
                shadowOf(invite).getNextStartedActivity().getComponent().getClassName());

        // A search that matches nothing shows the search tip rather than the invite tip.
        TeamMemberSearchListActivity search = open(TeamMemberSearchListActivity.class, "pageMember");
        ((EditText) search.findViewById(R.id.phone_edit)).setText("zzz");
        reload(() -> click(search.findViewById(R.id.app_phone_sure_tx)));
        assertEquals(search.getString(R.string.text_empty_tip_search_others),
                ((TextView) search.findViewById(R.id.empty_content)).getText().toString());
    }

    @Test
    public void filterBoundsComeBackAndStayThroughSorting() throws Exception {
        TeamMemberListActivity page = open(TeamMemberListActivity.class, "pageToday", "timeRange", "thisMonth");
        reload(() -> { });
        // The thisMonth range gives 8 rows, and the filter icon starts ChooseDataActivity with the
        // same pageType.
        assertEquals(8, names(page).size());
        click(page.findViewById(R.id.fragment_team_img));
        Intent choose = shadowOf(page).getNextStartedActivity();
        assertEquals("pageToday", choose.getStringExtra("pageType"));

        // The recorded intent is started as a real activity so its six fields can be filled: start
        // and end date, member count and contribution.
        ChooseDataActivity filter = start(ChooseDataActivity.class, choose);
        int[] fields = {R.id.choose_start_date, R.id.choose_end_date, R.id.choose_start_member,
                R.id.choose_end_member, R.id.choose_start_contribution, R.id.choose_end_contribution};
        String[] bounds = {"2026-12-02", "2026-12-16", "0", "10", "5", "100"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) filter.findViewById(fields[i])).setText(bounds[i]);
        }
        // Confirming finishes the filter, and the reloaded list keeps only the three rows within
        // the bounds.
        reload(() -> click(filter.findViewById(R.id.choose_sure)));
        assertTrue(filter.isFinishing());
        assertEquals(Arrays.asList("芳芳", "丽丽", "小周"), names(page));

        // A sort keeps the bounds; bounds meant for another page change nothing.
        reload(() -> click(page.findViewById(R.id.fragment_team_title_three)));
        // Two taps on the third column change the order but still give the same three rows, so the
        // bounds held across the sort.
        reload(() -> click(page.findViewById(R.id.fragment_team_title_three)));
        assertEquals(Arrays.asList("丽丽", "小周", "芳芳"), names(page));
        MessageBus.getInstance().sendMessage(MessageCodes.FILTER_CHANGED,
                new ArrayList<>(Arrays.asList("", "", "", "", "", "")), 0);
        // After a second of idling the list still has three rows, so this message left the page's
        // bounds as they were.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, names(page).size());
    }

    @Test
    public void boundsTakeNumbersAndOneTheServerCantReadEndsTheLoading() throws Exception {
        TeamMemberListActivity page = open(TeamMemberListActivity.class, "pageMember");
        reload(() -> { });
        ChooseDataActivity filter = start(ChooseDataActivity.class, new Intent().putExtra("pageType", "pageMember"));
        EditText count = filter.findViewById(R.id.choose_start_member);
        EditText contribution = filter.findViewById(R.id.choose_start_contribution);
        // Each field is given a non-digit character, 2, a point and 5: the member count keeps only
        // the digits, "25", while the contribution also keeps the point, "2.5".
        count.getText().append("十2.5");
        contribution.getText().append("十2.5");
        assertEquals("25", count.getText().toString());
        assertEquals("2.5", contribution.getText().toString());

        // Held, the stand-in can't answer before the check that the loading dialog is up.
        synchronized (StandIn.server()) {
            // This bound has a non-numeric start count; once the main looper runs, the loading
            // dialog is showing.
            MessageBus.getInstance().sendMessage(MessageCodes.FILTER_CHANGED,
                    new ArrayList<>(Arrays.asList("", "", "十", "", "", "")), 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
        // After the server is released, its answer closes the dialog and the list keeps its 10
        // rows.
        StandIn.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(10, names(page).size());
    }

    @Test
    public void searchSendsTheKeywordToItsOwnList() throws Exception {
        TeamMemberSearchListActivity search = open(TeamMemberSearchListActivity.class, "pageMember", "layer", "2");
        EditText field = search.findViewById(R.id.phone_edit);
        assertEquals("请输入昵称或手机号码", field.getHint().toString());
        click(search.findViewById(R.id.app_phone_sure_tx));
        // An empty keyword shows a toast whose text ends one character earlier than the hint, and
        // no rows load.
        assertEquals("请输入昵称或手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, names(search).size());

        // A name fragment matches two rows, and a full phone number matches one.
        field.setText("阿");
        reload(() -> click(search.findViewById(R.id.app_phone_sure_tx)));
        assertEquals(Arrays.asList("阿秀", "阿文"), names(search));
        field.setText("13900000303");
        reload(() -> click(search.findViewById(R.id.app_phone_sure_tx)));
        assertEquals(Arrays.asList("芳芳"), names(search));

        // A keyword for another page neither reloads this list nor leaves it loading.
        MessageBus.getInstance().sendMessage(MessageCodes.SEARCH_CHANGED, "阿", 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The check is that no dialog is left showing and the rows from the phone search stay.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("芳芳"), names(search));
    }

    @Test
    public void recreatedListScreensKeepOneList() {
        for (Class<? extends FragmentActivity> type : Arrays.asList(TeamMemberListActivity.class, TeamMemberSearchListActivity.class)) {
            ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(type,
                    new Intent().putExtra("pageType", "pageMember").putExtra("title", "团队成员")).setup();
            opened.add(controller);
            // recreate rebuilds the activity as on a configuration change; each host must end with
            // exactly one TeamMemberListFragment, and the failure message names the host.
            controller.recreate();
            int lists = 0;
            for (Object fragment : controller.get().getSupportFragmentManager().getFragments()) {
                lists += fragment instanceof TeamMemberListFragment ? 1 : 0;
            }
            assertEquals(type.getSimpleName(), 1, lists);
        }
    }

    @Test
    public void rowsOpenMemberDetailAndInviteDetail() throws Exception {
        TeamMemberListActivity page = open(TeamMemberListActivity.class, "pageMember", "layer", "1");
        reload(() -> { });
        assertEquals("注册时间：2026-12-15 21:05:00", ((TextView) row(page, 0).findViewById(R.id.user_time)).getText().toString());
        // The wait takes the latest dialog only once it has detail_name and is showing, which
        // passes over any other dialog shown before it.
        click(row(page, 0).findViewById(R.id.etailMember));
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.detail_name) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("王强", ((TextView) detail.findViewById(R.id.detail_name)).getText().toString());
        assertEquals("手机号：13800000203", ((TextView) detail.findViewById(R.id.detail_phone)).getText().toString());
        assertEquals("邀请人：E10086", ((TextView) detail.findViewById(R.id.detail_inviter)).getText().toString());
        click(detail.findViewById(R.id.detail_close));
        assertFalse(detail.isShowing());

        // member_etail starts TeamMemberListActivity for that member's invitees, with its
        // extension id and title as extras.
        click(row(page, 0).findViewById(R.id.member_etail));
        Intent invited = shadowOf(page).getNextStartedActivity();
        assertEquals("E203", invited.getStringExtra("extensionId"));
        assertEquals("邀请明细", invited.getStringExtra("title"));
        // Started as a real activity, the invite list shows the invitees, and their rows hide the
        // invite_etail link.
        TeamMemberListActivity list = start(TeamMemberListActivity.class, invited);
        reload(() -> { });
        assertEquals(Arrays.asList("阿秀", "大伟", "小林"), names(list));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.invite_etail).getVisibility());
    }
}
