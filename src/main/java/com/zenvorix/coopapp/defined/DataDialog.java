/*
 * Base for the app's title-less dialogs that show one value of type T. Subclasses pass a layout
 * and the data to the constructor, then override initView and/or bindViews to reach views through
 * the inner holders and register themselves as the click listener. The show, dismiss, toast and
 * startActivity helpers all go through the stored context. Holder and ViewHolder look views up in
 * the dialog's content view, so they work only after setContentView.
 */
package com.zenvorix.coopapp.defined;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A dialog showing one layout for one piece of data. The constructor sets data, inflates the
 * layout and runs the view hooks (initView, then bindViews), so subclasses can use what the hooks
 * set right after super().
 */
public abstract class DataDialog<T> extends Dialog implements View.OnClickListener {

    /** The context given to the constructor (an Activity where the caller passed one). */
    public Context context;
    protected T data;

    public DataDialog(Context context, int layoutRes, T data, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context);
        this.context = context;
        this.data = data;
        // requestWindowFeature must come before setContentView, or Android throws when the feature
        // is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
        // in this order, as a touch outside would otherwise make a dialog cancelable again
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);
        // One ViewHolder serves both hooks; bindViews receives it through its Holder supertype.
        ViewHolder holder = new ViewHolder();
        initView(holder);
        bindViews(holder);
    }

    protected void initView(ViewHolder viewHolder) {
    }

    protected void bindViews(Holder holder) {
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Access to the views of the dialog's layout.
     */
    public class Holder {

        public View findView(int id) {
            return findViewById(id);
        }

        public void setOnClickListener(int id, View.OnClickListener listener) {
            findViewById(id).setOnClickListener(listener);
        }

        public void setText(int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
        }
    }

    public class ViewHolder extends Holder {

        public <V extends View> V getView(int id) {
            // The generic return lets callers assign the view without a cast, and a wrong target
            // type fails with ClassCastException at the assignment.
            return findViewById(id);
        }
    }
}
