/*
 * Binds member counts per time range into today_item_layout, with the count shown in bold. Tapping
 * a row opens TeamMemberListActivity for that range with pageType "pageToday". The Context
 * argument is ignored; navigation uses BaseQuickAdapter's mContext. Binding exceptions go to
 * ErrorReporter.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.TeamMemberListActivity;
import com.zenvorix.coopapp.bean.TeamNunberData;

import util.error.report.ErrorReporter;

public class TodayDataAdapter extends BaseQuickAdapter<TeamNunberData.DataBean.TeamMemberVOBean.MemberNumberVOListBean, BaseViewHolder> {

    /**
     * Read when the row is tapped, not when it is bound, so a change through setAreaMode affects
     * later taps without rebinding.
     */
    private boolean areaMode = false;


    public TodayDataAdapter(Context context) {
        super(R.layout.today_item_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamNunberData.DataBean.TeamMemberVOBean.MemberNumberVOListBean item) {
        try {
            helper.setText(R.id.member_title, item.getTimeRangeName());
            TextView textView = helper.getView(R.id.member_counts);
            TextPaint paint = textView.getPaint();
            paint.setFakeBoldText(true);

            helper.setText(R.id.member_counts, item.getNum());

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When areaMode is on, "-area" is appended to the range, so a range "7" is
                    // sent as "7-area". The title extra is the range's display name.
                    mContext.startActivity(new Intent(mContext, TeamMemberListActivity.class)
                            .putExtra("timeRange", areaMode ? item.getTimeRange() + "-area" : item.getTimeRange()).putExtra("title", item.getTimeRangeName()).putExtra("pageType", "pageToday")
                    );
                }
            });

        }catch (Exception e){
            ErrorReporter.report(e, "");
        }
    }

    /**
     * Sets whether taps send the area form of the time range.
     */
    public void setAreaMode(boolean areaMode) {
        this.areaMode = areaMode;
    }
}
