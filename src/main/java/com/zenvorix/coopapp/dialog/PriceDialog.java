/*
 * Pops up a price from dialog_price, with the amount drawn in fake bold and a cancel button that
 * only dismisses the dialog.
 */
package com.zenvorix.coopapp.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvorix.coopapp.ActivityDialog;
import com.zenvorix.coopapp.R;

public class PriceDialog extends ActivityDialog {
    TextView priceView;
    public PriceDialog(Activity activity) {
        super(activity);
        priceView = (TextView) findView(R.id.price);
        priceView.getPaint().setFakeBoldText(true);
        findView(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public View createView() {
        return LinearLayout.inflate(activity, R.layout.dialog_price, null);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel) {
            dialog.dismiss();
        }
    }

    /**
     * Puts a yen sign in front of the given string without formatting it, so "9.9" shows as ¥9.9.
     * The same dialog can be shown again with a new price.
     */
    public void showPrice(String price) {
        priceView.setText("¥" + price);
        dialog.show();
    }
}
