/*
 * Handles the choice made in a RedPacketDialog for an ad. Choice 0 saves the tips' key in
 * UserSession, and any other choice tells the owning AdDialog to show its tips again. In every
 * case the coupon link opens, the global adTipsHandled flag is set, and a ShowAdvertisement
 * message carrying false and 0 goes out on the MessageBus.
 */
package com.zenvorix.coopapp.dialog;

import com.zenvorix.coopapp.bean.Alibc;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.utils.AliLinkUtils;

class AdCloseCallback implements RedPacketDialog.OnSelectListener {

    final AdDialog owner;
    final Alibc tips;
    final String link;
    final String source;

    AdCloseCallback(AdDialog owner, Alibc tips, String link, String source) {
        this.owner = owner;
        this.tips = tips;
        this.link = link;
        this.source = source;
    }

    @Override
    public void onSelect(int type) {
        if (type == 0) {
            UserSession.setRedPacketKey(tips.getTips().getKey());
        } else {
            owner.showTipsAgain = true;
        }
        AliLinkUtils.openCouponLink(owner.context, link, source, owner);
        AppConfig.adTipsHandled = true;
        MessageBus.getInstance().sendMessage(MessageCodes.codeOf("ShowAdvertisement"), false, 0);
    }

}
