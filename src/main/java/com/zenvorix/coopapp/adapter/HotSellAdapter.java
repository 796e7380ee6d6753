/*
 * Binds each hot-sell item into item_goods and forces every cell to the width the caller passes
 * in, so the caller sets the row's spacing, not the layout.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.HomePage;
import com.zenvorix.coopapp.utils.CommonUtils;

/**
 * The home page's hot-sell row: picture, title and price of each item, itemWidth wide.
 */
public class HotSellAdapter extends BaseQuickAdapter<HomePage.HotSell, BaseViewHolder> {

    private final Activity activity;
    private final int itemWidth;

    public HotSellAdapter(Activity activity, int itemWidth) {
        super(R.layout.item_goods);
        this.activity = activity;
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePage.HotSell item) {
        // Changes the existing layout params in place on each bind; because every cell gets the
        // same width, recycled views need no reset.
        helper.itemView.getLayoutParams().width = itemWidth;
        helper.setText(R.id.item_name, item.getTitle()).setText(R.id.item_price, "¥" + item.getPrice());
        CommonUtils.loadImage(activity, item.getPic(), helper.getView(R.id.item_image));
    }
}
