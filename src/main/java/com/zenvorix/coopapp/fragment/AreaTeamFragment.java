/*
 * Shows an area team's summary: total and effective member counts, the month's contribution amount
 * and two lists. It also offers actions that open a poster screen, request parent user info or
 * show a highlight dialog. createContentView inflates and binds the layout, configures the labels
 * and both lists, then starts the team data request at once. Server replies come back through the
 * handler as messages, and onSuccessMessage dispatches them on m.what. One code fills the labels
 * and adapters, one saves the user session, and one opens a share dialog. params, handler and
 * userInfo are inherited from BaseFragment. The same params map is cleared before every request,
 * so no request carries over another's arguments.
 */
package com.zenvorix.coopapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.PosterActivity;
import com.zenvorix.coopapp.adapter.TodayDataAdapter;
import com.zenvorix.coopapp.adapter.TotalDataAdapter2;
import com.zenvorix.coopapp.bean.TeamNunberData;
import com.zenvorix.coopapp.bean.TeamUpdataInfo;
import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.defined.BaseFragment;
import com.zenvorix.coopapp.dialog.HighlightDialog;
import com.zenvorix.coopapp.network.ApiClient;
import com.zenvorix.coopapp.network.ApiUrls;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.utils.CommonUtils;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;
import com.zenvorix.coopapp.utils.ToastUtils;

public class AreaTeamFragment extends BaseFragment {

    @Bind(R.id.my_team_today_recycler)
    RecyclerView my_team_today_recycler;
    @Bind(R.id.fragment_my_team_recycler)
    RecyclerView fragment_my_team_recycler;
    @Bind(R.id.team_total_num)
    TextView team_total_num;
    @Bind(R.id.month_money)
    TextView month_money;
    @Bind(R.id.quyuyouxiao_num_layout)
    LinearLayout quyuyouxiao_num_layout;
    @Bind(R.id.quyuyouxiao_num_text)
    TextView quyuyouxiao_num_text;
    @Bind(R.id.team_invite_btn)
    TextView team_invite_btn;
    @Bind(R.id.month_money_title)
    TextView month_money_title;
    @Bind(R.id.invite_layout)
    LinearLayout invite_layout;
    /**
     * Both adapters are created in initRecyclerViews and refilled with setNewData whenever
     * TEAM_NUMBER_DATA arrives.
     */
    private TodayDataAdapter todayDataAdapter;
    private TotalDataAdapter2 totalDataAdapter;
    private TeamUpdataInfo teamUpdataInfo = null;
    /**
     * Stays null until the first TEAM_NUMBER_DATA message; onViewClicked ignores team_update_btn
     * while it is null.
     */
    private TeamNunberData teamNumberData;

    private void refreshData() {
        requestTeamData();
    }

    /**
     * Shows the loading indicator first; it is hidden again at the end of onSuccessMessage, which
     * calls dismissLoading for every success code.
     */
    private void requestTeamData() {
        showLoading();
        params.clear();
        ApiClient.getInstance().request(handler, params, "MyAreaTeam", ApiUrls.MY_AREA_TEAM);
    }
    private void initRecyclerViews() {
        // A 3-column grid: for example, 7 member entries lay out as rows of 3, 3 and 1.
        my_team_today_recycler.setLayoutManager(LayoutManagerFactory.getInstance().getGridLayoutManager(getActivity(), 3));
        todayDataAdapter = new TodayDataAdapter(getActivity());
        // Area mode is switched on before the adapter is attached, so the first layout pass
        // already uses it.
        todayDataAdapter.setAreaMode(true);
        my_team_today_recycler.setAdapter(todayDataAdapter);
        // Nested scrolling is turned off for both lists.
        my_team_today_recycler.setNestedScrollingEnabled(false);
        my_team_today_recycler.setFocusableInTouchMode(false);
        my_team_today_recycler.requestFocus();

        fragment_my_team_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        totalDataAdapter = new TotalDataAdapter2(getActivity());
        fragment_my_team_recycler.setAdapter(totalDataAdapter);
        fragment_my_team_recycler.setNestedScrollingEnabled(false);
        fragment_my_team_recycler.setFocusableInTouchMode(false);
        fragment_my_team_recycler.requestFocus();
    }

    /**
     * Switches the shared fragment_my_team layout to its area form. The quyuyouxiao row becomes
     * visible and both invite views are GONE, so their onViewClicked cases cannot fire while this
     * setup holds.
     */
    private void initTitleViews() {
        month_money_title.setText("本月区域团队贡献");
        quyuyouxiao_num_layout.setVisibility(View.VISIBLE);
        team_invite_btn.setVisibility(View.GONE);
        invite_layout.setVisibility(View.GONE);
        team_total_num.getPaint().setFakeBoldText(true);
        month_money.getPaint().setFakeBoldText(true);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_my_team, the same layout name the binder's ids come from, and the
        // title setup adapts it for the area view.
        View view = inflater.inflate(R.layout.fragment_my_team, null);
        ButterKnife.bind(this, view);

        // Order matters: labels and lists are configured only after bind has filled the fields,
        // and the request goes out last so the adapters exist before any reply can call setNewData
        // on them.
        initTitleViews();

        initRecyclerViews();

        refreshData();
        return view;
    }

    @Override
    public void onSuccessMessage(Message m) {
        // Saves the user info into the session and then rereads it, so userInfo holds the
        // session's copy rather than the message object.
        if (m.what == MessageCodes.USER_INFO) {
            UserInfo item = (UserInfo) m.obj;
            UserSession.saveUserInfo(item);
            userInfo = UserSession.getUserInfo();
        }
        if (m.what == MessageCodes.TEAM_UPDATE_INFO) {
            this.teamUpdataInfo = (TeamUpdataInfo) m.obj;
            // Stores the info before opening the dialog, and every such message opens a new
            // dialog.
            showShareDialog(teamUpdataInfo);
        }
        if (m.what == MessageCodes.TEAM_NUMBER_DATA){
            this.teamNumberData = (TeamNunberData) m.obj;
            TeamNunberData.DataBean.TeamContributionVOBean contributionVOBean = teamNumberData.getData().getTeamContributionVO();
            TeamNunberData.DataBean.TeamMemberVOBean teamMemberVOBean = teamNumberData.getData().getTeamMemberVO();
            // Concatenating with "" turns the numbers into text: a total of 42 shows as "42", and
            // a contribution of 128.5 shows as "¥128.5".
            quyuyouxiao_num_text.setText(""+teamMemberVOBean.getTotalEffectiveNum());
            team_total_num.setText(""+teamMemberVOBean.getTotalNum());
            month_money.setText("¥" + contributionVOBean.getTotalContribution());

            // setNewData replaces each adapter's list instead of appending, so a repeated request
            // shows only the latest figures.
            todayDataAdapter.setNewData(teamMemberVOBean.getMemberNumberVOList());
            totalDataAdapter.setNewData(contributionVOBean.getAreaMemberContributionVOList());
        }
        // Runs for every success code, including ones none of the branches above handle.
        dismissLoading();
    }

    @Override
    public void onEventMessage(Message m) {
        // Issues a GetUserInfo request when another part of the app posts REFRESH_USER_INFO. The
        // params map is cleared first because it is shared with the other requests.
        if (m.what == MessageCodes.REFRESH_USER_INFO) {
            params.clear();
            ApiClient.getInstance().request(handler, params, "GetUserInfo", ApiUrls.GET_USER_INFO);
        }
    }

    @OnClick({R.id.team_invite_btn, R.id.invite_layout, R.id.team_update_btn})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.team_invite_btn:
                intent = new Intent(getActivity(), PosterActivity.class);
                break;
            case R.id.invite_layout:
                params.clear();
                ApiClient.getInstance().request(handler, params, "ParentUserInfo", ApiUrls.PARENT_USER_INFO);
                break;
            case R.id.team_update_btn:
                if (teamNumberData != null) {
                    // Reads the merchant id from the inherited userInfo; the other three arguments
                    // passed to showHighlighted are empty strings.
                    String merchantid = userInfo.getMerchantid();
                    new HighlightDialog(getActivity()).showHighlighted(merchantid, "", "", "");
                }
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }


    /**
     * Builds a full-screen transparent dialog from dialog_team_share that shows the user's
     * picture, name, extension id and code. Copy buttons put a label's text on the clipboard and
     * show a toast, and close_img dismisses the dialog.
     */
    private void showShareDialog(TeamUpdataInfo teamUpdataInfo) {

        //新建一个Dialog
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTransparent);

        //设置布局
        View v = View.inflate(getActivity(), R.layout.dialog_team_share, null);

        dialog.setContentView(v);

        // Declared final so the copy listeners below can read these labels when tapped. Note that
        // inviteCodeText is filled with the wxcode, while extensionText gets the extension id.
        final TextView inviteCodeText = (TextView) dialog.findViewById(R.id.invite_code_text);
        // Username text is drawn with fake bold, like the summary figures.
        TextView usernameText = (TextView) dialog.findViewById(R.id.share_username_text);
        usernameText.getPaint().setFakeBoldText(true);
        final TextView extensionText = (TextView) dialog.findViewById(R.id.extension_id_text);
        ImageView share_user_icon = (ImageView) dialog.findViewById(R.id.share_user_icon);
        CommonUtils.loadImage(getActivity(), teamUpdataInfo.getUserpicurl(), share_user_icon);
        usernameText.setText(teamUpdataInfo.getUsername());
        extensionText.setText(teamUpdataInfo.getExtensionid());
        inviteCodeText.setText(teamUpdataInfo.getWxcode());

        final Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialog_anim);        //设置窗口弹出动画
        // Both dimensions are MATCH_PARENT, so the window covers the screen and the transparent
        // background lets the fragment show through around the content.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
        // Set after show(); tapping outside the content still dismisses the dialog.
        dialog.setCanceledOnTouchOutside(true);

        v.findViewById(R.id.copy_invite_code_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the label's current text when tapped, so the copied value is whatever was
                // set above.
                String content = inviteCodeText.getText().toString();
                CommonUtils.copyToClipboard(content);
                ToastUtils.showToast(getActivity(), "复制成功", R.mipmap.ic_toast);
            }
        });
        v.findViewById(R.id.copy_extension_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = extensionText.getText().toString();
                CommonUtils.copyToClipboard(content);
                ToastUtils.showToast(getActivity(), "复制成功", R.mipmap.ic_toast);
            }
        });
        v.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.share_reward_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onOtherMessage(Message m) {

    }

    @Override
    public void onStartData() {

    }

    @Override
    public void readArguments() {

    }

    @Override
    public void initViews() {

    }
}
