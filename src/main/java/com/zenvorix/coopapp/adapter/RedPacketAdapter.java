/*
 * Shows each banner's advertisement picture as one rounded image with radius 8 per row. An
 * exception raised while binding, such as from a null banner, is reported through
 * Analysis.reportError instead of propagating.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.Banner;
import com.zenvorix.coopapp.utils.CommonUtils;

import analytics.crash.report.Analysis;

public class RedPacketAdapter extends BaseQuickAdapter<Banner, BaseViewHolder> {

    private Context context;

    public RedPacketAdapter(Context context) {
        super(R.layout.item_red_packet);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Banner banner) {
        try {
            CommonUtils.loadRoundedImage(context, banner.getAdvertisementpic(), (ImageView) holder.getView(R.id.iv_red_packet), 8);
        } catch (Exception e) {
            Analysis.reportError(e, "");
        }

    }
}
