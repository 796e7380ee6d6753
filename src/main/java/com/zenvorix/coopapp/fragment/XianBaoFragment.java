/*
 * Shows one wire-report entry, its picture and title, using the same item layout as the app icons.
 * The entry travels as a Serializable in the arguments, so the page can rebuild itself after
 * recreation.
 */
package com.zenvorix.coopapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.HomePage;
import com.zenvorix.coopapp.defined.BaseFragment;
import com.zenvorix.coopapp.utils.CommonUtils;

/**
 * One page of the home page's wire report: its picture and title.
 */
public class XianBaoFragment extends BaseFragment {

    /**
     * data must be Serializable to go into the Bundle, and it is read back from the Bundle in
     * createContentView rather than kept in a field.
     */
    public static XianBaoFragment newInstance(HomePage.WireReportData data) {
        XianBaoFragment fragment = new XianBaoFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomePage.WireReportData data = (HomePage.WireReportData) getArguments().getSerializable("data");
        // Reuses the icon item layout, so the title and picture land in R.id.item_name and
        // R.id.item_image.
        View view = inflater.inflate(R.layout.item_app_icon, container, false);
        ((TextView) view.findViewById(R.id.item_name)).setText(data.getTitle());
        CommonUtils.loadImage(getActivity(), data.getPic(), view.findViewById(R.id.item_image));
        return view;
    }
}
