/*
 * Shows customer-service contact details. createView supplies the inflated layout, and show fills
 * the WeChat id text and QR image, wires the close control, then displays the dialog. Views are
 * looked up with the inherited findView and shown through the inherited dialog.
 */
package com.zenvorix.coopapp.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenvorix.coopapp.ActivityDialog;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.utils.CommonUtils;

/**
 * The customer service's WeChat id and QR code, with a control that closes it.
 */
public class ServiceDialog extends ActivityDialog {

    public ServiceDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View createView() {
        // Inflated with a null parent, so the layout params of the XML root are not applied.
        return LayoutInflater.from(activity).inflate(R.layout.dialog_service, null);
    }

    public void show(String wxcode, String wxqrcode) {
        ((TextView) findView(R.id.service_wxcode)).setText(wxcode);
        CommonUtils.loadImage(activity, wxqrcode, findView(R.id.service_qrcode));
        findView(R.id.service_close).setOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
