/*
 * Fills the order activity's view fields from its layout and connects its clickable views to
 * onViewClicked. bind finds each required view by ID, casts it to the field's type and assigns it.
 * For the five clickable IDs it also attaches a DebouncingOnClickListener that forwards the tapped
 * view. unbind clears only the fields that bind assigned.
 */
package com.zenvorix.coopapp.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvorix.coopapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Generic over any subclass of the activity, so a subclass with the same bound fields can reuse
 * this binder.
 */
public class OrderZhouBianActivity$$ViewBinder<T extends OrderZhouBianActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the method. It appears in the error
        // ButterKnife raises when a required view is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handed off. This keeps a double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // bar is declared as a plain View, so the found view is assigned without a castView step.
        target.bar = (View) finder.findRequiredView(source, R.id.bar, "field 'bar'");
        target.fragment_order_zb_magic = (MagicIndicator) finder.castView((View) finder.findRequiredView(source, R.id.fragment_order_zb_magic, "field 'fragment_order_zb_magic'"), R.id.fragment_order_zb_magic, "field 'fragment_order_zb_magic'");
        target.order_zhoubian_content = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.order_zhoubian_content, "field 'order_zhoubian_content'"), R.id.order_zhoubian_content, "field 'order_zhoubian_content'");
        target.top_line = (View) finder.findRequiredView(source, R.id.top_line, "field 'top_line'");
        target.down_arrow_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.down_arrow_img, "field 'down_arrow_img'"), R.id.down_arrow_img, "field 'down_arrow_img'");
        target.order_tips_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.order_tips_layout, "field 'order_tips_layout'"), R.id.order_tips_layout, "field 'order_tips_layout'");
        view = (View) finder.findRequiredView(source, R.id.order_tips_rule_layout, "field 'order_tips_rule_layout' and method 'onViewClicked'");
        target.order_tips_rule_layout = (LinearLayout) finder.castView(view, R.id.order_tips_rule_layout, "field 'order_tips_rule_layout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.order_tips_txt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_tips_txt, "field 'order_tips_txt'"), R.id.order_tips_txt, "field 'order_tips_txt'");
        // The date, search and type-name views get a listener only. No field holds them, so unbind
        // has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.fragment_order_zb_date, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fragment_order_zb_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fragment_order_zb_typename, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are nulled here. The click listeners set in bind stay attached
        // to their views.
        target.back = null;
        target.bar = null;
        target.fragment_order_zb_magic = null;
        target.order_zhoubian_content = null;
        target.top_line = null;
        target.down_arrow_img = null;
        target.order_tips_layout = null;
        target.order_tips_rule_layout = null;
        target.order_tips_txt = null;
    }
}
