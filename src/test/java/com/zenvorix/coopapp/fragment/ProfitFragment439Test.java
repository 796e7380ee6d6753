/*
 * Robolectric tests for today's page of the earnings screen, ProfitFragment439, whose replies come
 * through routes on StandIn.server(). Each test saves a user with a chosen memberType into
 * UserSession before building ProfitActivity439, and the layout differs by that type: type "1"
 * gets a single team page and a filler row, while type "4" gets an area team tab and area order
 * counts. open waits until the activity holds its five fragments and returns the first. today also
 * waits until both the profit list and the order count are filled, and those come from separate
 * replies. child reads rows from a child fragment's fragment_profit_recycler.
 */
package com.zenvorix.coopapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.activity.ProfitActivity439;
import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.network.ApiUrls;
import com.zenvorix.coopapp.session.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ProfitFragment439Test {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** Today's page of the earnings screen, once the screen has made its pages. */
    private ProfitFragment439 open(String memberType) throws Exception {
        // fastjson maps the two JSON keys onto UserInfo; saving before the activity is built means
        // the screen sees this member type when it loads.
        UserSession.saveUserInfo(JSON.parseObject("{\"userid\":\"10086\",\"memberType\":\"" + memberType + "\"}", UserInfo.class));
        ProfitActivity439 activity = Robolectric.buildActivity(ProfitActivity439.class).setup().get();
        StandIn.idleUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 5);
        return (ProfitFragment439) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Today's page of the earnings screen, once both of its replies are shown. */
    private ProfitFragment439 today(String memberType) throws Exception {
        ProfitFragment439 page = open(memberType);
        // The two conditions belong to different replies, and the last idle runs whatever they
        // posted to the main looper before the checks.
        StandIn.idleUntil(() -> page.totalProfit_list.getChildCount() > 0 && page.myorder_text.getText().length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View child(Fragment fragment, int index) {
        return ((ViewGroup) fragment.getView().findViewById(R.id.fragment_profit_recycler)).getChildAt(index);
    }

    @Test
    public void teamProfitOfTheTimeRange() throws Exception {
        ProfitFragment439 page = today("1");

        View first = page.totalProfit_list.getChildAt(0);
        // The amount has two decimals before its name, and only the first row hides its divider
        // line.
        assertEquals("2.50 自购佣金", text(first, R.id.profit) + " " + text(first, R.id.profit_name));
        assertEquals(View.GONE, first.findViewById(R.id.line).getVisibility());
        assertEquals(View.VISIBLE, page.totalProfit_list.getChildAt(1).findViewById(R.id.line).getVisibility());
        assertEquals(4, page.totalProfit_list.getAdapter().getItemCount());

        // The first child fragment is the team page, ProfitFragment2; its header and first row
        // give platform, my orders, team orders, recommended orders and estimated profit.
        ProfitFragment2 team = (ProfitFragment2) page.getChildFragmentManager().getFragments().get(0);
        assertEquals("平台 我的订单 团队订单 推荐订单 预估收益", team.layout_1.getText() + " " + team.wddd_text.getText() + " "
                + team.tddd_text.getText() + " " + team.tj_order_text.getText() + " " + team.layout_5.getText());
        View row = child(team, 0);
        assertEquals("淘宝 1 1 0 ¥4.00", text(row, R.id.tv_p) + " " + text(row, R.id.tv_one_num) + " "
                + text(row, R.id.tv_two_num) + " " + text(row, R.id.tv_three_num) + " " + text(row, R.id.tv_four_num));

        // one team page, no tab strip and no area counts; the filler takes the recommend row's place
        assertEquals(1, page.profitContent.getAdapter().getCount());
        assertEquals(View.GONE, page.profit_magic_layout.getVisibility());
        assertEquals(View.GONE, page.qydd_layout.getVisibility());
        assertEquals(View.VISIBLE, page.bulou_layout.getVisibility());
        assertEquals(View.GONE, page.line.getVisibility());
    }

    @Test
    public void teamProfitReplyWithoutDataEndsTheLoading() throws Exception {
        AtomicBoolean answered = new AtomicBoolean();
        // The handler returns null for the team profit URL, so the page gets a reply without data;
        // answered records that the request was made at all.
        StandIn.server().route(ApiUrls.MY_TEAM_PROFIT, params -> {
            answered.set(true);
            return null;
        });
        ProfitFragment439 page = open("1");
        // Waiting on the order count as well makes sure both replies have been handled before the
        // list is checked as empty and the loading dialog as closed.
        StandIn.idleUntil(() -> answered.get() && page.myorder_text.getText().length() > 0);
        StandIn.settle();
        assertEquals(0, page.totalProfit_list.getChildCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void orderCountsOfTheTimeRange() throws Exception {
        // For member type 4, the settlement amount has one decimal after ¥, the area rows and
        // divider are shown, and the filler is hidden, which is the reverse of type 1.
        ProfitFragment439 page = today("4");

        assertEquals("1", page.myorder_text.getText().toString());
        assertEquals("1", page.teamorder_text_text.getText().toString());
        assertEquals("¥8.0", page.settlement_text.getText().toString());
        assertEquals("1", page.qydd_text.getText().toString());
        assertEquals("0", page.qytjdd_text.getText().toString());
        assertEquals(View.VISIBLE, page.qydd_layout.getVisibility());
        assertEquals(View.VISIBLE, page.qytjdd_layout.getVisibility());
        assertEquals(View.VISIBLE, page.line.getVisibility());
        assertEquals(View.GONE, page.bulou_layout.getVisibility());
    }

    @Test
    public void memberTypeFourHasTheAreaTeamTab() throws Exception {
        ProfitFragment439 page = today("4");
        assertEquals(View.VISIBLE, page.profit_magic_layout.getVisibility());

        // The lookup goes through the tab strip's nesting: its first child wraps a container whose
        // first child holds the titles, and index 1 there is the area team title.
        ViewGroup content = (ViewGroup) ((ViewGroup) page.profitMagic.getChildAt(0)).getChildAt(0);
        View areaTitle = ((ViewGroup) content.getChildAt(0)).getChildAt(1);
        assertEquals("区域团队订单", ((TextView) areaTitle).getText().toString());
        areaTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, page.profitContent.getCurrentItem());

        // The second child fragment is ProfitFragment3; it relabels its header for the area team
        // and hides the my-orders column.
        ProfitFragment3 area = (ProfitFragment3) page.getChildFragmentManager().getFragments().get(1);
        assertEquals("区域团队订单", area.tddd_text.getText().toString());
        assertEquals(View.GONE, area.wddd_text.getVisibility());
        View row = child(area, 0);
        // An area row shows platform, team count and amount, hides the tv_one column and shows
        // tv_four.
        assertEquals("京东 1 ¥4.00", text(row, R.id.tv_p) + " " + text(row, R.id.tv_two_num) + " " + text(row, R.id.tv_four_num));
        assertEquals(View.GONE, row.findViewById(R.id.tv_one).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_four).getVisibility());
    }
}
