/*
 * Fills a list with placeholder rows from skeleton_item. convert binds nothing, so every row shows
 * the layout exactly as inflated, and the HotSell items only set how many rows appear.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.HomePage;

public class SkeletonAdapter extends BaseQuickAdapter<HomePage.HotSell, BaseViewHolder> {

    public SkeletonAdapter(Activity activity) {
        super(R.layout.skeleton_item);
    }

    @Override
    protected void convert(BaseViewHolder helper,HomePage.HotSell item) {

    }
}
