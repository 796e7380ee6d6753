/*
 * Binds one recommendation post per row: the poster's avatar and name, the post text, the optional
 * reasons block, send time and share count, a goods card when the post carries commodity details,
 * and a three-column grid of its images. The platform code and the presence of commodity details
 * choose the deal labels, the active or ended styling, and whether the interactive views are
 * enabled. Taps on praise, comment, the goods card and the bottom bar go to the
 * RecommendActionListener given through setListener. That listener is called with no null check,
 * so it must be set before any row is tapped. Copy gestures and the image gallery are handled in
 * this class.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.ImageActivity;
import com.zenvorix.coopapp.bean.CommodityDetails290;
import com.zenvorix.coopapp.bean.Coupon;
import com.zenvorix.coopapp.bean.Recommend373;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.utils.ToastUtils;
import com.zenvorix.coopapp.utils.CommonUtils;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;

import analytics.crash.report.Analysis;

import java.util.ArrayList;
import java.util.Objects;

public class RecommendAdapter373 extends BaseQuickAdapter<Recommend373.RecommendList, BaseViewHolder> {
    /**
     * Used to load images, reach the vibrator service and start activities. It is also cast to
     * Activity for the image grid, so a non-Activity context throws there and the rest of the row
     * stays unbound.
     */
    private Context context;
    private RecommendActionListener listener;
    /**
     * Replaced on every bind, so it refers only to the grid adapter of the row bound last.
     */
    private RecommendShopAdapter373 shopAdapter;

    /**
     * Scratch reference reused for the two text views made bold in convert.
     */
    TextPaint titlePaint;

    public RecommendAdapter373(Context context) {
        super(R.layout.item_recommend_373);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Recommend373.RecommendList data) {
        try {
            // Synthetic bold is applied to the coupon amount and the commission text through their
            // paints.
            titlePaint = ((TextView) holder.getView(R.id.tv_search_coupon)).getPaint();
            titlePaint.setFakeBoldText(true);
            titlePaint = ((TextView) holder.getView(R.id.tv_search_price)).getPaint();
            titlePaint.setFakeBoldText(true);

            CommonUtils.loadImage(context, data.getIconUrl(), (ImageView) holder.getView(R.id.iv_avatar));
            holder.setText(R.id.tv_icon_name, data.getIconName());
            holder.setText(R.id.cv_content, data.getContent());
            // A null reasons string throws here, and the catch skips the rest of the row. An empty
            // string collapses the reasons view, since setGone(false) means GONE.
            if (data.getReasons().equals("")) {
                holder.setGone(R.id.tv_white, false);
            } else {
                holder.setGone(R.id.tv_white, true);

                holder.setText(R.id.tv_white, data.getReasons());
            }
            holder.setText(R.id.cv_time, data.getSendTime());
            holder.setText(R.id.tv_fans, data.getShareNum());
            // These defaults are reset on every bind so a recycled row does not keep the previous
            // item's state. The switch below may still replace the "券后" label.
            holder.setGone(R.id.cl_bottom, false);
            holder.setGone(R.id.cl_after_coupon, true);
            holder.setGone(R.id.bottom_shadow, false);
            holder.setText(R.id.tv_coupon_type, "券后");

            // The platform code picks the deal display. "tb" and "tm" show the coupon amount
            // directly, "pdd", "jd" and "sn" read it from JSON, and "wph" and "kl" show a discount
            // in "折". Any other code, or an item without a commodity, keeps the defaults above.
            switch (data.getCommodityDetails290() != null ? data.getCpsType() : "") {
                case "tb":
                case "tm":
                    holder.setText(R.id.tv_search_coupon, data.getCommodityDetails290().getCoupon() + "元");
                    holder.setGone(R.id.tv_coupon, true);
                    holder.setGone(R.id.tv_discount_coupon, false);
                    break;
                case "pdd":
                case "jd":
                case "sn":
                    holder.setGone(R.id.tv_coupon, true);
                    holder.setGone(R.id.tv_discount_coupon, false);
                    if (data.getCommodityDetails290().getHasCoupon()) {
                        // The coupon arrives as a JSON string. When parsing gives null, the coupon
                        // text is not set and may show a recycled row's value.
                        Coupon coupon = JSON.parseObject(data.getCommodityDetails290().getCouponInfo(), Coupon.class);
                        if (coupon != null) {
                            holder.setText(R.id.tv_search_coupon, coupon.getPrice() + "元");
                        }
                    } else {
                        holder.setText(R.id.tv_search_coupon, 0 + "元");
                    }

                    break;
                case "wph":
                case "kl":
                    holder.setText(R.id.tv_coupon_type, "折后");
                    holder.setGone(R.id.tv_coupon, false);
                    holder.setGone(R.id.tv_discount_coupon, true);
                    holder.setText(R.id.tv_discount, data.getCommodityDetails290().getDiscount() + "折");
                    break;
                default:
                    break;
            }


            // Without commodity details, the row switches to the ended look and disables praise,
            // comment and the bottom bar. A disabled view does not fire its click listener, so the
            // handlers set below act only on items that have a commodity.
            if (data.getCommodityDetails290() != null) {
                holder.setGone(R.id.cl_after_coupon, true);
                holder.setGone(R.id.iv_video, false);
                holder.setImageResource(R.id.tv_share_bt, R.mipmap.ic_recommend_shared);
                holder.setTextColor(R.id.tv_fans, Color.parseColor("#FF5426"));
                holder.getView(R.id.tv_comment).setBackgroundResource(R.drawable.shape_939_comment);
                holder.getView(R.id.tv_praise).setBackgroundResource(R.drawable.shape_939_praise);
                holder.getView(R.id.cl_bottom).setBackgroundResource(R.drawable.shape_993);
                holder.setTextColor(R.id.tv_share, Color.parseColor("#FF3702"));
                holder.getView(R.id.tv_comment).setEnabled(true);
                holder.getView(R.id.tv_praise).setEnabled(true);
                holder.getView(R.id.cl_bottom).setEnabled(true);
            } else {
                holder.setGone(R.id.cl_after_coupon, false);
                holder.setGone(R.id.iv_video, true);
                holder.setImageResource(R.id.tv_share_bt, R.mipmap.ic_recommend_shared_end);
                holder.setTextColor(R.id.tv_fans, Color.parseColor("#C7AEAE"));
                holder.getView(R.id.tv_comment).setBackgroundResource(R.drawable.shape_939_comment_end);
                holder.getView(R.id.tv_praise).setBackgroundResource(R.mipmap.ic_praise_end);
                holder.getView(R.id.cl_bottom).setBackgroundResource(R.drawable.shape_993_end);
                holder.setTextColor(R.id.tv_share, Color.parseColor("#363636"));
                holder.getView(R.id.tv_comment).setEnabled(false);
                holder.getView(R.id.tv_praise).setEnabled(false);
                holder.getView(R.id.cl_bottom).setEnabled(false);
            }

            // The price block is visible only to a logged-in user whose user type is not "3".
            // setVisible hides with INVISIBLE, so the block keeps its space. Objects.equals also
            // treats a null user type as not "3".
            if (UserSession.isLoggedIn()) {
                if (Objects.equals(UserSession.getUserInfo().getUsertype(), "3")) {
                    holder.setVisible(R.id.cl_search_price, false);
                } else {
                    holder.setVisible(R.id.cl_search_price, true);
                }
            } else {
                holder.setVisible(R.id.cl_search_price, false);
            }


            // The goods card is filled only for an item with a commodity; the rest of the row is
            // bound either way.
            if (data.getCommodityDetails290() != null) {
                CommonUtils.loadRoundedImage(context, data.getCommodityDetails290().getImageUrl(), (ImageView) holder.getView(R.id.iv_s_item), 10);

                holder.setText(R.id.tv_goods_title, data.getCommodityDetails290().getName());
                holder.setText(R.id.tv_search_price, data.getCommodityDetails290().getNormalCommission() + "元");
                holder.setText(R.id.tv_good_price, data.getCommodityDetails290().getPrice());
                // Both branches show the cost with a "¥" prefix; only "wph" changes the label in
                // front of it.
                if (data.getCpsType().equals("wph")) {
                    holder.setText(R.id.tv_price_type, "在售价 ");
                    holder.setText(R.id.tv_original_price, "¥" + data.getCommodityDetails290().getCost());
                } else {
                    holder.setText(R.id.tv_original_price, "¥" + data.getCommodityDetails290().getCost());
                    holder.setText(R.id.tv_price_type, "原价 ");
                }
            }

            RecyclerView rv_shop = holder.getView(R.id.lv_pic);
            // A new three-column grid adapter is built on each bind and given this row's image
            // URLs.
            rv_shop.setLayoutManager(LayoutManagerFactory.getInstance().getGridLayoutManager(context, 3));
            shopAdapter = new RecommendShopAdapter373((Activity) context);
            rv_shop.setFocusableInTouchMode(false);
            rv_shop.setFocusable(false);
            rv_shop.requestFocus();
            rv_shop.setAdapter(shopAdapter);
            shopAdapter.setNewData(data.getImgList());
            shopAdapter.notifyDataSetChanged();
            // The action code tells the listener which button was hit: 0 for praise, 1 for
            // comment.
            holder.getView(R.id.tv_praise).setOnClickListener(v -> {
                listener.onRecommendActionAt(data, 0);
            });
            holder.getView(R.id.tv_comment).setOnClickListener(v -> {
                listener.onRecommendActionAt(data, 1);
            });
            // An item without a commodity has no detail page to open.
            holder.getView(R.id.cl_s_item).setOnClickListener(v -> {
                if (data.getCommodityDetails290() != null) {
                    listener.onCommodityAction(data.getCommodityDetails290(), data.getCpsType());
                }
            });
            // Copies the text as shown in the view, vibrates for 50 ms and shows a toast.
            // Returning false leaves the long press unconsumed.
            holder.getView(R.id.cv_content).setOnLongClickListener(v -> {
                CommonUtils.copyToClipboard(((TextView) holder.getView(R.id.cv_content)).getText().toString());
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(50);// 震动
                ToastUtils.showToast(context, "复制成功", R.mipmap.ic_toast);
                return false;
            });
            // Copies the raw reasons string from the item rather than the view's text.
            holder.getView(R.id.cl_white).setOnClickListener(v -> {
                CommonUtils.copyToClipboard(data.getReasons());
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(50);// 震动
                ToastUtils.showToast(context, "复制成功", R.mipmap.ic_toast);
            });

            holder.getView(R.id.cl_bottom).setOnClickListener(v -> {
                listener.onRecommendAction(data);
            });

            // The gallery gets a copy of the row's full image list and opens at the tapped cell's
            // position.
            shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(data.getImgList());
                    Intent galleryIntent = new Intent(context, ImageActivity.class);
                    galleryIntent.putStringArrayListExtra("imageList", images);
                    galleryIntent.putExtra("position", position);
                    context.startActivity(galleryIntent);
                }
            });
        } catch (Exception e) {
            Analysis.reportError(e, "");
        }
    }

    public void setListener(RecommendActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the row's taps: the bottom bar, the goods card with its platform code, and the
     * praise or comment buttons with an action code.
     */
    public interface RecommendActionListener {
        void onRecommendAction(Recommend373.RecommendList data);

        void onCommodityAction(CommodityDetails290 data, String cpsType);

        void onRecommendActionAt(Recommend373.RecommendList data, int action);
    }

}
