/*
 * One tab of team orders, keyed by status and order type from its arguments. It does not hold a
 * date range of its own: refresh copies OrderActivity's static startTime and endTime into the
 * page. Because loadData, onSelected and refresh all end in that copy, a range changed in
 * OrderActivity reaches the page the next time the page is loaded, selected or refreshed.
 */
package com.zenvorix.coopapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvorix.coopapp.activity.OrderActivity;
import com.zenvorix.coopapp.defined.BaseFragment2;

/**
 * Team orders of one status (0 all to 4, as OrderFragment_Team's tabs) and order type, within the
 * date range of OrderActivity, which the page takes up when it is selected or refreshed.
 */
public class OrderFragment_TeamFragment extends BaseFragment2 {
    /**
     * getInt returns 0 when the key is absent, which is the "all" status.
     */
    int status;
    String orderType;
    String startTime;
    /**
     * Copies of OrderActivity's values at the last refresh; they do not follow later changes until
     * refresh runs again.
     */
    String endTime;

    public static OrderFragment_TeamFragment newInstance(int status, String orderType) {
        OrderFragment_TeamFragment fragment = new OrderFragment_TeamFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void readArguments() {
        status = getArguments().getInt("status");
        orderType = getArguments().getString("orderType");
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(getActivity());
    }

    @Override
    protected void loadData() {
        refresh();
    }

    /**
     * Called when this tab becomes the selected one, so a switch back to it picks up the current
     * date range.
     */
    public void onSelected() {
        refresh();
    }

    /**
     * Reads OrderActivity's static fields directly, so the activity must have set them before this
     * runs, or the copies are whatever they currently hold.
     */
    public void refresh() {
        startTime = OrderActivity.startTime;
        endTime = OrderActivity.endTime;
    }
}
