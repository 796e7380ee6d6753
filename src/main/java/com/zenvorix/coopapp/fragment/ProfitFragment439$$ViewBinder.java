/*
 * Connects the fields of a ProfitFragment439 to the views of its layout on bind and drops them on
 * unbind. The fragment can then use profitMagic, profitContent, the summary TextViews and the
 * layouts it shows or hides without looking them up.
 */
package com.zenvorix.coopapp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvorix.coopapp.R;

/**
 * Binds all thirteen views by id. findRequiredView fails at bind time if any id is absent from
 * layout fragment_profit439.
 */
public class ProfitFragment439$$ViewBinder<T extends ProfitFragment439> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per call to ButterKnife.bind on the fragment. Each lookup passes the field name in
   * quotes, and that name appears in the error if the id is missing or the view has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profit_magic, "field 'profitMagic'");
    target.profitMagic = finder.castView(view, R.id.profit_magic, "field 'profitMagic'");
    view = finder.findRequiredView(source, R.id.profit_content, "field 'profitContent'");
    target.profitContent = finder.castView(view, R.id.profit_content, "field 'profitContent'");
    view = finder.findRequiredView(source, R.id.myorder_text, "field 'myorder_text'");
    target.myorder_text = finder.castView(view, R.id.myorder_text, "field 'myorder_text'");
    view = finder.findRequiredView(source, R.id.teamorder_text_text, "field 'teamorder_text_text'");
    target.teamorder_text_text = finder.castView(view, R.id.teamorder_text_text, "field 'teamorder_text_text'");
    view = finder.findRequiredView(source, R.id.settlement_text, "field 'settlement_text'");
    target.settlement_text = finder.castView(view, R.id.settlement_text, "field 'settlement_text'");
    view = finder.findRequiredView(source, R.id.qydd_text, "field 'qydd_text'");
    target.qydd_text = finder.castView(view, R.id.qydd_text, "field 'qydd_text'");
    view = finder.findRequiredView(source, R.id.qytjdd_text, "field 'qytjdd_text'");
    target.qytjdd_text = finder.castView(view, R.id.qytjdd_text, "field 'qytjdd_text'");
    view = finder.findRequiredView(source, R.id.qydd_layout, "field 'qydd_layout'");
    target.qydd_layout = finder.castView(view, R.id.qydd_layout, "field 'qydd_layout'");
    view = finder.findRequiredView(source, R.id.bulou_layout, "field 'bulou_layout'");
    target.bulou_layout = finder.castView(view, R.id.bulou_layout, "field 'bulou_layout'");
    view = finder.findRequiredView(source, R.id.qytjdd_layout, "field 'qytjdd_layout'");
    target.qytjdd_layout = finder.castView(view, R.id.qytjdd_layout, "field 'qytjdd_layout'");
    view = finder.findRequiredView(source, R.id.profit_magic_layout, "field 'profit_magic_layout'");
    target.profit_magic_layout = finder.castView(view, R.id.profit_magic_layout, "field 'profit_magic_layout'");
    // line is a plain View field, so the found view is assigned as is, with no castView step.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    // Only the list itself is bound here. Its layout manager and adapter are set in the fragment's
    // initViews.
    view = finder.findRequiredView(source, R.id.totalProfit_list, "field 'totalProfit_list'");
    target.totalProfit_list = finder.castView(view, R.id.totalProfit_list, "field 'totalProfit_list'");
  }

  /**
   * Called through ButterKnife.unbind in onDestroyView. After it, all thirteen fields are null,
   * and the fragment must not touch them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.profitMagic = null;
    target.profitContent = null;
    target.myorder_text = null;
    target.teamorder_text_text = null;
    target.settlement_text = null;
    target.qydd_text = null;
    target.qytjdd_text = null;
    target.qydd_layout = null;
    target.bulou_layout = null;
    target.qytjdd_layout = null;
    target.profit_magic_layout = null;
    target.line = null;
    target.totalProfit_list = null;
  }
}
