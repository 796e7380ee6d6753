/*
 * Shows a team progress summary parsed from a JSON string: the audit time, completed and target
 * team user counts, completed and target team area counts, and a list of line conditions in a
 * RecyclerView. All parsing and binding happens in bindViews inside one try block, so a
 * JSONException stops the remaining steps and leaves only the views filled so far. Only mask_view2
 * closes the dialog.
 */
package com.zenvorix.coopapp.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.adapter.ZhiXianListAdapter;
import com.zenvorix.coopapp.bean.ZhixianInfo;
import com.zenvorix.coopapp.defined.DataDialog;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhiXianDialog extends DataDialog<String> {
    RecyclerView recyclerView;
    ZhiXianListAdapter adapter;
    TextView teamNumTitle;
    TextView checkTimeView;
    TextView finishTeamUserNumView;
    TextView targetTeamUserNumView;
    TextView finishTeamAreaUserNumView;
    TextView targetTeamAreaUserNumView;

    public ZhiXianDialog(Context context, String data) {
        super(context, R.layout.dialog_zhixian, data,true,false);
    }

    @Override
    protected void bindViews(DataDialog<String>.Holder viewHolder) {
        try {
            viewHolder.setOnClickListener(R.id.mask_view2, this);
            viewHolder.setOnClickListener(R.id.mask_view1, this);
            teamNumTitle = (TextView) viewHolder.findView(R.id.team_num_title);
            checkTimeView = (TextView) viewHolder.findView(R.id.audit_time);
            finishTeamUserNumView = (TextView) viewHolder.findView(R.id.team_num_complete);
            targetTeamUserNumView = (TextView) viewHolder.findView(R.id.team_num_target);
            finishTeamAreaUserNumView = (TextView) viewHolder.findView(R.id.team_area_num_complete);
            targetTeamAreaUserNumView = (TextView) viewHolder.findView(R.id.team_area_num_target);
            recyclerView = (RecyclerView) viewHolder.findView(R.id.recycler_view);

            teamNumTitle.getPaint().setFakeBoldText(true);
            finishTeamUserNumView.getPaint().setFakeBoldText(true);
            finishTeamAreaUserNumView.getPaint().setFakeBoldText(true);

            // optString returns an empty string for a missing key, so an absent count shows as
            // blank text or a bare "/". For example, a targetTeamUserNum of 30 shows as /30 next
            // to the completed count.
            JSONObject jsonObject = new JSONObject(data);
            checkTimeView.setText(jsonObject.optString("checkTime"));
            finishTeamUserNumView.setText(jsonObject.optString("finishTeamUserNum"));
            targetTeamUserNumView.setText("/" + jsonObject.optString("targetTeamUserNum"));
            finishTeamAreaUserNumView.setText(jsonObject.optString("finishTeamAreaUserNum"));
            targetTeamAreaUserNumView.setText("/" + jsonObject.optString("targetTeamAreaUserNum"));
            // getJSONArray throws JSONException when lineConditionList is missing or not an array,
            // which skips the RecyclerView setup below. Otherwise the array is serialized back to
            // text and parsed again by fastjson into ZhixianInfo objects.
            List<ZhixianInfo> zhiXianLis = JSON.parseArray(jsonObject.getJSONArray("lineConditionList").toString(), ZhixianInfo.class);
            recyclerView.setLayoutManager(LayoutManagerFactory.getInstance().createLinearLayoutManager(context, false));
            adapter = new ZhiXianListAdapter(context);
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
            // The adapter is attached to the RecyclerView before setNewData, so the parsed list
            // appears as soon as it is set.
            adapter.setNewData(zhiXianLis);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mask_view2) {
            dismiss();
        }

    }
}
