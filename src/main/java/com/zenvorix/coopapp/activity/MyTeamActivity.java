/*
 * Shows one or two team lists in a ViewPager under a custom title bar. onCreate binds the views,
 * sizes the status bar spacer and wires up clicks, and only then builds the pages, because both
 * steps use the bound fields. The pages depend on the member type read from the inherited
 * userInfo: type "4" gets two tabs (MyTeamFragment and AreaTeamFragment), and any other type gets
 * a single MyTeamFragment with a plain title. Tab styling is kept in step with the pager from two
 * places: tapping a tab restyles it and moves the pager, and swiping triggers onPageSelected,
 * which applies the same styling.
 */
package com.zenvorix.coopapp.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.adapter.ProfitPagerAdapter;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.fragment.AreaTeamFragment;
import com.zenvorix.coopapp.fragment.MyTeamFragment;

import java.util.ArrayList;

/**
 * 我的团队和区域团队页面
 */
public class MyTeamActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Spacer under the system status bar, sized in setupStatusBar.
     */
    @Bind(R.id.bar)
    View bar;

    @Bind(R.id.my_tem_title_text)
    TextView my_tem_title_text;

    @Bind(R.id.quyu_title_layout)
    LinearLayout quyu_title_layout;
    @Bind(R.id.my_team_text)
    TextView my_team_text;
    @Bind(R.id.quyu_team_text)
    TextView quyu_team_text;
    @Bind(R.id.back)
    LinearLayout back;

    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Hides the spacer below Lollipop. When a height is known it is applied even then, though a
     * GONE view takes no space. The layout params are cast to LinearLayout's type, so the spacer's
     * parent must be a LinearLayout.
     */
    private void setupStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) bar.setVisibility(View.GONE);
        if (AppConfig.statusBarHeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar.getLayoutParams();
            layoutParams.height = AppConfig.statusBarHeight;
            bar.setLayoutParams(layoutParams);
        }

        // Listeners are set through findViewById rather than the bound fields, but they refer to
        // the same views.
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.my_team_text).setOnClickListener(this);
        findViewById(R.id.quyu_team_text).setOnClickListener(this);

    }

    /**
     * Example: memberType "4" hides my_tem_title_text, shows the tab row and builds two pages;
     * memberType "1" shows the single title and builds one page, so the tab row and page 1 are
     * never reached.
     */
    private void setupViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        String memberType = userInfo.getMemberType();
        if (memberType.equals("4")) {
            my_tem_title_text.setVisibility(View.GONE);
            quyu_title_layout.setVisibility(View.VISIBLE);
            MyTeamFragment my = new MyTeamFragment();
            AreaTeamFragment area = new AreaTeamFragment();
            fragments.add(my);
            fragments.add(area);
        } else {
            my_tem_title_text.setVisibility(View.VISIBLE);
            quyu_title_layout.setVisibility(View.GONE);
            MyTeamFragment my = new MyTeamFragment();
            fragments.add(my);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        ProfitPagerAdapter pagerAdapter = new ProfitPagerAdapter(fragmentManager, fragments);
        // A limit of 2 covers both pages, so neither fragment is torn down while the user swipes
        // between them.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights my_team_text (white text on title_bg), and any other page
                // highlights quyu_team_text. A background resource of 0 clears the tab's
                // background.
                if (position == 0) {
                    my_team_text.setTextColor(getResources().getColor(R.color.white));
                    my_team_text.setBackgroundResource(R.drawable.title_bg);
                    quyu_team_text.setTextColor(getResources().getColor(R.color.text_color_dark_gray));
                    quyu_team_text.setBackgroundResource(0);
                } else {
                    my_team_text.setTextColor(getResources().getColor(R.color.text_color_dark_gray));
                    my_team_text.setBackgroundResource(0);
                    quyu_team_text.setTextColor(getResources().getColor(R.color.white));
                    quyu_team_text.setBackgroundResource(R.drawable.title_bg);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);
        ButterKnife.bind(this);
        setupStatusBar();

        setupViewPager();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Restyles the tabs at once. setCurrentItem then fires onPageSelected, which applies
            // the same styling again when the page actually changes.
            case R.id.my_team_text:
                my_team_text.setTextColor(getResources().getColor(R.color.white));
                my_team_text.setBackgroundResource(R.drawable.title_bg);
                quyu_team_text.setTextColor(getResources().getColor(R.color.text_color_dark_gray));
                quyu_team_text.setBackgroundResource(0);
                viewpager.setCurrentItem(0);
                break;
            // Only clickable when memberType is "4", because the tab row is GONE otherwise and
            // there is no page 1.
            case R.id.quyu_team_text:
                my_team_text.setTextColor(getResources().getColor(R.color.text_color_dark_gray));
                my_team_text.setBackgroundResource(0);
                quyu_team_text.setTextColor(getResources().getColor(R.color.white));
                quyu_team_text.setBackgroundResource(R.drawable.title_bg);
                viewpager.setCurrentItem(1);

                break;
        }
    }

    /**
     * The message callbacks do nothing on this screen.
     */
    @Override
    public void onEventNotice(Message msg) {

    }

    @Override
    public void handleOtherMessage(Message msg) {

    }

    @Override
    public void handleSuccessMessage(Message msg) {

    }
}
