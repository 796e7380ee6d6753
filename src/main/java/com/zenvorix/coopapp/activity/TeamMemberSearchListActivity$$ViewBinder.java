/*
 * Finds the status-bar spacer, the keyword field and the title in a TeamMemberSearchListActivity's
 * layout and stores them in its fields. The back button and the confirm text are looked up only to
 * attach debouncing click listeners that call onViewClicked. They get no fields, so unbind clears
 * just the three stored views.
 */
package com.zenvorix.coopapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvorix.coopapp.R;

public class TeamMemberSearchListActivity$$ViewBinder<T extends TeamMemberSearchListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = view;
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phone_edit'");
    target.phone_edit = finder.castView(view, R.id.phone_edit, "field 'phone_edit'");
    view = finder.findRequiredView(source, R.id.list_sear_title, "field 'list_sear_title'");
    target.list_sear_title = finder.castView(view, R.id.list_sear_title, "field 'list_sear_title'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The confirm text starts the search; onViewClicked tells it from back by view id.
    view = finder.findRequiredView(source, R.id.app_phone_sure_tx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.bar = null;
    target.phone_edit = null;
    target.list_sear_title = null;
  }
}
