/*
 * Holds one order type read from its arguments. Its content view is a bare FrameLayout built in
 * code, with no layout resource behind it.
 */
package com.zenvorix.coopapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvorix.coopapp.defined.BaseFragment2;

/**
 * My orders of one order type.
 */
public class OrderFragment_My extends BaseFragment2 {
    /**
     * Filled by readArguments from the bundle that newInstance stores; stays null until then.
     */
    String orderType;

    public static OrderFragment_My newInstance(String orderType) {
        OrderFragment_My fragment = new OrderFragment_My();
        Bundle args = new Bundle();
        args.putString("orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void readArguments() {
        orderType = getArguments().getString("orderType");
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code against getActivity, so no layout file is inflated for this page.
        return new FrameLayout(getActivity());
    }
}
