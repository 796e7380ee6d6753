/*
 * Binds the views of MyTeamActivity to its fields and clears them again. bind looks up each view
 * by id in source and stores it on the target, casting all but bar to its declared widget type.
 * unbind sets the same seven fields back to null.
 */
package com.zenvorix.coopapp.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvorix.coopapp.R;

public class MyTeamActivity$$ViewBinder<T extends MyTeamActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when the id is missing from the
   * inflated layout, and castView fails the same way when the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    // bar stays a plain View, so it needs no cast, unlike every other field.
    target.bar = view;
    view = finder.findRequiredView(source, R.id.my_tem_title_text, "field 'my_tem_title_text'");
    target.my_tem_title_text = (TextView) finder.castView(view, R.id.my_tem_title_text, "field 'my_tem_title_text'");
    view = finder.findRequiredView(source, R.id.quyu_title_layout, "field 'quyu_title_layout'");
    target.quyu_title_layout = (LinearLayout) finder.castView(view, R.id.quyu_title_layout, "field 'quyu_title_layout'");
    view = finder.findRequiredView(source, R.id.my_team_text, "field 'my_team_text'");
    target.my_team_text = (TextView) finder.castView(view, R.id.my_team_text, "field 'my_team_text'");
    view = finder.findRequiredView(source, R.id.quyu_team_text, "field 'quyu_team_text'");
    target.quyu_team_text = (TextView) finder.castView(view, R.id.quyu_team_text, "field 'quyu_team_text'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Dropping these references lets the views be released once the target no longer needs them.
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
