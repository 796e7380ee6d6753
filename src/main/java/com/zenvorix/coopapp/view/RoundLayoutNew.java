/*
 * Rounds its corners by giving the view an outline and clipping its children to it.
 */
package com.zenvorix.coopapp.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose content is clipped to rounded corners.
 */
public class RoundLayoutNew extends RelativeLayout {

    public RoundLayoutNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** radius in pixels. */
    public void setCornerRadius(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is built from the current size each time the view asks for it, so
                // the rounding follows resizes; radius stays at the value given when it was set.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
