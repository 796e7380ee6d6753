/*
 * Connects a MyTeamFragment instance to its layout: each id is looked up in the source view, cast
 * to the type of the matching field and stored there, and three views get click listeners that
 * call onViewClicked. bind has to run before the fragment reads any of the four view fields.
 * unbind later sets those fields back to null but leaves the click listeners on their views.
 */
package com.zenvorix.coopapp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvorix.coopapp.R;

public class MyTeamFragment$$ViewBinder<T extends MyTeamFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is only the text used in the error raised when the id is absent. castView
    // narrows the view to whatever type the assigned field declares, RecyclerView here and
    // TextView for the two labels.
    view = finder.findRequiredView(source, R.id.my_team_today_recycler, "field 'my_team_today_recycler'");
    target.my_team_today_recycler = finder.castView(view, R.id.my_team_today_recycler, "field 'my_team_today_recycler'");
    view = finder.findRequiredView(source, R.id.fragment_my_team_recycler, "field 'fragment_my_team_recycler'");
    target.fragment_my_team_recycler = finder.castView(view, R.id.fragment_my_team_recycler, "field 'fragment_my_team_recycler'");
    view = finder.findRequiredView(source, R.id.team_total_num, "field 'team_total_num'");
    target.team_total_num = finder.castView(view, R.id.team_total_num, "field 'team_total_num'");
    view = finder.findRequiredView(source, R.id.month_money, "field 'month_money'");
    target.month_money = finder.castView(view, R.id.month_money, "field 'month_money'");
    view = finder.findRequiredView(source, R.id.tv_poster, "method 'onViewClicked'");
    // The debouncing listener drops further taps that arrive while a previous one is still being
    // handled, so onViewClicked runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_team_extension_invite_code, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.extension_upgrade, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the four fields are cleared; the listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.my_team_today_recycler = null;
    target.fragment_my_team_recycler = null;
    target.team_total_num = null;
    target.month_money = null;
  }
}
