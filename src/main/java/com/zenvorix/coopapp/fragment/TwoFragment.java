/*
 * Hosts the recommend feed as a child fragment inside R.id.two_content. The currentTab value is
 * static and shared with any code that reads it.
 */
package com.zenvorix.coopapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseFragment;

/**
 * The recommend tab of MainActivity (its tab 3); it holds the recommend feed.
 */
public class TwoFragment extends BaseFragment {

    /** The part of this tab on screen; 0 is the recommend feed. */
    public static int currentTab = 0;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, container, false);
        // A recreated fragment gets its child fragments back from the child fragment manager, so
        // the feed is added only on first creation; without this check the feed would be stacked
        // twice.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.two_content, new TwoFragment_RecommendAll373()).commit();
        }
        return view;
    }
}
