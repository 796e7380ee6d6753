/*
 * Binds profit detail rows into shouyi_item_layout, showing each item's commission type name and
 * profit amount. The Context argument is not stored. A binding exception is reported to
 * ErrorReporter instead of being thrown to the list.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.MyProfitBean;

import util.error.report.ErrorReporter;

public class ShouYiAdapter extends BaseQuickAdapter<MyProfitBean.DataBean.ProfitDetailVOListBean, BaseViewHolder> {
    public ShouYiAdapter(Context context) {
        super(R.layout.shouyi_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProfitBean.DataBean.ProfitDetailVOListBean item) {
        try {
            // The "" + prefix turns a null value into the text "null".
            helper.setText(R.id.item_name, "" + item.getCommissionTypeName());
            helper.setText(R.id.item_money, "" + item.getProfit());
        }catch (Exception e){
            // The report carries only the exception, with an empty message.
            ErrorReporter.report(e, "");
        }
    }
}
