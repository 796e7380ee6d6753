/*
 * Adds the home fragment at creation and the recommend fragment on first use, then switches
 * between them by show and hide so both keep their state. The home fragment reports its scroll
 * through setScrolledState and setTopState, which decide what a home-tab tap does.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.fragment.OneFragment390;
import com.zenvorix.coopapp.fragment.TwoFragment;

/**
 * The app's start: the home tab (0, OneFragment390) and the recommend tab (3, TwoFragment) over a
 * bar that switches between them. While the home page is scrolled down, its tab reads "顶部" and a
 * tap on it scrolls the page back to the top.
 */
public class MainActivity extends BaseActivity {

    public static MainActivity instance;
    /**
     * Static so that other code can tell which tab is shown; it is reset to 0 on each creation.
     */
    public static int currentTab;

    private OneFragment390 oneFragment;
    private TwoFragment twoFragment;
    private TextView homeTab;
    private boolean atTop = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        currentTab = 0;
        setContentView(R.layout.activity_main);
        homeTab = findViewById(R.id.main_tab_home);
        oneFragment = new OneFragment390();
        getSupportFragmentManager().beginTransaction().add(R.id.main_container, oneFragment).commit();
        homeTab.setOnClickListener(v -> {
            // When home is already shown and scrolled away, a tap jumps to the top and resets the
            // label and atTop at once; from the recommend tab, the tap only switches tabs.
            if (currentTab == 0 && !atTop) {
                oneFragment.scrollToTop();
                oneFragment.setHeaderState(false, true);
                setScrolledState(false);
                setTopState(true);
            }
            showTab(0);
        });
        findViewById(R.id.main_tab_recommend).setOnClickListener(v -> showTab(3));
    }

    private void showTab(int tab) {
        if (tab == 3 && twoFragment == null) {
            twoFragment = new TwoFragment();
            // commitNow attaches the fragment synchronously, so the show and hide transaction
            // below finds it already added.
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, twoFragment).commitNow();
        }
        currentTab = tab;
        Fragment shown = tab == 0 ? oneFragment : twoFragment;
        Fragment hidden = tab == 0 ? twoFragment : oneFragment;
        // Until the recommend tab has been opened there is nothing to hide, and home is the only
        // fragment, so no transaction is needed.
        if (hidden == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
    }

    /** The spinner that the home page closes when its data has come. */
    public void showLoading() {
        oneFragment.showLoading();
    }

    /** The home page has scrolled down past its header (true) or back (false). */
    public void setScrolledState(boolean scrolled) {
        homeTab.setText(scrolled ? "顶部" : "首页");
    }

    /** Whether the home page is near its top. */
    public void setTopState(boolean top) {
        atTop = top;
    }

    @Override
    protected void onDestroy() {
        // Clears the static only while it still points here, so a newer MainActivity created
        // before this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
