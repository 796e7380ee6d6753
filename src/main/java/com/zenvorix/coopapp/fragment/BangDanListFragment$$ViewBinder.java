/*
 * Wires BangDanListFragment's four view fields to views found by id in its layout, and routes taps
 * on return_top to the fragment's no-argument onViewClicked. Each required lookup fails with its
 * quoted description when the id is missing. unbind, which the fragment calls from onDestroyView,
 * nulls all four fields.
 */
package com.zenvorix.coopapp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvorix.coopapp.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BangDanListFragment$$ViewBinder<T extends BangDanListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.loadMorePtrFrame = (PtrClassicFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.load_more_ptr_frame,
        "field 'loadMorePtrFrame'"), R.id.load_more_ptr_frame, "field 'loadMorePtrFrame'");
    // One lookup serves both the returnTop field and its debounced click listener.
    View view = (View) finder.findRequiredView(source, R.id.return_top, "field 'returnTop' and method 'onViewClicked'");
    target.returnTop = (ImageView) finder.castView(view, R.id.return_top, "field 'returnTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, which scrolls the list back to position 0.
        target.onViewClicked();
      }
    });
    target.fragmentFourOneList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_four_one_list,
        "field 'fragmentFourOneList'"), R.id.fragment_four_one_list, "field 'fragmentFourOneList'");
    target.fragment_four_skeleton_list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_four_skeleton_list,
        "field 'fragment_four_skeleton_list'"), R.id.fragment_four_skeleton_list, "field 'fragment_four_skeleton_list'");
  }

  @Override
  public void unbind(T target) {
    target.loadMorePtrFrame = null;
    target.returnTop = null;
    target.fragmentFourOneList = null;
    target.fragment_four_skeleton_list = null;
  }
}
