/*
 * Sizes each picture cell from the screen width on every bind and passes taps to an optional
 * listener. The package-private constructor lets subclasses choose the column count and height
 * ratio.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.HomePage;
import com.zenvorix.coopapp.utils.CommonUtils;

/**
 * The two-column grid of the home page's hot area: one picture a cell, 0.413 of its width high.
 */
public class HotTopicTwoAdapter290 extends BaseQuickAdapter<HomePage.Banner, BaseViewHolder> {

    public interface OnBannerClickListener {
        void onBannerClick(int position, HomePage.Banner advertising);
    }

    private final Activity activity;
    private final int columns;
    private final double ratio;
    private OnBannerClickListener onBannerClickListener;

    public HotTopicTwoAdapter290(Activity activity) {
        this(activity, 2, 0.413);
    }

    HotTopicTwoAdapter290(Activity activity, int columns, double ratio) {
        super(R.layout.item_image);
        this.activity = activity;
        this.columns = columns;
        this.ratio = ratio;
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomePage.Banner item) {
        ImageView image = helper.getView(R.id.item_image);
        int spacing = CommonUtils.getDimension(R.dimen.spacing_mid_x3);
        // The screen width, less the spacing_large_x11 margin and one spacing_mid_x3 gap between
        // each pair of columns, is split evenly. For example, 1080 px wide with a 60 px margin, 20
        // px gaps and 2 columns gives (1080-60-20)/2 = 500 px.
        int width = (activity.getResources().getDisplayMetrics().widthPixels
                - CommonUtils.getDimension(R.dimen.spacing_large_x11) - (columns - 1) * spacing) / columns;
        // Only the height is set. With ratio 0.413, a 500 px cell is 206 px tall, since the cast
        // truncates 206.5.
        image.getLayoutParams().height = (int) (width * ratio);
        CommonUtils.loadImage(activity, item.getAdvertisementpic(), image);
        helper.itemView.setOnClickListener(v -> {
            if (onBannerClickListener != null) {
                // getAdapterPosition is read at tap time, so it reflects the row's current
                // position even after items move.
                onBannerClickListener.onBannerClick(helper.getAdapterPosition(), item);
            }
        });
    }
}
