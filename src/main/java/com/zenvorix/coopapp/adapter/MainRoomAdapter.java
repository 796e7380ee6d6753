/*
 * Shows each live inspection Room of its list as one item_app_icon cell, with the name in
 * item_name and the picture in item_image; BaseQuickAdapter calls convert for every row it binds,
 * including rows recycled from earlier rooms.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.HomePage;
import com.zenvorix.coopapp.utils.CommonUtils;

/**
 * The live inspection rooms: picture and name of each. type 0 is the home page's list.
 */
public class MainRoomAdapter extends BaseQuickAdapter<HomePage.Room, BaseViewHolder> {

    private final Activity activity;

    public MainRoomAdapter(Activity activity, int type) {
        super(R.layout.item_app_icon);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePage.Room item) {
        // Both views are written on every bind, so a recycled cell never keeps the name or picture
        // of the room it showed before.
        helper.setText(R.id.item_name, item.getName());
        CommonUtils.loadImage(activity, item.getPic(), helper.getView(R.id.item_image));
    }
}
