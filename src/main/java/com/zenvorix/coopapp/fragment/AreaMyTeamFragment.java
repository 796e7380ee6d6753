/*
 * Shows a single vertical list backed by a TotalDataAdapter2 inside the fragment_area_my_team
 * layout. createContentView inflates the layout, binds the view fields and then sets up the list.
 * The BaseFragment message and lifecycle hooks are all left empty, so no request is issued and no
 * data is loaded here. The adapter stays as it was constructed.
 */
package com.zenvorix.coopapp.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.adapter.TotalDataAdapter2;
import com.zenvorix.coopapp.defined.BaseFragment;

public class AreaMyTeamFragment extends BaseFragment {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    private TotalDataAdapter2 totalDataAdapter;
    @Override
    public void onOtherMessage(Message m) {

    }

    @Override
    public void onSuccessMessage(Message m) {

    }

    @Override
    public void onEventMessage(Message m) {

    }

    @Override
    public void onStartData() {

    }

    @Override
    public void readArguments() {

    }

    @Override
    public void initViews() {

    }

    private void initRecyclerView() {
        // Must run after ButterKnife.bind in createContentView, because recyclerview is null until
        // the binder assigns it.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        totalDataAdapter = new TotalDataAdapter2(getActivity());
        recyclerview.setAdapter(totalDataAdapter);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params come from whatever container
        // later attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_area_my_team, null);
        ButterKnife.bind(this, view);
        // Called only after bind, which fills recyclerview; reversing these two calls would
        // dereference a null field.
        initRecyclerView();
        return view;
    }
}
