/*
 * Shows one category of orders (cpsType "qy") as swipeable tabs, one page per order type returned
 * by the server. onCreate resets the shared date range and current type, then sends a tips request
 * and a types request. Their replies reach handleSuccessMessage: the tips reply shows or hides a
 * banner, and the types reply builds the pages and tab strip. currentIndex is the selected page.
 * The pager listener, tab clicks and the type popup all keep it in step, and the search screen
 * receives it when opened.
 */
package com.zenvorix.coopapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.adapter.ZhouBianPopupAdapter;
import com.zenvorix.coopapp.adapter.ProfitPagerAdapter;
import com.zenvorix.coopapp.bean.H5Link;
import com.zenvorix.coopapp.bean.ZhouBianOrderType;
import com.zenvorix.coopapp.defined.CustomPopupWindow;
import com.zenvorix.coopapp.defined.ColorScaleTitleView;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.fragment.OrderZhouBianFragment;
import com.zenvorix.coopapp.network.ApiUrls;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.network.ApiClient;
import com.zenvorix.coopapp.utils.CommonUtils;
import com.zenvorix.coopapp.utils.GridSpacingItemDecoration;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class OrderZhouBianActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.bar)
    View bar;
    @Bind(R.id.fragment_order_zb_magic)
    MagicIndicator fragment_order_zb_magic;
    @Bind(R.id.order_zhoubian_content)
    ViewPager order_zhoubian_content;
    private ProfitPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments;
    OrderZhouBianFragment orderFragment;
    private FragmentManager fragmentManager;
    /**
     * A public static, so it outlives this activity instance. onCreate does not clear it, and a
     * new instance keeps the previous list until its own types reply replaces it.
     */
    public static ArrayList<ZhouBianOrderType> zhouBianOrderTypes = new ArrayList<>();
    /**
     * Cleared in onCreate, then set to the selected type whenever a page is selected or a tab is
     * clicked.
     */
    public static String currentType = "";
    /**
     * Sent to the search screen as "position". Nothing in this class writes to it.
     */
    public static int currentPosition = 0;
    @Bind(R.id.top_line)
    View top_line;
    @Bind(R.id.down_arrow_img)
    ImageView down_arrow_img;
    @Bind(R.id.order_tips_layout)
    RelativeLayout order_tips_layout;
    @Bind(R.id.order_tips_rule_layout)
    LinearLayout order_tips_rule_layout;
    @Bind(R.id.order_tips_txt)
    TextView order_tips_txt;
    /**
     * Holds the h5Url from the tips reply. A tap on the rule link opens it.
     */
    String tipsH5Url = "";
    @Override
    public void handleOtherMessage(Message msg) {
    }
    /**
     * Index of the selected page, which is also the index into the type list. The popup uses it to
     * mark the checked item, and search receives it as "currentPos".
     */
    private int currentIndex = 0;
    @Override
    public void handleSuccessMessage(Message msg) {
        // Opens the URL of the first returned link in the web view, with its title bar shown.
        if (msg.what == MessageCodes.GET_H5_LINK) {
            ArrayList<H5Link> listH5 = (ArrayList<H5Link>) msg.obj;
            startActivity(new Intent(this, WebViewActivity.class).putExtra("isTitle", true).putExtra(AppConfig.EXTRA_URL, listH5.get(0).getUrl()));
        }
        if (msg.what == MessageCodes.ORDER_LIST_TIPS) {
            JSONObject jsonObject = (JSONObject) msg.obj;
            // An empty tips string hides the whole banner. Otherwise the text is shown, and the
            // rule link appears only if h5Url is non-empty. For example, tips "X" with h5Url ""
            // shows the banner without the link.
            if(jsonObject.getString("tips").equals("")){
                order_tips_layout.setVisibility(View.GONE);
            }else{
                order_tips_layout.setVisibility(View.VISIBLE);
                order_tips_txt.setText(jsonObject.getString("tips"));
                tipsH5Url = jsonObject.getString("h5Url");
                if (tipsH5Url.equals("")) {
                    order_tips_rule_layout.setVisibility(View.GONE);
                } else {
                    order_tips_rule_layout.setVisibility(View.VISIBLE);
                }
            }

        }
        // Stores the new list in the static field before building the pager. The page listener
        // reads that field, so it must already hold the new types.
        if (msg.what == MessageCodes.QY_ORDER_TYPE) {
            zhouBianOrderTypes = (ArrayList<ZhouBianOrderType>) msg.obj;
            setupViewPager(zhouBianOrderTypes);
        }
    }

    @Override
    public void onEventNotice(Message msg) {
    }

    /**
     * Does nothing until setupViewPager has built at least one fragment.
     */
    public void selectCurrentPage() {
        if (fragments != null && fragments.size() > 0) {
            order_zhoubian_content.setCurrentItem(currentIndex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_zhoubian);
        ButterKnife.bind(this);
        OrderActivity.orderType = 8;
        // The status-bar spacer is hidden below Lollipop. When a status-bar height is known
        // (greater than 0), the spacer is sized to match it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bar.setVisibility(View.GONE);
        }
        if (AppConfig.statusBarHeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar.getLayoutParams();
            layoutParams.height = AppConfig.statusBarHeight;
            bar.setLayoutParams(layoutParams);
        }
        // Clears the shared date range, so the calendar opens empty and the pages start unfiltered
        // by date.
        OrderActivity.startTime = "";
        OrderActivity.endTime = "";
        currentType = "";
        // params is reset before each request, so each call starts from an empty map. Only the
        // tips call adds cpsType=qy.
        params.clear();
        params.put("cpsType", "qy");
        // Replies come back through handler, and handleSuccessMessage matches them by message
        // code.
        ApiClient.getInstance().request(handler, params, "OrderListTips", ApiUrls.ORDER_LIST_TIPS);
        params.clear();
        ApiClient.getInstance().request(handler, params, "QYOrderType", ApiUrls.QY_ORDER_TYPE);
    }

    @OnClick({R.id.back, R.id.fragment_order_zb_date, R.id.fragment_order_zb_search,R.id.fragment_order_zb_typename,R.id.order_tips_rule_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishPage();
                break;
            case R.id.fragment_order_zb_date:
                // Hands the current shared date range to the calendar so it can show the existing
                // selection.
                startActivity(new Intent(this, CalendarActivity.class).putExtra("startTime", OrderActivity.startTime).putExtra("endTime", OrderActivity.endTime));
                break;
            case R.id.order_tips_rule_layout:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("isTitle", false).putExtra(AppConfig.EXTRA_URL, tipsH5Url));
                break;
            case R.id.fragment_order_zb_search:
                startActivity(new Intent(OrderZhouBianActivity.this, OrderZhouBianSearchActivity.class).putExtra("currentPos", currentIndex).putExtra("position",currentPosition));
                break;
            case R.id.fragment_order_zb_typename:
                // The popup marks the current type, so it opens only once the types have arrived.
                if (zhouBianOrderTypes.size() > 0) {
                    showTypePopup(zhouBianOrderTypes);
                }
                break;
        }

    }

    /**
     * Builds one fragment per type in list order, so the page index, tab index and type index are
     * the same. The offscreen limit equals the type count, which keeps every page alive. For
     * example, with 5 types the limit is 5 and swiping destroys none of them.
     */
    private void setupViewPager(final ArrayList<ZhouBianOrderType> types) {
        fragmentManager = getSupportFragmentManager();
        //构建用来管理viewpager页面的适配器
        fragments = new ArrayList<>();
        for (int i = 0; i <types.size() ; i++) {
            // orderFragment is overwritten on each pass, so afterwards it refers to the last
            // page's fragment.
            orderFragment = OrderZhouBianFragment.newInstance(types.get(i).getType());
            fragments.add(orderFragment);
        }
        pagerAdapter = new ProfitPagerAdapter(fragmentManager, fragments);
        order_zhoubian_content.setAdapter(pagerAdapter);
        order_zhoubian_content.setOffscreenPageLimit(types.size());
        //插件的使用，关联ViewPager
        order_zhoubian_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Reads the static list, which handleSuccessMessage set to this same types list
                // just before the call.
                currentType = zhouBianOrderTypes.get(position).getType();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        // With adjust mode off, tabs keep their natural width and the strip scrolls. A scroll
        // pivot of 0.5 keeps the selected tab centred.
        navigator.setAdjustMode(false);
        navigator.setScrollPivotX(0.5f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return types.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorScaleTitleView simplePagerTitleView = new ColorScaleTitleView(context);
                simplePagerTitleView.setText(types.get(index).getTypeName());
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#222222"));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setMinScale(0.95f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets currentType at once, then moves the pager. onPageSelected then
                        // updates currentIndex as well.
                        currentType = zhouBianOrderTypes.get(index).getType();
                        order_zhoubian_content.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the underline a fixed width of dp12 instead of the tab's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils.getDimension(R.dimen.dp12));
                indicator.setLineHeight(CommonUtils.getDimension(R.dimen.dp2));
                indicator.setRoundRadius(3);
                indicator.setColors(Color.parseColor("#FF0000"));
                return indicator;
            }
        });
        fragment_order_zb_magic.setNavigator(navigator);
        // Forwards the pager's scroll and selection events to the indicator, so the tabs and
        // underline follow swipes.
        ViewPagerHelper.bind(fragment_order_zb_magic, order_zhoubian_content);
    }

    /**
     * Shows the types as a 4-column grid below top_line, with the arrow flipped up while the popup
     * is open. The check flags are set on the shared list objects themselves. All are set to 0,
     * then currentIndex is set to 1. For example, with currentIndex 2 of 6 types, only item 2
     * appears checked.
     */
    private void showTypePopup(final ArrayList<ZhouBianOrderType> list) {
        down_arrow_img.setBackgroundResource(R.mipmap.order_zb_up_back);
        View contentView = View.inflate(this, R.layout.order_zb_type_popup, null);
        final RecyclerView item_rv = (RecyclerView) contentView.findViewById(R.id.order_zb_type_popup_rv);
        LinearLayout blank_layout = (LinearLayout) contentView.findViewById(R.id.blank_layout);
        RelativeLayout pop_layout = (RelativeLayout) contentView.findViewById(R.id.pop_layout);
        item_rv.setLayoutManager(LayoutManagerFactory.getInstance().getGridLayoutManager(this, 4));
        item_rv.addItemDecoration(new GridSpacingItemDecoration(4, CommonUtils.getDimension(R.dimen.dp15), false));
        final ZhouBianPopupAdapter itemAdapter = new ZhouBianPopupAdapter(this);
        item_rv.setAdapter(itemAdapter);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCurrentCheck(0);
        }
        list.get(currentIndex).setCurrentCheck(1);
        itemAdapter.setNewData(list);
        final CustomPopupWindow popup = new CustomPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(0x60000000));
        // A focusable popup receives key events, so the back key can dismiss it. Outside taps do
        // not close it; the blank area handles that instead.
        popup.setFocusable(true);
        popup.setOutsideTouchable(false);
        popup.showAsDropDown(top_line);
        popup.update();
        // Restores the down arrow however the popup closes, including the back key.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                down_arrow_img.setBackgroundResource(R.mipmap.order_zb_down_back);
            }
        });
        blank_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                down_arrow_img.setBackgroundResource(R.mipmap.order_zb_down_back);
            }
        });
        // The empty listener makes pop_layout clickable, so taps on it are consumed and do not
        // reach the views below.
        pop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped item is checked, and its index becomes currentIndex. The grid
                // then redraws, and selectCurrentPage moves the pager, whose listener updates
                // currentType.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        currentIndex = position;
                        list.get(i).setCurrentCheck(1);
                    } else {
                        list.get(i).setCurrentCheck(0);
                    }
                }
                adapter.notifyDataSetChanged();
                selectCurrentPage();
                popup.dismiss();
                down_arrow_img.setBackgroundResource(R.mipmap.order_zb_down_back);
            }
        });
    }


}
