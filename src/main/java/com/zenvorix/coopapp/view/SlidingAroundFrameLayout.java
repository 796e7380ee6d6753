/*
 * Animates only the view's translationX over 300 ms, starting from wherever the view currently
 * sits, so a second call made mid-slide retargets the slide smoothly.
 */
package com.zenvorix.coopapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A floating frame at the screen's right edge that slides half of itself out of view (RIGHT) and
 * back (LEFT).
 */
public class SlidingAroundFrameLayout extends FrameLayout {

    public enum Direction {
        LEFT, RIGHT
    }

    public SlidingAroundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTranslateAnimation(Direction direction) {
        // RIGHT targets half of the current width, so a 200 px wide frame ends 100 px to the
        // right. LEFT returns it to 0. Before layout the width is 0, so RIGHT does not move the
        // frame.
        animate().translationX(direction == Direction.RIGHT ? getWidth() / 2f : 0).setDuration(300).start();
    }
}
