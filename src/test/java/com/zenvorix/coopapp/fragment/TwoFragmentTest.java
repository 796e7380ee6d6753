/*
 * Robolectric tests of TwoFragment, the feed of posts split into platform tabs, hosted alone in a
 * bare FragmentActivity. Each test logs a user into UserSession and reaches a tab's list through
 * page(), which clicks the tab and digs through the nested child fragment managers with list().
 * The test then clicks row views and checks what follows: started intents, dialogs, toasts, the
 * clipboard or UserSession. StandIn answers the app's requests between setUp and tearDown, and
 * StandIn.idleUntil stands in for every wait on asynchronous work. Tests that stop StandIn midway
 * check how the feed behaves when requests fail.
 */
package com.zenvorix.coopapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.activity.AliAuthWebViewActivity;
import com.zenvorix.coopapp.activity.CommodityActivity290;
import com.zenvorix.coopapp.activity.CommodityActivityPJW;
import com.zenvorix.coopapp.activity.ImageActivity;
import com.zenvorix.coopapp.activity.LoginActivity;
import com.zenvorix.coopapp.activity.MainActivity;
import com.zenvorix.coopapp.activity.ShareActivity330;
import com.zenvorix.coopapp.activity.SharePJWActivity330;
import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.dialog.ConfirmDialog2;
import com.zenvorix.coopapp.dialog.RedPacketDialog;
import com.zenvorix.coopapp.dialog.TipsDialog;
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



@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTest {

    /**
     * Expected link for the first tb row's buy button; the red packet test expects it both after
     * the dialog and once the dialog no longer appears.
     */
    private static final String TB_LINK = "https://uland.taobao.com/coupon/edetail?itemId=c101&activityId=cp101&pid=mm_10086_2001_3001";

    /**
     * Both stay null until open(), which page() calls only on first use, so all tabs in one test
     * share one host activity.
     */
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // A static field keeps its value from one test to the next, so it is set again before any
        // fragment is built.
        MainActivity.currentTab = 3;
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /**
     * Saves a user with type "2" and non-empty token, micro id and wechat micro id. The ids the
     * tests pass (10086, 10010, 10000) select different users in StandIn's user.json data. A test
     * that needs the token fetch blanks the token after this call.
     */
    static void logIn(String userid) {
        UserInfo user = new UserInfo();
        user.setUserid(userid);
        user.setUsertype("2");
        UserSession.saveUserInfo(user);
        UserSession.setToken("tk");
        UserSession.setMicroId("mc");
        UserSession.setWechatMicroId("wx");
    }

    /**
     * setup() takes the activity to resumed, and commitNow adds TwoFragment synchronously, so its
     * view exists when this returns. Its inner tabs may still arrive later.
     */
    private void open() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TwoFragment()).commitNow();
    }

    /** Shows the page of the tab and waits for its first rows; the feed opens on tab 0. */
    private RecyclerView page(int tab) throws Exception {
        // Opening lazily lets page() switch tabs without rebuilding the host.
        if (activity == null) {
            open();
        }
        // The tab strip belongs to a child fragment that may not be inflated yet, so the helper
        // waits for it before clicking.
        StandIn.idleUntil(() -> activity.findViewById(R.id.recommend_tabs) != null);
        ((ViewGroup) activity.findViewById(R.id.recommend_tabs)).getChildAt(tab).performClick();
        // This waits until the pager has made the tab's page and its list has laid out a row, i.e.
        // the first page of data has arrived.
        StandIn.idleUntil(() -> list(tab) != null && list(tab).getChildCount() > 0);
        return list(tab);
    }

    /**
     * The path goes from host content to TwoFragment, then to the fragment at two_content, then to
     * the pager page found by the tag FragmentPagerAdapter gives each page:
     * "android:switcher:<pager id>:<position>". It returns null until the pager has created that
     * position, which the waits in page() rely on.
     */
    private RecyclerView list(int tab) {
        TwoFragment_RecommendAll373 all = (TwoFragment_RecommendAll373) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content).getChildFragmentManager().findFragmentById(R.id.two_content);
        TwoFragment_Recommend373 page = (TwoFragment_Recommend373) all.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.recommend_pager + ":" + tab);
        return page == null ? null : page.fragmentTwoRecycler;
    }

    /**
     * scrollToPosition only asks for a scroll, so the row exists only after a later layout pass;
     * the wait covers that. Scrolling near the end is also what makes the feed fetch its next
     * page.
     */
    static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        StandIn.idleUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Checking isShowing as well keeps an older dialog of the same type, already dismissed, from
     * matching.
     */
    private <T> T dialog(Class<T> type) throws Exception {
        StandIn.idleUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /**
     * The wait only peeks, so it takes nothing; getNextStartedActivity then removes the intent, so
     * consecutive calls read starts in order.
     */
    private Intent started() throws Exception {
        StandIn.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the latest toast, a plain one or one with an icon (ToastUtils). */
    static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        // A toast with a custom view is read from the view's second child, after the icon; if that
        // layout changes, this cast fails. A plain toast has no view, so its text comes from
        // ShadowToast.
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) ((ViewGroup) view).getChildAt(1)).getText().toString();
    }

    static String text(View view, int id) {
        // Throws if the id is missing or is not a TextView, which makes a layout mismatch fail
        // loudly.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Checks the first row's fields, paging to the end of the feed, and search mode on a separate
     * fragment.
     */
    @Test
    public void feedShowsPostsLoadsMoreToTheEndAndSearches() throws Exception {
        logIn("10086");
        RecyclerView list = page(0);
        View first = row(list, 0);
        assertEquals("小优推荐官", text(first, R.id.tv_icon_name));
        assertEquals("加绒卫衣今晚券后59，冬天必备", text(first, R.id.cv_content));
        assertEquals("纯棉加绒，三色可选，7天无理由", text(first, R.id.tv_white));
        assertEquals("2026-12-15 21:00", text(first, R.id.cv_time));
        assertEquals("128", text(first, R.id.tv_fans));
        assertEquals("加绒连帽卫衣", text(first, R.id.tv_goods_title));
        assertEquals("20元", text(first, R.id.tv_search_coupon));
        // The images of a post sit in their own RecyclerView; the image test later relies on the
        // same three items.
        assertEquals(3, ((RecyclerView) first.findViewById(R.id.lv_pic)).getAdapter().getItemCount());
        // Pages of 3: scrolling down fetches pages 2 and 3, then an empty page ends the feed.
        row(list, 2);
        // Reaching row 2, the last of the first page of 3, fetches the second page: 3 + 3 = 6.
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 6);
        row(list, 5);
        // The third page holds only 2 rows, so the count goes from 6 to 8.
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 8);
        assertEquals("考拉海购进口面霜8折", text(row(list, 6), R.id.cv_content));
        // This row shows a discount where the first row showed a coupon amount.
        assertEquals("8折", text(row(list, 6), R.id.tv_discount));
        row(list, 7);
        // A page that adds nothing gives no count to wait for, so the test sleeps to let the
        // request return. It then drains the main looper so any posted result is applied before
        // the count is checked.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(8, list.getAdapter().getItemCount());

        // Search mode loads nothing until searched; a keyword that fits nothing shows the empty view.
        TwoFragment_Recommend373 search = TwoFragment_Recommend373.newInstance(0, "");
        // The flag is set before the fragment is added, so it already holds when the fragment
        // first loads.
        search.setSearchMode(true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        // The list field is read directly; commitNow has created the fragment's views by this
        // point.
        RecyclerView found = search.fragmentTwoRecycler;
        assertEquals(0, found.getAdapter().getItemCount());
        search.search("保温杯");
        // Waiting for a laid-out child as well as the adapter count makes sure row() finds a bound
        // view.
        StandIn.idleUntil(() -> found.getAdapter().getItemCount() == 1 && found.getChildCount() == 1);
        assertEquals("不锈钢保温杯500ml", text(row(found, 0), R.id.tv_goods_title));
        search.search("没有的东西");
        // The empty tip is searched inside the list itself, so the empty view is one of the list's
        // children.
        StandIn.idleUntil(() -> found.findViewById(R.id.empty_tip_textview) != null);
        assertEquals("暂无内容,请搜索", text(found, R.id.empty_tip_textview));
    }

    /**
     * With the token blanked, a refresh must fetch a new token before reloading. AccountRoutes
     * builds it as "tk" + userid + merchantid, so user 10086 with merchant M2001 gets
     * "tk10086M2001", and the micro ids come back as "mc10086" and "wx10086".
     */
    @Test
    public void missingTokenIsFetchedAndKeptBeforeTheFeedReloads() throws Exception {
        logIn("10086");
        UserSession.setToken("");
        RecyclerView list = page(0);
        // Clicking the bottom bar counts one share on the server, so the reloaded row shows 129
        // fans instead of 128.
        row(list, 0).findViewById(R.id.cl_bottom).performClick();
        MessageBus.getInstance().sendMessage(MessageCodes.REFRESH_EVENT, true, 0);
        StandIn.idleUntil(() -> UserSession.getToken().equals("tk10086M2001"));
        assertEquals("mc10086", UserSession.getMicroId());
        assertEquals("wx10086", UserSession.getWechatMicroId());
        StandIn.idleUntil(() -> text(list.getLayoutManager().findViewByPosition(0), R.id.tv_fans).equals("129"));
    }

    @Test
    public void unboundPddUserIsSentToBindAndGetsTheFeedOnReturn() throws Exception {
        // Requests that carry no userid are answered as currentUserid, per AccountRoutes.user, so
        // this makes the server treat 10010 as the signed-in user.
        StandIn.server().data("user.json").put("currentUserid", "10010");
        logIn("10010");
        page(0);
        ((ViewGroup) activity.findViewById(R.id.recommend_tabs)).getChildAt(2).performClick();
        // An unbound pdd user gets an empty view with a bind button in tab 2 instead of rows.
        StandIn.idleUntil(() -> list(2) != null && list(2).findViewById(R.id.empty_goto_btn) != null);
        list(2).findViewById(R.id.empty_goto_btn).performClick();
        // The bind link ends in the user's id because AccountRoutes appends the userid to
        // pddAuthUrl.
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8080/pdd/auth?u=10010", bind.getDataString());

        // The second entry of users must be the 10010 user; marking it bound makes the bind check
        // return null, i.e. success.
        StandIn.server().data("user.json").getJSONArray("users").getJSONObject(1).put("pddBound", true);
        // Pausing and resuming the host is how the test returns to the fragment after binding; the
        // page then checks again and loads its 2 rows.
        controller.pause().resume();
        StandIn.idleUntil(() -> list(2).getAdapter().getItemCount() == 2);
        assertEquals("百亿补贴耳机，到手99", text(row(list(2), 0), R.id.cv_content));
    }

    /**
     * Tab 1 is loaded first and tab 0 last, so tab 0 is on screen during both reloads. Tab 0 goes
     * from 128 to 129 after REFRESH_EVENT and to 130 after RELOAD_RECOMMEND, while tab 1 keeps
     * 128.
     */
    @Test
    public void refreshAndReloadRenewOnlyThePageOnScreen() throws Exception {
        logIn("10086");
        RecyclerView tb = page(1);
        RecyclerView all = page(0);
        // Sending a post to the circle counts one more share on the server.
        row(all, 0).findViewById(R.id.cl_bottom).performClick();
        MessageBus.getInstance().sendMessage(MessageCodes.REFRESH_EVENT, true, 0);
        StandIn.idleUntil(() -> text(all.getLayoutManager().findViewByPosition(0), R.id.tv_fans).equals("129"));
        row(all, 0).findViewById(R.id.cl_bottom).performClick();
        MessageBus.getInstance().sendMessage(MessageCodes.RELOAD_RECOMMEND, null, 0);
        StandIn.idleUntil(() -> text(all.getLayoutManager().findViewByPosition(0), R.id.tv_fans).equals("130"));
        assertEquals("128", text(row(tb, 0), R.id.tv_fans));
        // Neither reload leaves a loading dialog open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * tb and jd cards start their detail page at once, so the intent is read directly. pdd cards
     * wait for the subsidy check, so they use started().
     */
    @Test
    public void goodsCardOpensTheDetailPageOfItsPlatform() throws Exception {
        logIn("10086");
        row(page(0), 0).findViewById(R.id.cl_s_item).performClick();
        Intent tb = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityActivity290.class.getName(), tb.getComponent().getClassName());
        assertEquals("c101", tb.getStringExtra("shopId"));

        row(page(3), 0).findViewById(R.id.cl_s_item).performClick();
        Intent jd = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityActivityPJW.class.getName(), jd.getComponent().getClassName());
        assertEquals("c105", jd.getStringExtra("GoodsId"));
        assertEquals("jd", jd.getStringExtra("type"));

        // pdd goods go through the subsidy check: a subsidised one opens its subsidy page.
        RecyclerView pdd = page(2);
        // Row 0 of the pdd tab is subsidised and opens a web page; row 1 is not and opens
        // CommodityActivityPJW with type "pdd".
        row(pdd, 0).findViewById(R.id.cl_s_item).performClick();
        assertEquals("https://mobile.yangkeduo.com/subsidy.html?goods_id=p103", started().getStringExtra(AppConfig.EXTRA_URL));
        row(pdd, 1).findViewById(R.id.cl_s_item).performClick();
        Intent plain = started();
        assertEquals(CommodityActivityPJW.class.getName(), plain.getComponent().getClassName());
        assertEquals("c104", plain.getStringExtra("GoodsId"));
        assertEquals("pdd", plain.getStringExtra("type"));
    }

    @Test
    public void textIsCopiedAndImagesOpenAtTheirPosition() throws Exception {
        logIn("10086");
        View first = row(page(0), 0);
        // A long press on the post text copies it; a click on the white area copies its own text
        // and shows the success toast.
        first.findViewById(R.id.cv_content).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("加绒卫衣今晚券后59，冬天必备", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        first.findViewById(R.id.cl_white).performClick();
        assertEquals("纯棉加绒，三色可选，7天无理由", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());

        // Clicking the second image (position 1) sends all three image addresses. ImageActivity,
        // built from that intent, opens at position 1 and shows position + 1 over count, "2/3".
        row((RecyclerView) first.findViewById(R.id.lv_pic), 1).performClick();
        Intent images = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, images.getStringArrayListExtra("imageList").size());
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, images).setup().get();
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.image_pager)).getCurrentItem());
        assertEquals("2/3", text(viewer.getWindow().getDecorView(), R.id.title));
    }

    /**
     * Covers four cases: the tb-authorisation prompt, a server refusal shown as a tip, the loading
     * dialog closing when StandIn is down, and a failed page fetch retried later.
     */
    @Test
    public void failuresEndTheLoadingOrExplainThemselves() throws Exception {
        // A user who hasn't authorised Taobao is asked to, on the page the server names.
        StandIn.server().data("user.json").put("currentUserid", "10000");
        // User 10000 has not authorised tb, so buying shows ConfirmDialog2. Confirming closes it
        // and opens AliAuthWebViewActivity on a link that names the user.
        logIn("10000");
        RecyclerView list = page(0);
        row(list, 0).findViewById(R.id.tv_praise).performClick();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog2);
        ConfirmDialog2 confirm = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        assertEquals("请先授权淘宝", ((TextView) confirm.findViewById(R.id.confirm_message)).getText());
        confirm.findViewById(R.id.confirm_button).performClick();
        assertFalse(confirm.isShowing());
        Intent auth = shadowOf(activity).getNextStartedActivity();
        assertEquals(AliAuthWebViewActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/tb/auth?u=10000", auth.getStringExtra(AppConfig.EXTRA_URL));

        // The server's refusal (an unbound user asking for a pdd link) is shown as a tip.
        StandIn.server().data("user.json").put("currentUserid", "10010");
        // Loading the second page brings row 3; requests without userid now answer as 10010, the
        // unbound pdd user.
        row(list, 2);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 6);
        row(list, 3).findViewById(R.id.tv_praise).performClick();
        // The refusal shows as a toast with an icon, so the wait is on a toast whose view is a
        // ViewGroup, not on an older plain toast.
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() instanceof ViewGroup);
        assertEquals("未授权拼多多", toast());

        // With StandIn stopped the buy request cannot succeed, so the loading dialog must close on
        // failure rather than stay up.
        StandIn.stop();
        row(list, 0).findViewById(R.id.tv_praise).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        StandIn.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // A page that could not be fetched is asked for again once the server is back.
        row(list, 5);
        // The fetch of the third page fails while StandIn is down; the sleep and idle let that
        // failure be handled before the restart.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StandIn.start();
        // Scrolling over the loaded rows again reaches the end once more, which asks again for the
        // page that failed and brings the count to 8.
        for (int i = 0; i < 6; i++) {
            row(list, i);
        }
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 8);
    }

    /**
     * The first buy offers the red packet; opening it stores the key and goes on to the link, and
     * later buys go straight to the link.
     */
    @Test
    public void redPacketIsOfferedUntilTakenOrPassedBy() throws Exception {
        logIn("10086");
        View tb = row(page(0), 0);
        tb.findViewById(R.id.tv_praise).performClick();
        // The offer appears here because no key is stored yet; opening it stores the key the
        // server gave.
        RedPacketDialog offer = dialog(RedPacketDialog.class);
        assertEquals("双12超级红包", ((TextView) offer.findViewById(R.id.dialog_title)).getText());
        offer.findViewById(R.id.red_packet_open).performClick();
        assertEquals("hb1212", UserSession.getRedPacketKey());
        assertEquals(TB_LINK, started().getStringExtra(AppConfig.EXTRA_URL));
        tb.findViewById(R.id.tv_praise).performClick();
        assertEquals(TB_LINK, started().getStringExtra(AppConfig.EXTRA_URL));
        assertFalse(ShadowDialog.getLatestDialog() instanceof RedPacketDialog);

        // Another key is offered; passed by, the stored key stays and no more offers come.
        UserSession.setRedPacketKey("hb1111");
        // A stored key that differs from the server's brings the offer back.
        tb.findViewById(R.id.tv_praise).performClick();
        dialog(RedPacketDialog.class).findViewById(R.id.red_packet_close).performClick();
        assertEquals(TB_LINK, started().getStringExtra(AppConfig.EXTRA_URL));
        tb.findViewById(R.id.tv_praise).performClick();
        assertEquals(TB_LINK, started().getStringExtra(AppConfig.EXTRA_URL));
        assertEquals("hb1111", UserSession.getRedPacketKey());
        assertFalse(ShadowDialog.getLatestDialog() instanceof RedPacketDialog);
    }

    /**
     * Row 1 shows TipsDialog before buying. "Look rule" opens the rules page and leaves the dialog
     * up, while "jump" opens the item link and leaves the stored choice empty. "Not prompt again"
     * stores "bj", still opens the link, and later buys skip the dialog.
     */
    @Test
    public void tipsOfferRulesJumpOrNoMoreReminders() throws Exception {
        logIn("10086");
        String link = "https://uland.taobao.com/coupon/edetail?itemId=c102&activityId=cp102&pid=mm_10086_2001_3001";
        View tm = row(page(0), 1);
        tm.findViewById(R.id.tv_praise).performClick();
        TipsDialog tips = dialog(TipsDialog.class);
        assertEquals(2, ((ViewGroup) tips.findViewById(R.id.content_layout)).getChildCount());
        tips.findViewById(R.id.look_rule).performClick();
        assertEquals("http://127.0.0.1:8080/rules/buy", started().getStringExtra(AppConfig.EXTRA_URL));
        assertTrue(tips.isShowing());
        tips.findViewById(R.id.jump).performClick();
        assertEquals(link, started().getStringExtra(AppConfig.EXTRA_URL));
        assertEquals("", UserSession.getTipsChoice());

        tm.findViewById(R.id.tv_praise).performClick();
        dialog(TipsDialog.class).findViewById(R.id.not_prompt_again).performClick();
        assertEquals("bj", UserSession.getTipsChoice());
        assertEquals(link, started().getStringExtra(AppConfig.EXTRA_URL));
        tm.findViewById(R.id.tv_praise).performClick();
        assertEquals(link, started().getStringExtra(AppConfig.EXTRA_URL));
        assertFalse(ShadowDialog.getLatestDialog() instanceof TipsDialog);
    }

    /**
     * A tb share starts ShareActivity330 with isCheck "tb". Built from that intent, it composes
     * the share text from the post and the goods and shows two images, the first fully opaque and
     * the second dimmed.
     */
    @Test
    public void shareOpensTheSharePageOfItsPlatform() throws Exception {
        logIn("10086");
        row(page(0), 0).findViewById(R.id.tv_comment).performClick();
        Intent tb = started();
        assertEquals("tb", tb.getStringExtra("isCheck"));
        ShareActivity330 share = Robolectric.buildActivity(ShareActivity330.class, tb).setup().get();
        assertEquals("加绒卫衣今晚券后59，冬天必备\n原价 ¥79\n券后价 ¥59\n优惠券 ¥20\n已售 1.2万\n纯棉加绒"
                + "\n口令 ￥C101￥\n链接 https://s.click.taobao.com/c101", text(share.getWindow().getDecorView(), R.id.share_text));
        ViewGroup images = share.findViewById(R.id.share_images);
        assertEquals(2, images.getChildCount());
        assertEquals(1f, images.getChildAt(0).getAlpha(), 0);
        assertTrue(images.getChildAt(1).getAlpha() < 1);

        // wph shares its saved amount as the discount.
        row(page(4), 0).findViewById(R.id.tv_comment).performClick();
        Intent wph = started();
        assertEquals(SharePJWActivity330.class.getName(), wph.getComponent().getClassName());
        assertEquals("350", wph.getStringExtra("discount"));
        assertEquals("https://t.vip.com/vp106", wph.getStringExtra("shortLink"));
    }

    /**
     * A subsidised pdd row opens its page through the URL extra, while a plain pdd row and the jd
     * row open theirs as intent data. The tab 6 row has no link, so it shows a plain toast and
     * starts nothing.
     */
    @Test
    public void buyingOnOtherPlatformsOpensTheirLinks() throws Exception {
        logIn("10086");
        RecyclerView pdd = page(2);
        row(pdd, 0).findViewById(R.id.tv_praise).performClick();
        assertEquals("https://mobile.yangkeduo.com/subsidy.html?goods_id=p103", started().getStringExtra(AppConfig.EXTRA_URL));
        row(pdd, 1).findViewById(R.id.tv_praise).performClick();
        assertEquals("https://mobile.yangkeduo.com/goods.html?goods_id=p104", started().getDataString());
        row(page(3), 0).findViewById(R.id.tv_praise).performClick();
        assertEquals("https://item.jd.com/c105.html?coupon=https://coupon.m.jd.com/coupons/show.action?key=cp105",
                started().getDataString());
        row(page(6), 0).findViewById(R.id.tv_praise).performClick();
        StandIn.idleUntil(() -> "URL为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Buying while logged out opens LoginActivity. Once logged in but with no active network,
     * buying shows only the offline toast.
     */
    @Test
    public void buyingNeedsLoginAndNetwork() throws Exception {
        RecyclerView list = page(0);
        row(list, 0).findViewById(R.id.tv_praise).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        logIn("10086");
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(list, 0).findViewById(R.id.tv_praise).performClick();
        assertEquals("当前网络已断开，请连接网络", toast());
    }
}
