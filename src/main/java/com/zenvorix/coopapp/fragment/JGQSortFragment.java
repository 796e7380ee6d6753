/*
 * Shows one page of category icons as a five-column grid, parsed from the JSON array passed in
 * through newInstance. Tapping an icon hands that icon to CommonUtils.openAppIcon.
 */
package com.zenvorix.coopapp.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.HomePage;
import com.zenvorix.coopapp.defined.BaseFragment;
import com.zenvorix.coopapp.utils.CommonUtils;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;

import java.util.ArrayList;

/**
 * One page of the home page's category icons: the icons of its keyjson, five a row; a tap opens
 * the icon's jump.
 */
public class JGQSortFragment extends BaseFragment {

    /**
     * The icons are kept as a JSON string in the arguments, so a recreated fragment can parse them
     * again without the caller.
     */
    public static JGQSortFragment newInstance(String keyjson) {
        JGQSortFragment fragment = new JGQSortFragment();
        Bundle args = new Bundle();
        args.putString("keyjson", keyjson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_jgq_sort, container, false);
        // The span count of 5 gives five icons a row; a page of 12 icons fills two full rows and a
        // third row of 2.
        list.setLayoutManager(LayoutManagerFactory.getInstance().getGridLayoutManager(getActivity(), 5));
        final BaseQuickAdapter<HomePage.JGQAppIcon, BaseViewHolder> adapter = new BaseQuickAdapter<HomePage.JGQAppIcon, BaseViewHolder>(
                R.layout.item_app_icon, new ArrayList<>(JSON.parseArray(getArguments().getString("keyjson"), HomePage.JGQAppIcon.class))) {
            @Override
            protected void convert(BaseViewHolder helper, HomePage.JGQAppIcon item) {
                helper.setText(R.id.item_name, item.getName());
                // The picture URL and the target view go to CommonUtils.loadImage, which fills
                // R.id.item_image.
                CommonUtils.loadImage(getActivity(), item.getAdvertisementpic(), helper.getView(R.id.item_image));
            }
        };
        // The listener reads the tapped icon back through adapter.getItem, so it opens whatever is
        // at that position when the tap happens.
        adapter.setOnItemClickListener((a, view, position) -> CommonUtils.openAppIcon(getActivity(), adapter.getItem(position)));
        list.setAdapter(adapter);
        return list;
    }
}
