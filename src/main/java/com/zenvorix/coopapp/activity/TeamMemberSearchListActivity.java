/*
 * Runs a keyword search over team members for the filters passed in the intent. onCreate reads the
 * same extras the member list sends, focuses the keyword field and adds a TeamMemberListFragment
 * built with true as its last argument. On confirm, the trimmed keyword and a code for the page
 * type are posted through MessageBus under the teamSearch code. Back closes the page.
 */
package com.zenvorix.coopapp.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.fragment.TeamMemberListFragment;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;

/**
 *搜索成员列表
 */
public class TeamMemberSearchListActivity extends BaseActivity {

    @Bind(R.id.bar)
    View bar;
    @Bind(R.id.phone_edit)
    EditText phone_edit;
    @Bind(R.id.list_sear_title)
    TextView list_sear_title;
    private String title="";
    private String layer;
    private String memberTypeCode;
    private String timeRange;
    private String extensionId;
    private String pageType;
    /**
     * Public, and reset to empty in onCreate. Each accepted search sets it to the trimmed text.
     */
    public String   searchKeyword;

    @Override
    public void onEventNotice(Message eventMsg) {

    }

    @Override
    public void handleSuccessMessage(Message msg) {

    }

    @Override
    public void handleOtherMessage(Message msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bar.setVisibility(View.GONE);
        }
        if (AppConfig.statusBarHeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar
                    .getLayoutParams();
            layoutParams.height = AppConfig.statusBarHeight;
            bar.setLayoutParams(layoutParams);
        }
        searchKeyword = "";
        title = getIntent().getStringExtra("title");
        timeRange = getIntent().getStringExtra("timeRange");
        layer = getIntent().getStringExtra("layer");
        memberTypeCode = getIntent().getStringExtra("memberTypeCode");
        extensionId = getIntent().getStringExtra("extensionId");
        pageType = getIntent().getStringExtra("pageType");
        phone_edit.setHint("请输入昵称或手机号码");
        // The field takes focus as the screen opens, ready for typing.
        phone_edit.requestFocus();
        list_sear_title.setText(title);
        // A recreated screen keeps the list that its fragment manager restores.
        if (savedInstanceState == null) {
            addFragment(TeamMemberListFragment.newInstance(timeRange, extensionId, layer, memberTypeCode,pageType,true));
        }
    }

    private void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.framelayout, fragment).commit();

    }

    @OnClick({R.id.back, R.id.app_phone_sure_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishPage();
                break;
            case R.id.app_phone_sure_tx:
                // The check is on the trimmed text, so whitespace-only input is refused too.
                if (phone_edit.getText().toString().trim().length() <= 0) {
                    showToast("请输入昵称或手机号");
                    return;
                }

                searchKeyword = phone_edit.getText().toString().trim();
                // Turning focusability off takes focus away from the field after a search. Turning
                // touch focus back on lets a tap focus it again.
                phone_edit.setFocusable(false);
                phone_edit.setFocusableInTouchMode(true);
                // pageType must not be null, since a switch on a null string throws. Any type
                // other than the three named keeps code 0, the same as "pageMember". Example:
                // "pageInvite" sends 2.
                int pageCode = 0;
                switch (pageType) {
                    case "pageMember":
                        pageCode = 0;
                        break;
                    case "pageToday":
                        pageCode = 1;
                        break;
                    case "pageInvite":
                        pageCode = 2;
                        break;
                }

                // Sent with the code looked up by the name "teamSearch". Confirming the same text
                // again sends it again.
                MessageBus.getInstance().sendMessage(MessageCodes.codeOf("teamSearch"), searchKeyword,pageCode);
                break;
        }
    }
}
