/*
 * Binds commodity search results into rows of the order_list_item_search_style layout.
 * BaseQuickAdapter calls convert for each row it shows, passing the row's holder and item. convert
 * sets text, visibility, a rounded image and a check icon from the item, and shows the commission
 * block based on the current UserSession. Any exception thrown while binding goes to ErrorReporter
 * and stops binding that row. The Activity given to the constructor is used only to load images.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.CommodityList;
import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.utils.CommonUtils;

import java.util.Objects;

import util.error.report.ErrorReporter;

public class ShopListRecyclerAdapterSearchStyle extends BaseQuickAdapter<CommodityList.CommodityData, BaseViewHolder> {

    /**
     * Scratch reference reused for each TextView whose text is made bold in convert; it carries
     * nothing that later binds depend on.
     */
    TextPaint paint;
    private Activity activity;


    public ShopListRecyclerAdapterSearchStyle(Activity activity) {
        super(R.layout.order_list_item_search_style);

        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommodityList.CommodityData item) {
        try {
            // In this adapter setGone(id, true) makes the view visible and false hides it.
            // hi_order shows only when getIsFirstNetwork() is 1; any other value hides it.
            if (item.getIsFirstNetwork() == 1) {
                helper.setGone(R.id.hi_order, true);
            } else {
                helper.setGone(R.id.hi_order, false);
            }

            paint = ((TextView) helper.getView(R.id.yhjMoeny)).getPaint();
            paint.setFakeBoldText(true);

            paint = ((TextView) helper.getView(R.id.fxMoeny)).getPaint();
            paint.setFakeBoldText(true);

            // The last argument is the corner radius passed to CommonUtils.loadRoundedImage;
            // ThemeGoodsAdapter passes 8 for its rows.
            CommonUtils.loadRoundedImage(activity, item.getShopmainpic(), (ImageView) helper.getView(R.id.mainPic), 5);

            helper.setText(R.id.tvGoodsTitle, "" + item.getTitle());
            helper.setText(R.id.yhjMoeny, item.getDiscount() + "元");
            // Sales show only for a value that is neither "" nor "0". For example, "1200" is
            // passed through formatSalesNum and prefixed with 已售. A null value throws here, and
            // the catch below ends binding for this row.
            if (!item.getShopmonthlysales().equals("") && !item.getShopmonthlysales().equals("0")) {
                helper.setGone(R.id.mainSaleNum, true);
                helper.setText(R.id.mainSaleNum, "已售" + CommonUtils.formatSalesNum(item.getShopmonthlysales()));
            } else {
                helper.setGone(R.id.mainSaleNum, false);
            }
            helper.setText(R.id.fxMoeny, AppConfig.commissionLabel + " ¥" + item.getPrecommission());
            helper.setText(R.id.span_store_title, item.getSellername());
            helper.setText(R.id.tvYuanJia, "原价¥" + item.getShopprice());

            TextView tvMainZkPrice = helper.getView(R.id.mainZkPrice);
            TextView tvMainPrice = helper.getView(R.id.tvMainPrice);
            paint = tvMainZkPrice.getPaint();
            paint.setFakeBoldText(true);
            paint = tvMainPrice.getPaint();
            paint.setFakeBoldText(true);
            tvMainZkPrice.setText(item.getMoney());

            // userInfo is read before the login check but is only dereferenced in the logged-in
            // branch. Objects.equals also accepts a null user type.
            UserInfo userInfo = UserSession.getUserInfo();
            // The commission block fx_layout is hidden when the user is logged out or has user
            // type "3", and shown for every other logged-in user.
            if (!UserSession.isLoggedIn()) {
                helper.setGone(R.id.fx_layout, false);
            } else {
                if (Objects.equals(userInfo.getUsertype(), "3")) {
                    helper.setGone(R.id.fx_layout, false);
                } else {
                    helper.setGone(R.id.fx_layout, true);
                }
            }

            // Both branches set the icon, so a recycled row never keeps the previous item's check
            // state.
            if(item.isCheck()){
                helper.setImageResource(R.id.check_box, R.mipmap.check_shop_icon);
            }
            else{
                helper.setImageResource(R.id.check_box, R.mipmap.unchecked_shop_icon);
            }
        }catch (Exception e){
            ErrorReporter.report(e, "");
        }

    }
}
