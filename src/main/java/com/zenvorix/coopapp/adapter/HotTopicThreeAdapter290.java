/*
 * Reuses the two-column adapter's binding with three columns and a 1.2 height ratio, through its
 * package-private constructor.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;

/**
 * The three-column grid of the home page's hot area: one picture a cell, 1.2 times its width high.
 */
public class HotTopicThreeAdapter290 extends HotTopicTwoAdapter290 {

    public HotTopicThreeAdapter290(Activity activity) {
        super(activity, 3, 1.2);
    }
}
