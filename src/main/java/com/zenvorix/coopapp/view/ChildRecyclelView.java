/*
 * Reapplies a shared flag up the parent chain on every touch event, which decides whether
 * ancestors such as the pager may take over the gesture.
 */
package com.zenvorix.coopapp.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A list inside a page of a pager in the home page's header. While the header is the first row on
 * screen, sideways swipes go to the pager; once it has scrolled away (setViewPagerVisible(true))
 * the list keeps its touches to itself.
 */
public class ChildRecyclelView extends RecyclerView {

    /**
     * The flag is static, so one call sets the behaviour of every instance at once.
     */
    private static boolean viewPagerVisible;

    public ChildRecyclelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setViewPagerVisible(boolean visible) {
        viewPagerVisible = visible;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sent on each event because a parent clears this request when a new gesture starts; true
        // keeps every ancestor from intercepting.
        getParent().requestDisallowInterceptTouchEvent(viewPagerVisible);
        return super.dispatchTouchEvent(ev);
    }
}
