/*
 * Keeps one item view and rebinds it through the adapter instead of creating a view per item. The
 * next runnable advances the position and reposts itself, so after start it repeats until stop
 * removes it. start removes any pending run first, so repeated calls never stack timers.
 */
package com.zenvorix.coopapp.defined.VerticalBanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A ticker: shows one item of its adapter at a time and, once started, the next one every 3
 * seconds, from the last back to the first.
 */
public class VerticalBannerView extends FrameLayout {

    private static final long TURN_DELAY = 3000;

    private BaseBannerAdapter adapter;
    private View itemView;
    private int position;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(position + 1);
            postDelayed(this, TURN_DELAY);
        }
    };

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** index tells the page's tickers apart (1 to 4); the first item shows at once. */
    public void setAdapter(BaseBannerAdapter adapter, int index) {
        this.adapter = adapter;
        adapter.banner = this;
        removeAllViews();
        itemView = adapter.getView(this);
        addView(itemView);
        show(0);
    }

    public void start() {
        removeCallbacks(next);
        postDelayed(next, TURN_DELAY);
    }

    public void stop() {
        removeCallbacks(next);
    }

    void show(int position) {
        // With no adapter or no items, nothing is bound and position keeps its previous value.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // Wraps around: with 3 items, show(3) displays item 0.
        this.position = position % adapter.getCount();
        adapter.setItem(itemView, adapter.getItem(this.position));
    }
}
