/*
 * Builds a middle-banner page with BannerHolder's createView, then fixes the view's size from the
 * screen width given at construction.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.utils.CommonUtils;

/**
 * A page of the home page's middle banner: its picture, as wide as the banner (the screen less
 * its margins) and 100/355 of that high.
 */
public class MiddleBannerHolder extends BannerHolder {

    private final int screenWidth;

    public MiddleBannerHolder(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Override
    public View createView(Context context) {
        View view = super.createView(context);
        int width = screenWidth - CommonUtils.getDimension(R.dimen.spacing_large_x11);
        // Multiplying before dividing keeps the ratio exact until the integer cut: with a 1080
        // screen and a 60 dimension, width is 1020 and height is 102000 / 355 = 287.
        view.setLayoutParams(new ViewGroup.LayoutParams(width, width * 100 / 355));
        return view;
    }
}
