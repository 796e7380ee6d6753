/*
 * Boots MainActivity against the local StandInServer and checks the home tab. Before the home
 * reply it shows a skeleton row. Afterwards it checks that every listed section is visible, the
 * page counts and auto-turning of both banners, the expected texts, and the limit-time countdown.
 * A second test switches to the recommend tab and back. @Before points AppConfig.apiBaseUrl at the
 * server before any activity is built, and @After drains the looper and stops the server. texts()
 * collects visible text, and secondsLeft() turns the countdown fields into seconds.
 */
package com.zenvorix.coopapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as it starts on a phone: the backend stand-in on this machine and MainActivity
 * on its home tab; prints what the home screen shows (README: the one command that starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    @Test
    public void startsOnTheHomeTabWithEverySection() throws Exception {
        MainActivity activity;
        RecyclerView list;
        // The stand-in answers nothing while the test holds it: until the home reply, the list
        // shows one skeleton row.
        synchronized (StandIn.server()) {
            // Inside the lock, setup() runs create, start and resume, so everything asserted here
            // is what the activity draws before any data arrives.
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            list = activity.findViewById(R.id.fragment_one_parent_list);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(3, ((ViewGroup) list.getChildAt(0)).getChildCount());
        }
        // After the lock is released the reply gets through. Three adapter items mark that the
        // home data has been bound.
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // A further 100 ms of looper time runs the posts queued during binding, before any text is
        // collected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        System.out.println("The home screen shows: " + shown);

        // currentTab is a static field, so its value is shared by every MainActivity in the
        // process, and each test sets it by building or clicking.
        assertEquals(0, MainActivity.currentTab);
        for (int id : new int[]{R.id.frag01_big_banner_layout, R.id.frag01_adv_slide_layout, R.id.frag01_jgq_layout,
                R.id.frag01_middle_banner, R.id.frag01_jt_two_layout, R.id.frag01_jt_three_layout, R.id.topic_one_container,
                R.id.jt_two_ftv_layout, R.id.xianbao_layout, R.id.ll_hotsell, R.id.ll_video, R.id.ll_room}) {
            // The resource entry name is used as the failure message, so a failed assertion names
            // the hidden section.
            assertEquals(activity.getResources().getResourceEntryName(id), View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // Each banner container holds its ViewPager as its first child.
        ViewPager top = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner_view)).getChildAt(0);
        ViewPager middle = (ViewPager) ((ViewGroup) activity.findViewById(R.id.frag01_middle_banner)).getChildAt(0);
        assertEquals(2, top.getAdapter().getCount());
        assertEquals(3, middle.getAdapter().getCount());
        // The middle banner turns by itself; the top one is set not to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // After four seconds of looper time the middle banner has moved exactly one page, from 0
        // to 1, while the top banner stays on 0.
        assertEquals(1, middle.getCurrentItem());
        assertEquals(0, top.getCurrentItem());
        // The collected list serves as the failure message, so a missing text shows what was
        // actually on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("好物推荐", "品牌闪购", "热门", "生活", "今日闲报：纸巾低至5折",
                "抽纸24包", "厨房神器", "源头工厂验货", "纸巾", "洗发水")));
        // The limit-time countdown runs to the next slot, which the stand-in puts 2 hours after this hour's.
        ViewGroup countDown = activity.findViewById(R.id.order_CountDownTimerView);
        assertTrue(countDown.isShown());
        // The next slot is two hours after the start of this hour, so it lies between just over
        // one hour and two hours away. The lower bound of 3500 leaves some slack below 3600.
        long left = secondsLeft(countDown);
        assertTrue(left + " s", left > 3500 && left <= 7200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of looper time must lower the count by exactly one, which shows the countdown
        // ticks on the main looper's clock.
        assertEquals(left - 1, secondsLeft(countDown));
    }

    @Test
    public void recommendTabShowsTheFeedAndHomeTabComesBack() throws Exception {
        // Built without holding the lock, so the home reply may arrive while the tab switches.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_tab_recommend).performClick();
        assertEquals(3, MainActivity.currentTab);
        // cv_content exists only once the recommend feed has been bound, hence the null check
        // before isShown().
        StandIn.idleUntil(() -> activity.findViewById(R.id.cv_content) != null && activity.findViewById(R.id.cv_content).isShown());
        assertEquals("加绒卫衣今晚券后59，冬天必备", ((TextView) activity.findViewById(R.id.cv_content)).getText().toString());
        // isShown() also checks ancestors, so this holds whether the list itself or a container
        // above it is hidden.
        assertFalse(activity.findViewById(R.id.fragment_one_parent_list).isShown());

        activity.findViewById(R.id.main_tab_home).performClick();
        // Idling runs the work the tab switch posted before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, MainActivity.currentTab);
        assertTrue(activity.findViewById(R.id.fragment_one_parent_list).isShown());
        assertFalse(activity.findViewById(R.id.cv_content).isShown());
    }

    /**
     * Reads the number fields at children 0, 2 and 4, skipping the odd children, as hours, minutes
     * and seconds. For example, 01, 59 and 30 give ((0*60+1)*60+59)*60+30 = 7170. Long.parseLong
     * throws if any field is not all digits.
     */
    private static long secondsLeft(ViewGroup countDown) {
        long seconds = 0;
        for (int i = 0; i < 3; i++) {
            seconds = seconds * 60 + Long.parseLong(((TextView) countDown.getChildAt(2 * i)).getText().toString());
        }
        return seconds;
    }

    private static void texts(View view, List<String> shown) {
        // Both INVISIBLE and GONE prune the whole subtree, so text inside hidden sections is never
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. The walk is depth-first in pre-order, so texts appear in layout
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
