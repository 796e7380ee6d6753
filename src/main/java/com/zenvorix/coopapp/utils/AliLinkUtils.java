/*
 * Turns a promotion link into an activity launch. It adds the pid query parameter when the link
 * lacks one, aims a view Intent at the shopping app's package, and falls back to
 * AliAuthWebViewActivity when no installed app can take the Intent. createWxApi builds and
 * registers the WeChat API object that the sharing code sends through.
 */
package com.zenvorix.coopapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.activity.AliAuthWebViewActivity;
import com.zenvorix.coopapp.dialog.AdDialog;

/**
 * Opens Taobao and Tmall promotion links, and makes the WeChat API the WeChat dialogs send
 * through.
 */
public class AliLinkUtils {

    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";
    /** The app id registered with WeChat; the real one is the publisher's and is not known here. */
    private static final String WX_APP_ID = "wx0000000000000000";

    /**
     * Opens link, with the promotion id pid the visit is credited to, in the Taobao app when it is
     * installed, else in the app's web page; then closes the ad dialog that offered it, if any.
     */
    public static void openCouponLink(Context context, String link, String pid, AdDialog owner) {
        Uri uri = Uri.parse(link);
        // A pid already in the link is kept, and a null or empty pid adds nothing.
        if (pid != null && pid.length() > 0 && uri.getQueryParameter("pid") == null) {
            uri = uri.buildUpon().appendQueryParameter("pid", pid).build();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(TAOBAO_PACKAGE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(context, AliAuthWebViewActivity.class)
                    .putExtra(AppConfig.EXTRA_URL, uri.toString())
                    .putExtra("isTitle", true);
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (owner != null) {
            owner.dismissDialog();
        }
    }

    public static IWXAPI createWxApi(Context context, boolean checkSignature) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, checkSignature);
        // Each call builds and registers a new api object; none is cached between calls.
        api.registerApp(WX_APP_ID);
        return api;
    }
}
