/*
 * Implements the ConvenientBanner Holder contract. createView builds one full-page, centre-cropped
 * ImageView per holder, and UpdateUI loads each page's URL into it, so createView must run before
 * UpdateUI.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zenvorix.coopapp.utils.CommonUtils;

/**
 * A page of the home page's top banner: its picture, filling the page.
 */
public class BannerHolder implements Holder<String> {

    protected ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        CommonUtils.loadImage(context, data, imageView);
    }
}
