/*
 * Connects ProfitActivity439 to its layout. bind looks up each of the activity's bound views by
 * resource id and stores it in the matching field. It also attaches click listeners that all
 * forward to the activity's single onViewClicked method, which tells the views apart by id. unbind
 * later clears the 26 view fields so the activity no longer holds them. The lookups, casts and
 * listener ids here must stay in step with the activity's @Bind fields and @OnClick id list, or a
 * view is either never bound or never clickable.
 */
package com.zenvorix.coopapp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvorix.coopapp.R;

/**
 * The type parameter lets this binder fill ProfitActivity439 or any subclass of it, since it only
 * touches fields and the click method declared there.
 */
public class ProfitActivity439$$ViewBinder<T extends ProfitActivity439> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in the order written. Each findRequiredView fails with an error naming the field or
   * method from its third argument when the id is absent from source. A missing view therefore
   * stops binding part way, with earlier fields already set and later ones still null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, and each listener is attached right after its own
    // lookup and before view is reassigned, so these statement pairs must keep their order.
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    // bar, alert_layout and title_layout are declared as plain View in the activity, so they are
    // stored without castView.
    target.bar = view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type (RelativeLayout here) and
    // raises an error naming the field if the layout element has a different type.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is final so the anonymous listener can capture it; the clicked view is passed
        // through so onViewClicked can branch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.profit_accumulative, "field 'profitAccumulative'");
    // The layout element for this id must be a RiseNumberTextView or a subclass, matching the
    // activity's field type.
    target.profitAccumulative = finder.castView(view, R.id.profit_accumulative, "field 'profitAccumulative'");
    // profit_help both fills a field and gets a click listener, because it appears in both the
    // activity's @Bind fields and its @OnClick list.
    view = finder.findRequiredView(source, R.id.profit_help, "field 'profitHelp' and method 'onViewClicked'");
    target.profitHelp = finder.castView(view, R.id.profit_help, "field 'profitHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.profit_magic, "field 'profitMagic'");
    target.profitMagic = finder.castView(view, R.id.profit_magic, "field 'profitMagic'");
    view = finder.findRequiredView(source, R.id.profit_magic_layout, "field 'profit_magic_layout'");
    target.profit_magic_layout = finder.castView(view, R.id.profit_magic_layout, "field 'profit_magic_layout'");
    view = finder.findRequiredView(source, R.id.profit_content, "field 'profitContent'");
    target.profitContent = finder.castView(view, R.id.profit_content, "field 'profitContent'");
    view = finder.findRequiredView(source, R.id.accumulated_income_text, "field 'accumulated_income_text'");
    target.accumulated_income_text = finder.castView(view, R.id.accumulated_income_text, "field 'accumulated_income_text'");
    view = finder.findRequiredView(source, R.id.withdrawn_text, "field 'withdrawn_text'");
    target.withdrawn_text = finder.castView(view, R.id.withdrawn_text, "field 'withdrawn_text'");
    view = finder.findRequiredView(source, R.id.unsettlement_text, "field 'unsettlement_text'");
    target.unsettlement_text = finder.castView(view, R.id.unsettlement_text, "field 'unsettlement_text'");
    view = finder.findRequiredView(source, R.id.lastmonth_settlement_text, "field 'lastmonth_settlement_text'");
    target.lastmonth_settlement_text = finder.castView(view, R.id.lastmonth_settlement_text, "field 'lastmonth_settlement_text'");
    view = finder.findRequiredView(source, R.id.unsettlement_layout, "field 'unsettlement_layout'");
    target.unsettlement_layout = finder.castView(view, R.id.unsettlement_layout, "field 'unsettlement_layout'");
    view = finder.findRequiredView(source, R.id.team_total_num, "field 'team_total_num'");
    target.team_total_num = finder.castView(view, R.id.team_total_num, "field 'team_total_num'");
    view = finder.findRequiredView(source, R.id.ljsy_text, "field 'ljsy_text'");
    target.ljsy_text = finder.castView(view, R.id.ljsy_text, "field 'ljsy_text'");
    view = finder.findRequiredView(source, R.id.ytx_text, "field 'ytx_text'");
    target.ytx_text = finder.castView(view, R.id.ytx_text, "field 'ytx_text'");
    view = finder.findRequiredView(source, R.id.bydqs_text, "field 'bydqs_text'");
    target.bydqs_text = finder.castView(view, R.id.bydqs_text, "field 'bydqs_text'");
    view = finder.findRequiredView(source, R.id.pthy_layout, "field 'pthy_layout'");
    target.pthy_layout = finder.castView(view, R.id.pthy_layout, "field 'pthy_layout'");
    view = finder.findRequiredView(source, R.id.nopthy_layout, "field 'nopthy_layout'");
    target.nopthy_layout = finder.castView(view, R.id.nopthy_layout, "field 'nopthy_layout'");
    view = finder.findRequiredView(source, R.id.shouyi_list, "field 'shouyi_list'");
    // shouyi_list must be a RecyclerView because the activity sets a layout manager and adapter on
    // it right after binding.
    target.shouyi_list = finder.castView(view, R.id.shouyi_list, "field 'shouyi_list'");
    view = finder.findRequiredView(source, R.id.alert_text, "field 'alert_text'");
    target.alert_text = finder.castView(view, R.id.alert_text, "field 'alert_text'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'title_text'");
    target.title_text = finder.castView(view, R.id.title_text, "field 'title_text'");
    view = finder.findRequiredView(source, R.id.quyu_bg_layout, "field 'quyu_bg_layout'");
    target.quyu_bg_layout = finder.castView(view, R.id.quyu_bg_layout, "field 'quyu_bg_layout'");
    view = finder.findRequiredView(source, R.id.back_img1, "field 'back_img1'");
    target.back_img1 = finder.castView(view, R.id.back_img1, "field 'back_img1'");
    view = finder.findRequiredView(source, R.id.back_img2, "field 'back_img2'");
    target.back_img2 = finder.castView(view, R.id.back_img2, "field 'back_img2'");
    view = finder.findRequiredView(source, R.id.alert_layout, "field 'alert_layout'");
    // alert_layout is only shown or hidden by the activity, so the plain View type is enough.
    target.alert_layout = view;
    view = finder.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    target.title_layout = view;
    // From here on, views get only a click listener and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.ktx_tip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // withdraw_btn and team_withdraw_btn both reach the same branch of onViewClicked.
    view = finder.findRequiredView(source, R.id.withdraw_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.team_withdraw_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.accumulated_income_tip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ljsy_tip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.withdrawn_tip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ytx_tip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.unsettlement_tip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.bydqs_tip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lastmonth_settlement_tip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only nulls the fields. The click listeners set in bind stay attached to their views, still
   * holding target, until those views are discarded.
   */
  @Override
  public void unbind(T target) {
    target.bar = null;
    target.back = null;
    target.profitAccumulative = null;
    target.profitHelp = null;
    target.profitMagic = null;
    target.profit_magic_layout = null;
    target.profitContent = null;
    target.accumulated_income_text = null;
    target.withdrawn_text = null;
    target.unsettlement_text = null;
    target.lastmonth_settlement_text = null;
    target.unsettlement_layout = null;
    target.team_total_num = null;
    target.ljsy_text = null;
    target.ytx_text = null;
    target.bydqs_text = null;
    target.pthy_layout = null;
    target.nopthy_layout = null;
    target.shouyi_list = null;
    target.alert_text = null;
    target.title_text = null;
    target.quyu_bg_layout = null;
    target.back_img1 = null;
    target.back_img2 = null;
    target.alert_layout = null;
    target.title_layout = null;
  }
}
