/*
 * Connects AreaTeamFragment's nine view fields to views found by id in its layout, and routes taps
 * on three views to the fragment's onViewClicked. bind looks up each required id, casts it to the
 * field's type and assigns it. For team_invite_btn and invite_layout, the same looked-up view gets
 * both the field and a click listener. team_update_btn gets only a listener, with no field. unbind
 * nulls the nine fields but leaves the click listeners on their views.
 */
package com.zenvorix.coopapp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvorix.coopapp.R;

public class AreaTeamFragment$$ViewBinder<T extends AreaTeamFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup fails with its quoted description when the id is missing from the
    // layout.
    target.my_team_today_recycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.my_team_today_recycler,
        "field 'my_team_today_recycler'"), R.id.my_team_today_recycler, "field 'my_team_today_recycler'");
    target.fragment_my_team_recycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_my_team_recycler,
        "field 'fragment_my_team_recycler'"), R.id.fragment_my_team_recycler, "field 'fragment_my_team_recycler'");
    target.team_total_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.team_total_num,
        "field 'team_total_num'"), R.id.team_total_num, "field 'team_total_num'");
    target.month_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.month_money,
        "field 'month_money'"), R.id.month_money, "field 'month_money'");
    target.quyuyouxiao_num_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.quyuyouxiao_num_layout,
        "field 'quyuyouxiao_num_layout'"), R.id.quyuyouxiao_num_layout, "field 'quyuyouxiao_num_layout'");
    target.quyuyouxiao_num_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quyuyouxiao_num_text,
        "field 'quyuyouxiao_num_text'"), R.id.quyuyouxiao_num_text, "field 'quyuyouxiao_num_text'");
    // The view is kept in a local so that one lookup serves both the field cast and the click
    // listener below.
    View view = (View) finder.findRequiredView(source, R.id.team_invite_btn, "field 'team_invite_btn' and method 'onViewClicked'");
    target.team_invite_btn = (TextView) finder.castView(view, R.id.team_invite_btn, "field 'team_invite_btn'");
    // DebouncingOnClickListener lets only one of several taps that land before the main thread
    // runs again reach onViewClicked, so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.month_money_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.month_money_title,
        "field 'month_money_title'"), R.id.month_money_title, "field 'month_money_title'");
    view = (View) finder.findRequiredView(source, R.id.invite_layout, "field 'invite_layout' and method 'onViewClicked'");
    target.invite_layout = (LinearLayout) finder.castView(view, R.id.invite_layout, "field 'invite_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // team_update_btn has no backing field, so only the listener is attached and unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.team_update_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls exactly the nine fields assigned in bind. The listeners still hold target, so the
   * fragment stays reachable from those views after unbind.
   */
  @Override
  public void unbind(T target) {
    target.my_team_today_recycler = null;
    target.fragment_my_team_recycler = null;
    target.team_total_num = null;
    target.month_money = null;
    target.quyuyouxiao_num_layout = null;
    target.quyuyouxiao_num_text = null;
    target.team_invite_btn = null;
    target.month_money_title = null;
    target.invite_layout = null;
  }
}
