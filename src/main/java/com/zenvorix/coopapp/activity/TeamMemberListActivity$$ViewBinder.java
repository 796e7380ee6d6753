/*
 * Finds the status-bar spacer, back button, search bar, list title and split view in a
 * TeamMemberListActivity's layout and stores them in its fields. The back button and the search
 * bar both send clicks to the one onViewClicked method, which tells them apart by view id. unbind
 * nulls the five fields but leaves the click listeners on the views.
 */
package com.zenvorix.coopapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvorix.coopapp.R;

public class TeamMemberListActivity$$ViewBinder<T extends TeamMemberListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Debounced like back, so a quick double tap on the search bar is delivered once.
    view = finder.findRequiredView(source, R.id.search_layout, "field 'search_layout' and method 'onViewClicked'");
    target.search_layout = finder.castView(view, R.id.search_layout, "field 'search_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.list_title, "field 'list_title'");
    target.list_title = finder.castView(view, R.id.list_title, "field 'list_title'");
    view = finder.findRequiredView(source, R.id.layout_split, "field 'layout_split'");
    target.layout_split = view;
  }

  @Override public void unbind(T target) {
    target.bar = null;
    target.back = null;
    target.search_layout = null;
    target.list_title = null;
    target.layout_split = null;
  }
}
