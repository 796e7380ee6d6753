/*
 * Shows a team member list for the layer, member type, time range, extension id and page type
 * passed in the intent, by hosting a TeamMemberListFragment in framelayout. The title comes from
 * the intent, and the split view is shown only for page type "pageInvite". Tapping the search bar
 * opens TeamMemberSearchListActivity with the same six extras, and back closes the page.
 */
package com.zenvorix.coopapp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.fragment.TeamMemberListFragment;

/**
 * 查看成员列表
 */
public class TeamMemberListActivity extends BaseActivity {


    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.bar)
    View bar;
    /**
     * Starts empty, but onCreate replaces it with the extra, which is null when the intent lacks
     * it.
     */
    private String title = "";
    private String layer;
    private String memberTypeCode;
    private String timeRange;
    private String extensionId;
    /**
     * Decides the split view here and is passed on to the fragment and to the search screen.
     */
    private String pageType;
    @Bind(R.id.search_layout)
    RelativeLayout search_layout;
    @Bind(R.id.list_title)
    TextView list_title;
    @Bind(R.id.layout_split)
    View layout_split;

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
        setContentView(R.layout.activity_teammember_list);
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
        layer = getIntent().getStringExtra("layer");
        memberTypeCode = getIntent().getStringExtra("memberTypeCode");
        title = getIntent().getStringExtra("title");
        timeRange = getIntent().getStringExtra("timeRange");
        extensionId = getIntent().getStringExtra("extensionId");
        pageType = getIntent().getStringExtra("pageType");
        list_title.setText(title);
        // pageType must be present in the intent, since equals is called on it directly.
        if (pageType.equals("pageInvite")) {
            layout_split.setVisibility(View.VISIBLE);

        } else {
            layout_split.setVisibility(View.GONE);

        }
        // The search screen passes the same arguments with true instead of false. A recreated
        // screen keeps the list that its fragment manager restores.
        if (savedInstanceState == null) {
            addFragment(TeamMemberListFragment.newInstance(timeRange, extensionId, layer, memberTypeCode, pageType, false));
        }

    }

    private void addFragment(Fragment fragment) {
        // add, not replace, so each call stacks another fragment in framelayout. It runs only on a
        // first onCreate.
        getSupportFragmentManager().beginTransaction().add(R.id.framelayout, fragment).commit();

    }

    @OnClick({R.id.back, R.id.search_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishPage();
                break;
            case R.id.search_layout:
                // All six extras are passed on, so the search screen can build its fragment with
                // the same filters.
                startActivity(new Intent(this, TeamMemberSearchListActivity.class)
                        .putExtra("timeRange", timeRange)
                        .putExtra("extensionId", extensionId)
                        .putExtra("title", title)
                        .putExtra("pageType", pageType)
                        .putExtra("layer", layer)
                        .putExtra("memberTypeCode", memberTypeCode));
                break;
        }
    }
}
