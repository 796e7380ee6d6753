/*
 * Drives OrderZhouBianActivity against the local StandInServer. setUp builds the activity and
 * waits until the fragments list exists and the tips bar is visible, which marks that the types
 * and tips have been bound. The tests cover the tips rule link, one tab per order type with the
 * static currentType following taps and swipes, the type picker popup with its arrow icon and
 * selection mark, and the extras passed to the calendar and search screens. Fields such as
 * fragments, order_tips_layout and down_arrow_img are read directly. The static currentType and
 * zhouBianOrderTypes carry state between activities in the process.
 */
package com.zenvorix.coopapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.fragment.OrderZhouBianFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OrderZhouBianActivityTest {

    private OrderZhouBianActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        activity = Robolectric.buildActivity(OrderZhouBianActivity.class).setup().get();
        // Waiting on both conditions guards against reading tabs or tips before their replies have
        // been bound.
        StandIn.idleUntil(() -> activity.fragments != null && activity.order_tips_layout.getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        // Lets ButterKnife's click debouncing, which is shared, take clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.stop();
    }

    private View title(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches only the indicator bar, by visible text, so each title must be unique there.
        // The count assertion names the text on failure.
        activity.fragment_order_zb_magic.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    @Test
    public void tipsRuleLinkOpensItsPage() {
        assertEquals("周边订单确认收货后次月25日结算", activity.order_tips_txt.getText().toString());
        assertEquals(View.VISIBLE, activity.order_tips_rule_layout.getVisibility());

        activity.order_tips_rule_layout.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is replayed into a real WebViewActivity to check which page it loads
        // and that its title bar is gone.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) web.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1:8080/h5/qyOrderRule.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.title_bar).getVisibility());
    }

    @Test
    public void oneTabPerTypeInSortOrder() {
        String[] names = {"美食", "休闲娱乐", "酒店", "丽人"};
        String[] types = {"1", "2", "3", "4"};
        assertEquals(4, activity.fragments.size());
        // Walking from the last tab to the first makes every tap change the page away from the
        // previous index, so a stale index cannot pass.
        for (int i = names.length - 1; i >= 0; i--) {
            title(names[i]).performClick();
            assertEquals(i, activity.order_zhoubian_content.getCurrentItem());
            // currentType is static and follows the selected tab. Tab i carries type i+1, which is
            // also the fragment's "type" argument.
            assertEquals(types[i], OrderZhouBianActivity.currentType);
            assertEquals(types[i], activity.fragments.get(i).getArguments().getString("type"));
        }
        // A swipe keeps the type and index as well; the search screen gets the index.
        activity.order_zhoubian_content.setCurrentItem(2);
        assertEquals("3", OrderZhouBianActivity.currentType);
        activity.findViewById(R.id.fragment_order_zb_search).performClick();
        // The default of -1 makes a missing extra fail rather than match index 0.
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("currentPos", -1));
    }

    private RecyclerView openPicker() {
        // Opening the picker flips the arrow to the up icon. getCreatedFromResId tells which
        // drawable resource produced the background.
        activity.findViewById(R.id.fragment_order_zb_typename).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.order_zb_up_back, shadowOf(activity.down_arrow_img.getBackground()).getCreatedFromResId());
        // The type list lives in the content view of the latest popup the application shadow
        // recorded.
        return (RecyclerView) popup().getContentView().findViewById(R.id.order_zb_type_popup_rv);
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private boolean marked(RecyclerView list, int position) {
        // The row for the current type is marked with View.setSelected. The row has to be laid
        // out, or findViewHolderForAdapterPosition returns null and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView.isSelected();
    }

    @Test
    public void typePickerMovesToTheChosenTab() {
        RecyclerView list = openPicker();
        assertTrue(popup().isShowing());
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(marked(list, 0));
        assertFalse(marked(list, 1));

        // Picking row 3 moves the pager, sets type "4", and closes the popup with the arrow turned
        // back down.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(3, activity.order_zhoubian_content.getCurrentItem());
        assertEquals("4", OrderZhouBianActivity.currentType);
        assertFalse(popup().isShowing());
        assertEquals(R.mipmap.order_zb_down_back, shadowOf(activity.down_arrow_img.getBackground()).getCreatedFromResId());

        // The blank area below the grid closes it.
        openPicker();
        popup().getContentView().findViewById(R.id.blank_layout).performClick();
        assertFalse(popup().isShowing());
        assertEquals(R.mipmap.order_zb_down_back, shadowOf(activity.down_arrow_img.getBackground()).getCreatedFromResId());
    }

    @Test
    public void pickerWaitsForTheTypes() {
        // Empties the static list of types, which an earlier activity in the process may have
        // filled. Holding the server keeps the reply from refilling it before the tap.
        OrderZhouBianActivity.zhouBianOrderTypes = new ArrayList<>();
        synchronized (StandIn.server()) {
            OrderZhouBianActivity early = Robolectric.buildActivity(OrderZhouBianActivity.class).setup().get();
            early.findViewById(R.id.fragment_order_zb_typename).performClick();
            // With no types the tap shows no popup, so the application has none recorded.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        }
    }

    @Test
    public void pickerMarksOnlyTheCurrentType() {
        // The current type follows a swipe as well as a pick.
        activity.order_zhoubian_content.setCurrentItem(2);
        RecyclerView list = openPicker();
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 2, marked(list, i));
        }
        // Picking row 1 closes the popup. Reopening it refreshes the marks, so only row 1 is
        // selected.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list = openPicker();
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 1, marked(list, i));
        }
    }

    @Test
    public void dateAndSearchOpenWithTheirValuesAndBackCloses() {
        activity.findViewById(R.id.fragment_order_zb_date).performClick();
        Intent calendar = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        // No dates have been chosen yet, so both extras are empty strings rather than null.
        assertEquals("", calendar.getStringExtra("startTime"));
        assertEquals("", calendar.getStringExtra("endTime"));
        // Idling lets the shared click debouncing take clicks again before the next performClick.
        shadowOf(Looper.getMainLooper()).idle();

        activity.order_zhoubian_content.setCurrentItem(1);
        OrderZhouBianFragment page = (OrderZhouBianFragment) activity.fragments.get(1);
        // After the second page's teamorder_btn is tapped, the search intent carries 1 both as
        // "currentPos", the pager index, and as "position".
        page.getView().findViewById(R.id.teamorder_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fragment_order_zb_search).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderZhouBianSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("currentPos", -1));
        assertEquals(1, search.getIntExtra("position", -1));
        shadowOf(Looper.getMainLooper()).idle();

        // back is a bound field, and its click finishes the activity.
        activity.back.performClick();
        assertTrue(activity.isFinishing());
    }
}
