/*
 * Renders one tab title for a MagicIndicator navigator and blends its text colour and scale with
 * scroll progress. onEnter and onLeave both pass a fraction to show, which interpolates between
 * the two colours and between minScale and 1. onSelected and onDeselected only snap the colour, so
 * the scale stays where the last scroll fraction left it. Both colours default to 0 until their
 * setters run.
 */
package com.zenvorix.coopapp.defined;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A pager title whose colour moves between the normal and the selected colour, and whose size
 * between minScale and full, as the pager scrolls towards or away from its page.
 */
public class ColorScaleTitleView extends TextView implements IPagerTitleView {

    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;
    private float minScale = 0.75f;

    public ColorScaleTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Converts 10dp of horizontal padding to pixels, e.g. 30px at density 3.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        show(1 - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        show(enterPercent);
    }

    /** fraction 1 is the selected look, 0 the normal one. */
    private void show(float fraction) {
        setTextColor((Integer) evaluator.evaluate(fraction, normalColor, selectedColor));
        // Scale is linear in fraction: with minScale 0.75, a fraction of 0.4 gives 0.75 + 0.25 *
        // 0.4 = 0.85.
        float scale = minScale + (1 - minScale) * fraction;
        setScaleX(scale);
        setScaleY(scale);
    }
}
