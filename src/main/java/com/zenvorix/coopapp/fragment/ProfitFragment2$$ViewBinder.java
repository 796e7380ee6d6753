package com.zenvorix.coopapp.fragment;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds each field by id. findRequiredView fails if the id is missing from the inflated layout,
 * and castView converts the view to the field's type.
 */
public class ProfitFragment2$$ViewBinder<T extends ProfitFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231858, "field 'fragment_profit_recycler'");
    target.fragment_profit_recycler = finder.castView(view, 2131231858, "field 'fragment_profit_recycler'");
    view = finder.findRequiredView(source, 2131232248, "field 'layout_1'");
    target.layout_1 = finder.castView(view, 2131232248, "field 'layout_1'");
    view = finder.findRequiredView(source, 2131233865, "field 'wddd_text'");
    target.wddd_text = finder.castView(view, 2131233865, "field 'wddd_text'");
    view = finder.findRequiredView(source, 2131233227, "field 'tddd_text'");
    target.tddd_text = finder.castView(view, 2131233227, "field 'tddd_text'");
    view = finder.findRequiredView(source, 2131233340, "field 'tj_order_text'");
    target.tj_order_text = finder.castView(view, 2131233340, "field 'tj_order_text'");
    view = finder.findRequiredView(source, 2131232250, "field 'layout_5'");
    target.layout_5 = finder.castView(view, 2131232250, "field 'layout_5'");
  }

  /**
   * Clears every bound view so the fragment drops the destroyed hierarchy. ButterKnife.unbind in
   * onDestroyView runs this.
   */
  @Override public void unbind(T target) {
    target.fragment_profit_recycler = null;
    target.layout_1 = null;
    target.wddd_text = null;
    target.tddd_text = null;
    target.tj_order_text = null;
    target.layout_5 = null;
  }
}
