/*
 * Wires AreaMyTeamFragment's recyclerview field to the view with that id in the inflated layout,
 * and clears the field again on unbind.
 */
package com.zenvorix.coopapp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zenvorix.coopapp.R;

public class AreaMyTeamFragment$$ViewBinder<T extends AreaMyTeamFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted description if the id is absent, so a layout without
    // this id cannot be bound.
    target.recyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview,
        "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
  }
}
