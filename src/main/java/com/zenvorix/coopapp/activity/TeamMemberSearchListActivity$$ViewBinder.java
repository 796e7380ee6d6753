package com.zenvorix.coopapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TeamMemberSearchListActivity$$ViewBinder<T extends TeamMemberSearchListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Only bar, phone_edit and list_sear_title are kept as fields. The back and confirm views just
   * get click listeners.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231154, "field 'bar'");
    target.bar = view;
    view = finder.findRequiredView(source, 2131232632, "field 'phone_edit'");
    target.phone_edit = finder.castView(view, 2131232632, "field 'phone_edit'");
    view = finder.findRequiredView(source, 2131232288, "field 'list_sear_title'");
    target.list_sear_title = finder.castView(view, 2131232288, "field 'list_sear_title'");
    view = finder.findRequiredView(source, 2131231142, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131232946, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the three fields. The listeners on the back and confirm views are not removed.
   */
  @Override public void unbind(T target) {
    target.bar = null;
    target.phone_edit = null;
    target.list_sear_title = null;
  }
}
