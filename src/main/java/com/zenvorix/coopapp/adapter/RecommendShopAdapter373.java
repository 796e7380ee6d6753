/*
 * Shows each string item as an image URL in the cell's iv_pic view, loaded with a corner radius of
 * 10. The cell has no click handling of its own, so the owning adapter attaches any handler.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.utils.CommonUtils;

public class RecommendShopAdapter373 extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity activity;

    public RecommendShopAdapter373(Activity activity) {
        super(R.layout.item_recommend_shop);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        CommonUtils.loadRoundedImage(activity, data, (ImageView) holder.getView(R.id.iv_pic), 10);
    }
}
