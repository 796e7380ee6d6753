/*
 * Binds area member contribution rows into total_item_layout_2: member type name, member count,
 * order count and contribution with a ¥ prefix. Tapping a row opens TeamMemberListActivity for
 * that member type with pageType "pageMember". convert has no try/catch, so a binding exception
 * reaches the RecyclerView.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.TeamMemberListActivity;
import com.zenvorix.coopapp.bean.TeamNunberData;

public class TotalDataAdapter2 extends BaseQuickAdapter<TeamNunberData.DataBean.TeamContributionVOBean.AreaMemberContributionVOListBean, BaseViewHolder> {
    public TotalDataAdapter2(Context context) {
        super(R.layout.total_item_layout_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamNunberData.DataBean.TeamContributionVOBean.AreaMemberContributionVOListBean item) {
        // Each numeric or nullable field is turned into text by concatenating it with "", so null
        // appears as "null".
        helper.setText(R.id.area_member_title, "" + item.getMemberTypeName());

        helper.setText(R.id.area_member_counts, "" + item.getMemberNum());
        helper.setText(R.id.order_counts, "" + item.getOrderNum());
        helper.setText(R.id.contribution_money, "¥" + item.getContribution());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // memberTypeCode is sent as a String, with null becoming "null". The screen title
                // is the member type name.
                mContext.startActivity(new Intent(mContext, TeamMemberListActivity.class)
                        .putExtra("memberTypeCode", "" + item.getMemberTypeCode()).putExtra("title", item.getMemberTypeName()).putExtra("pageType", "pageMember")

                );
            }
        });
    }
}
