/*
 * Finds the status-bar spacer, the back button and the reminder list in a TakeoutRemindActivity's
 * layout, stores them in its fields and sends back-button clicks to onViewClicked. bind must run
 * after the layout is set, and unbind nulls the same three fields.
 */
package com.zenvorix.coopapp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvorix.coopapp.R;

public class TakeoutRemindActivity$$ViewBinder<T extends TakeoutRemindActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // A debouncing listener, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.v_remider_list, "field 'remider_recycler'");
    target.remider_recycler = finder.castView(view, R.id.v_remider_list, "field 'remider_recycler'");
  }

  @Override public void unbind(T target) {
    target.bar = null;
    target.back = null;
    target.remider_recycler = null;
  }
}
