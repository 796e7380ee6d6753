/*
 * Builds a looping banner from a ViewPager and a row of dots stacked in a FrameLayout. setPages
 * installs a fresh PageAdapter and jumps to item 0. While looping, the adapter reports many rounds
 * of pages, and every pager position is reduced modulo the item count, both to pick a page's item
 * and, in the internal page listener, to drive the dots and the caller's listener.
 */
package com.zenvorix.coopapp.defined.FixedCBLoopViewPager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.zenvorix.coopapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner with one page for each item, each page made and filled by a holder of the creator, and
 * a row of dots under it. While looping, which is on until setCanLoop(false), paging on past the
 * last item comes back to the first. Page listeners get the item's position.
 */
public class ConvenientBannerImage extends FrameLayout {

    /** While looping, the pager runs through the items this many times, starting in the middle. */
    private static final int LOOP_ROUNDS = 300;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private CBViewHolderCreator creator;
    private List<?> items = new ArrayList<>();
    private boolean canLoop = true;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ConvenientBannerImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps a pager page to its item: with 4 items, page 601 gives item 1.
                showDot(position % items.size());
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position % items.size());
                }
            }
        });
    }

    public void setPages(CBViewHolderCreator creator, List<?> items) {
        this.creator = creator;
        this.items = items;
        indicator.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // One dot per item; showDot later sets each dot's image by its index.
            indicator.addView(new ImageView(getContext()));
        }
        viewPager.setAdapter(new PageAdapter());
        setcurrentitem(0);
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setcurrentitem(int position) {
        // While looping, an item position maps to its page in the middle round: with 4 items and
        // 300 rounds, position 2 becomes 4 * 150 + 2 = 602. The jump is not animated.
        viewPager.setCurrentItem(loops() ? items.size() * (LOOP_ROUNDS / 2) + position : position, false);
        showDot(position);
    }

    public void setCanLoop(boolean canLoop) {
        // The current item is read before the flag changes, because the page count, and with it
        // the page index, differs afterwards. Math.max keeps the modulo from dividing by zero when
        // the list is empty.
        int position = viewPager.getCurrentItem() % Math.max(1, items.size());
        this.canLoop = canLoop;
        if (viewPager.getAdapter() != null) {
            // The page count changes with the flag, so the pager must be told before it jumps back
            // to the same item.
            viewPager.getAdapter().notifyDataSetChanged();
            setcurrentitem(position);
        }
    }

    private boolean loops() {
        // A single item never loops, so it shows as one page instead of repeating itself.
        return canLoop && items.size() > 1;
    }

    private void showDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(i == position
                    ? R.drawable.page_indicator_focused : R.drawable.page_indicator_unfocused);
        }
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return loops() ? items.size() * LOOP_ROUNDS : items.size();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets its own holder from the creator; the holder builds the view and fills
            // it with the item's index and data.
            Holder<Object> holder = (Holder<Object>) creator.createHolder();
            View page = holder.createView(getContext());
            holder.UpdateUI(getContext(), position % items.size(), items.get(position % items.size()));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object page) {
            container.removeView((View) page);
        }

        @Override
        public boolean isViewFromObject(View view, Object page) {
            return view == page;
        }

        @Override
        public int getItemPosition(Object page) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page, which is needed when
            // setCanLoop changes which page index holds which item.
            return POSITION_NONE;
        }
    }
}
