/*
 * Fills a VerticalBannerView with HotSell items: getView inflates an empty item_goods row, and
 * setItem writes one item's title, price and picture into a row, so any row can show any item.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.HomePage;
import com.zenvorix.coopapp.defined.VerticalBanner.BaseBannerAdapter;
import com.zenvorix.coopapp.defined.VerticalBanner.VerticalBannerView;
import com.zenvorix.coopapp.utils.CommonUtils;

import java.util.ArrayList;

/**
 * A limit-time ticker of the home page: picture, title and price of each item.
 */
public class TopicBannerAdapter extends BaseBannerAdapter<HomePage.HotSell> {

    private final Activity activity;

    public TopicBannerAdapter(Activity activity, ArrayList<HomePage.HotSell> data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // With attachToRoot false, the row is not added to the banner here; the parent only lets
        // the layout's own sizes be resolved against it.
        return LayoutInflater.from(activity).inflate(R.layout.item_goods, parent, false);
    }

    /**
     * Every view is written on each call, so nothing is left over from the item a row showed
     * before; the price is put after ¥ as given, so "19.9" reads "¥19.9" and an empty price a lone
     * "¥".
     */
    @Override
    public void setItem(View view, HomePage.HotSell item) {
        ((TextView) view.findViewById(R.id.item_name)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.item_price)).setText("¥" + item.getPrice());
        CommonUtils.loadImage(activity, item.getPic(), (ImageView) view.findViewById(R.id.item_image));
    }
}
