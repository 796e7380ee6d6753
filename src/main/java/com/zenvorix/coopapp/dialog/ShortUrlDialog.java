/*
 * Shows a share-link dialog whose data is a JSON response; the constructor extracts a short URL
 * and a full URL. Tapping mengban opens them through CommonUtils and then dismisses, while either
 * close control only dismisses.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.DataDialog;
import com.zenvorix.coopapp.utils.CommonUtils;

import org.json.JSONObject;

public class ShortUrlDialog extends DataDialog<String> {

    private String url = "";
    private String shortUrl = "";

    JSONObject dataJson = null;
    Context context;


    public ShortUrlDialog(Context context, String data) {
        super(context, R.layout.dialog_share_link, data, true, false);
        this.context = context;
        try {
            //对返回的数据进行解析
            dataJson = new JSONObject(data);
            if (dataJson != null) {
                //获取需要得到的信息
                JSONObject urlJson = dataJson.getJSONObject("data");
                shortUrl = urlJson.getString("shortUrl");
                url = urlJson.getString("url");
            }


        } catch (Exception e) {
        }
    }


    @Override
    protected void initView(DataDialog<String>.ViewHolder viewHolder) {
        LinearLayout mengban = viewHolder.getView(R.id.mengban);
        TextView control = viewHolder.getView(R.id.base_access_text);

        viewHolder.setOnClickListener(R.id.mengban, this);
        viewHolder.setOnClickListener(R.id.close_button, this);
        viewHolder.setOnClickListener(R.id.close_area, this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
            case R.id.close_area:
                dismiss();
                break;
            case R.id.mengban:
                // The link is opened before dismiss, using the URLs parsed in the constructor,
                // which may be empty.
                CommonUtils.openPlatformLink(context, 1, shortUrl, url);
                dismiss();
                break;
        }
    }
}
