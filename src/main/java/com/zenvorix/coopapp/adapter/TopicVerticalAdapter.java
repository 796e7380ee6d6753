/*
 * Fills a VerticalBannerView with topic entries: getView inflates an empty item_app_icon row, and
 * setItem writes one JGQAppIcon's name and picture into a row, so a row can show each entry in
 * turn.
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
 * A topic ticker of the home page: picture and name of each topic.
 */
public class TopicVerticalAdapter extends BaseBannerAdapter<HomePage.JGQAppIcon> {

    private final Activity activity;

    public TopicVerticalAdapter(Activity activity, ArrayList<HomePage.JGQAppIcon> data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // With attachToRoot false, the row is not added to the banner here; the parent only lets
        // the layout's sizes be resolved.
        return LayoutInflater.from(activity).inflate(R.layout.item_app_icon, parent, false);
    }

    @Override
    public void setItem(View view, HomePage.JGQAppIcon item) {
        ((TextView) view.findViewById(R.id.item_name)).setText(item.getName());
        // The picture is advertisementpic, the field JGQAppIcon inherits from HomePage.Banner.
        CommonUtils.loadImage(activity, item.getAdvertisementpic(), (ImageView) view.findViewById(R.id.item_image));
    }
}
