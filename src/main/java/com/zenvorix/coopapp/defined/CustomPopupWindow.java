/*
 * Subclasses PopupWindow so that drop-down placement sets the popup's height to fill the space
 * from the anchor's bottom edge to the bottom of the screen.
 */
package com.zenvorix.coopapp.defined;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup that, shown below an anchor, reaches down to the bottom of the screen, so that the part
 * of its content below the panel covers (and can close on taps on) the rest of the screen.
 */
public class CustomPopupWindow extends PopupWindow {

    public CustomPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // rect.bottom is the anchor's visible bottom edge in window pixels; e.g. a screen height
        // of 1920 and an anchor bottom of 400 give a height of 1520.
        setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        super.showAsDropDown(anchor);
    }
}
