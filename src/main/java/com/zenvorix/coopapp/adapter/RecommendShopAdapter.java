/*
 * Binds the image cells of a recommendation grid in one of two modes, fixed by the type string
 * given at construction. In mode "0" each cell shows only its rounded image. A tap then opens
 * ImageActivity over the images of every item in the adapter, at the tapped position, along with
 * the share info and an isCheck flag. In mode "1" each cell also shows its money amount, and the
 * item's status decides both whether the red number shows and where a tap goes. There is no
 * try/catch here, so a null type or status throws from the string switch.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.CommodityActivity290;
import com.zenvorix.coopapp.activity.ImageActivity;
import com.zenvorix.coopapp.bean.Recommend;
import com.zenvorix.coopapp.bean.ShareInfo;
import com.zenvorix.coopapp.utils.CommonUtils;

import java.util.ArrayList;

public class RecommendShopAdapter extends BaseQuickAdapter<Recommend.RecommendList.RecommendData, BaseViewHolder> {

    private String type; //0商品列表 1红包列表
    private Activity activity;

    /**
     * Passed to ImageActivity only in mode "0".
     */
    private ShareInfo shareInfo;

    public RecommendShopAdapter(Activity activity, String type, ShareInfo shareInfo) {
        super(R.layout.item_recommend_shop_grid);
        this.activity = activity;
        this.type = type;
        this.shareInfo = shareInfo;

    }

    @Override
    protected void convert(BaseViewHolder holder, Recommend.RecommendList.RecommendData data) {

        switch (type) {
            case "0":
                holder.setGone(R.id.cl_money, false);
                holder.setGone(R.id.tv_red_num, false);
                CommonUtils.loadRoundedImage(activity, data.getImage(), (ImageView) holder.getView(R.id.iv_pic), 10);
                break;
            case "1":
                holder.setGone(R.id.cl_money, true);
                // Status "0" hides the red number and "1" shows it. Any other status leaves the
                // visibility the recycled cell already had.
                switch (data.getStatus()) {
                    case "0":
                        holder.setGone(R.id.tv_red_num, false);
                        break;
                    case "1":
                        holder.setGone(R.id.tv_red_num, true);
                        break;
                    default:
                        break;
                }
                CommonUtils.loadRoundedImage(activity, data.getImage(), (ImageView) holder.getView(R.id.iv_pic), 10);
                // The amount is prefixed with the coopan_price string resource.
                holder.setText(R.id.tv_shop_money, activity.getString(R.string.coopan_price) + data.getMoney());
                break;
            default:
                break;
        }
        holder.getView(R.id.cl_check_img).setOnClickListener(v -> {
            // Stays null when neither the mode nor the status matches a case, and the tap then
            // does nothing.
            Intent listIntent = null;
            switch (type) {
                case "0":
                    ArrayList<String> images = new ArrayList<>();
                    // getData() is read at tap time, so the gallery shows the list as it is then,
                    // not as it was at bind.
                    for (int i = 0; i < getData().size(); i++) {
                        images.add(getData().get(i).getImage());
                    }
                    listIntent = new Intent(activity, ImageActivity.class);
                    listIntent.putStringArrayListExtra("imageList", images);
                    listIntent.putExtra("info", shareInfo);
                    listIntent.putExtra("position", holder.getLayoutPosition());
                    listIntent.putExtra("isCheck", true);
                    break;
                case "1":
                    switch (data.getStatus()) {
                        case "0":
                            // A status "0" item opens its goods detail page by id.
                            listIntent = new Intent(activity, CommodityActivity290.class);
                            listIntent.putExtra("shopId", data.getId());
                            listIntent.putExtra("source", "dmj");
                            listIntent.putExtra("sourceId", "");
                            break;
                        case "1":
                            // A status "1" item opens the gallery with only its own image, at
                            // position 0.
                            ArrayList<String> images1 = new ArrayList<>();
                            images1.add(data.getImage());
                            listIntent = new Intent(activity, ImageActivity.class);
                            listIntent.putStringArrayListExtra("imageList", images1);
                            listIntent.putExtra("position", 0);
                            break;
                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }

            if (listIntent != null) {
                activity.startActivity(listIntent);
            }
        });

    }
}
