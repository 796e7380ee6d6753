/*
 * Fills and later clears the six view fields of a ProfitFragment3 from the shared fragment_profit2
 * layout, the same way ProfitFragment2's binder does. ButterKnife.bind and ButterKnife.unbind in
 * the fragment call bind and unbind.
 */
package com.zenvorix.coopapp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvorix.coopapp.R;

public class ProfitFragment3$$ViewBinder<T extends ProfitFragment3> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must be present under source or findRequiredView fails, and castView converts the
   * found view to the field's declared type. The order of the lookups has no effect on the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_profit_recycler, "field 'fragment_profit_recycler'");
    target.fragment_profit_recycler = finder.castView(view, R.id.fragment_profit_recycler, "field 'fragment_profit_recycler'");
    view = finder.findRequiredView(source, R.id.wddd_text, "field 'wddd_text'");
    target.wddd_text = finder.castView(view, R.id.wddd_text, "field 'wddd_text'");
    view = finder.findRequiredView(source, R.id.tddd_text, "field 'tddd_text'");
    target.tddd_text = finder.castView(view, R.id.tddd_text, "field 'tddd_text'");
    view = finder.findRequiredView(source, R.id.tj_order_text, "field 'tj_order_text'");
    target.tj_order_text = finder.castView(view, R.id.tj_order_text, "field 'tj_order_text'");
    view = finder.findRequiredView(source, R.id.layout_1, "field 'layout_1'");
    target.layout_1 = finder.castView(view, R.id.layout_1, "field 'layout_1'");
    view = finder.findRequiredView(source, R.id.layout_5, "field 'layout_5'");
    target.layout_5 = finder.castView(view, R.id.layout_5, "field 'layout_5'");
  }

  /**
   * Sets all six fields back to null once the fragment's view is gone.
   */
  @Override public void unbind(T target) {
    target.fragment_profit_recycler = null;
    target.wddd_text = null;
    target.tddd_text = null;
    target.tj_order_text = null;
    target.layout_1 = null;
    target.layout_5 = null;
  }
}
