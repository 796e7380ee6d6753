/*
 * Inflates the shared plain-page layout and has PlainPageActivity.fillPage fill it under the title
 * 我的任务. It takes no arguments and keeps no state.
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
 * The task page: a plain page with the title bar.
 */
public class MyTaskFragment extends BaseFragment {

    /**
     * Needs no arguments; the title is fixed in createContentView.
     */
    public static MyTaskFragment newInstance() {
        return new MyTaskFragment();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_plain_page, container, false);
        PlainPageActivity.fillPage(getActivity(), view, "我的任务", "");
        return view;
    }
}
