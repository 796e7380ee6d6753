/*
 * Acts on the button chosen in a TipsDialog for an ad. Index 0 records the tips choice "bj" and
 * opens the coupon link, and index 1 only opens the link. Any other index opens the tips' rule URL
 * in AliAuthWebViewActivity with a title bar.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Intent;

import com.zenvorix.coopapp.activity.AliAuthWebViewActivity;
import com.zenvorix.coopapp.bean.Alibc;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.utils.AliLinkUtils;

class AdTipsCallback implements TipsDialog.TipsListener {

    final AdDialog owner;
    final String adKey;
    final String source;
    final Alibc tips;

    AdTipsCallback(AdDialog owner, String adKey, String source, Alibc tips) {
        this.owner = owner;
        this.adKey = adKey;
        this.source = source;
        this.tips = tips;
    }

    @Override
    public void onSelect(int index) {
        if (index == 0) {
            UserSession.setTipsChoice("bj");
            AliLinkUtils.openCouponLink(owner.context, adKey, source, owner);
        } else if (index == 1) {
            AliLinkUtils.openCouponLink(owner.context, adKey, source, owner);
        } else {
            Intent intent = new Intent(owner.context, AliAuthWebViewActivity.class);
            intent.putExtra(AppConfig.EXTRA_URL, tips.getTips().getRuleurl());
            intent.putExtra("isTitle", true);
            owner.startActivity(intent);
        }
        // Runs for every index, including the rule page, even though TipsDialog stays open after
        // index 2. The ShowAdvertisement message carries false and 0.
        AppConfig.adTipsHandled = true;
        MessageBus.getInstance().sendMessage(MessageCodes.codeOf("ShowAdvertisement"), false, 0);
    }

}
