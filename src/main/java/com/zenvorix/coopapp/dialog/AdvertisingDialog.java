/*
 * Shows an advertising image loaded by Glide and sized from the ad's own width and height. Tapping
 * the image sends a logged-out user to the login screen, or otherwise opens the ad and closes the
 * dialog; the close control only dismisses it.
 */
package com.zenvorix.coopapp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.activity.LoginActivity;
import com.zenvorix.coopapp.bean.Advertising;
import com.zenvorix.coopapp.defined.DataDialog;
import com.zenvorix.coopapp.utils.CommonUtils;

public class AdvertisingDialog extends DataDialog<Advertising> {

    private ImageView imageView;

    public AdvertisingDialog(Context context, Advertising data) {
        super(context, R.layout.dialog_advertising, data, true, true);
    }

    @Override
    protected void initView(DataDialog<Advertising>.ViewHolder viewHolder) {
        imageView = viewHolder.getView(R.id.ad);

        int width = data.getWidth();
        int height = data.getHeight();

        // Landscape or square ads are sized from the screen width and portrait ads from the screen
        // height. The ad's width (or, for portrait, its height) is read as a percent of that
        // screen side, and the other side follows the aspect ratio. Example: screen width 1080,
        // width 80 and height 40 give a 864 by 432 box.
        if ((float) width / (float) height >= 1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            int baseWidth = (int) ((float) AppConfig.screenWidth * ((float) width / 100));
            params.height = (int) ((float) baseWidth * ((float) height / (float) width));
            params.width = baseWidth;
            imageView.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            int baseHeight = (int) ((float) AppConfig.screenHeight * ((float) height / 100));
            params.height = baseHeight;
            params.width = (int) ((float) baseHeight * ((float) width / (float) height));
            imageView.setLayoutParams(params);
        }

        Glide.with(context)
                .load(data.getAdvimg())
                .into(imageView);
        imageView.setOnClickListener(this);
        viewHolder.setOnClickListener(R.id.ad_close, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ad:
                // A logged-out user is only sent to login; the dialog stays open and the ad is not
                // opened.
                if (!UserSession.isLoggedIn()) {
                    Intent loginIntent = new Intent(context, LoginActivity.class);
                    startActivity(loginIntent);
                    return;
                }
                // The context is cast to Activity here, so this dialog must be built with an
                // Activity context.
                CommonUtils.openAdvertising((Activity) context, data);
                dismissDialog();

                break;
            case R.id.ad_close:
                dismissDialog();
                break;
        }
    }

}
