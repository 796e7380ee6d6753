/*
 * Wires the order fragment's views: bind finds five views by id in the given source, casts each to
 * its field's type and stores it on the target, and gives the two tab buttons click listeners that
 * forward to target.onViewClicked; unbind clears the same five fields.
 */
package com.zenvorix.coopapp.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.view.ScaleLayout;

public class OrderZhouBianFragment$$ViewBinder<T extends com.zenvorix.coopapp.fragment.OrderZhouBianFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error, so every view bound here must exist in the inflated layout.
    target.orderContent = finder.castView((View) finder.findRequiredView(source, R.id.order_content, "field 'orderContent'"), R.id.order_content, "field 'orderContent'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.myorder_btn, "field 'myorder_btn' and method 'onViewClicked'");
    target.myorder_btn = finder.castView(view, R.id.myorder_btn, "field 'myorder_btn'");
    // The debouncing listener ignores clicks that follow the previous one too closely, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.teamorder_btn, "field 'teamorder_btn' and method 'onViewClicked'");
    target.teamorder_btn = finder.castView(view, R.id.teamorder_btn, "field 'teamorder_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.myorder_btn_txt = finder.castView((View) finder.findRequiredView(source, R.id.myorder_btn_txt, "field 'myorder_btn_txt'"), R.id.myorder_btn_txt, "field 'myorder_btn_txt'");
    target.teamorder_btn_txt = finder.castView((View) finder.findRequiredView(source, R.id.teamorder_btn_txt, "field 'teamorder_btn_txt'"), R.id.teamorder_btn_txt, "field 'teamorder_btn_txt'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay attached to the views.
    target.orderContent = null;
    target.myorder_btn = null;
    target.teamorder_btn = null;
    target.myorder_btn_txt = null;
    target.teamorder_btn_txt = null;
  }
}
