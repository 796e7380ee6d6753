/*
 * Animates the text over one second with a ValueAnimator whose fraction scales a BigDecimal up to
 * the target number.
 */
package com.zenvorix.coopapp.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A TextView that counts up from 0 to an amount it is given, keeping the amount's decimals, and
 * ends on the amount exactly. Text that is no number is shown as it is.
 */
public class RiseNumberTextView extends TextView {

    private ValueAnimator animator;

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(final String number) {
        // Stops any earlier count so that two animators never write to the text in turn.
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal end;
        try {
            end = new BigDecimal(number);
        } catch (RuntimeException e) {
            // The BigDecimal constructor rejects null and non-numeric text with a
            // RuntimeException, which leads here to setting the text plainly.
            super.setText(number);
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // At fraction 0.5, "12.50" shows 6.25: the scale keeps two decimals and rounding
                // down never overshoots. The last frame writes number itself, so the original
                // text, trailing zeros included, is what remains.
                RiseNumberTextView.super.setText(fraction >= 1f ? number
                        : end.multiply(new BigDecimal(fraction)).setScale(end.scale(), RoundingMode.DOWN).toPlainString());
            }
        });
        animator.start();
    }
}
