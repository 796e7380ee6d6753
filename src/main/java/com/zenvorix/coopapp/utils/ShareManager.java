/*
 * One shared sharer. Social targets go through SocialShare, which picks the target by its display
 * name. WeChat shares build a web-page message from the link, title and text and send it through a
 * newly registered api.
 */
package com.zenvorix.coopapp.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zenvorix.coopapp.CoopApplication;
import com.zenvorix.coopapp.bean.ShareParams;

import social.SocialShare;

/**
 * Shares a link, with its title and text, to WeChat, QQ zone and Weibo.
 */
public class ShareManager {

    private static final ShareManager instance = new ShareManager();

    /**
     * type is what is shared; the app shares only links (0).
     */
    public static ShareManager getInstance(int type) {
        return instance;
    }

    /**
     * qzone: to QQ zone, else to Weibo.
     */
    public void shareToSocial(ShareParams params, boolean qzone) {
        SocialShare.share(CoopApplication.getContext(), qzone ? "QQ空间" : "微博",
                params.getTitle(), params.getContent(), params.getUrl());
    }

    /**
     * session: to a chat, else to the moments.
     */
    public void shareToWechat(ShareParams params, boolean session) {
        Context context = CoopApplication.getContext();
        IWXAPI wxApi = AliLinkUtils.createWxApi(context, false);
        // Stops with a toast, before anything is built, when WeChat is not installed.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(params.getUrl()));
        message.title = params.getTitle();
        message.description = params.getContent();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each request its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = session ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }
}
