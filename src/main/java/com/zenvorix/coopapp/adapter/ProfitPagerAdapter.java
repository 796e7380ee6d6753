/*
 * Hands a ViewPager the fragments of a list given at construction: getItem returns the fragment at
 * a position and getCount the list's size, so an empty list gives no pages.
 */
package com.zenvorix.coopapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments, one page each, in list order.
 */
public class ProfitPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public ProfitPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to size minus 1, and FragmentPagerAdapter asks only for fragments
        // it has not yet added to its FragmentManager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
