/*
 * A loading dialog that plays a frame animation set as the background of its image view and
 * ignores clicks.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.DataDialog;

/**
 * 加载等待对话框
 */
public class AnimatedLoadingDialog extends DataDialog<String> {
    private ImageView imageView;

    public AnimatedLoadingDialog(Context context, String data) {
        super(context, R.layout.dialog_animated_loading, data, false, true);
    }

    @Override
    protected void initView(DataDialog<String>.ViewHolder viewHolder) {
        imageView = viewHolder.getView(R.id.loading);
        try {
            // If the drawable is not an AnimationDrawable, the cast throws and the catch leaves
            // the image unanimated instead of failing the dialog.
            imageView.setBackgroundResource(R.drawable.loading_animate);
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.start();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onClick(View v) {

    }
}
