/*
 * Binds the home page's nav list, given as the adapter's data, one Banner per row: each row's
 * image is sized from the screen width passed in, its picture is loaded, and a tap hands the
 * Banner's jump fields to CommonUtils.handleJump.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.HomePage;
import com.zenvorix.coopapp.utils.CommonUtils;

/**
 * The home page's list: under its header (the page's sections), one full-width picture for each
 * nav entry, 1/3 of the screen width high; a tap opens the entry's jump.
 */
public class NavAdapter extends BaseQuickAdapter<HomePage.Banner, BaseViewHolder> {

    private final Activity activity;
    private final int screenWidth;

    public NavAdapter(Activity activity, HomePage homePage, int screenWidth) {
        super(R.layout.item_image, homePage.getNavList());
        this.activity = activity;
        this.screenWidth = screenWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomePage.Banner item) {
        ImageView image = helper.getView(R.id.item_image);
        // Integer division sets the height: a 1080-wide screen gives rows 360 high, and 1081 also
        // gives 360.
        image.getLayoutParams().height = screenWidth / 3;
        CommonUtils.loadImage(activity, item.getAdvertisementpic(), image);
        // Each bind sets a new listener in place of the old one, so a recycled row opens the jump
        // of the Banner it now shows, passed as jumptype, link, needlogin, id, sharetitle and
        // sharedesc in that order.
        helper.itemView.setOnClickListener(v -> CommonUtils.handleJump(activity, item.getJumptype(), item.getAdvertisementlink(),
                item.getNeedlogin(), item.getAdvertisemenid(), item.getSharetitle(), item.getSharedesc()));
    }
}
