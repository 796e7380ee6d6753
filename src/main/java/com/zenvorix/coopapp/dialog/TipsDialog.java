/*
 * Shows an Alibc.Tips notice: its title in bold, one row for each entry of the JSON array held in
 * the tips data, and then three buttons. Each button reports a fixed index to the TipsListener: 1
 * for jump, 0 for not_prompt_again and 2 for look_rule. The first two also dismiss the dialog,
 * while look_rule keeps it open.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.Alibc;
import com.zenvorix.coopapp.defined.DataDialog;

public class TipsDialog extends DataDialog<Alibc.Tips> {

    /**
     * Set through setListener before the dialog is shown, because every button calls it directly.
     */
    private TipsListener listener;

    public interface TipsListener {
        void onSelect(int index);//0：不再显示 1：跳转 2：查看规则
    }

    public void setListener(TipsListener listener) {
        this.listener = listener;
    }

    public TipsDialog(Context context, Alibc.Tips data) {
        super(context, R.layout.dialog_tips, data, true,true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jump:
                listener.onSelect(1);
                dismissDialog();
                break;
            case R.id.not_prompt_again:
                listener.onSelect(0);
                dismissDialog();
                break;
            case R.id.look_rule:
                listener.onSelect(2);
                break;
        }
    }

    @Override
    protected void bindViews(DataDialog<Alibc.Tips>.Holder holder) {
        TextView title = (TextView) holder.findView(R.id.dialog_title);
        title.getPaint().setFakeBoldText(true);
        holder.setText(R.id.dialog_title, data.getTitle());
        LinearLayout layout = (LinearLayout) holder.findView(R.id.content_layout);
        // data.getData() is parsed as a JSON array, and each element's toString becomes the text
        // of one inflated dialog_tips_item. For example, ["a","b"] adds two rows in that order,
        // and an empty array adds none.
        JSONArray jsonArray = JSON.parseArray(data.getData());
        if (jsonArray.size() > 0) {
            for (int i = 0; i < jsonArray.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.dialog_tips_item, null);
                TextView data = (TextView) view.findViewById(R.id.item_data);
                data.setText(jsonArray.get(i).toString());
                layout.addView(view);
            }
        }
        holder.setOnClickListener(R.id.look_rule, this);
        holder.setOnClickListener(R.id.not_prompt_again, this);
        holder.setOnClickListener(R.id.jump, this);
    }
}
