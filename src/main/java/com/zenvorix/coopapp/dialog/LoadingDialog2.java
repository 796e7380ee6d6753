/*
 * Shows the member-detail card. The constructor inflates the layout and wires only the close
 * button, setDetail fills the avatar and text rows from a MemberDetailBean, and showDetail
 * displays the dialog. setDetail can run before or after showing, since the content is already
 * inflated.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.MemberDetailBean;
import com.zenvorix.coopapp.defined.DataDialog;
import com.zenvorix.coopapp.utils.CommonUtils;

/**
 * 成员详情: the card of one team member.
 */
public class LoadingDialog2 extends DataDialog<String> {

    public LoadingDialog2(Context context, String data) {
        super(context, R.layout.dialog_member_detail, data, true, true);
    }

    @Override
    protected void bindViews(Holder holder) {
        holder.setOnClickListener(R.id.detail_close, this);
    }

    public void setDetail(MemberDetailBean detail) {
        MemberDetailBean.DataBean item = detail.getData();
        // A fresh Holder is enough, because Holder keeps no state and looks every id up in the
        // dialog on each call.
        Holder holder = new Holder();
        CommonUtils.loadCircleImage(context, item.getUserPicUrl(), (ImageView) holder.findView(R.id.detail_avatar));
        holder.setText(R.id.detail_name, item.getUserName());
        // Each row is its label text followed by the value, concatenated as-is, so a null value
        // shows as "null".
        holder.setText(R.id.detail_phone, "手机号：" + item.getUserPhone());
        holder.setText(R.id.detail_wx, "微信号：" + item.getWxCode());
        holder.setText(R.id.detail_extension_id, "邀请码：" + item.getExtensionId());
        holder.setText(R.id.detail_inviter, "邀请人：" + item.getInviterExtensionId());
        holder.setText(R.id.detail_member_num, "团队人数：" + item.getMemberNum());
        holder.setText(R.id.detail_contribution, "贡献：¥" + item.getContribution());
        holder.setText(R.id.detail_income, "累计收益：¥" + item.getAccumulatedIncome());
        holder.setText(R.id.detail_prediction, "本月预估：¥" + item.getThisMonthPrediction());
        holder.setText(R.id.detail_last_order, "最近下单：" + item.getLastOrderTime());
        holder.setText(R.id.detail_last_login, "最近登录：" + item.getLastLoginTime());
    }

    public void showDetail() {
        showDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.detail_close) {
            dismissDialog();
        }
    }
}
