/*
 * A loading dialog that only inflates its layout, passes an empty string as data, wires no views
 * and ignores clicks.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.view.View;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.DataDialog;

public class LoadingDialog extends DataDialog<String> {


    public LoadingDialog(Context context) {
        super(context, R.layout.dialog_loading, "", true, true);
    }

    @Override
    protected void initView(DataDialog<String>.ViewHolder viewHolder) {

    }

    @Override
    public void onClick(View v) {

    }

}
