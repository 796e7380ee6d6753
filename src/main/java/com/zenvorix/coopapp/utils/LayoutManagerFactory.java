/*
 * One shared factory that builds a new layout manager on every call: a grid with the given span
 * count, or a linear list in either orientation.
 */
package com.zenvorix.coopapp.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

public class LayoutManagerFactory {

    private static final LayoutManagerFactory instance = new LayoutManagerFactory();

    public static LayoutManagerFactory getInstance() {
        return instance;
    }

    public GridLayoutManager getGridLayoutManager(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }

    public LinearLayoutManager createLinearLayoutManager(Context context, boolean horizontal) {
        // false keeps items in normal order, with the first item at the start.
        return new LinearLayoutManager(context,
                horizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false);
    }
}
