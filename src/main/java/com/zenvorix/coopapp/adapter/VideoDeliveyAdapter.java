/*
 * Binds each VideoDeliveryData of its list into an item_goods cell: the short title, the final
 * price after a ¥ sign, and the first frame as its picture.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.VideoDeliveryData;
import com.zenvorix.coopapp.utils.CommonUtils;

/**
 * The home page's video delivery row: first frame, short title and final price of each video.
 */
public class VideoDeliveyAdapter extends BaseQuickAdapter<VideoDeliveryData, BaseViewHolder> {

    private final Activity activity;

    public VideoDeliveyAdapter(Activity activity) {
        super(R.layout.item_goods);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDeliveryData item) {
        // setText returns the holder, which lets both texts be set in one chain; an end price of
        // 9.9 reads "¥9.9".
        helper.setText(R.id.item_name, item.getItemShortTitle()).setText(R.id.item_price, "¥" + item.getItemEndPrice());
        CommonUtils.loadImage(activity, item.getFirstFrame(), helper.getView(R.id.item_image));
    }
}
