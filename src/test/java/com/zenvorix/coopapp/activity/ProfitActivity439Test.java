/*
 * Drives ProfitActivity439 against the local StandInServer for a saved user whose memberType
 * chooses between the personal summary layout and the team summary with a detail list. open()
 * saves the user, builds the activity and waits until the pager adapter is set, the alert bar is
 * visible and one of the income texts is filled. It then gives the counting animation two seconds.
 * The tests read the summary figures, the five time-range tabs and their colours, the help dialog
 * for each amount, the withdraw screen's extra and the back button.
 */
package com.zenvorix.coopapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.session.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProfitActivity439Test {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private ProfitActivity439 open(String memberType) throws Exception {
        // Saved before the activity is built so it reads this memberType. "1" and "2" choose the
        // two layouts the tests check.
        UserSession.saveUserInfo(JSON.parseObject("{\"userid\":\"10086\",\"memberType\":\"" + memberType + "\"}", UserInfo.class));
        ProfitActivity439 activity = Robolectric.buildActivity(ProfitActivity439.class).setup().get();
        // Either accumulated_income_text or ljsy_text is filled, depending on the layout, so their
        // summed length covers both memberTypes.
        StandIn.idleUntil(() -> activity.profitContent.getAdapter() != null && activity.alert_layout.getVisibility() == View.VISIBLE
                && activity.accumulated_income_text.getText().length() + activity.ljsy_text.getText().length() > 0);
        // the available amount counts up to its value
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void summaryOfMemberTypeOne() throws Exception {
        ProfitActivity439 activity = open("1");

        assertEquals(View.VISIBLE, activity.pthy_layout.getVisibility());
        assertEquals(View.GONE, activity.nopthy_layout.getVisibility());
        // The same server figures land in different views per layout: here in profitAccumulative
        // and accumulated_income_text, and for memberType "2" in team_total_num and ljsy_text.
        assertEquals("7.50", text(activity.profitAccumulative));
        assertEquals("183.00", text(activity.accumulated_income_text));
        assertEquals("175.50", text(activity.withdrawn_text));
        assertEquals("17.50", text(activity.unsettlement_text));
        assertEquals("37.00", text(activity.lastmonth_settlement_text));
        assertEquals("可提现金额满10.00元才可提现", text(activity.alert_text));
        // memberType "1" gets an empty detail list, while the team layout expects four rows.
        assertEquals(0, activity.shouyi_list.getAdapter().getItemCount());
        // the loading dialogs of the summary and of the first page were shown and are gone
        assertTrue(ShadowDialog.getShownDialogs().size() >= 2);
        // Every dialog shown during loading must have been dismissed, so a loading dialog left
        // open fails here.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void otherMemberTypesShowTheTeamSummaryAndDetailList() throws Exception {
        ProfitActivity439 activity = open("2");

        assertEquals(View.GONE, activity.pthy_layout.getVisibility());
        assertEquals(View.VISIBLE, activity.nopthy_layout.getVisibility());
        assertEquals("7.50", text(activity.team_total_num));
        assertEquals("183.00", text(activity.ljsy_text));
        assertEquals("175.50", text(activity.ytx_text));
        assertEquals("17.50", text(activity.bydqs_text));
        // After the wait, getChildAt(0) is the first laid-out row, which is adapter position 0.
        View first = activity.shouyi_list.getChildAt(0);
        assertEquals("自购佣金", text(first.findViewById(R.id.item_name)));
        assertEquals("82.50", text(first.findViewById(R.id.item_money)));
        assertEquals(4, activity.shouyi_list.getAdapter().getItemCount());
    }

    @Test
    public void fiveTimeRangeTabs() throws Exception {
        ProfitActivity439 activity = open("1");
        StringBuilder titles = new StringBuilder();
        // A space is appended after every title, so the expected string ends with one too.
        for (int i = 0; i < 5; i++) {
            titles.append(text(titleAt(activity, i))).append(' ');
        }
        assertEquals("今日 昨日 近7日 本月 上月 ", titles.toString());

        // Tapping the fourth title moves the pager to 3 and recolours the titles: the selected one
        // 0xFFFC2628, the others 0xFF666666.
        titleAt(activity, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.profitContent.getCurrentItem());
        assertEquals(0xFFFC2628, ((TextView) titleAt(activity, 3)).getCurrentTextColor());
        assertEquals(0xFF666666, ((TextView) titleAt(activity, 0)).getCurrentTextColor());
        // the page asks for this month's team profit
        View page = activity.getSupportFragmentManager().getFragments().get(3).getView();
        ViewGroup grid = page.findViewById(R.id.totalProfit_list);
        // The grid fills only after its own reply, so the test waits for more than three cells
        // before reading the fourth.
        StandIn.idleUntil(() -> grid.getChildCount() > 3);
        assertEquals("35.20", text(grid.getChildAt(3).findViewById(R.id.profit)));
    }

    /** The navigator holds its content, which holds the row of titles. */
    private static View titleAt(ProfitActivity439 activity, int index) {
        // Walks profitMagic's first child, then that view's first child, then its first child, and
        // takes the index-th title. Any change to the navigator's nesting breaks this path.
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.profitMagic.getChildAt(0)).getChildAt(0);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void helpWithdrawAndBack() throws Exception {
        ProfitActivity439 activity = open("1");

        // The help dialog shows within the click, so getLatestDialog() is read without idling.
        activity.profitHelp.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("可提现金额", text(dialog.findViewById(R.id.title)));
        assertEquals("已结算到账、尚未提现的金额，满10元可提现", text(dialog.findViewById(R.id.content)));
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.withdraw_btn).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalsNewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("0", started.getStringExtra("widthdrawpos"));
        shadowOf(Looper.getMainLooper()).idle();

        activity.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachHelpExplainsItsOwnAmount() throws Exception {
        ProfitActivity439 activity = open("1");
        // ids and explained are parallel arrays. Each tip's dialog must start with its amount's
        // title, a colon and the opening words of its explanation, and the paired tips of the two
        // layouts share one text.
        int[] ids = {R.id.ktx_tip, R.id.accumulated_income_tip, R.id.ljsy_tip, R.id.withdrawn_tip, R.id.ytx_tip,
                R.id.unsettlement_tip, R.id.bydqs_tip, R.id.lastmonth_settlement_tip};
        String[] explained = {"可提现金额:已结算到账", "累计到账:自注册以来", "累计到账:自注册以来", "已提现:已成功提现",
                "已提现:已成功提现", "本月待清算:本月已付款", "本月待清算:本月已付款", "本月已清算:本月已结算"};
        for (int i = 0; i < ids.length; i++) {
            // performClick fires listeners even on views inside the hidden layout, so the tips of
            // both layouts are checked with memberType "1".
            activity.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Joining the title and content with a colon lets one prefix check cover both, and the
            // joined string is the failure message.
            String shown = text(dialog.findViewById(R.id.title)) + ":" + text(dialog.findViewById(R.id.content));
            assertTrue(shown, shown.startsWith(explained[i]));
            // Each dialog is closed before the next tip is tapped, so at most one help dialog
            // shows at a time.
            dialog.findViewById(R.id.close).performClick();
        }
    }
}
