/*
 * Offers four share targets and a close button for an article. bindViews wires every target to
 * onClick and builds one ShareParams from the static shareTitle and shareUrl of
 * JzvdStdShowShareButtonAfterFullscreen plus a fixed content string, so the ComCollArticle passed
 * in does not feed the shared values. Tapping a target forwards those params to ShareManager and
 * leaves the dialog open; only the close layout dismisses it.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.ComCollArticle;
import com.zenvorix.coopapp.bean.ShareParams;
import com.zenvorix.coopapp.defined.DataDialog;
import com.zenvorix.coopapp.defined.JzvdStdShowShareButtonAfterFullscreen;
import com.zenvorix.coopapp.utils.ShareManager;

public class ShareDialog extends DataDialog<ComCollArticle> {
    private RelativeLayout closeLayout;
    private LinearLayout qzoneLayout;
    private LinearLayout weiboLayout;
    private LinearLayout wechatLayout;
    private LinearLayout wechatMomentsLayout;
    /**
     * Built in bindViews from the static values as they are at that moment. Later changes to the
     * static title or URL don't reach it unless bindViews runs again.
     */
    ShareParams shareParams;

    public ShareDialog(Context context, ComCollArticle data) {
        super(context, R.layout.layout_share, data, true, true);
    }

    @Override
    protected void bindViews(DataDialog<ComCollArticle>.Holder viewHolder) {
        closeLayout = (RelativeLayout) viewHolder.findView(R.id.close_layout);
        closeLayout.setOnClickListener(this);
        qzoneLayout = (LinearLayout) viewHolder.findView(R.id.qzone_layout);
        qzoneLayout.setOnClickListener(this);
        weiboLayout = (LinearLayout) viewHolder.findView(R.id.sina_layout);
        weiboLayout.setOnClickListener(this);
        wechatLayout = (LinearLayout) viewHolder.findView(R.id.wechat_layout);
        wechatLayout.setOnClickListener(this);
        wechatMomentsLayout = (LinearLayout) viewHolder.findView(R.id.wechat_moments_layout);
        wechatMomentsLayout.setOnClickListener(this);
        shareParams = new ShareParams();
        shareParams.setTitle(JzvdStdShowShareButtonAfterFullscreen.shareTitle);
        shareParams.setContent("星河学苑");
        shareParams.setUrl(JzvdStdShowShareButtonAfterFullscreen.shareUrl);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_layout:
                dismissDialog();
                break;
            case R.id.qzone_layout:
                // shareToSocial takes true for qzone_layout and false for sina_layout.
                // shareToWechat below takes true for wechat_layout and false for
                // wechat_moments_layout.
                ShareManager.getInstance(0).shareToSocial(shareParams,true);
                break;
            case R.id.sina_layout:
                ShareManager.getInstance(0).shareToSocial(shareParams,false);
                break;
            case R.id.wechat_layout:
                ShareManager.getInstance(0).shareToWechat(shareParams,true);
                break;
            case R.id.wechat_moments_layout:
                ShareManager.getInstance(0).shareToWechat(shareParams,false);
                break;
        }
    }

}
