/*
 * Shows a message with a WeChat authorization button. Tapping wechat_login checks that WeChat is
 * installed, clears the global wxLoginRequested and wxRebindRequested flags, and sends a SendAuth
 * request with scope snsapi_userinfo and the shared WX_AUTH_STATE. The mask and close views only
 * dismiss the dialog.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.DataDialog;
import com.zenvorix.coopapp.utils.AliLinkUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatAuthDialog extends DataDialog<String> {
    private IWXAPI wxApi;

    public WeChatAuthDialog(Context context, String message) {
        super(context, R.layout.dialog_wechat_auth, message,true,false);
        wxApi = AliLinkUtils.createWxApi(context, false);
    }

    @Override
    protected void bindViews(DataDialog<String>.Holder holder) {
        TextView tip = (TextView) holder.findView(R.id.prompt);
        tip.getPaint().setFakeBoldText(true);
        TextView message = (TextView) holder.findView(R.id.wechat_login_btn);
        // The text passed to the constructor goes into the wechat_login_btn view, not into the
        // bold prompt view above.
        message.setText(data);

        holder.setOnClickListener(R.id.wechat_login, this);
        holder.setOnClickListener(R.id.mask_view2, this);
        holder.setOnClickListener(R.id.close, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wechat_login) {
            // Without WeChat installed, a toast is shown, nothing is sent and the dialog stays
            // open.
            if (!wxApi.isWXAppInstalled()) {
                showToast("请先安装微信");
                return;
            }
            AppConfig.wxLoginRequested = false;
            // Both global flags are cleared before sendReq, so they already hold these values
            // whenever the reply is processed.
            AppConfig.wxRebindRequested = false;
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = AppConfig.WX_AUTH_STATE;
            wxApi.sendReq(req);
        } else if (id == R.id.mask_view2 || id == R.id.close) {
            dismiss();
        }
    }
}
