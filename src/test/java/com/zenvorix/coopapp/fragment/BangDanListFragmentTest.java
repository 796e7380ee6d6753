/*
 * Robolectric tests for the ranking tabs inside HotSellFragmentActivity. The static
 * BangDanTabFragment.cpsType picks the platform before the activity is built, and each pager page
 * is found through the child fragment manager by its pager tag. Lists fill after requests return,
 * so the tests poll with StandIn.idleUntil. A page shows a skeleton list until its tab becomes
 * current, appends rows as the list reaches its end, starts over on pull to refresh, and opens
 * goods details by id.
 */
package com.zenvorix.coopapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.activity.CommodityActivityPJW;
import com.zenvorix.coopapp.activity.HotSellFragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

@RunWith(RobolectricTestRunner.class)
public class BangDanListFragmentTest {

    private HotSellFragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // Reset before every test because the field is static and some tests change it.
        BangDanTabFragment.cpsType = "jd";
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** The tab's page i, as the pager made it. */
    private View page(int i) {
        // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager id, a colon
        // and the position. Its default offscreen limit of one means page 1 already exists right
        // after setup.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.bangdan_pager + ":" + i).getView();
    }

    private RecyclerView loadedList() throws Exception {
        activity = Robolectric.buildActivity(HotSellFragmentActivity.class).setup().get();
        RecyclerView list = page(0).findViewById(R.id.fragment_four_one_list);
        // The first page's list fills only after its request returns, so this waits for at least
        // one row.
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Scrolls down, as a user would, until the 23 goods of the ranking are all in the list. */
    private void scrollThroughAll(RecyclerView list) throws Exception {
        // Each poll scrolls to the last row so that the list asks for the next page, and polling
        // stops once all 23 rows are in.
        StandIn.idleUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == 23;
        });
    }

    private String title(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_bangdan_title)).getText().toString();
    }

    @Test
    public void skeletonGivesWayToTheRankingWhenItsTabIsShown() throws Exception {
        loadedList();
        // The latest dialog, whatever it was, is closed once the first tab has loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView skeleton = page(1).findViewById(R.id.fragment_four_skeleton_list);
        RecyclerView list = page(1).findViewById(R.id.fragment_four_one_list);
        // Tab 1 is created next to tab 0 but not yet current, so it holds ten skeleton rows and no
        // data until its tab is selected.
        assertEquals(View.VISIBLE, skeleton.getVisibility());
        assertEquals(10, skeleton.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemCount());

        ((ViewPager) activity.findViewById(R.id.bangdan_pager)).setCurrentItem(1);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(View.GONE, skeleton.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("电热水壶", title(list, 0));
        // Ranks are one-based: adapter position 1 shows rank "2".
        TextView rank = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_bangdan_rank);
        assertEquals("2", rank.getText().toString());
    }

    @Test
    public void loadMoreAppendsPagesToTheEndAndRefreshStartsOver() throws Exception {
        RecyclerView list = loadedList();
        scrollThroughAll(list);
        // Twenty more scrolls to the end, each with time for a request to finish, must add no rows
        // once the last page is in.
        for (int i = 0; i < 20; i++) {
            list.scrollToPosition(22);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(23, list.getAdapter().getItemCount());
        // Appended rows keep their order after the earlier ones, so row 20 is the expected item.
        assertEquals("台灯", title(list, 20));

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        PtrFrameLayout ptr = page(0).findViewById(R.id.load_more_ptr_frame);
        // Without animation: the fake clock of the test would never end the header's scrolling.
        ptr.setDurationToClose(0);
        ptr.setDurationToCloseHeader(0);
        // A drag of 800 pixels down from near the top, then a release, makes the frame start its
        // refresh.
        ptr.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 850, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 850, 0));
        // The refresh replaces all 23 rows with the first page alone, so the count drops and row 0
        // is again the ranking's first goods.
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() < 23);
        assertEquals("保温杯", title(list, 0));
    }

    @Test
    public void rankingWithoutGoodsShowsNoData() throws Exception {
        BangDanTabFragment.cpsType = "tb";
        activity = Robolectric.buildActivity(HotSellFragmentActivity.class).setup().get();
        // The warning view is polled for because it is found only after the empty ranking for "tb"
        // has been handled.
        StandIn.idleUntil(() -> page(0).findViewById(R.id.warning_text_result) != null);

        TextView warning = page(0).findViewById(R.id.warning_text_result);
        assertEquals("暂无数据", warning.getText().toString());
        assertTrue(warning.isShown());
    }

    @Test
    public void returnTopShowsFromTheTenthRowAndScrollsBack() throws Exception {
        RecyclerView list = loadedList();
        scrollThroughAll(list);
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        View returnTop = page(0).findViewById(R.id.return_top);
        // With position 9 first visible, return_top stays hidden and with 10 it shows. A tap on it
        // scrolls back to position 0 and hides it again.
        manager.scrollToPositionWithOffset(9, 0);
        StandIn.idleUntil(() -> manager.findFirstVisibleItemPosition() == 9);
        assertEquals(View.GONE, returnTop.getVisibility());
        manager.scrollToPositionWithOffset(10, 0);
        StandIn.idleUntil(() -> manager.findFirstVisibleItemPosition() == 10);
        assertEquals(View.VISIBLE, returnTop.getVisibility());

        returnTop.performClick();
        StandIn.idleUntil(() -> manager.findFirstVisibleItemPosition() == 0);
        assertEquals(View.GONE, returnTop.getVisibility());
    }

    @Test
    public void goodsTapOpensItsDetailById() throws Exception {
        RecyclerView list = loadedList();
        // Position 2 holds goods jd1003, and the tap passes that id as GoodsId and the current
        // cpsType as type to CommodityActivityPJW.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityActivityPJW.class.getName(), started.getComponent().getClassName());
        assertEquals("jd1003", started.getStringExtra("GoodsId"));
        assertEquals("jd", started.getStringExtra("type"));
    }

    @Test
    public void dmjTabLoadsHotGoodsOfTheHotTypeFromEveryPlatform() throws Exception {
        // The "dmj" tab puts hot goods from every platform into one list of four.
        BangDanTabFragment.cpsType = "dmj";
        RecyclerView list = loadedList();

        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("大牌电动牙刷", title(list, 0));
        assertEquals("大牌坚果礼盒", title(list, 3));
    }
}
