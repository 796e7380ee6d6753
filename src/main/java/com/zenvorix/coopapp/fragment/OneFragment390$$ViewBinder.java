/*
 * Connects OneFragment390's main layout to its fields and its click handler for the ButterKnife
 * runtime. bind looks up each view by resource id in source, casts it to the field's declared type
 * and assigns it on the target. For the nine clickable views it also attaches a debouncing
 * listener that forwards to target.onViewClicked. unbind clears the same twenty fields, so the
 * target's view references are valid only between a bind and the next unbind.
 */
package com.zenvorix.coopapp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.PtrClassicRefreshLayout;
import com.zenvorix.coopapp.view.ScaleLayout;
import com.zenvorix.coopapp.view.SlidingAroundFrameLayout;

/**
 * T is bounded by OneFragment390, so the field writes and onViewClicked calls compile against that
 * class; ButterKnife.bind(this, view) in the fragment finds this binder by the class name with the
 * $$ViewBinder suffix.
 */
public class OneFragment390$$ViewBinder<T extends com.zenvorix.coopapp.fragment.OneFragment390> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: findRequiredView throws an IllegalStateException carrying the
     * quoted description when the id is absent from source, and castView throws when the view has
     * another type. A layout change that drops or retypes any of these ids therefore fails at bind
     * time instead of leaving a null field to crash later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Non-clickable views need a single lookup-and-cast expression; the id and description are
        // passed again to castView only so its error message can name the field.
        target.loadMorePtrFrame = (PtrClassicRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.load_more_ptr_frame, "field 'loadMorePtrFrame'"), R.id.load_more_ptr_frame, "field 'loadMorePtrFrame'");
        target.sliding_adv_layout = (SlidingAroundFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.sliding_adv_layout, "field 'sliding_adv_layout'"), R.id.sliding_adv_layout, "field 'sliding_adv_layout'");
        // For clickable views the found view is kept in a local, so the listener goes on the same
        // instance that is assigned to the field; the description names both the field and the
        // method for error reporting.
        View view = (View) finder.findRequiredView(source, R.id.sliding_adv_close, "field 'sliding_adv_close' and method 'onViewClicked'");
        target.sliding_adv_close = (ImageView) finder.castView(view, R.id.sliding_adv_close, "field 'sliding_adv_close'");
        // DebouncingOnClickListener keeps one enabled flag shared by all its instances and
        // re-enables it with a post to the main thread, so a second tap on any of these nine views
        // before that post runs is dropped. The fragment applies its own AppConfig.isFastClick
        // check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All nine listeners forward to the same method, which picks its action from
                // view.getId(); a new clickable id needs both a listener here and a case there.
                target.onViewClicked(clicked);
            }
        });
        View view2 = (View) finder.findRequiredView(source, R.id.sliding_adv_img, "field 'sliding_adv_img' and method 'onViewClicked'");
        target.sliding_adv_img = (ImageView) finder.castView(view2, R.id.sliding_adv_img, "field 'sliding_adv_img'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.fragment_one_message_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_one_message_img, "field 'fragment_one_message_img'"), R.id.fragment_one_message_img, "field 'fragment_one_message_img'");
        View view3 = (View) finder.findRequiredView(source, R.id.fragment_one_redpacket_img, "field 'fragment_one_redpacket_img' and method 'onViewClicked'");
        target.fragment_one_redpacket_img = (ImageView) finder.castView(view3, R.id.fragment_one_redpacket_img, "field 'fragment_one_redpacket_img'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only the parent list is bound here; the header views it shows come from a separately
        // inflated layout that the fragment searches by hand in initViews.
        target.fragment_one_parent_list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_one_parent_list, "field 'fragment_one_parent_list'"), R.id.fragment_one_parent_list, "field 'fragment_one_parent_list'");
        target.onframgent_part01 = (ScaleLayout) finder.castView((View) finder.findRequiredView(source, R.id.onframgent_part01, "field 'onframgent_part01'"), R.id.onframgent_part01, "field 'onframgent_part01'");
        target.serarch_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.serarch_layout, "field 'serarch_layout'"), R.id.serarch_layout, "field 'serarch_layout'");
        View view4 = (View) finder.findRequiredView(source, R.id.fragment_one_search, "field 'fragmentOneSearch' and method 'onViewClicked'");
        target.fragmentOneSearch = (LinearLayout) finder.castView(view4, R.id.fragment_one_search, "field 'fragmentOneSearch'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.fragment_one_service, "field 'fragmentOneService' and method 'onViewClicked'");
        target.fragmentOneService = (LinearLayout) finder.castView(view5, R.id.fragment_one_service, "field 'fragmentOneService'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.fragment_one_message, "field 'fragmentOneMessage' and method 'onViewClicked'");
        target.fragmentOneMessage = (RelativeLayout) finder.castView(view6, R.id.fragment_one_message, "field 'fragmentOneMessage'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.fragment_one_left_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_one_left_iv, "field 'fragment_one_left_iv'"), R.id.fragment_one_left_iv, "field 'fragment_one_left_iv'");
        target.fragment_one_message_num = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fragment_one_message_num, "field 'fragment_one_message_num'"), R.id.fragment_one_message_num, "field 'fragment_one_message_num'");
        target.onframgent_part01_Bg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.onframgent_part01_bg, "field 'onframgent_part01_Bg'"), R.id.onframgent_part01_bg, "field 'onframgent_part01_Bg'");
        target.onframgent_part01_bg_layout = (ScaleLayout) finder.castView((View) finder.findRequiredView(source, R.id.onframgent_part01_bg_layout, "field 'onframgent_part01_bg_layout'"), R.id.onframgent_part01_bg_layout, "field 'onframgent_part01_bg_layout'");
        View view7 = (View) finder.findRequiredView(source, R.id.ad_layout, "field 'ad_layout' and method 'onViewClicked'");
        target.ad_layout = (LinearLayout) finder.castView(view7, R.id.ad_layout, "field 'ad_layout'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view8 = (View) finder.findRequiredView(source, R.id.advertising_image, "field 'advertising_image' and method 'onViewClicked'");
        target.advertising_image = (ImageView) finder.castView(view8, R.id.advertising_image, "field 'advertising_image'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view9 = (View) finder.findRequiredView(source, R.id.advertising_cancel, "field 'advertising_cancel' and method 'onViewClicked'");
        target.advertising_cancel = (ImageView) finder.castView(view9, R.id.advertising_cancel, "field 'advertising_cancel'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // No listener is attached to the network mask here; the fragment installs its retry click
        // listener in initViews.
        target.main_network_mask = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_network_mask, "field 'main_network_mask'"), R.id.main_network_mask, "field 'main_network_mask'");
    }

    /**
     * Reached through ButterKnife.unbind(this) in the fragment's onDestroyView; it only nulls the
     * fields, and the click listeners set in bind stay on the old views.
     */
    @Override
    public void unbind(T target) {
        target.loadMorePtrFrame = null;
        target.sliding_adv_layout = null;
        target.sliding_adv_close = null;
        target.sliding_adv_img = null;
        target.fragment_one_message_img = null;
        target.fragment_one_redpacket_img = null;
        target.fragment_one_parent_list = null;
        target.onframgent_part01 = null;
        target.serarch_layout = null;
        target.fragmentOneSearch = null;
        target.fragmentOneService = null;
        target.fragmentOneMessage = null;
        target.fragment_one_left_iv = null;
        target.fragment_one_message_num = null;
        target.onframgent_part01_Bg = null;
        target.onframgent_part01_bg_layout = null;
        target.ad_layout = null;
        target.advertising_image = null;
        target.advertising_cancel = null;
        target.main_network_mask = null;
    }
}
