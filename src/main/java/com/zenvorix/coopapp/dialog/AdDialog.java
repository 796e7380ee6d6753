/*
 * Shows an ad title with open and close controls, and a tap on open takes one of three paths. For
 * an "hb" tip whose key is non-empty and differs from UserSession's stored red-packet key, it
 * shows RedPacketDialog with an AdCloseCallback. For other tip types, it shows TipsDialog while no
 * tips choice is stored. Otherwise AliLinkUtils.openCouponLink runs directly. In the two dialog
 * paths this dialog stays open, and the callback receives it together with the link and pid.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.view.View;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.Alibc;
import com.zenvorix.coopapp.defined.DataDialog;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.utils.AliLinkUtils;

/**
 * An ad for a Taobao promotion. Opening it first offers the promotion's red packet or shows its
 * tips, as the recommend feed does, then opens the coupon link.
 */
public class AdDialog extends DataDialog<Alibc> {

    /** Set once the red packet was passed by; it is not offered again by this dialog. */
    boolean showTipsAgain = false;

    public AdDialog(Context context, Alibc data) {
        super(context, R.layout.dialog_ad, data, true, true);
    }

    @Override
    protected void bindViews(DataDialog<Alibc>.Holder holder) {
        holder.setText(R.id.ad_title, data.getTips().getTitle());
        holder.setOnClickListener(R.id.ad_open, this);
        holder.setOnClickListener(R.id.ad_close, this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ad_close) {
            dismissDialog();
            return;
        }
        Alibc.Tips tips = data.getTips();
        String link = data.getCouponlink();
        if (tips.getType().equals("hb")) {
            if (!tips.getKey().equals("") && !tips.getKey().equals(UserSession.getRedPacketKey()) && !showTipsAgain) {
                RedPacketDialog dialog = new RedPacketDialog(context, tips);
                dialog.setListener(new AdCloseCallback(this, data, link, data.getPid()));
                dialog.showDialog();
                return;
            }
        } else if (UserSession.getTipsChoice().equals("")) {
            TipsDialog dialog = new TipsDialog(context, tips);
            dialog.setListener(new AdTipsCallback(this, link, data.getPid(), data));
            dialog.showDialog();
            return;
        }
        // Reached for "hb" tips whose red packet is skipped, and for other tips once a choice is
        // stored.
        AliLinkUtils.openCouponLink(context, link, data.getPid(), this);
    }
}
