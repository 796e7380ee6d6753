/*
 * Binds theme commodity rows into theme_order_item and passes share taps to an
 * OnGoodsActionListener. For each item, convert loads the image and title, and the store name and
 * logo when a store name is present. It then uses the "code" value in the item's cpsType JSON to
 * choose the discount block: a coupon amount or a discount rate. It also chooses the label for the
 * original price. Price, sales, commission and the share handler are set for every item, and the
 * commission block depends only on login state. Any exception is reported and ends that row's
 * binding.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.ThemeGoods;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.utils.CommonUtils;

import util.error.report.ErrorReporter;

public class ThemeGoodsAdapter extends BaseQuickAdapter<ThemeGoods.CommodityData, BaseViewHolder> {

    private Activity activity;

    /**
     * Scratch reference for each TextView made bold in convert.
     */
    TextPaint paint;

    private OnGoodsActionListener listener;

    public void setListener(OnGoodsActionListener listener) {
        this.listener = listener;
    }

    public ThemeGoodsAdapter(Activity activity) {
        super(R.layout.theme_order_item);

        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final ThemeGoods.CommodityData item) {
        try {
            paint = ((TextView) helper.getView(R.id.yhjMoeny)).getPaint();
            paint.setFakeBoldText(true);

            paint = ((TextView) helper.getView(R.id.fxMoeny)).getPaint();
            paint.setFakeBoldText(true);


            // Uses corner radius 8, where the search-style adapter uses 5.
            CommonUtils.loadRoundedImage(activity, item.getShopmainpic(), (ImageView) helper.getView(R.id.mainPic), 8);

            helper.setText(R.id.tvGoodsTitle, item.getTitle());

            // A non-empty store name makes original_price visible and fills span_store_title. The
            // store logo comes from cpsType's "logo" key only when cpsType is present. An empty
            // name hides original_price and leaves span_store_title and store_logo as the recycled
            // row had them. A null name throws.
            if (!item.getStorename().equals("")) {
                helper.setGone(R.id.original_price, true);
                helper.setText(R.id.span_store_title, item.getStorename());
                if (item.getCpsType() != null) {
                    // cpsType is cast to a fastjson JSONObject; any other type throws
                    // ClassCastException, which the catch reports.
                    JSONObject typeInfo = (JSONObject) item.getCpsType();
                    CommonUtils.loadImage(activity,typeInfo.getString("logo"), (ImageView) helper.getView(R.id.store_logo));
                }
            } else {
                helper.setGone(R.id.original_price, false);
            }

            // Only the platform blocks need cpsType; prices, sales, commission and the share
            // button are bound for every item, so a recycled row keeps none of the last one's.
            if (item.getCpsType() != null) {
                JSONObject typeInfo = (JSONObject) item.getCpsType();

                // Codes tb, tm, pdd, jd and sn show the coupon block (yhj_layout) with the coupon
                // amount in 元 and the label 原价¥. wph shows the discount block (yhj_layout2) with
                // the label 在售价¥, and kl shows the same block with 原价¥. For example, code "wph"
                // with shopprice "99" and discount "8.5" gives "在售价¥99" and "8.5折". An unknown
                // code changes neither block. A null code throws in the switch.
                switch (typeInfo.getString("code")) {
                    case "tb":
                    case "tm":
                    case "pdd":
                    case "jd":
                    case "sn": {
                        helper.setGone(R.id.yhj_layout, true);
                        helper.setGone(R.id.yhj_layout2, false);


                        helper.setGone(R.id.tvYuanJia, true);
                        helper.setText(R.id.tvYuanJia, "原价¥" + item.getShopprice());
                        //优惠券面额
                        helper.setText(R.id.yhjMoeny, item.getCoupondenomination() + "元");

                    }
                    break;
                    case "wph": {
                        helper.setGone(R.id.yhj_layout, false);
                        helper.setGone(R.id.yhj_layout2, true);

                        helper.setGone(R.id.tvYuanJia, true);

                        helper.setText(R.id.tvYuanJia, "在售价¥" + item.getShopprice());
                        //优惠折扣
                        helper.setText(R.id.discountMoeny, item.getDiscount() + "折");

                    }
                    break;
                    case "kl": {
                        helper.setGone(R.id.yhj_layout, false);
                        helper.setGone(R.id.yhj_layout2, true);

                        helper.setGone(R.id.tvYuanJia, true);

                        helper.setText(R.id.tvYuanJia, "原价¥" + item.getShopprice());
                        //优惠折扣
                        helper.setText(R.id.discountMoeny, item.getDiscount() + "折");



                    }
                    break;
                }
            }
            //分享赚
            helper.setText(R.id.fxMoeny, AppConfig.commissionLabel + " ¥" + item.getPrecommission());

            // Sales text appears only when the value is neither "" nor "0", formatted by
            // CommonUtils.formatSalesNum.
            if (!item.getShopmonthlysales().equals("") && !item.getShopmonthlysales().equals("0")) {
                helper.setGone(R.id.tvSaleNum, true);
                helper.setText(R.id.tvSaleNum, "已售" + CommonUtils.formatSalesNum(item.getShopmonthlysales()));
            } else {
                helper.setGone(R.id.tvSaleNum, false);
            }

            TextView tvMainZkPrice = helper.getView(R.id.mainZkPrice);
            TextView tvMainPrice = helper.getView(R.id.tvPriceTag);
            paint = tvMainZkPrice.getPaint();
            paint.setFakeBoldText(true);
            paint = tvMainPrice.getPaint();
            paint.setFakeBoldText(true);
            tvMainZkPrice.setText(item.getPrice());

            // There is no user-type check here: every logged-in user sees fx_layout.
            if (!UserSession.isLoggedIn()) {
                helper.setGone(R.id.fx_layout, false);
            } else {
                helper.setGone(R.id.fx_layout, true);

            }

            // A new handler is set on every bind, so the tap always reports the item currently
            // bound to this row.
            helper.getView(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        // 2 is the only actionType this adapter sends, and it marks a share tap.
                        listener.onGoodsAction(item,2);
                    }
                }
            });
        }catch (Exception e){
            ErrorReporter.report(e, "");
        }

    }

    /**
     * Receives the tapped item and an action type.
     */
    public interface OnGoodsActionListener {
        void onGoodsAction(ThemeGoods.CommodityData item, int actionType);
    }
}
