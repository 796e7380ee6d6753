/*
 * Robolectric tests for the dialogs that send requests to WeChat through its SDK, and for the
 * share sheet. installWeChat registers a package with WeChat's package name and a signature in the
 * shadow package manager, so the SDK sees the app as installed. Whatever the SDK sends is read
 * back as the next started activity, whose extras carry the request fields. The tests also check
 * the AppConfig flags that the dialogs set or clear once a request goes out.
 */
package com.zenvorix.coopapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.ApplyActivity;
import com.zenvorix.coopapp.bean.ComCollArticle;
import com.zenvorix.coopapp.defined.JzvdStdShowShareButtonAfterFullscreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeChatShareDialogsTest {

    private ApplyActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ApplyActivity.class).setup().get();
    }

    private void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("3082")};
        shadowOf(activity.getPackageManager()).installPackage(weChat);
    }

    /** What the WeChat SDK handed to WeChat, or null. */
    private Intent sentToWeChat() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void weChatLoginShowsItsMessageAndAsksWeChatToLogIn() {
        installWeChat();
        // Set beforehand to show that sending a login request clears a pending bind.
        AppConfig.wxBindRequested = true;
        WeChatLoginDialog login = new WeChatLoginDialog(activity, "登录后领取红包");
        login.showDialog();

        login.findViewById(R.id.wechat_login).performClick();
        Intent request = sentToWeChat();
        // The auth request asks for the snsapi_userinfo scope and carries AppConfig.WX_AUTH_STATE
        // as its state.
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
        assertEquals(AppConfig.WX_AUTH_STATE, request.getStringExtra("_wxapi_sendauth_req_state"));
        // Once sent, a login is marked as requested and as started from a dialog, and the bind
        // flag is dropped.
        assertTrue(AppConfig.wxLoginRequested);
        assertTrue(AppConfig.wxLoginFromDialog);
        assertFalse(AppConfig.wxBindRequested);
    }

    @Test
    public void weChatAuthAsksWeChatToAuthoriseOrToBeInstalled() {
        // Both flags start set, so the test can see that they are cleared only when a request
        // actually reaches WeChat.
        AppConfig.wxLoginRequested = true;
        AppConfig.wxRebindRequested = true;
        WeChatAuthDialog auth = new WeChatAuthDialog(activity, "授权后可提现");
        auth.showDialog();
        // The text passed to the constructor becomes the label of wechat_login_btn.
        assertEquals("授权后可提现", ((TextView) auth.findViewById(R.id.wechat_login_btn)).getText().toString());

        auth.findViewById(R.id.wechat_login).performClick();
        // Without WeChat installed, the tap shows a toast, starts nothing and leaves the flags as
        // they were.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(sentToWeChat());
        assertTrue(AppConfig.wxLoginRequested);

        installWeChat();
        auth.findViewById(R.id.wechat_login).performClick();
        Intent request = sentToWeChat();
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
        assertEquals(AppConfig.WX_AUTH_STATE, request.getStringExtra("_wxapi_sendauth_req_state"));
        assertFalse(AppConfig.wxLoginRequested);
        assertFalse(AppConfig.wxRebindRequested);
        auth.findViewById(R.id.close).performClick();
        assertFalse(auth.isShowing());
    }

    @Test
    public void shareSheetSharesTheVideoLinkToEachPlace() {
        // The sheet takes the video's title and URL from these static fields, so the empty
        // ComCollArticle passed in doesn't matter here.
        JzvdStdShowShareButtonAfterFullscreen.shareTitle = "合伙人课程";
        JzvdStdShowShareButtonAfterFullscreen.shareUrl = "https://example.com/v/12";
        installWeChat();
        ShareDialog share = new ShareDialog(activity, new ComCollArticle());
        share.showDialog();

        share.findViewById(R.id.qzone_layout).performClick();
        // QQ Zone and Weibo go through a system chooser whose title names the target. The wrapped
        // send intent's text is a fixed label rather than shareTitle, then a line break and
        // shareUrl.
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("分享到QQ空间", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("星河学苑\nhttps://example.com/v/12", send.getStringExtra(Intent.EXTRA_TEXT));
        share.findViewById(R.id.sina_layout).performClick();
        assertEquals("分享到微博", shadowOf(activity.getApplication()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE));

        share.findViewById(R.id.wechat_layout).performClick();
        Intent chat = shadowOf(activity.getApplication()).getNextStartedActivity();
        // WeChat scene 0 sends to a chat and scene 1 to Moments, and the Moments request carries
        // shareUrl as its web page URL.
        assertEquals(0, chat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        share.findViewById(R.id.wechat_moments_layout).performClick();
        Intent moments = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(1, moments.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals("https://example.com/v/12", moments.getStringExtra("_wxwebpageobject_webpageUrl"));

        // Sharing leaves the sheet open; only close_layout dismisses it.
        assertTrue(share.isShowing());
        share.findViewById(R.id.close_layout).performClick();
        assertFalse(share.isShowing());
    }
}
