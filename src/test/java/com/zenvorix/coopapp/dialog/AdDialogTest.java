/*
 * Robolectric tests for AdDialog. The helper open() builds an Alibc promotion whose tips carry a
 * type and a key, shows the dialog and taps its open button. Each test then checks which follow-up
 * dialog appears and which URL ends up started, read back from the started intent's
 * AppConfig.EXTRA_URL extra. Type "hb" puts a RedPacketDialog in front of the link and type "bj" a
 * TipsDialog. ShortUrlDialog is checked on its own, with a JSON payload that carries both a
 * shortUrl and a web url.
 */
package com.zenvorix.coopapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.Alibc;
import com.zenvorix.coopapp.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {

    /**
     * The coupon link from open() with "&pid=" and the promotion's pid appended; every path
     * through the ad dialog ends on this URL.
     */
    private static final String LINK = "https://uland.taobao.com/coupon/edetail?itemId=c101&pid=mm_1";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The tap on ad_open follows showDialog at once, so the dialog for the given tips type is
     * already the latest dialog when this returns. The data string is a JSON array of tip lines,
     * and ruleurl is the page the rules button opens.
     */
    private AdDialog open(String type, String key) {
        Alibc promotion = new Alibc();
        promotion.setCouponlink("https://uland.taobao.com/coupon/edetail?itemId=c101");
        promotion.setPid("mm_1");
        promotion.getTips().setType(type);
        promotion.getTips().setKey(key);
        promotion.getTips().setData("[\"领券后下单\"]");
        promotion.getTips().setRuleurl("https://rules.example/buy");
        AdDialog ad = new AdDialog(activity, promotion);
        ad.showDialog();
        ad.findViewById(R.id.ad_open).performClick();
        return ad;
    }

    /**
     * getNextStartedActivity consumes the intent, so each call checks only the start made since
     * the previous one.
     */
    private String opened() {
        return shadowOf(activity).getNextStartedActivity().getStringExtra(AppConfig.EXTRA_URL);
    }

    @Test
    public void redPacketIsOfferedBeforeTheAdsLinkOpens() {
        AdDialog ad = open("hb", "hb1");
        RedPacketDialog offer = (RedPacketDialog) ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.red_packet_close).performClick();
        // Closing the offer instead of opening it sets showTipsAgain, still starts the coupon
        // link, closes the ad, marks AppConfig.adTipsHandled and stores an empty red packet key.
        assertTrue(ad.showTipsAgain);
        assertEquals(LINK, opened());
        assertFalse(ad.isShowing());
        assertTrue(AppConfig.adTipsHandled);
        assertEquals("", UserSession.getRedPacketKey());
        // Passed by once, this ad opens its link straight away.
        ad.showDialog();
        ad.findViewById(R.id.ad_open).performClick();
        assertEquals(LINK, opened());
        // The second tap created no new dialog, so the latest dialog is still the ad itself.
        assertEquals(ad, ShadowDialog.getLatestDialog());

        // A new ad with the same key offers the packet again; opening it stores "hb1" as the red
        // packet key and then starts the link.
        open("hb", "hb1");
        ((RedPacketDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.red_packet_open).performClick();
        assertEquals("hb1", UserSession.getRedPacketKey());
        assertEquals(LINK, opened());
    }

    @Test
    public void tipsOfferTheRulesOrNoMoreReminders() {
        AdDialog ad = open("bj", "");
        TipsDialog tips = (TipsDialog) ShadowDialog.getLatestDialog();
        // The rules button opens ruleurl and leaves the ad showing. "Don't prompt again" then
        // records "bj" as the tips choice, proceeds to the coupon link and closes the ad.
        tips.findViewById(R.id.look_rule).performClick();
        assertEquals("https://rules.example/buy", opened());
        assertTrue(ad.isShowing());
        tips.findViewById(R.id.not_prompt_again).performClick();
        assertEquals("bj", UserSession.getTipsChoice());
        assertEquals(LINK, opened());
        assertFalse(ad.isShowing());
    }

    @Test
    public void shortUrlDialogOpensTheBindLinkOrCloses() {
        ShortUrlDialog bind = new ShortUrlDialog(activity,
                "{\"code\":\"601\",\"data\":{\"shortUrl\":\"pinduoduo://auth\",\"url\":\"https://mobile.yangkeduo.com/auth\"}}");
        bind.showDialog();
        // A tap on the mask view opens data.url, not the shortUrl value, as the intent's data
        // string and closes the dialog. The close button only closes it, so no activity is
        // started.
        bind.findViewById(R.id.mengban).performClick();
        assertFalse(bind.isShowing());
        assertEquals("https://mobile.yangkeduo.com/auth", shadowOf(activity).getNextStartedActivity().getDataString());

        bind.showDialog();
        bind.findViewById(R.id.close_button).performClick();
        assertFalse(bind.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
