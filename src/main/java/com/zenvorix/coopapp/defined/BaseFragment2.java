/*
 * Uses viewCreated and loaded as guards around loadData. onCreateView loads at once if the page is
 * already visible; otherwise setUserVisibleHint loads on the first show after the view exists.
 * onDestroyView clears both flags, so a rebuilt view loads again.
 */
package com.zenvorix.coopapp.defined;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the fragments that are pages of a ViewPager. The view is made in this order:
 * readArguments, createContentView, initViews, initListener, initData; loadData runs once per view,
 * when the page is first visible. onShow and onHide follow the page's visibility.
 */
public class BaseFragment2 extends BaseFragment {

    private boolean viewCreated;
    private boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Repeats the base sequence instead of calling super, because super would run loadData
        // whether or not the page is visible.
        refreshHeader = new RefreshHeader(getActivity());
        readArguments();
        View view = createContentView(inflater, container, savedInstanceState);
        initViews();
        initListener();
        initData();
        viewCreated = true;
        if (getUserVisibleHint()) {
            loaded = true;
            loadData();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView; this check leaves loading to onCreateView in
        // that case.
        if (!viewCreated) {
            return;
        }
        if (isVisibleToUser) {
            // onShow runs on every show, before the first load.
            onShow();
            if (!loaded) {
                loaded = true;
                loadData();
            }
        } else {
            onHide();
        }
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        // Reset so that the next view loads its data again when it is shown.
        loaded = false;
        super.onDestroyView();
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void onShow() {
    }

    public void onHide() {
    }
}
