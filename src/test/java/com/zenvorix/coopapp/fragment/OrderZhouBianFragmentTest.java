/*
 * Robolectric tests for the order screen's page, which switches between my orders and team orders,
 * and for the status tabs on the team page. setUp starts StandIn, builds OrderZhouBianActivity,
 * waits until its pager has an adapter, and takes item 0 as the page under test. openTeamOrders
 * and status reach nested fragments through ProfitPagerAdapter.getItem, so they read the same
 * fragment instances the pagers show. Several checks read static fields
 * (OrderZhouBianActivity.currentPosition, OrderFragment_Team.currentTab, OrderActivity.startTime
 * and orderType), so what one step writes there is what later steps of the same test read.
 */
package com.zenvorix.coopapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.activity.CalendarActivity;
import com.zenvorix.coopapp.activity.OrderActivity;
import com.zenvorix.coopapp.activity.OrderZhouBianActivity;
import com.zenvorix.coopapp.adapter.ProfitPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OrderZhouBianFragmentTest {

    private OrderZhouBianFragment page;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        OrderZhouBianActivity activity = Robolectric.buildActivity(OrderZhouBianActivity.class).setup().get();
        ViewPager types = (ViewPager) activity.findViewById(R.id.order_zhoubian_content);
        // The pager may still lack an adapter when setup() returns, so the test idles until one is
        // set before casting it.
        StandIn.idleUntil(() -> types.getAdapter() != null);
        page = (OrderZhouBianFragment) ((ProfitPagerAdapter) types.getAdapter()).getItem(0);
    }

    @After
    public void tearDown() {
        // Lets ButterKnife's click debouncing, which is shared, take clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.stop();
    }

    /**
     * The idle runs work that the click posted to the main looper, so the pager has switched
     * before item 1, the team orders fragment, is returned.
     */
    private OrderFragment_Team openTeamOrders() {
        page.teamorder_btn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (OrderFragment_Team) ((ProfitPagerAdapter) page.orderContent.getAdapter()).getItem(1);
    }

    /**
     * The index follows the tab order of the team fragment's own pager; for example, 3 is the
     * fourth tab, which is the settled tab clicked in a test below.
     */
    private static OrderFragment_TeamFragment status(OrderFragment_Team team, int index) {
        return (OrderFragment_TeamFragment) ((ProfitPagerAdapter) team.fragmentOrderTeamContent.getAdapter()).getItem(index);
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so a count of 1 means the title
     * appears once, and a title that is part of a longer title would count both.
     */
    private static int titleCount(View tabs, String text) {
        ArrayList<View> found = new ArrayList<>();
        tabs.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    @Test
    public void myAndTeamButtonsAndSwipesSwitchPagesAndLooks() {
        // The selected button gets white bold text and a background, and the other gets grey
        // normal text and none; the static currentPosition follows the pager.
        openTeamOrders();
        assertEquals(1, page.orderContent.getCurrentItem());
        assertEquals(1, OrderZhouBianActivity.currentPosition);
        assertEquals(0xFFFFFFFF, page.teamorder_btn_txt.getCurrentTextColor());
        assertEquals(0xFF666666, page.myorder_btn_txt.getCurrentTextColor());
        assertEquals(Typeface.defaultFromStyle(Typeface.BOLD), page.teamorder_btn_txt.getTypeface());
        assertEquals(Typeface.defaultFromStyle(Typeface.NORMAL), page.myorder_btn_txt.getTypeface());
        assertNotNull(page.teamorder_btn.getBackground());
        assertNull(page.myorder_btn.getBackground());

        // Selecting page 0 directly, as a swipe would, must restyle the buttons and update
        // currentPosition just as a click does.
        page.orderContent.setCurrentItem(0);
        assertEquals(0, OrderZhouBianActivity.currentPosition);
        assertEquals(0xFFFFFFFF, page.myorder_btn_txt.getCurrentTextColor());
        assertEquals(0xFF666666, page.teamorder_btn_txt.getCurrentTextColor());
        assertNull(page.teamorder_btn.getBackground());

        // Idling between the two clicks lets the second click count despite the debouncing
        // described in tearDown; the switch back to 0 is visible without another idle.
        page.teamorder_btn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.myorder_btn.performClick();
        assertEquals(0, page.orderContent.getCurrentItem());
        assertNotNull(page.myorder_btn.getBackground());
    }

    @Test
    public void teamOrdersOfTypeEightHaveTheirStatusTabsAndTellTheSelectedPage() {
        OrderFragment_Team team = openTeamOrders();
        // On this screen the team page shows exactly these five status titles, and the lack of 已收货
        // sets it apart from the general set checked in the next test.
        for (String title : new String[]{"全部", "已付款", "已完成", "已结算", "已失效"}) {
            assertEquals(title, 1, titleCount(team.fragmentOrderTeamMagic, title));
        }
        assertEquals(0, titleCount(team.fragmentOrderTeamMagic, "已收货"));

        ArrayList<View> settled = new ArrayList<>();
        team.fragmentOrderTeamMagic.findViewsWithText(settled, "已结算", View.FIND_VIEWS_WITH_TEXT);
        // Clicking the title moves the inner pager to index 3 and stores 3 in the static
        // OrderFragment_Team.currentTab.
        settled.get(0).performClick();
        assertEquals(3, team.fragmentOrderTeamContent.getCurrentItem());
        assertEquals(3, OrderFragment_Team.currentTab);
        team.fragmentOrderTeamContent.setCurrentItem(0);
        // A page selected again takes up the date range as it is then.
        OrderActivity.startTime = "2026-12-01";
        team.fragmentOrderTeamContent.setCurrentItem(3);
        assertEquals("2026-12-01", status(team, 3).startTime);
        // Page 0 was last selected before startTime changed, so it keeps the empty value it
        // started with.
        assertEquals("", status(team, 0).startTime);
    }

    @Test
    public void otherOrderTypesHaveTheGeneralStatusTitles() {
        // orderType is static and is set before the fragment is made, so its tabs are built from
        // type 1; commitNow attaches the fragment at once in a plain FragmentActivity, so its
        // views exist for the checks.
        OrderActivity.orderType = 1;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderFragment_Team team = OrderFragment_Team.newInstance("1");
        host.getSupportFragmentManager().beginTransaction().add(team, "team").commitNow();
        // In the general set, 已收货 and 已退款 take the places of 已完成 and 已失效.
        for (String title : new String[]{"全部", "已付款", "已收货", "已结算", "已退款"}) {
            assertEquals(title, 1, titleCount(team.fragmentOrderTeamMagic, title));
        }
        assertEquals(0, titleCount(team.fragmentOrderTeamMagic, "已失效"));
    }

    @Test
    public void pickedDateRangeReachesEveryTeamPage() throws Exception {
        OrderFragment_Team team = openTeamOrders();
        Intent intent = new Intent().putExtra("startTime", "2026-12-01").putExtra("endTime", "2026-12-15");
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        DatePicker end = (DatePicker) calendar.findViewById(R.id.calendar_end);
        // The end picker shows the day from the endTime extra; DatePicker months are zero-based,
        // so month 11 in updateDate is the twelfth month, matching the 12 in the expected end
        // string, with day 20.
        assertEquals(15, end.getDayOfMonth());
        end.updateDate(2026, 11, 20);
        calendar.findViewById(R.id.calendar_sure).performClick();
        assertTrue(calendar.isFinishing());

        // The new range reaches the team pages only after the calendar finishes, so the test waits
        // for the last page (index 4) to take the end time and then checks all five.
        StandIn.idleUntil(() -> "2026-12-20".equals(status(team, 4).endTime));
        for (int i = 0; i < 5; i++) {
            assertEquals("2026-12-01", status(team, i).startTime);
            assertEquals("2026-12-20", status(team, i).endTime);
        }
    }
}
