/*
 * Binds JDGoodsBean rows for BaseQuickAdapter and forwards row taps to a listener that the owner
 * sets after construction. The rank number comes from the row's position, not from the bean.
 */
package com.zenvorix.coopapp.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.JDGoodsBean;
import com.zenvorix.coopapp.utils.CommonUtils;

/**
 * The goods of a ranking, one row each: its place on the ranking (shown when showRank is set),
 * picture, title and price. A tap on a row goes to the OnGoodsClickListener.
 */
public class BangdanListAdapter extends BaseQuickAdapter<JDGoodsBean, BaseViewHolder> {

    private final Activity activity;
    private final boolean showRank;
    private OnGoodsClickListener onGoodsClickListener;

    public BangdanListAdapter(Activity activity, boolean showRank) {
        super(R.layout.item_bangdan_list);
        this.activity = activity;
        this.showRank = showRank;
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final JDGoodsBean item) {
        // The layout position is zero-based, so the first row reads 1 and the tenth reads 10.
        helper.setText(R.id.item_bangdan_rank, String.valueOf(helper.getLayoutPosition() + 1));
        // setGone here takes a visible flag: true shows the rank, and false removes it from the
        // layout.
        helper.setGone(R.id.item_bangdan_rank, showRank);
        helper.setText(R.id.item_bangdan_title, item.getTitle());
        helper.setText(R.id.item_bangdan_price, "¥" + item.getPrice());
        CommonUtils.loadImage(activity, item.getPic(), (ImageView) helper.getView(R.id.item_bangdan_pic));
        // A new listener is set on every bind, so after recycling the captured item always matches
        // the row's current bean.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoodsClickListener.onGoodsClick(item);
            }
        });
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(JDGoodsBean dataBean);
    }
}
