package com.zenvorix.coopapp.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MyTeamActivity$$ViewBinder<T extends MyTeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231154, "field 'bar'");
    target.bar = view;
    view = finder.findRequiredView(source, 2131232427, "field 'my_tem_title_text'");
    target.my_tem_title_text = (TextView) finder.castView(view, 2131232427, "field 'my_tem_title_text'");
    view = finder.findRequiredView(source, 2131232763, "field 'quyu_title_layout'");
    target.quyu_title_layout = (LinearLayout) finder.castView(view, 2131232763, "field 'quyu_title_layout'");
    view = finder.findRequiredView(source, 2131232425, "field 'my_team_text'");
    target.my_team_text = (TextView) finder.castView(view, 2131232425, "field 'my_team_text'");
    view = finder.findRequiredView(source, 2131232762, "field 'quyu_team_text'");
    target.quyu_team_text = (TextView) finder.castView(view, 2131232762, "field 'quyu_team_text'");
    view = finder.findRequiredView(source, 2131231142, "field 'back'");
    target.back = (LinearLayout) finder.castView(view, 2131231142, "field 'back'");
    view = finder.findRequiredView(source, 2131233855, "field 'viewpager'");
    target.viewpager = (ViewPager) finder.castView(view, 2131233855, "field 'viewpager'");
  }

  /**
   * Clears every bound field so the activity stops holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.bar = null;
    target.my_tem_title_text = null;
    target.quyu_title_layout = null;
    target.my_team_text = null;
    target.quyu_team_text = null;
    target.back = null;
    target.viewpager = null;
  }
}
