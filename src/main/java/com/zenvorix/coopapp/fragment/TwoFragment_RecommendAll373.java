/*
 * Builds a ViewPager of TwoFragment_Recommend373 pages, one per entry in TYPES, together with a
 * row of tab labels taken from NAMES. A tap on a tab label and a swipe of the pager both lead to
 * select, which records the page on screen in static fields and highlights its tab. Pull to
 * refresh is allowed only when the current page cannot scroll up any further. Refreshing is a
 * round trip: the pull broadcasts REFRESH_EVENT, and the page on screen must later call
 * finishRefresh, or the pull header stays open.
 */
package com.zenvorix.coopapp.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.adapter.ProfitPagerAdapter;
import com.zenvorix.coopapp.defined.BaseFragment;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * The recommend feed: one page per item type ("" is all of them), chosen by its title or by
 * swiping. Pulling the feed down broadcasts REFRESH_EVENT, which the page on screen answers by
 * reloading; the page then ends the pull with finishRefresh.
 */
public class TwoFragment_RecommendAll373 extends BaseFragment {

    /** The page on screen and its item type. */
    public static int currentPosition = 0;
    /**
     * Static, so other code can read which item type is on screen without a reference to this
     * fragment.
     */
    public static String currentType = "";

    /**
     * TYPES and NAMES are parallel arrays: index 3 is type "jd" under the tab 京东. Adding a type
     * means adding its name at the same index.
     */
    private static final String[] TYPES = {"", "tb", "pdd", "jd", "wph", "kl", "sn"};
    private static final String[] NAMES = {"全部", "淘宝", "拼多多", "京东", "唯品会", "考拉", "苏宁"};

    /**
     * Cleared on each view creation; its order matches TYPES and the pager positions.
     */
    private final List<TwoFragment_Recommend373> pages = new ArrayList<>();
    private PtrClassicFrameLayout ptrFrame;
    private LinearLayout tabs;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two_recommend_all, container, false);
        ViewPager pager = view.findViewById(R.id.recommend_pager);
        tabs = view.findViewById(R.id.recommend_tabs);
        // createContentView can run again when the view is recreated, so clearing first keeps one
        // page per type instead of a doubled list.
        pages.clear();
        for (int i = 0; i < TYPES.length; i++) {
            pages.add(TwoFragment_Recommend373.newInstance(i, TYPES[i]));
            TextView tab = (TextView) inflater.inflate(R.layout.item_recommend_tab, tabs, false);
            tab.setText(NAMES[i]);
            // The loop index is copied into a final local so each tab's lambda keeps its own
            // position.
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabs.addView(tab);
        }
        pager.setAdapter(new ProfitPagerAdapter(getChildFragmentManager(), pages));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Called once by hand because onPageSelected does not fire for the starting page; this
        // sets the fields and highlights the first tab.
        select(pager.getCurrentItem());
        ptrFrame = view.findViewById(R.id.recommend_ptr);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Reads the static currentPosition, so it checks the page that select last
                // recorded; with a second instance, the two would share this value.
                return !pages.get(currentPosition).canScrollUp();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Broadcast to every listener on MessageBus; deciding which page reloads is left
                // to the pages themselves.
                MessageBus.getInstance().sendMessage(MessageCodes.REFRESH_EVENT, true, 0);
            }
        });
        return view;
    }

    /**
     * Example: swiping to position 2 sets currentType to "pdd" and marks tab 2 selected while
     * every other tab is deselected. tabs must already be filled, which holds because the first
     * call comes after the loop.
     */
    private void select(int position) {
        currentPosition = position;
        currentType = TYPES[position];
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * The pull-to-refresh header stays shown until this runs, so whichever page answers
     * REFRESH_EVENT has to call it after loading, including when the load fails.
     */
    public void finishRefresh() {
        ptrFrame.refreshComplete();
    }
}
