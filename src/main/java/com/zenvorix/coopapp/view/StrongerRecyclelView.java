/*
 * Makes a RecyclerView claim each touch sequence it receives, so that its ancestors stop
 * intercepting until the finger lifts.
 */
package com.zenvorix.coopapp.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A sideways list inside a vertical list: once touched, it keeps the gesture from its parents.
 */
public class StrongerRecyclelView extends RecyclerView {

    public StrongerRecyclelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event except ACTION_UP asks the ancestors not to intercept, and UP releases the
        // claim. ACTION_CANCEL leaves the claim set. getParent() must be non-null, which means the
        // view has to be attached.
        getParent().requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP);
        return super.dispatchTouchEvent(ev);
    }
}
