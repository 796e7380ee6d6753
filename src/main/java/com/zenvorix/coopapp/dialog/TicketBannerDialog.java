/*
 * Shows one or more ticket code images in a swipeable, non-looping banner built from a JSON array
 * of image URLs. Each page holder loads its URL through Glide, scales the bitmap to targetWidth
 * and keeps it by page index in the shared static bitmaps array. Page changes update the numbered
 * title and rebuild the dot indicators. The close button, a tap reaching onViewTap, or a
 * CLOSE_DIALOG message carrying true dismisses the dialog.
 */
package com.zenvorix.coopapp.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.DataDialog;
import com.zenvorix.coopapp.defined.FixedCBLoopViewPager.ConvenientBannerImage;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.utils.CommonUtils;
import com.zenvorix.coopapp.utils.volley.VolleyUtils;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class TicketBannerDialog extends DataDialog<String> {
    ArrayList<String> imageUrls;

    ConvenientBannerImage banner;
    LinearLayout closeButton;
    LinearLayout singleCodeLayout;

    private int[] indicatorIcons;
    private ArrayList<ImageView> indicators;
    private LinearLayout indicatorLayout;
    TextView pageTitle;
    /**
     * Static, so it is shared by every instance and replaced with a new array each time a dialog
     * builds its view; slots stay null until their page's image finishes loading.
     */
    public static Bitmap[] bitmaps;
    /**
     * Width in pixels that each loaded bitmap is scaled to before display.
     */
    public int targetWidth = 1080;

    public TicketBannerDialog(Context context, String data) {
        super(context, R.layout.dialog_ticket_code, data, true, false);
    }

    @Override
    protected void initView(DataDialog<String>.ViewHolder viewHolder) {
        singleCodeLayout = viewHolder.getView(R.id.square_code_layout);
        LinearLayout qrCodeLayout = viewHolder.getView(R.id.qr_code_layout);
        indicatorLayout = viewHolder.getView(R.id.indicator_layout);

        pageTitle = viewHolder.getView(R.id.page_title);
        pageTitle.getPaint().setFakeBoldText(true);

        closeButton = viewHolder.getView(R.id.close_button);
        closeButton.setOnClickListener(this);

        banner = viewHolder.getView(R.id.banner);
        // data must be a JSON array of strings, for example ["u1","u2","u3"]; the bitmaps array
        // below takes its length from this list.
        imageUrls = (ArrayList<String>) JSON.parseArray(data, String.class);
        indicatorIcons = new int[]{R.drawable.page_indicator_unfocused, R.drawable.page_indicator_focused};
        indicators = new ArrayList<>();
        bitmaps = new Bitmap[imageUrls.size()];

        banner.setIndicatorVisible(false);

        // With more than one URL the title starts at page 1 and the dot row is shown; a single URL
        // uses the plain label and the square code layout instead.
        if (imageUrls != null && imageUrls.size() > 1) {
            pageTitle.setText("取票码1");
            singleCodeLayout.setVisibility(View.GONE);
            indicatorLayout.setVisibility(View.VISIBLE);
        } else {
            pageTitle.setText("取票码");
            singleCodeLayout.setVisibility(View.VISIBLE);
            indicatorLayout.setVisibility(View.GONE);

        }

        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new PhotoPageHolder(closeHandler);
            }
        }, imageUrls);
        // Position is zero-based, so with three URLs, selecting position 2 sets the title to the
        // label followed by 3 and focuses the third dot.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageTitle.setText("取票码" + (position + 1));
                updateIndicators(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Focuses the first dot and moves to page 0, then disables looping so the banner stops at
        // its first and last pages.
        updateIndicators(0);
        banner.setcurrentitem(0);
        banner.setCanLoop(false);

    }

    /**
     * Dismisses only for a CLOSE_DIALOG message whose obj is a Boolean true; other message codes
     * are ignored, and obj must not be null for that code.
     */
    @SuppressLint("HandlerLeak")
    public Handler closeHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == MessageCodes.CLOSE_DIALOG) {
                boolean dismiss = (boolean) msg.obj;
                if (dismiss) {
                    dismiss();
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_button) {
            dismiss();
        }
    }

    /**
     * Rebuilds the whole dot row on each call instead of updating icons, and with one URL or none
     * it leaves the row empty. Icon index 1 is the focused dot and index 0 the unfocused one.
     */
    private void updateIndicators(int selectedIndex) {
        indicatorLayout.removeAllViews();
        indicators.clear();

        if (imageUrls != null && imageUrls.size() > 1) {
            for (int i = 0; i < imageUrls.size(); i++) {
                ImageView iv = new ImageView(getContext());
                // Padding is in raw pixels, 8 on each side.
                iv.setPadding(8, 0, 8, 0);
                if (i == selectedIndex) {
                    iv.setImageResource(indicatorIcons[1]);
                } else {
                    iv.setImageResource(indicatorIcons[0]);
                }

                indicators.add(iv);
                indicatorLayout.addView(iv);
            }
        }
    }

    /**
     * Each holder owns one PhotoView, created in createView and filled in UpdateUI.
     */
    private class PhotoPageHolder implements com.bigkoo.convenientbanner.holder.Holder<String>, View.OnLongClickListener, uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener,
            uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {

        private PhotoView photoView;

        PhotoPageHolder(Handler handler) {
        }

        /**
         * The PhotoView fills its parent. Long presses, photo taps and taps outside the photo are
         * routed to this holder.
         */
        @Override
        public View createView(Context context) {
            photoView = new PhotoView(context);
            LinearLayout.LayoutParams photoParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            photoView.setLayoutParams(photoParam);
            photoView.setOnLongClickListener(this);
            photoView.setOnPhotoTapListener(this);
            photoView.setOnViewTapListener(this);
            return photoView;
        }

        @Override
        public void UpdateUI(final Context context, final int position, final String url) {
            // When the bitmap arrives, the URL is marked loaded, and the scaled copy is stored at
            // this page's index in bitmaps and shown fit-centred.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
            requestBuilder.load(url);
            requestBuilder.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    VolleyUtils.markLoaded(url);
                    bitmaps[position] = CommonUtils.scaleToWidth(bitmap, targetWidth);
                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    photoView.setImageBitmap(bitmaps[position]);
                }
            });
        }

        public void closeDialog() {
            dismiss();
        }

        @Override
        public boolean onLongClick(View v) {
            return true;
        }

        @Override
        public void onPhotoTap(View view, float x, float y) {
        }

        /**
         * Closes the whole dialog through the outer dismiss.
         */
        @Override
        public void onViewTap(View view, float x, float y) {
            closeDialog();
        }
    }
}
