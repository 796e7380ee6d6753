/*
 * Adds only the XML-inflation constructor to PtrFrameLayout, so the frame can be declared in
 * layouts; all pull-to-refresh behaviour is inherited.
 */
package com.zenvorix.coopapp.defined;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The pull-to-refresh frame of the app's pages; the page gives it its header and handler.
 */
public class PtrClassicRefreshLayout extends PtrFrameLayout {

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
