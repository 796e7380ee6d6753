/*
 * Passes the layout, data and both cancel flags straight to DataDialog and adds no state; being
 * abstract, it is used only through subclasses.
 */
package com.zenvorix.coopapp.defined;

import android.content.Context;

/**
 * A DataDialog whose layout offers a choice of actions.
 */
public abstract class ActionDialog<T> extends DataDialog<T> {

    public ActionDialog(Context context, int layoutRes, T data, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context, layoutRes, data, cancelable, canceledOnTouchOutside);
    }
}
