/*
 * Wires the views of TeamMemberListFragment's layout into its fields and its click handler. bind
 * looks up each id in the source, casts the view to the field's type and stores it on the target.
 * The three title rows and fragment_team_img also get a listener that forwards to onViewClicked.
 * unbind only reverses the field assignments, so it is meant to follow bind on the same target,
 * and those fields read null afterwards.
 */
package com.zenvorix.coopapp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvorix.coopapp.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * T is bounded by the fragment type, so the binder also accepts subclasses and writes their
 * package-visible fields directly.
 */
public class TeamMemberListFragment$$ViewBinder<T extends com.zenvorix.coopapp.fragment.TeamMemberListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout missing one of these ids stops binding there instead of leaving a null field.
    // castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.fragment_team_recycler, "field 'fragmentTeamRecycler'");
    target.fragmentTeamRecycler = finder.castView(view, R.id.fragment_team_recycler, "field 'fragmentTeamRecycler'");
    view = finder.findRequiredView(source, R.id.fragment_team_title_one_image, "field 'fragmentTeamTitleOneImage'");
    target.fragmentTeamTitleOneImage = finder.castView(view, R.id.fragment_team_title_one_image, "field 'fragmentTeamTitleOneImage'");
    // The description names both the field and the handler because this same view also gets the
    // click listener below.
    view = finder.findRequiredView(source, R.id.fragment_team_title_one, "field 'fragmentTeamTitleOne' and method 'onViewClicked'");
    target.fragmentTeamTitleOne = finder.castView(view, R.id.fragment_team_title_one, "field 'fragmentTeamTitleOne'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending on
    // the main thread, so back-to-back taps on a header reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_team_title_two_image, "field 'fragmentTeamTitleTwoImage'");
    target.fragmentTeamTitleTwoImage = finder.castView(view, R.id.fragment_team_title_two_image, "field 'fragmentTeamTitleTwoImage'");
    view = finder.findRequiredView(source, R.id.fragment_team_title_two, "field 'fragmentTeamTitleTwo' and method 'onViewClicked'");
    target.fragmentTeamTitleTwo = finder.castView(view, R.id.fragment_team_title_two, "field 'fragmentTeamTitleTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_team_title_three_image, "field 'fragmentTeamTitleThreeImage'");
    target.fragmentTeamTitleThreeImage = finder.castView(view, R.id.fragment_team_title_three_image, "field 'fragmentTeamTitleThreeImage'");
    view = finder.findRequiredView(source, R.id.fragment_team_title_three, "field 'fragmentTeamTitleThree' and method 'onViewClicked'");
    target.fragmentTeamTitleThree = finder.castView(view, R.id.fragment_team_title_three, "field 'fragmentTeamTitleThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The split text views and condition_layout are bound only for styling and visibility and get
    // no listener.
    view = finder.findRequiredView(source, R.id.top_split_01, "field 'top_split_01'");
    target.top_split_01 = finder.castView(view, R.id.top_split_01, "field 'top_split_01'");
    view = finder.findRequiredView(source, R.id.top_split_02, "field 'top_split_02'");
    target.top_split_02 = finder.castView(view, R.id.top_split_02, "field 'top_split_02'");
    view = finder.findRequiredView(source, R.id.top_split_03, "field 'top_split_03'");
    target.top_split_03 = finder.castView(view, R.id.top_split_03, "field 'top_split_03'");
    view = finder.findRequiredView(source, R.id.condition_layout, "field 'condition_layout'");
    target.condition_layout = finder.castView(view, R.id.condition_layout, "field 'condition_layout'");
    view = finder.findRequiredView(source, R.id.load_more_ptr_frame, "field 'loadMorePtrFrame'");
    target.loadMorePtrFrame = finder.castView(view, R.id.load_more_ptr_frame, "field 'loadMorePtrFrame'");
    // fragment_team_img is bound only for its listener and has no field, which is why unbind has
    // nothing to reset for it.
    view = finder.findRequiredView(source, R.id.fragment_team_img, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the twelve fields set by bind so the fragment stops holding those views; the click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.fragmentTeamRecycler = null;
    target.fragmentTeamTitleOneImage = null;
    target.fragmentTeamTitleOne = null;
    target.fragmentTeamTitleTwoImage = null;
    target.fragmentTeamTitleTwo = null;
    target.fragmentTeamTitleThreeImage = null;
    target.fragmentTeamTitleThree = null;
    target.top_split_01 = null;
    target.top_split_02 = null;
    target.top_split_03 = null;
    target.condition_layout = null;
    target.loadMorePtrFrame = null;
  }
}
