/*
 * Robolectric tests for TicketBannerDialog and ZhiXianDialog. StandIn is started before the
 * activity is built and stopped afterwards. Ticket images are requested under
 * AppConfig.apiBaseUrl, so the banner test polls with StandIn.idleUntil until TicketBannerDialog's
 * static bitmaps array holds both images. The ticket dialog takes a JSON array of image URLs, and
 * the title, the dots and the square-code layout all follow the array's length. The ZhiXian dialog
 * takes a JSON object of finished and target counts plus a condition list that is shown in a
 * RecyclerView.
 */
package com.zenvorix.coopapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.activity.ApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import uk.co.senab.photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class TicketZhiXianDialogsTest {

    private ApplyActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        activity = Robolectric.buildActivity(ApplyActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Sends a down and an up at the same point 50 ms apart, then advances the main looper by a
     * second so that tap handling posted with a delay has run before the caller checks the dialog.
     */
    private void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    @Test
    public void ticketCodesPageWithTitleAndDotsAndATapOutsideCloses() throws Exception {
        String ticket = AppConfig.apiBaseUrl + "files/ticket.png";
        // The second URL differs only by a query string, so both entries load the same image while
        // still making two pages.
        TicketBannerDialog dialog = new TicketBannerDialog(activity, "[\"" + ticket + "\",\"" + ticket + "?n=2\"]");
        dialog.showDialog();
        ViewGroup dots = (ViewGroup) dialog.findViewById(R.id.indicator_layout);
        // With two codes the title is numbered from 1, square_code_layout is hidden, and one dot
        // is added per code.
        assertEquals("取票码1", text(dialog, R.id.page_title));
        assertEquals(View.GONE, dialog.findViewById(R.id.square_code_layout).getVisibility());
        assertEquals(2, dots.getChildCount());

        ViewPager pager = (ViewPager) ((ViewGroup) dialog.findViewById(R.id.banner)).getChildAt(0);
        // The bitmaps are filled after the requests finish and are static, so the test reads them
        // straight from the class.
        StandIn.idleUntil(() -> TicketBannerDialog.bitmaps[0] != null && TicketBannerDialog.bitmaps[1] != null);
        assertEquals(1080, TicketBannerDialog.bitmaps[0].getWidth());
        pager.setCurrentItem(1);
        // Moving the pager to page 1 changes the title to that page's one-based number.
        assertEquals("取票码2", text(dialog, R.id.page_title));

        PhotoView page = (PhotoView) pager.getChildAt(0);
        // A tap on the middle of the photo keeps the dialog; a tap at the page's corner, away from
        // the image, dismisses it.
        tap(page, page.getWidth() / 2f, page.getHeight() / 2f);
        assertTrue("a tap on the photo keeps it open", dialog.isShowing());
        tap(page, 1, 1);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oneTicketCodeShowsNoDots() {
        TicketBannerDialog dialog = new TicketBannerDialog(activity, "[\"" + AppConfig.apiBaseUrl + "files/ticket.png\"]");
        dialog.showDialog();

        // One code gives an unnumbered title, shows square_code_layout and adds no dots.
        assertEquals("取票码", text(dialog, R.id.page_title));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.square_code_layout).getVisibility());
        assertEquals(0, ((ViewGroup) dialog.findViewById(R.id.indicator_layout)).getChildCount());
    }

    @Test
    public void zhiXianShowsTheProgressFiguresAndTheConditions() {
        // Counts arrive as strings in the JSON; the test joins the completed and target texts with
        // nothing between them, so the slash in "8/10" comes from one of the two views.
        ZhiXianDialog dialog = new ZhiXianDialog(activity, "{\"finishTeamUserNum\":\"8\","
                + "\"targetTeamUserNum\":\"10\",\"finishTeamAreaUserNum\":\"3\",\"targetTeamAreaUserNum\":\"5\","
                + "\"lineConditionList\":[{\"conditionName\":\"直属合伙人\",\"finishNum\":\"2\",\"targetNum\":\"3\"},"
                + "{\"conditionName\":\"团队订单\",\"finishNum\":\"40\",\"targetNum\":\"50\"}]}");
        dialog.showDialog();
        // Idling lets the RecyclerView lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8/10", text(dialog, R.id.team_num_complete) + text(dialog, R.id.team_num_target));
        assertEquals("3/5", text(dialog, R.id.team_area_num_complete) + text(dialog, R.id.team_area_num_target));

        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        // Row 1 is the second condition. Its name, done and target views read "团队订单", "40" and
        // "/50" when joined the same way as the team figures.
        TextView name = list.getChildAt(1).findViewById(R.id.condition_name);
        TextView done = list.getChildAt(1).findViewById(R.id.condition_complete);
        TextView target = list.getChildAt(1).findViewById(R.id.condition_target);
        assertEquals("团队订单 40/50", name.getText() + " " + done.getText() + target.getText());

        // A tap on mask_view2 dismisses the dialog.
        dialog.findViewById(R.id.mask_view2).performClick();
        assertFalse(dialog.isShowing());
    }
}
