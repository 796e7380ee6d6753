package com.zenvorix.coopapp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvorix.coopapp.R;

/**
 * Binds all thirteen views by id. findRequiredView fails at bind time if any id is absent from
 * layout 2131427756.
 */
public class ProfitFragment439$$ViewBinder<T extends ProfitFragment439> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts each found view to its field's declared type and throws if the layout's
    // view has a different class.
    view = finder.findRequiredView(source, 2131232701, "field 'profitMagic'");
    target.profitMagic = finder.castView(view, 2131232701, "field 'profitMagic'");
    view = finder.findRequiredView(source, 2131232699, "field 'profitContent'");
    target.profitContent = finder.castView(view, 2131232699, "field 'profitContent'");
    view = finder.findRequiredView(source, 2131232430, "field 'myorder_text'");
    target.myorder_text = finder.castView(view, 2131232430, "field 'myorder_text'");
    view = finder.findRequiredView(source, 2131233280, "field 'teamorder_text_text'");
    target.teamorder_text_text = finder.castView(view, 2131233280, "field 'teamorder_text_text'");
    view = finder.findRequiredView(source, 2131232997, "field 'settlement_text'");
    target.settlement_text = finder.castView(view, 2131232997, "field 'settlement_text'");
    view = finder.findRequiredView(source, 2131232767, "field 'qydd_text'");
    target.qydd_text = finder.castView(view, 2131232767, "field 'qydd_text'");
    view = finder.findRequiredView(source, 2131232769, "field 'qytjdd_text'");
    target.qytjdd_text = finder.castView(view, 2131232769, "field 'qytjdd_text'");
    view = finder.findRequiredView(source, 2131232766, "field 'qydd_layout'");
    target.qydd_layout = finder.castView(view, 2131232766, "field 'qydd_layout'");
    view = finder.findRequiredView(source, 2131231202, "field 'bulou_layout'");
    target.bulou_layout = finder.castView(view, 2131231202, "field 'bulou_layout'");
    view = finder.findRequiredView(source, 2131232768, "field 'qytjdd_layout'");
    target.qytjdd_layout = finder.castView(view, 2131232768, "field 'qytjdd_layout'");
    view = finder.findRequiredView(source, 2131232702, "field 'profit_magic_layout'");
    target.profit_magic_layout = finder.castView(view, 2131232702, "field 'profit_magic_layout'");
    // line is a plain View field, so the found view is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, 2131233384, "field 'totalProfit_list'");
    target.totalProfit_list = finder.castView(view, 2131233384, "field 'totalProfit_list'");
  }

  /**
   * Nulls each field so the fragment drops its destroyed views. ProfitFragment439.onDestroyView
   * triggers this through ButterKnife.unbind after the superclass call.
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
