/*
 * Builds a ViewPager that fills the layout and a row of dots pinned bottom-centre, and rebuilds
 * the dots on every page change. setPages copies the two picture lists into pics and gives the
 * pager a new adapter, which makes each page with a fresh holder. The turn runnable, posted on
 * this view, advances the pager and reposts itself, and setCanLoop starts or stops that cycle.
 */
package com.zenvorix.coopapp.defined.CB400;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.zenvorix.coopapp.R;

import java.util.ArrayList;

/**
 * A banner of pictures: one page per picture, each made by a holder of the creator, a row of dots
 * under it and, while it loops, a turn to the next page every 3 seconds.
 */
public class ConvenientBanner400 extends RelativeLayout {

    /**
     * Milliseconds between turns, and before the first turn.
     */
    private static final long TURN_DELAY = 3000;

    private final ViewPager pager;
    private final LinearLayout dotLayout;
    /**
     * Index 0 is the dot of the other pages and index 1 the current page's, so a replacement array
     * needs at least two entries.
     */
    private int[] pageIndicator = {R.drawable.setpage_01, R.drawable.setpage_02};
    /**
     * Read by the adapter, the dots and the turn; setPages replaces the list rather than editing
     * it, together with the adapter.
     */
    private ArrayList<String> pics = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With one picture or none there is nothing to turn to, but the runnable still
            // reposts, so the cycle resumes once pages are added.
            if (pics.size() > 1) {
                // Wraps around: with 3 pictures, page 2 goes to (2 + 1) % 3 = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pics.size());
            }
            postDelayed(this, TURN_DELAY);
        }
    };

    public ConvenientBanner400(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotLayout = new LinearLayout(context);
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dotParams.addRule(ALIGN_PARENT_BOTTOM);
        dotParams.addRule(CENTER_HORIZONTAL);
        addView(dotLayout, dotParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
    }

    public void setCanLoop(boolean canLoop) {
        // Removing first keeps repeated calls from stacking runnables, which would turn the pages
        // more often than every 3 seconds.
        removeCallbacks(turn);
        if (canLoop) {
            postDelayed(turn, TURN_DELAY);
        }
    }

    public void setdotlayoutVisible(boolean visible) {
        dotLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The dot of the other pages and the dot of the current one. */
    public void setPageIndicator(int[] pageIndicator) {
        this.pageIndicator = pageIndicator;
        // Redraws at once, so the new drawables show without waiting for a page change.
        showDots(pager.getCurrentItem());
    }

    /**
     * Shows timePics, then normalPics, one page each (allPics is the caller's list of both, in that
     * order); the last flag is false at every caller and changes nothing.
     */
    public void setPages(final CBViewHolderCreator creator, ArrayList<String> allPics, ArrayList<String> timePics,
                         ArrayList<String> normalPics, boolean flag) {
        // Built as a new list from the two lists, so later changes to the caller's lists do not
        // reach the banner.
        pics = new ArrayList<>(timePics);
        pics.addAll(normalPics);
        // A new adapter on each call, so the pager drops its old pages and starts again from the
        // first.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ConvenientBanner400.this.pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // A holder per page, so pages share no view state; the cast relies on the creator
                // making a Holder<String>.
                Holder<String> holder = (Holder<String>) creator.createHolder();
                View page = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, ConvenientBanner400.this.pics.get(position));
                page.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        // Reports the index in pics, where the time pictures come first: with 2
                        // time and 3 normal pictures, the first normal one is position 2.
                        onItemClickListener.onItemClick(position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The dots start on the first page to match the new adapter.
        showDots(0);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void showDots(int current) {
        // Rebuilt from scratch each time, so the number of dots always equals the number of
        // pictures.
        dotLayout.removeAllViews();
        for (int i = 0; i < pics.size(); i++) {
            ImageView dot = new ImageView(getContext());
            // The padding is in pixels, not dp, so the spacing looks smaller on denser screens.
            dot.setPadding(6, 0, 6, 8);
            // With current 1 and three pictures, dots 0 and 2 get pageIndicator[0] and dot 1 gets
            // pageIndicator[1].
            dot.setImageResource(pageIndicator[i == current ? 1 : 0]);
            dotLayout.addView(dot);
        }
    }
}
