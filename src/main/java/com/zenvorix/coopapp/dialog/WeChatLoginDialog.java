/*
 * Shows a message with a WeChat login button. Tapping wechat_login sets the global
 * wxLoginRequested and wxLoginFromDialog flags, clears wxBindRequested, and sends a SendAuth
 * request with scope snsapi_userinfo and WX_AUTH_STATE. mask_view2 and close dismiss the dialog,
 * and the constructor writes the message into wechat_login_btn.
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

public class WeChatLoginDialog extends DataDialog<String> {

    private String message = "";
    private IWXAPI wxApi;
    private TextView messageView;

    public WeChatLoginDialog(Context context, String message) {
        super(context, R.layout.dialog_wechat_login, message,true ,false);
        wxApi = AliLinkUtils.createWxApi(context, false);
        this.message = message;
        // messageView is assigned only in bindViews, so this line relies on bindViews having run
        // during the superclass constructor.
        messageView.setText(message);
    }

    @Override
    protected void bindViews(DataDialog<String>.Holder holder) {

        messageView = (TextView) holder.findView(R.id.wechat_login_btn);

        holder.setOnClickListener(R.id.wechat_login, this);
        holder.setOnClickListener(R.id.mask_view2, this);
        holder.setOnClickListener(R.id.close, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mask_view2:
            case R.id.close:
                dismiss();
                break;
            case R.id.wechat_login:
                // The global flags are set before sendReq, so they already hold these values
                // whenever the reply is processed.
                AppConfig.wxLoginRequested = true;
                AppConfig.wxBindRequested = false;
                AppConfig.wxLoginFromDialog = true;
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = AppConfig.WX_AUTH_STATE;
                wxApi.sendReq(req);
                break;
        }
    }
}
