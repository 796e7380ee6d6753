/*
 * Binds team member rows and handles two taps on each. member_etail opens TeamMemberListActivity
 * as an invite detail list for the tapped member. etailMember asks the TeamMemberListFragment to
 * request that member's detail. The pageType passed to the constructor decides whether the invite
 * section shows and whether member_etail navigates. setFragment must be called before etailMember
 * can be tapped: its handler calls the fragment without a null check and runs outside convert's
 * try/catch.
 */
package com.zenvorix.coopapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.TeamMemberListActivity;
import com.zenvorix.coopapp.bean.MemberListBean;
import com.zenvorix.coopapp.fragment.TeamMemberListFragment;
import com.zenvorix.coopapp.utils.CommonUtils;

import util.error.report.ErrorReporter;

public class TeamMemberListAdapter extends BaseQuickAdapter<MemberListBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * "pageInvite" marks a list that is already an invite detail; any other value is treated as an
     * ordinary member list.
     */
    private String pageType;
    private TeamMemberListFragment fragment;


    public TeamMemberListAdapter(Context context,String pageType) {
        super(R.layout.team_memeber_list_item);
        this.context = context;
        this.pageType = pageType;
    }

    public void setFragment(TeamMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean.DataBean item) {
        try {
            // Makes the contribution, member count and invite count text bold on every bind.
            TextPaint tp1 = ((TextView) helper.getView(R.id.tv_con)).getPaint();
            tp1.setFakeBoldText(true);
            TextPaint tp2 = ((TextView) helper.getView(R.id.team_member_counts)).getPaint();
            tp2.setFakeBoldText(true);
            TextPaint tp3 = ((TextView) helper.getView(R.id.invite_counts)).getPaint();
            tp3.setFakeBoldText(true);

            // In an invite list, invite_etail is hidden and member_etail does nothing because its
            // handler checks the same value. Drilling down therefore stops one level below the
            // starting list.
            if(pageType.equals("pageInvite")){
                helper.setGone(R.id.invite_etail,false);
            }
            else{
                helper.setGone(R.id.invite_etail,true);
            }

            ImageView imageView = helper.getView(R.id.avatar);
            CommonUtils.loadCircleImage(context, item.getUserPicUrl(), imageView);

            // trim() removes spaces around the name. A null name throws here, and the catch stops
            // binding for this row.
            helper.setText(R.id.userName, item.getUserName().trim());

            helper.setText(R.id.user_time, "注册时间：" + item.getRegisterTime());

            helper.setText(R.id.userState, "" + item.getMemberTypeName());

            helper.setText(R.id.tv_con, "¥" + item.getContribution());

            helper.setText(R.id.team_member_counts, "" + item.getMemberNum());
            helper.setText(R.id.invite_counts, "" + item.getInviteNum());


            helper.getView(R.id.member_etail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!pageType.equals("pageInvite")){
                        // The new screen receives the tapped member's extensionId and pageType
                        // "pageInvite", so it opens in the invite mode that hides this link.
                        context.startActivity(new Intent(context, TeamMemberListActivity.class)
                                .putExtra("extensionId",item.getExtensionId()).putExtra("title", "邀请明细").putExtra("pageType", "pageInvite")
                        );
                    }
                }
            });

            helper.getView(R.id.etailMember).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // The fragment performs the request; this adapter only passes the member's
                   // extensionId.
                   fragment.requestMemberDetail(item.getExtensionId());
                }
            });

        }catch (Exception e){
            ErrorReporter.report(e, "");
        }

    }
}
