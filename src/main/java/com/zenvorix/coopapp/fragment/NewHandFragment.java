/*
 * Inflates the shared plain-page layout and has PlainPageActivity.fillPage fill it under the title
 * passed to newInstance. All three values travel in the arguments bundle, so they survive
 * recreation. createContentView reads only title.
 */
package com.zenvorix.coopapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.PlainPageActivity;
import com.zenvorix.coopapp.defined.BaseFragment;

/**
 * A new-user guide list: a plain page with the title bar, under the title it was opened with.
 * from and id tell where it was opened and which list it is.
 */
public class NewHandFragment extends BaseFragment {

    /**
     * A null title is stored as given and passed to fillPage unchanged.
     */
    public static NewHandFragment newInstance(String from, String id, String title) {
        NewHandFragment fragment = new NewHandFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("id", id);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_plain_page, container, false);
        // getArguments is non-null here because newInstance always sets it; a fragment built with
        // the plain constructor would fail on this line.
        PlainPageActivity.fillPage(getActivity(), view, getArguments().getString("title"), "");
        return view;
    }
}
