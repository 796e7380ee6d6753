/*
 * Binds each ZhouBianOrderType into an order_zb_type_item row that shows its type name.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.ZhouBianOrderType;

/**
 * The order types of the type picker; the current one (currentCheck 1) is shown selected.
 */
public class ZhouBianPopupAdapter extends BaseQuickAdapter<ZhouBianOrderType, BaseViewHolder> {

    public ZhouBianPopupAdapter(Context context) {
        super(R.layout.order_zb_type_item);
        // mContext is the BaseQuickAdapter field, set here from the given context.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhouBianOrderType item) {
        helper.setText(R.id.order_zb_type_name, item.getTypeName());
        // Set to true or false on every bind, so a recycled row drops an old selection; only
        // currentCheck 1 selects, while 0 or any other value does not.
        helper.getView(R.id.order_zb_type_name).setSelected(item.getCurrentCheck() == 1);
    }
}
