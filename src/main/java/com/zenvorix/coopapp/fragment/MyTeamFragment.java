/*
 * Builds the team screen: createContentView inflates the layout, binds the views, sets up two grid
 * lists and starts the team request. Replies reach onSuccessMessage through the shared handler and
 * fill the member count, the contribution total and both adapters, or open the superior dialog.
 * Event messages can trigger a fresh user-info request. Each request empties the shared params map
 * first. The three clickable views open PosterActivity, request the superior's details, which are
 * then shown in a full-screen dialog with copy buttons, or open a HighlightDialog.
 */
package com.zenvorix.coopapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.PosterActivity;
import com.zenvorix.coopapp.adapter.TodayDataAdapter;
import com.zenvorix.coopapp.adapter.TotalDataAdapter438;
import com.zenvorix.coopapp.bean.TeamNunberData;
import com.zenvorix.coopapp.bean.TeamUpdataInfo;
import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.defined.BaseFragment;
import com.zenvorix.coopapp.dialog.HighlightDialog;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.network.ApiUrls;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.network.ApiClient;
import com.zenvorix.coopapp.utils.ToastUtils;
import com.zenvorix.coopapp.utils.CommonUtils;
import com.zenvorix.coopapp.utils.GridSpacingItemDecoration;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;

/**
 * Screen showing team member counts and total contribution, plus a dialog with the superior's
 * details. Network replies arrive through onSuccessMessage.
 */
public class MyTeamFragment extends BaseFragment {

    @Bind(R.id.my_team_today_recycler)
    RecyclerView my_team_today_recycler;
    @Bind(R.id.fragment_my_team_recycler)
    RecyclerView fragment_my_team_recycler;
    @Bind(R.id.team_total_num)
    TextView team_total_num;
    @Bind(R.id.month_money)
    TextView month_money;

    /**
     * Created in setupRecyclers, so it is non-null only after createContentView, and refilled on
     * each team-number reply.
     */
    private TodayDataAdapter todayAdapter;
    private TotalDataAdapter438 totalAdapter;
    /**
     * Stays null until the first team-number reply; the upgrade click does nothing while it is
     * null.
     */
    private TeamNunberData teamNumberData;


    /**
     * Holds the superior details from the latest reply, replaced each time one arrives.
     */
    private TeamUpdataInfo teamUpdateInfo = null;




    /**
     * Only starts the team request; the screen is filled later when the reply is handled.
     */
    private void initData() {
        requestTeamData();
    }

    /**
     * showLoading here is balanced by the dismissLoading at the end of onSuccessMessage. params is a
     * shared field, so it is cleared first to keep keys from an earlier request out of this one.
     */
    private void requestTeamData() {
        showLoading();
        params.clear();
        // The reply is posted to handler and handled in onSuccessMessage, which also hides the
        // loading indicator shown above.
        ApiClient.getInstance().request(handler, params, "MyTeam", ApiUrls.MY_TEAM);

    }

    /**
     * Reads the bound RecyclerView fields, so it must run after ButterKnife.bind; calling it
     * earlier would hit null fields. The daily list uses three columns and the totals list uses
     * two, with space20 spacing and false passed as the decoration's third argument.
     */
    private void setupRecyclers() {
        //今日新增
        my_team_today_recycler.setLayoutManager(LayoutManagerFactory
                .getInstance().getGridLayoutManager(getActivity(),
                        3));
        todayAdapter = new TodayDataAdapter(getActivity());
        my_team_today_recycler.setAdapter(todayAdapter);
        // Takes the list out of nested scrolling so it does not scroll separately from the views
        // that contain it.
        my_team_today_recycler.setNestedScrollingEnabled(false);
        my_team_today_recycler.setFocusableInTouchMode(false);
        my_team_today_recycler.requestFocus();

        //合计
        fragment_my_team_recycler.setLayoutManager(LayoutManagerFactory
                .getInstance().getGridLayoutManager(getActivity(),
                        2));
        fragment_my_team_recycler.addItemDecoration(new GridSpacingItemDecoration(2,
                CommonUtils.getDimension(R.dimen.space20), false));
        totalAdapter = new TotalDataAdapter438(getActivity());
        fragment_my_team_recycler.setAdapter(totalAdapter);
        fragment_my_team_recycler.setNestedScrollingEnabled(false);
        fragment_my_team_recycler.setFocusableInTouchMode(false);
        fragment_my_team_recycler.requestFocus();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout's top-level params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_my_team, null);
        // Binding comes first because setupRecyclers, initData and the two bold-text lines below
        // all use the bound fields.
        ButterKnife.bind(this, view);
        setupRecyclers();
        initData();

        team_total_num.getPaint().setFakeBoldText(true);
        month_money.getPaint().setFakeBoldText(true);
        return view;
    }

    @Override
    public void onOtherMessage(Message msg) {

    }

    /**
     * Each branch checks its own message code. dismissLoading still runs for every message, including
     * codes no branch handles.
     */
    @Override
    public void onSuccessMessage(Message msg) {


        // The user info is stored in the session and read back into userInfo, which the upgrade
        // click later uses for the merchant id.
        if (msg.what == MessageCodes.USER_INFO) {
            UserInfo userinfo = (UserInfo) msg.obj;
            UserSession.saveUserInfo(userinfo);
            userInfo = UserSession.getUserInfo();
        }


        if (msg.what == MessageCodes.TEAM_UPDATE_INFO) {

            // Each reply of this type opens a new dialog, so two requests in a row show two
            // dialogs.
            teamUpdateInfo = (TeamUpdataInfo) msg.obj;
              showTeamInfoDialog(teamUpdateInfo);
        }


        //获取团队人数，团队总贡献
        if (msg.what == MessageCodes.TEAM_NUMBER) {
            teamNumberData = (TeamNunberData) msg.obj;

            // Both totals come from nested beans inside the reply. For example, totalNum 8 becomes
            // "8" through the empty-string concatenation, and totalContribution 12.5 is shown as
            // "¥12.5".
            TeamNunberData.DataBean.TeamContributionVOBean moneyData = teamNumberData.getData().getTeamContributionVO();
            TeamNunberData.DataBean.TeamMemberVOBean numberData = teamNumberData.getData().getTeamMemberVO();
            team_total_num.setText(numberData.getTotalNum() + "");
            month_money.setText("¥" + moneyData.getTotalContribution());
            // setNewData replaces the list contents; the daily grid gets per-member counts and the
            // totals grid gets per-member contributions.
            todayAdapter.setNewData(numberData.getMemberNumberVOList());
            totalAdapter.setNewData(moneyData.getMemberContributionVOList());
        }

        dismissLoading();

    }

    @Override
    public void onEventMessage(Message msg){
        // Only the refresh code triggers a request; its reply is handled in onSuccessMessage, and
        // other codes are ignored.
        if (msg.what == MessageCodes.REFRESH_USER_INFO){
            params.clear();
            ApiClient.getInstance().request(handler, params, "GetUserInfo", ApiUrls.GET_USER_INFO);
        }
    }
    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentStop() {

    }

    @Override
    public void onFragmentDestroyView() {

    }


    /**
     * Only the poster case sets intent. The other two cases act in place and leave intent null, so
     * the startActivity call at the end is skipped for them.
     */
    @OnClick({R.id.tv_poster, R.id.tv_my_team_extension_invite_code, R.id.extension_upgrade})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_poster: //邀请好友
                intent = new Intent(getActivity(), PosterActivity.class);
                break;

            case R.id.tv_my_team_extension_invite_code: //查看上级信息
                // The params map is emptied before the request. The dialog appears only later,
                // when the superior reply reaches onSuccessMessage.
                params.clear();
                ApiClient.getInstance().request(handler, params, "ParentUserInfo", ApiUrls.PARENT_USER_INFO);
                break;
            case R.id.extension_upgrade://我要升级
                // The upgrade dialog opens only once team data has arrived. It is given the
                // merchant id from userInfo plus three empty strings.
                if (teamNumberData != null) {
                    HighlightDialog highlightDialog = new HighlightDialog(getActivity());
                    highlightDialog.showHighlighted(userInfo.getMerchantid(), "", "", "");
                }
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }



    /**
     * Builds a new full-screen dialog on each call and fills it from the given reply: the avatar
     * is loaded through CommonUtils, and the name, WeChat id and invite code become label text.
     */
    private void showTeamInfoDialog(TeamUpdataInfo teamUpdateInfo) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFullScreen);
        dialog.setContentView(View.inflate(getActivity(), R.layout.team_invite_code, null));

        // The labels are final because the copy listeners below read their text when tapped.
        final TextView tv_wx_code = (TextView) dialog.findViewById(R.id.tv_wx_code);

        TextView tv_uplevel_name = (TextView) dialog.findViewById (R.id.tv_uplevel_name);
        tv_uplevel_name.getPaint().setFakeBoldText(true);

        final TextView code = (TextView) dialog.findViewById(R.id.tv_extension_code);

        ImageView iv_superior_headicon = (ImageView) dialog.findViewById(R.id.sales_header_icon_team);

        CommonUtils.loadImage(getActivity(), teamUpdateInfo.getUserpicurl(), iv_superior_headicon);
        tv_uplevel_name.setText(teamUpdateInfo.getUsername());

            tv_wx_code.setText(teamUpdateInfo.getWxcode());
            code.setText(teamUpdateInfo.getExtensionid());


        // The window is centred, stretched to the full screen and given a transparent background,
        // so only the inflated layout is visible.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.DialogBottomAnim);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//完全屏
        window.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);


        //复制上级微信号
        dialog.findViewById(R.id.btn_copy_teamcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the label's current text, which is the superior's WeChat id set above,
                // and then shows a confirmation toast.
                CommonUtils.copyToClipboard(tv_wx_code.getText().toString());
                ToastUtils.showToast(getActivity(), "复制成功", R.mipmap.ic_toast);
            }
        });

        //复制上级邀请码
        dialog.findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies the invite code shown in the dialog, in the same way as the WeChat id
                // button.
                CommonUtils.copyToClipboard(code.getText().toString());
                ToastUtils.showToast(getActivity(), "复制成功", R.mipmap.ic_toast);

            }
        });


        // Closes only this dialog. Tapping outside it also closes it, as set after show.
        dialog.findViewById(R.id.close_modify_invite_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.findViewById(R.id.invite_modify_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
