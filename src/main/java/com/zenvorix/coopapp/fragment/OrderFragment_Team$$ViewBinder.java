/*
 * Binds the two view fields of OrderFragment_Team from an inflated view and clears them again.
 * bind looks up each required id in source, casts the view to the field's type and assigns it.
 * unbind sets both fields back to null.
 */
package com.zenvorix.coopapp.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zenvorix.coopapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderFragment_Team$$ViewBinder<T extends com.zenvorix.coopapp.fragment.OrderFragment_Team> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_order_team_content, "field 'fragmentOrderTeamContent'");
    target.fragmentOrderTeamContent = finder.castView(view, R.id.fragment_order_team_content, "field 'fragmentOrderTeamContent'");
    view = finder.findRequiredView(source, R.id.fragment_order_team_magic, "field 'fragmentOrderTeamMagic'");
    target.fragmentOrderTeamMagic = finder.castView(view, R.id.fragment_order_team_magic, "field 'fragmentOrderTeamMagic'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references lets the destroyed view hierarchy be released while the fragment
    // object lives on.
    target.fragmentOrderTeamContent = null;
    target.fragmentOrderTeamMagic = null;
  }
}
