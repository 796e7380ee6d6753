/*
 * Builds one BangDanListFragment page per rank type and sets them in a ViewPager whose titles come
 * from tabTitles. It opens a loading dialog once the pages exist, and closes it when the
 * "dismissBangdanDialog" event arrives. cpsType and showingLoadingDialog are static, so every
 * instance and any page can read them; a second instance overwrites what the first set.
 */
package com.zenvorix.coopapp.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.adapter.ProfitPagerAdapter;
import com.zenvorix.coopapp.defined.BaseFragment;
import com.zenvorix.coopapp.event.MessageCodes;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking tabs: one BangDanListFragment page per rank type, under a strip of their titles.
 * cpsType is the platform whose rankings the pages load; "dmj" makes them load the dmj hot goods
 * instead. One loading dialog covers the pages until the first of them gets its reply.
 */
public class BangDanTabFragment extends BaseFragment {

    /**
     * Static and mutable, so a value set before the pages load applies to all of them.
     */
    public static String cpsType = "jd";
    /**
     * Set true just before showLoading and false just before dismissLoading, so readers can tell
     * whether the dialog is still open.
     */
    public static boolean showingLoadingDialog;

    /** The titles of the pages, in the order of rankTypes. */
    private String[] tabTitles = {"实时榜", "全天榜"};
    /**
     * Index i of this array pairs with tabTitles[i]; getPageTitle looks up tabTitles by page
     * position, so both arrays must stay the same length.
     */
    private String[] rankTypes = {"1", "2"};
    private ViewPager pager;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bangdan_tab, container, false);
        pager = (ViewPager) view.findViewById(R.id.bangdan_pager);
        return view;
    }

    @Override
    protected void initViews() {
        // Runs on pager, so createContentView must have inflated the layout and found the
        // ViewPager first.
        List<BangDanListFragment> pages = new ArrayList<>();
        for (String rankType : rankTypes) {
            // "0": goods of every category (for "dmj", of every platform).
            pages.add(BangDanListFragment.newInstance(rankType, "0"));
        }
        // getChildFragmentManager keeps the pages nested under this fragment, so their lifecycle
        // follows this fragment's.
        pager.setAdapter(new ProfitPagerAdapter(getChildFragmentManager(), pages) {
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // The flag is raised before the dialog is shown, so no reader sees an open dialog while
        // the flag is still false.
        showingLoadingDialog = true;
        showLoading();
    }

    @Override
    public void onEventMessage(Message msg) {
        // Any number of these events may arrive; each one clears the flag and closes the dialog,
        // whether or not it is still open.
        if (msg.what == MessageCodes.codeOf("dismissBangdanDialog")) {
            showingLoadingDialog = false;
            dismissLoading();
        }
    }
}
