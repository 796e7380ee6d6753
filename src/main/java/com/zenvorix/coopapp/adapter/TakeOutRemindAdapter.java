/*
 * Binds reminder entries into take_out_remind_item_layout. Each row shows a frequency label, a
 * bold time and an on/off switch. Toggling the switch and tapping delete_remind are both sent to
 * the single OnRemindActionListener registered through setListener. The click handlers read the
 * listener field at tap time, so a listener set after binding still receives events, and a null
 * listener makes taps do nothing.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.TakeOutTimeOnlineData;

import util.error.report.ErrorReporter;

public class TakeOutRemindAdapter extends BaseQuickAdapter<TakeOutTimeOnlineData, BaseViewHolder> {

    public interface OnRemindActionListener{
        /**
         * 提醒操作回调
         * @param data 点击提醒数据
         * @param position 点击提醒数据索引
         * @param oldRemindOpen 提醒开关当前状态
         * @param actionType 点击行为类型 0开启/关闭提醒 1修改提醒时间
         */
        void onRemindAction(TakeOutTimeOnlineData data, int position, boolean oldRemindOpen,int actionType);
    }

    /**
     * Stays null until setListener is called. Both handlers check it before calling.
     */
    private OnRemindActionListener listener;

    private TextPaint paint;

    public TakeOutRemindAdapter(Context context) {
        super(R.layout.take_out_remind_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeOutTimeOnlineData item) {
        try {

            paint = ((TextView) helper.getView(R.id.time)).getPaint();
            paint.setFakeBoldText(true);

            // Frequency codes: "0" shows 每天, "1" 周一至周五 and "2" 周末. Any other code leaves
            // time_inter with whatever text a recycled row last held. A null code throws in the
            // string switch, which the catch reports.
            switch (item.getFrequency()){
                case "0":
                    helper.setText(R.id.time_inter,"每天");
                    break;
                case "1":
                    helper.setText(R.id.time_inter,"周一至周五");
                    break;
                case "2":
                    helper.setText(R.id.time_inter,"周末");
                    break;
            }

            helper.setText(R.id.time,item.getRemindtime());

            Switch remindSwitch = helper.getView(R.id.remind_switch);

            // a recycled view still carries the previous item's listener
            remindSwitch.setOnCheckedChangeListener(null);
            // Status "1" turns the switch on and any other value turns it off. Because the
            // listener was detached just above, this call triggers no callback.
            if(item.getStatus().equals("1")){
                remindSwitch.setChecked(true);
            }
            else{
                remindSwitch.setChecked(false);
            }


            // The oldRemindOpen parameter receives isChecked, which is the state the switch has
            // just moved to, with actionType 0.
            remindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(listener != null){
                        // The position is read at tap time, so it reflects rows inserted or
                        // removed since binding. It is -1 (NO_POSITION) while the row is being
                        // removed.
                        listener.onRemindAction(item,helper.getAdapterPosition(),isChecked,0);
                    }
                }
            });


            helper.getView(R.id.delete_remind).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        // Editing the time reports the switch's current state with actionType 1.
                        listener.onRemindAction(item,helper.getAdapterPosition(),remindSwitch.isChecked(),1);
                    }
                }
            });

        }catch (Exception e){
            ErrorReporter.report(e, "");
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns both callbacks off.
     */
    public void setListener(OnRemindActionListener listener) {
        this.listener = listener;
    }
}
