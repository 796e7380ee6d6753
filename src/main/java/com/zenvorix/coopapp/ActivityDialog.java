/*
 * Wraps a Dialog with no title and no cancel around the view a subclass returns from createView,
 * and lets the subclass look up that view's children; subclasses supply onClick for their
 * controls.
 */
package com.zenvorix.coopapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * A dialog built around the view of createView. It closes only through its own controls, which
 * call dialog.dismiss().
 */
public abstract class ActivityDialog implements View.OnClickListener {

    protected Activity activity;
    protected Dialog dialog;
    private final View view;

    /**
     * Builds the dialog at once, so subclasses can use findView right after super().
     */
    public ActivityDialog(Activity activity) {
        this.activity = activity;
        // createView runs from this constructor, before the subclass's own field initialisers and
        // constructor body, so it cannot rely on the subclass's fields.
        view = createView();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
    }

    public abstract View createView();

    protected <T extends View> T findView(int id) {
        return view.findViewById(id);
    }
}
