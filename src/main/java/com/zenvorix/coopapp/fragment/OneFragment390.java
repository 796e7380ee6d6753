/*
 * Runs the app's home tab: it requests the home page data and a few related items over ApiClient,
 * then lays each response out in a header view that sits above a pull-to-refresh RecyclerView.
 * Requests go out through the inherited super.handler with a tag, and their results come back
 * through onSuccessMessage, keyed by MessageCodes; the HOME_PAGE_INIT result drives most of the
 * screen, showing or hiding each section by whether its list is non-empty and sizing banners from
 * screenWidth. createContentView inflates the bound main layout and the unbound header, initViews
 * then finds the header views and wires listeners, and the header joins the list only when the
 * NavAdapter receives it. Several fields are public static, so their values are held by the class
 * rather than by any one fragment instance.
 */
package com.zenvorix.coopapp.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.AliAuthWebViewActivity;
import com.zenvorix.coopapp.activity.HotSellFragmentActivity;
import com.zenvorix.coopapp.activity.LimitActivity;
import com.zenvorix.coopapp.activity.LiveInspectListActivity;
import com.zenvorix.coopapp.activity.LoginActivity;
import com.zenvorix.coopapp.activity.MainActivity;
import com.zenvorix.coopapp.activity.MorePlSearchNewActivity;
import com.zenvorix.coopapp.activity.MorePlatformNewActivity340;
import com.zenvorix.coopapp.activity.MyTaskFragmentActivity;
import com.zenvorix.coopapp.activity.NewsActivity;
import com.zenvorix.coopapp.activity.RedPacketActivity;
import com.zenvorix.coopapp.activity.VideoDeliveryDetailActivity400;
import com.zenvorix.coopapp.activity.VideoDeliveryListActivity;
import com.zenvorix.coopapp.adapter.HotSellAdapter;
import com.zenvorix.coopapp.adapter.HotTopicThreeAdapter290;
import com.zenvorix.coopapp.adapter.HotTopicTwoAdapter290;
import com.zenvorix.coopapp.adapter.MainRoomAdapter;
import com.zenvorix.coopapp.adapter.VideoDeliveyAdapter;
import com.zenvorix.coopapp.adapter.NavAdapter;
import com.zenvorix.coopapp.adapter.TopicBannerAdapter;
import com.zenvorix.coopapp.adapter.TopicVerticalAdapter;
import com.zenvorix.coopapp.adapter.MiddleBannerHolder;
import com.zenvorix.coopapp.adapter.BannerHolder;
import com.zenvorix.coopapp.adapter.ProfitPagerAdapter;
import com.zenvorix.coopapp.bean.Advertising;
import com.zenvorix.coopapp.bean.HomePage;
import com.zenvorix.coopapp.bean.LoginToken;
import com.zenvorix.coopapp.bean.Service;
import com.zenvorix.coopapp.bean.Template;
import com.zenvorix.coopapp.bean.VideoDeliverySort;
import com.zenvorix.coopapp.bean.VideoDeliverySortListData;
import com.zenvorix.coopapp.defined.BaseFragment;
import com.zenvorix.coopapp.defined.CB400.ConvenientBanner400;
import com.zenvorix.coopapp.defined.CB400.OnItemClickListener;
import com.zenvorix.coopapp.defined.PtrClassicRefreshLayout;
import com.zenvorix.coopapp.defined.VerticalBanner.VerticalBannerView;
import com.zenvorix.coopapp.dialog.AdvertisingDialog;
import com.zenvorix.coopapp.dialog.ServiceDialog;
import com.zenvorix.coopapp.network.ApiClient;
import com.zenvorix.coopapp.network.ApiUrls;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.utils.CommonUtils;
import com.zenvorix.coopapp.utils.GridSpacingItemDecoration;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;
import com.zenvorix.coopapp.utils.NetworkUtils;
import com.zenvorix.coopapp.view.ArcBackgroundView;
import com.zenvorix.coopapp.view.ChildRecyclelView;
import com.zenvorix.coopapp.view.CountDownTimerViewLimit;
import com.zenvorix.coopapp.view.RoundLayoutNew;
import com.zenvorix.coopapp.view.ScaleLayout;
import com.zenvorix.coopapp.view.SlidingAroundFrameLayout;
import com.zenvorix.coopapp.view.StrongerRecyclelView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PtrHandler so the pull-to-refresh layout can ask whether a pull may start and tell
 * the fragment when one has begun.
 */
public class OneFragment390 extends BaseFragment implements PtrHandler {

    @Bind(R.id.load_more_ptr_frame)
    PtrClassicRefreshLayout loadMorePtrFrame;
    @Bind(R.id.sliding_adv_layout)
    SlidingAroundFrameLayout sliding_adv_layout;
    @Bind(R.id.sliding_adv_close)
    ImageView sliding_adv_close;
    @Bind(R.id.sliding_adv_img)
    ImageView sliding_adv_img;
    @Bind(R.id.fragment_one_message_img)
    ImageView fragment_one_message_img;
    @Bind(R.id.fragment_one_redpacket_img)
    ImageView fragment_one_redpacket_img;
    @Bind(R.id.fragment_one_parent_list)
    RecyclerView fragment_one_parent_list;
    /**
     * Created on the first HOME_PAGE_INIT response whose nav list is non-empty; initViews hands
     * this field to the skeleton builder, where it is still null on a first load.
     */
    NavAdapter navAdapter;
    @Bind(R.id.onframgent_part01)
    ScaleLayout onframgent_part01;
    @Bind(R.id.serarch_layout)
    LinearLayout serarch_layout;
    @Bind(R.id.fragment_one_search)
    LinearLayout fragmentOneSearch;
    @Bind(R.id.fragment_one_service)
    LinearLayout fragmentOneService;
    @Bind(R.id.fragment_one_message)
    RelativeLayout fragmentOneMessage;
    @Bind(R.id.fragment_one_left_iv)
    ImageView fragment_one_left_iv;
    @Bind(R.id.fragment_one_message_num)
    LinearLayout fragment_one_message_num;
    @Bind(R.id.onframgent_part01_bg)
    ImageView onframgent_part01_Bg;
    @Bind(R.id.onframgent_part01_bg_layout)
    ScaleLayout onframgent_part01_bg_layout;
    @Bind(R.id.ad_layout)
    LinearLayout ad_layout;
    @Bind(R.id.advertising_image)
    ImageView advertising_image;
    @Bind(R.id.advertising_cancel)
    ImageView advertising_cancel;
    @Bind(R.id.main_network_mask)
    LinearLayout main_network_mask;
    /**
     * These widgets live in headerView, not in the bound layout, so initViews assigns them with
     * findViewById.
     */
    SeekBar jgqSeekBar;
    RoundLayoutNew headerRoundLayout;
    LinearLayout jgqBgLayout;
    ConvenientBanner400 bannerView;
    ScaleLayout advLayout;
    ScaleLayout bannerLayout;
    MagicIndicator jgqIndicator;
    ViewPager jgqPager;
    TextPaint titlePaint;
    RecyclerView hotTopicTwoList;
    RecyclerView hotTopicThreeList;
    RelativeLayout hotTopicTwoLayout;
    RelativeLayout hotTopicThreeLayout;
    private HotTopicTwoAdapter290 hotTopicTwoAdapter;
    private HotTopicThreeAdapter290 hotTopicThreeAdapter;
    ScaleLayout topicOneLayout;
    ScaleLayout limitTimeLayout;
    LinearLayout topicOneContainer;
    TextView topicOneName;
    TextView topicTwoName;
    TextView limitTimeName;
    TextView limitTimeTitle;
    CountDownTimerViewLimit limitCountDown;
    /**
     * Holds the limit-time slots from the latest home response: element 0's time is what the
     * limitTimeLayout click opens, and element 1's time is the end of the countdown.
     */
    ArrayList<HomePage.LimitTimeList> limitTimeList;
    VerticalBannerView topicBannerOne;
    VerticalBannerView topicBannerTwo;
    VerticalBannerView topicBannerThree;
    VerticalBannerView topicBannerFour;
    TopicVerticalAdapter topicOneAdapter;
    TopicVerticalAdapter topicTwoAdapter;
    TopicBannerAdapter topicThreeAdapter;
    TopicBannerAdapter topicFourAdapter;
    ConvenientBanner400 middleBanner;
    RoundLayoutNew roundLayout;
    ViewPager xianBaoPager;
    ScaleLayout wireReportLayout;
    ScaleLayout wireReportClickLayout;
    LinearLayout wireReportDots;
    RecyclerView hotSellList;
    HotSellAdapter hotSellAdapter;
    LinearLayout hotSellLayout;
    LinearLayout videoDeliveryLayout;
    LinearLayout videoDeliveryMore;
    StrongerRecyclelView videoDeliveryList;
    VideoDeliveyAdapter videoDeliveryAdapter;
    LinearLayout roomLayout;
    LinearLayout liveInspectLayout;
    RecyclerView roomList;
    MainRoomAdapter roomAdapter;
    ImageView advImage;
    ImageView bannerBgImage;
    LinearLayout hotBgLayout;
    ImageView hotBgImage;
    ScaleLayout jgqSortLayout;
    ImageView jgqBgImage;
    private FragmentManager xianBaoFragmentManager;
    private ArrayList<Fragment> xianBaoFragments;
    private ProfitPagerAdapter xianBaoPagerAdapter;
    /**
     * Index 0 is the drawable for an unselected wire report dot and index 1 for the selected one.
     */
    private int[] dotResIds;
    private FragmentManager jgqFragmentManager;
    private ArrayList<Fragment> jgqFragments;
    private ProfitPagerAdapter jgqPagerAdapter;
    /**
     * Read by the parent list's scroll listener, so the floating ad only animates while this is 1;
     * the ADVERTISING response and the close button are what change it.
     */
    public static int slidingAdState; //0是隐藏，1是显示
    /**
     * Only onResume reads it: a pending refresh runs only while it is 0.
     */
    public static int resumeState;
    /**
     * Distinct from the inherited super.handler that receives network results; this one only
     * schedules the delayed banner starts, and onDestroyView drops it.
     */
    Handler handler;
    private RecyclerViewSkeletonScreen loadingHelper;
    /**
     * Replaced from the video category list on each HOME_PAGE_INIT with videos; a video click
     * sends element 0's fqCat to the detail screen.
     */
    public static ArrayList<VideoDeliverySort> videoSortList;
    /**
     * Rebuilt with one empty entry per video category on each home load; video clicks clear every
     * entry and then refill entry 0 with the home page videos.
     */
    public static ArrayList<VideoDeliverySortListData> videoSortListData = new ArrayList<VideoDeliverySortListData>();
    /**
     * Set by a HOME_NEED_REFRESH event carrying true and consumed by the next qualifying onResume,
     * so several events before a resume cause one reload.
     */
    private boolean needRefresh = false;
    /**
     * initViews sets this to 0 below Lollipop and then back to 1 whenever AppConfig.scaleSetting
     * is positive, so that setting takes precedence over the OS check.
     */
    public static int scaleMode = 1;
    /**
     * Inflated without a parent in createContentView; it is shown only after HOME_PAGE_INIT passes
     * it to navAdapter.setHeaderView.
     */
    private View headerView;
    /**
     * Compared in pixels with the estimated scroll offset of the parent list.
     */
    private int scrollThreshold = 400;
    /**
     * Together with mainTabVisible this records the last state reported to MainActivity, so
     * setScrolledState is called only when the offset crosses the threshold, not on every scroll
     * event.
     */
    private boolean headerHidden = false;
    private boolean mainTabVisible = true;
    MainActivity mainActivity = null;

    /**
     * Set to false when the home response carries a search background image and to true when it
     * does not.
     */
    public static boolean hasSearchBg = true;

    /**
     * Starts as an empty HomePage so click handlers that read it before the first response find
     * null lists and do nothing; each HOME_PAGE_INIT replaces it.
     */
    private HomePage homePage = new HomePage();

    private ArrayList<ImageView> dotViews = new ArrayList<>();

    /**
     * Unlike loadData, a pull asks only for the home page data; without a network nothing is
     * requested.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        //每次手动刷新的时候加载
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // Dropping the old page lists here leaves bindJgqSorts and bindWireReport to build new
            // ones when the response arrives.
            if (jgqFragments!=null && jgqFragments.size() > 0){
                jgqFragments = null;
            }
            if (xianBaoFragments!=null && xianBaoFragments.size() > 0){
                xianBaoFragments = null;
            }
            // params is one inherited map reused for every request, so it is cleared first to keep
            // keys such as userid from an earlier request out of this one.
            params.clear();
            String url = ApiUrls.HOME_PAGE_INIT;
            ApiClient.getInstance().request(super.handler, params, "HomePageInit", url);
        }
    }
    /**
     * Tests the parent list itself instead of the content view the layout passes in, so a pull can
     * start only when that list is scrolled to its top.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                   View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment_one_parent_list, header);
    }
    /**
     * After this, the bound views are null until the next createContentView, so nothing that runs
     * later may touch them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (handler != null) {
            handler = null;
        }
    }
    public OneFragment390() {
        new Fragment();
    }
    /**
     * The server's answer arrives as UNREAD_COUNT in onSuccessMessage, where a count of 1 or more
     * shows the unread marker.
     */
    private void getUnreadCount() {
        String url = ApiUrls.GET_UNREAD;
        params.clear();
        params.put("userid", userInfo.getUserid());
        ApiClient.getInstance().request(super.handler, params, "GetUnread", url);
    }
    /**
     * Needs the header lists and layouts that initViews found, which is why initViews calls it
     * only after all its lookups.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void initLists() {
        //RecyclerView父布局监听
        fragment_one_parent_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The position checks below assume the LinearLayoutManager set further down in
                // this method; with any other manager the listener does nothing.
                RecyclerView.LayoutManager lm = fragment_one_parent_list.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                    // Row 0 is the header, so the flag becomes true as soon as any later row is
                    // the first visible one.
                    if (firstVisibleItemPosition > 0) {
                        ChildRecyclelView.setViewPagerVisible(true);
                    } else {
                        ChildRecyclelView.setViewPagerVisible(false);
                    }

                    View child = lm.findViewByPosition(firstVisibleItemPosition);
                    if (child != null) {
                        // Estimates the offset by treating every row above as tall as the current
                        // first row: with row 1 first, 300 px tall and its top at -150, scrollY is
                        // 300 + 150 = 450, which is past the 400 threshold; with row 0 first and
                        // its top at -250 it is 250 and stays below.
                        int scrollY = firstVisibleItemPosition * child.getHeight() - child.getTop();
                        if (scrollY > scrollThreshold) {
                            // setScrolledState(true) is sent only on the first crossing while the
                            // tab is still marked visible, and setTopState(false) on every scroll
                            // event past the threshold.
                            if (mainActivity != null && mainTabVisible) {
                                mainActivity.setScrolledState(true);
                            }
                            if (mainActivity != null) {
                                mainActivity.setTopState(false);
                            }
                            headerHidden = true;
                            mainTabVisible = false;
                        } else {
                            // The reverse transition: setScrolledState(false) goes out only if the
                            // header was marked hidden, so scrolling about near the top does not
                            // repeat the call.
                            if (mainActivity != null && headerHidden) {
                                mainActivity.setScrolledState(false);
                            }
                            if (mainActivity != null) {
                                mainActivity.setTopState(true);
                            }
                            headerHidden = false;
                            mainTabVisible = true;
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(slidingAdState == 1) {
                    // The floating ad slides back left when scrolling stops and slides right while
                    // the list moves. Nothing happens unless the ad is showing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        slideAdvertising(0);
                    } else
                        slideAdvertising(1);
                }
            }
        });

        // This must be a LinearLayoutManager, as the scroll listener above ignores any other kind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        fragment_one_parent_list.setLayoutManager(linearLayoutManager);

        // Two columns with spacing between cells and none at the edges; nested scrolling is off so
        // the grid moves with the parent list instead of scrolling on its own.
        hotTopicTwoList.setLayoutManager(LayoutManagerFactory.getInstance().getGridLayoutManager(getActivity(), 2));
        hotTopicTwoList.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.getDimension(R.dimen.spacing_mid_x3), false));
        hotTopicTwoList.setNestedScrollingEnabled(false);
        hotTopicTwoAdapter = new HotTopicTwoAdapter290(getActivity());
        hotTopicTwoList.setAdapter(hotTopicTwoAdapter);
        // Hot topic clicks go to CommonUtils.handleJump with empty share title and description,
        // unlike the banner clicks that pass both.
        hotTopicTwoAdapter.setOnBannerClickListener(new HotTopicTwoAdapter290.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position, HomePage.Banner advertising) {
                //热门单个广告点击事件
                CommonUtils.handleJump(getActivity(), advertising.getJumptype(), advertising.getAdvertisementlink(), advertising.getNeedlogin(), advertising.getAdvertisemenid(), "", "");
            }
        });
        // Same setup as the two-column grid but with three columns, for the third hot section.
        hotTopicThreeList.setLayoutManager(LayoutManagerFactory.getInstance().getGridLayoutManager(getActivity(), 3));
        hotTopicThreeList.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.getDimension(R.dimen.spacing_mid_x3), false));
        hotTopicThreeList.setNestedScrollingEnabled(false);
        hotTopicThreeAdapter = new HotTopicThreeAdapter290(getActivity());
        hotTopicThreeList.setAdapter(hotTopicThreeAdapter);
        hotTopicThreeAdapter.setOnBannerClickListener(new HotTopicThreeAdapter290.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position, HomePage.Banner advertising) {
                //超值三个宫格点击事件
                CommonUtils.handleJump(getActivity(), advertising.getJumptype(), advertising.getAdvertisementlink(), advertising.getNeedlogin(), advertising.getAdvertisemenid(), "", "");
            }
        });
        //打开第一个专题入口
        topicOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens only the first topic icon; with no topics loaded yet the tap does nothing.
                if (homePage.getTopicListOne() != null && homePage.getTopicListOne().size() > 0) {
                    openTopicIcon(homePage.getTopicListOne().get(0));
                }
            }
        });
        //限时抢入口，打开第一个时间段
        limitTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the first slot's time to LimitActivity; the tap is ignored until a
                // response has filled limitTimeList.
                if(limitTimeList!=null && limitTimeList.size()>0) {
                    Intent intent = new Intent(getActivity(), LimitActivity.class);
                    intent.putExtra("time", limitTimeList.get(0).getTime());
                    startActivity(intent);
                }
            }
        });
        //设置顶部banner的圆角和尺寸
        headerRoundLayout.setCornerRadius(CommonUtils.getDimension(R.dimen.spacing_mid_x2));
        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) headerRoundLayout.getLayoutParams();
        // Width is screenWidth minus a side margin, and height keeps a 355:132 ratio of the full
        // screen width, less spacing; with a 1080 px screen that is 1080 * 132 / 355 = 401 after
        // integer division, minus the spacing.
        bannerParams.width = screenWidth - CommonUtils.getDimension(R.dimen.spacing_large_x11);
        bannerParams.height = screenWidth * 132 / 355 - CommonUtils.getDimension(R.dimen.spacing_mid_x3);
        headerRoundLayout.setLayoutParams(bannerParams);
        // Zero padding and thumb offset keep the seek bar's progress range at the bar's full
        // width, which the sort pager listener relies on when it sets max and progress.
        jgqSeekBar.setPadding(0, 0, 0, 0);
        jgqSeekBar.setThumbOffset(0);
        roomAdapter = new MainRoomAdapter(getActivity(), 0);
        roomList.setLayoutManager(LayoutManagerFactory.getInstance().createLinearLayoutManager(getActivity(), false));
        roomList.setAdapter(roomAdapter);
        videoDeliveryAdapter = new VideoDeliveyAdapter(getActivity());
        videoDeliveryList.setLayoutManager(LayoutManagerFactory.getInstance().createLinearLayoutManager(getActivity(), true));
        videoDeliveryList.setAdapter(videoDeliveryAdapter);
        videoDeliveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Before opening the detail screen this clears every category's video list, resets
                // VideoDeliveryListActivity.selectedIndex to 0 and puts the home page videos in
                // category 0, so the detail screen starts from category 0 at the clicked position
                // with page_num 1. It reads index 0 of videoSortListData and videoSortList, which
                // HOME_PAGE_INIT fills whenever the video list, and so this adapter, has items.
                if (CommonUtils.checkPermission(getActivity(), 1005, true)) {
                    for (int j = 0; j < videoSortListData.size(); j++) {
                        videoSortListData.get(j).getVideoDeliveryDataList().clear();
                    }
                    VideoDeliveryListActivity.selectedIndex = 0;
                    videoSortListData.get(0).getVideoDeliveryDataList().addAll(homePage.getVideoDeliveyList());
                    Intent intent = new Intent(getActivity(), VideoDeliveryDetailActivity400.class);
                    intent.putExtra("fq_cat", videoSortList.get(0).getFqCat());
                    intent.putExtra("page_num", 1);
                    intent.putExtra("adapterPos", position);
                    startActivity(intent);
                }
            }
        });
        //热销
        hotSellList.setLayoutManager(LayoutManagerFactory.getInstance().createLinearLayoutManager(getActivity(), true));
        hotSellList.setNestedScrollingEnabled(false);
        // Each hot sell item gets a third of the screen width after spacing is removed, e.g. (1080
        // - s) / 3 with integer division for a 1080 px screen.
        hotSellAdapter = new HotSellAdapter(getActivity(), (screenWidth - CommonUtils.getDimension(R.dimen.spacing_huge_x3))/3);
        hotSellList.setAdapter(hotSellAdapter);
    }
    /**
     * 设置下拉刷新的header
     */
    private void initRefresh() {
        // Black is the default text colour; HOME_PAGE_INIT switches it to white when a search
        // background image is present.
        refreshHeader.setTextColor(Color.BLACK);
        // 刷新的最短时间
        loadMorePtrFrame.setLoadingMinTime(700);
        loadMorePtrFrame.setHeaderView(refreshHeader);
        // refreshHeader is both the header view and its UI handler, so it follows the pull progress.
        loadMorePtrFrame.addPtrUIHandler(refreshHeader);
        // From here on the layout calls checkCanDoRefresh before a pull and onRefreshBegin when
        // one starts.
        loadMorePtrFrame.setPtrHandler(this);
    }
    @Override
    public void onOtherMessage(Message msg) {
    }
    @Override
    public void loadData() {
        // Issues up to five requests in a row, each with freshly cleared params: home page data,
        // the ad for position "3", a login token if any stored id is empty, the rolling message
        // and the unread count for a logged-in user, and the home template. Each result arrives
        // separately in onSuccessMessage.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            main_network_mask.setVisibility(View.GONE);
            resetViews();
            //首页数据
            String url = ApiUrls.HOME_PAGE_INIT;
            params.clear();
            ApiClient.getInstance().request(super.handler, params, "HomePageInit", url);
            params.clear();
            params.put("position", "3");
            ApiClient.getInstance().request(super.handler, params, "AdvertisingFragmentMain", ApiUrls.ADVERTISING_FRAGMENT_MAIN);
            if (UserSession.isLoggedIn()) {
                // A new token is requested when any of the token, micro id or WeChat micro id is
                // empty; the LOGIN_TOKEN response stores all three.
                if(UserSession.getToken().equals("") || UserSession.getMicroId().equals("") || UserSession.getWechatMicroId().equals("")){
                    //token缺失时重新获取
                    params.clear();
                    params.put("userid", userInfo.getUserid());
                    ApiClient.getInstance().requestDirect(super.handler, params, "LoginToken", ApiUrls.LOGIN_TOKEN);
                }
                //加载滚动信息
                params.clear();
                params.put("userid", userInfo.getUserid());
                ApiClient.getInstance().request(super.handler, params, "RollingMessage", ApiUrls.ROLLING_MESSAGE);
                getUnreadCount();
            }
            //加载首页图模板
            params.clear();
            // The TEMPLATE response is only saved into UserSession.
            ApiClient.getInstance().request(super.handler, params, "Template", ApiUrls.TEMPLATE);
        } else{
            // Offline: the mask stays visible, and tapping it retries loadData.
            showToast(getResources().getString(R.string.network_error));
            main_network_mask.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void initViews() {
        //设置缩放模式,用于处理5.0以下情况
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            scaleMode = 0;
        }
        if (AppConfig.scaleSetting>0){
            scaleMode = 1;
        }

        // Every lookup here searches headerView, so createContentView must already have inflated
        // it.
        headerRoundLayout = (RoundLayoutNew) headerView.findViewById(R.id.fragment_one_banner_round_layout);
        bannerView = (ConvenientBanner400) headerView.findViewById(R.id.banner_view);
        RelativeLayout importRecomm = (RelativeLayout) headerView.findViewById(R.id.import_noob_reading);
        ArcBackgroundView importArc_background_view = (ArcBackgroundView) headerView.findViewById(R.id.arc_background_view);
        TextView importTvBabyType = (TextView) headerView.findViewById(R.id.tv_baby_type);
        TextView importTv_import = (TextView) headerView.findViewById(R.id.tv_import);

        advLayout = (ScaleLayout) headerView.findViewById(R.id.frag01_adv_slide_layout);
        advImage = (ImageView) headerView.findViewById(R.id.frag01_adv_slide_image);
        bannerLayout = (ScaleLayout) headerView.findViewById(R.id.frag01_big_banner_layout);
        bannerBgImage = (ImageView) headerView.findViewById(R.id.frag01_big_banner_bg);
        hotBgLayout = (LinearLayout) headerView.findViewById(R.id.frag01_jt_layout);
        middleBanner = (ConvenientBanner400) headerView.findViewById(R.id.frag01_middle_banner);
        hotTopicTwoLayout = (RelativeLayout) headerView.findViewById(R.id.frag01_jt_two_layout);
        hotTopicThreeLayout = (RelativeLayout) headerView.findViewById(R.id.frag01_jt_three_layout);
        hotTopicTwoList = (RecyclerView) headerView.findViewById(R.id.frag01_jt_two_list);
        hotTopicThreeList = (RecyclerView) headerView.findViewById(R.id.frag01_jt_three_list);
        hotBgImage = (ImageView)headerView.findViewById(R.id.frag01_jt_layout_bg);
        roundLayout = (RoundLayoutNew)headerView.findViewById(R.id.layout_round);
        roundLayout.setCornerRadius(CommonUtils.getDimension(R.dimen.spacing_mid_x2));
        xianBaoPager = (ViewPager) headerView.findViewById(R.id.pager_xianBao);
        wireReportLayout = (ScaleLayout)headerView.findViewById(R.id.xianbao_layout);
        wireReportClickLayout = (ScaleLayout)headerView.findViewById(R.id.xianbao_click_layout);
        wireReportDots = (LinearLayout)headerView.findViewById(R.id.cat_dots);

        topicBannerOne = (VerticalBannerView) headerView.findViewById(R.id.frag01_vbanner_left);
        topicBannerTwo = (VerticalBannerView) headerView.findViewById(R.id.frag01_vbanner_middle);
        topicBannerThree = (VerticalBannerView) headerView.findViewById(R.id.frag01_vbanner_right1);
        topicBannerFour = (VerticalBannerView) headerView.findViewById(R.id.frag01_vbanner_right2);

        topicOneLayout = (ScaleLayout) headerView.findViewById(R.id.jt_one_ftv_layout);
        limitTimeLayout = (ScaleLayout) headerView.findViewById(R.id.jt_two_ftv_layout);
        topicOneContainer = (LinearLayout) headerView.findViewById(R.id.topic_one_container);
        topicOneName = (TextView)headerView.findViewById(R.id.jt_one_content_tv);
        topicTwoName = (TextView)headerView.findViewById(R.id.jt_two_content_tv);
        limitTimeName = (TextView)headerView.findViewById(R.id.jt_three_content_tv);
        TextView limitTimeTv = (TextView)headerView.findViewById(R.id.jt_three_time_tv);
        limitCountDown = (CountDownTimerViewLimit)headerView.findViewById(R.id.order_CountDownTimerView);
        limitTimeTitle = (TextView) headerView.findViewById(R.id.limittime_title);

        hotSellList = (RecyclerView) headerView.findViewById(R.id.mainhot_recyclerview);
        hotSellLayout = (LinearLayout) headerView.findViewById(R.id.ll_hotsell);
        LinearLayout hotSellMore = (LinearLayout) headerView.findViewById(R.id.ll_more_1);
        roomLayout = (LinearLayout) headerView.findViewById(R.id.ll_room);
        liveInspectLayout = (LinearLayout) headerView.findViewById(R.id.jt_four_ftv_layout );
        roomList = (RecyclerView) headerView.findViewById(R.id.mainroom_rv);
        // Nested scrolling is turned off so drags over the horizontal room list scroll the parent
        // list, and the list is made not focusable in touch mode before requestFocus is called.
        roomList.setNestedScrollingEnabled(false);
        roomList.setFocusableInTouchMode(false);
        roomList.requestFocus();

        videoDeliveryLayout = (LinearLayout) headerView.findViewById(R.id.ll_video);
        videoDeliveryMore = (LinearLayout) headerView.findViewById(R.id.ll_more_2);
        videoDeliveryList = (StrongerRecyclelView) headerView.findViewById(R.id.mainvideo_recyclerview);
        videoDeliveryList.setNestedScrollingEnabled(false);
        videoDeliveryList.setFocusableInTouchMode(false);
        videoDeliveryList.requestFocus();

        jgqSortLayout = (ScaleLayout)headerView.findViewById(R.id.frag01_jgq_layout);
        jgqBgImage = (ImageView)headerView.findViewById(R.id.frag01_jgq_layout_bg);
        jgqIndicator = (MagicIndicator) headerView.findViewById(R.id.frag01_indicator);
        jgqPager = (ViewPager) headerView.findViewById(R.id.frag01_pager_container);
        jgqSeekBar = (SeekBar) headerView.findViewById(R.id.frag01_seekbar);
        jgqBgLayout = (LinearLayout) headerView.findViewById(R.id.frag01_content_layout);

        liveInspectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LiveInspectListActivity.class);
                intent.putExtra("name","验货直播");
                startActivity(intent);
            }
        });

        hotSellLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HotSellFragmentActivity.class);
                startActivity(intent);
            }
        });

        videoDeliveryMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the cached videos of every category before VideoDeliveryListActivity
                // opens, so it does not start from lists left by a previous detail visit.
                for(int i = 0;i<videoSortListData.size(); i++) {
                    videoSortListData.get(i).getVideoDeliveryDataList().clear();
                }
                Intent intent = new Intent(getActivity(), VideoDeliveryListActivity.class);
                startActivity(intent);
            }
        });

        // Each initViews creates a new Handler, which later schedules the delayed starts of the
        // second and fourth topic banners.
        handler = new Handler();

        CommonUtils.scaleValue(AppConfig.bannerWidth);
        CommonUtils.scaleValue(AppConfig.bannerHeight);
        // The mask stays on screen while offline; a tap shows the main activity's loading
        // indicator and retries loadData, which hides the mask once a network is available.
        main_network_mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.instance.showLoading();
                loadData();
            }
        });
        //加载左上角的logo图
        CommonUtils.loadImage(getActivity(), AppConfig.leftLogoUrl, fragment_one_left_iv);
        //加载右上角的logo图
        CommonUtils.loadImage(getActivity(), AppConfig.rightLogoUrl, fragment_one_redpacket_img);
        // initLists runs last because it configures the header lists found above.
        initRefresh();
        AppConfig.homeFirstLoad = true;
        AppConfig.homeFirstShow = true;
        initLists();
        //加粗文字代码
        titlePaint = topicOneName.getPaint();
        titlePaint.setFakeBoldText(true);
        titlePaint = limitTimeName.getPaint();
        titlePaint.setFakeBoldText(true);
        // The cast throws a ClassCastException if the host activity is not a MainActivity; a null
        // here would make the scroll listener skip its tab updates.
        mainActivity = (MainActivity)getActivity();
        // Shows one placeholder row from layout_loading_view over the parent list, without
        // shimmer, until HOME_PAGE_INIT calls loadingHelper.hide().
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(fragment_one_parent_list);
        builder.adapter(navAdapter);
        builder.shimmer(false);
        builder.angle(20);
        builder.count(1);
        builder.load(R.layout.layout_loading_view);
        loadingHelper = builder.show();
    }

    /**
     * Builds a new dialog on each call from the given advertising data and shows it.
     */
    public void showAdDialog(Advertising advertising) {
        AdvertisingDialog dialog = new AdvertisingDialog(getActivity(),advertising);
        dialog.showDialog();
    }
    @Override
    public void onResume() {
        super.onResume();
        // needRefresh is cleared before loadData so one request triggers at most one reload, and
        // nothing happens unless this tab (index 0) is current and resumeState is 0.
        if (needRefresh && resumeState == 0 && MainActivity.currentTab == 0) {
            needRefresh = false;
            loadData();// 重新加载数据
        }
    }
    @Override
    public void onEventMessage(Message msg) {
        // The Boolean cast requires msg.obj to be a Boolean for this code; false leaves a pending
        // refresh untouched.
        if (msg.what == MessageCodes.HOME_NEED_REFRESH && (Boolean) msg.obj) {
            needRefresh = true;
        }
        if (msg.what == MessageCodes.SLIDE_ADVERTISING) {
            // arg1 of 1 slides the floating ad right and any other value slides it left.
            slideAdvertising(msg.arg1);
        }
        if (msg.what == MessageCodes.UPDATE_UNREAD) {
            // A logged-out user has no count to fetch, so the unread marker is simply hidden.
            if (UserSession.isLoggedIn()) {
                getUnreadCount();
            } else {
                fragment_one_message_num.setVisibility(View.GONE);
            }
        }
        if (msg.what == MessageCodes.CHECK_PDD_AUTH) {
            params.clear();
            // The answer is handled in onSuccessMessage under PDD_IS_BIND_AUTH.
            ApiClient.getInstance().requestDirect(super.handler, params, "PDDIsBindAuth", ApiUrls.PDD_IS_BIND_AUTH);
        }
    }
    @Override
    public void onSuccessMessage(Message msg) {
        // Each branch tests a different msg.what, so at most one of them handles a given message;
        // the refreshComplete call after them runs for every success message.
        if (msg.what == MessageCodes.TEMPLATE) {
            Template template = (Template) msg.obj;
            UserSession.setTemplate(template);
        }
        if (msg.what == MessageCodes.SERVICE) {
            Service service = (Service) msg.obj;
            // An empty wxcode shows a toast instead of the service dialog, which receives the code
            // and the QR code image.
            if (Objects.equals(service.getWxcode(), "")) {
                showToast("暂无客服");
            } else {
                ServiceDialog dialog = new ServiceDialog(getActivity());
                dialog.show(service.getWxcode(), service.getWxqrcode());
            }
        }
        if (msg.what == MessageCodes.LOGIN_TOKEN) {
            LoginToken loginToken = (LoginToken) msg.obj;
            // Stores all three values returned, which is what the emptiness check in loadData
            // looks at before asking again.
            UserSession.setToken(loginToken.getToken());
            UserSession.setMicroId(loginToken.getMicroId());
            UserSession.setWechatMicroId(loginToken.getWechatMicroId());
        }
        if (msg.what == MessageCodes.UNREAD_COUNT) {
            // The result is turned into text and parsed, so a non-numeric result throws
            // NumberFormatException; "3" shows the unread marker and "0" hides it.
            if (Integer.parseInt("" + msg.obj) >= 1)
                fragment_one_message_num.setVisibility(View.VISIBLE);
            else
                fragment_one_message_num.setVisibility(View.GONE);
        }
        if (msg.what == MessageCodes.ADVERTISING) {
                // Kept in the advertising field so a tap on the floating image can open it later.
                advertising = (Advertising) msg.obj;
            // An isexit value of "1" shows the floating ad and loads its image; any other value
            // hides it and stops the scroll-driven sliding.
            if(advertising.getIsexit().equals("1")){
                sliding_adv_layout.setVisibility(View.VISIBLE);
                slidingAdState = 1;
                CommonUtils.loadImage(getActivity(), advertising.getAdvimg(), sliding_adv_img);
            }else{
                slidingAdState = 0;
                sliding_adv_layout.setVisibility(View.GONE);
            }
        }
        if (msg.what == MessageCodes.HOME_PAGE_INIT) {
            //完成加载
            loadingHelper.hide();
            homePage = (HomePage) msg.obj;
            //有搜索背景图时使用带背景的样式
            if(homePage.getSearchBgList()!=null && homePage.getSearchBgList().size()>0){
                hasSearchBg = false;
                loadMorePtrFrame.setBackgroundResource(R.drawable.onframgent_part01_bg);
                refreshHeader.setTextColor(Color.WHITE);
                onframgent_part01_bg_layout.setVisibility(View.VISIBLE);
                fragment_one_message_img.setImageResource(R.mipmap.right_btn_tool_bar_login_white);
                CommonUtils.loadImage(getActivity(), homePage.getSearchBgList().get(0).getAdvertisementpic(), onframgent_part01_Bg);
            } else {
                hasSearchBg = true;
                loadMorePtrFrame.setBackgroundColor(Color.parseColor("#f4f4f4"));
                refreshHeader.setTextColor(Color.BLACK);
                fragment_one_message_img.setImageResource(R.mipmap.right_btn_tool_bar_login_black);
                onframgent_part01_bg_layout.setVisibility(View.GONE);
            }

            //banner背景图
            if(homePage.getBannerBgList()!=null && homePage.getBannerBgList().size()>0){
                bannerBgImage.setVisibility(View.VISIBLE);
                CommonUtils.loadImage(getActivity(), homePage.getBannerBgList().get(0).getAdvertisementpic(), bannerBgImage);
            }else{
                bannerBgImage.setVisibility(View.GONE);
            }


            //一级页面banner
            if (homePage.getBannerList().size()+homePage.getTimeBannerList().size()>0) {
                bannerLayout.setVisibility(View.VISIBLE);
                bindMainBanners(homePage.getBannerList(),new ArrayList<>());
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
            //广告位
            if (homePage.getAdvList()!=null && homePage.getAdvList().size()>0) {
                advLayout.setVisibility(View.VISIBLE);
                bindAdvBanner(homePage.getAdvList());
            }else{
                advLayout.setVisibility(View.GONE);
            }
            // With sorts present the seek bar and sort section are shown, and the gradient
            // background with its image is used only when a background image came with them.
            if(homePage.getJGQSortList()!=null && homePage.getJGQSortList().size() > 0){
                jgqSeekBar.setVisibility(View.VISIBLE);
                if(homePage.getJGQBgList()!=null && homePage.getJGQBgList().size()>0){
                    jgqBgImage.setVisibility(View.VISIBLE);
                    jgqBgLayout.setBackgroundResource(R.drawable.jgq_fram01_gradient_bg_layout);
                    CommonUtils.loadImage(getActivity(), homePage.getJGQBgList().get(0).getAdvertisementpic(), jgqBgImage);
                }else{
                    jgqBgLayout.setBackgroundResource(0);
                    jgqBgImage.setVisibility(View.GONE);
                }

                jgqSortLayout.setVisibility(View.VISIBLE);
                bindJgqSorts(homePage.getJGQSortList());
            }
            if(homePage.getHotBgList()!=null && homePage.getHotBgList().size()>0){
                //根据各部分的高度计算热门背景图的高度
                double jtTopHeight = 0.0, jtBottomOneHeight = 0.0, jtBottomTwoHeight = 0.0;
                int hotTopicOneSpacing = CommonUtils.getDimension(R.dimen.spacing_mid_x3),  hotOneWidth;
                // The content width used to size the grid cells. It starts at screen width and
                // becomes the middle banner width when that banner is shown.
                int jtContentWidth = screenWidth;
                int bottomPartNum;
                if(homePage.getHotPartOneList()!=null && homePage.getHotPartOneList().size()>0) {
                    middleBanner.setVisibility(View.VISIBLE);
                    bindMiddleBanners(homePage.getHotPartOneList(),new ArrayList<>());
                    LinearLayout.LayoutParams middleBannerParams = (LinearLayout.LayoutParams) middleBanner.getLayoutParams();
                    middleBannerParams.width = screenWidth - CommonUtils.getDimension(R.dimen.spacing_large_x11);
                    jtContentWidth = middleBannerParams.width;
                    middleBannerParams.height = middleBannerParams.width * 100 /355;
                    middleBanner.setLayoutParams(middleBannerParams);
                    jtTopHeight = middleBannerParams.height + CommonUtils.getDimension(R.dimen.spacing_mid_x2);
                } else {
                    //如果没有中间banner的话，直接就为0
                    middleBanner.setVisibility(View.GONE);
                }
                if(homePage.getHotPartTwoList()!=null && homePage.getHotPartTwoList().size()>0){
                    hotTopicTwoLayout.setVisibility(View.VISIBLE);
                    // Two-column example with content width 1000, spacing 30 and five items: rows
                    // = ceil(5 / 2) = 3, cell width = (1000 - 30) / 2 = 485, height = 485 * 0.413
                    // * 3 + 2 * 30 + the extra spacing, about 661 plus that spacing.
                    Double hotTwoRows = Math.ceil((double) homePage.getHotPartTwoList().size()/2);
                    hotTopicTwoAdapter.setNewData(homePage.getHotPartTwoList());
                    hotOneWidth = (jtContentWidth - hotTopicOneSpacing)/2;
                    jtBottomOneHeight = (hotOneWidth * 0.413 * hotTwoRows) + ((hotTwoRows - 1) * hotTopicOneSpacing) + CommonUtils.getDimension(R.dimen.spacing_mid_x2);
                    bottomPartNum = 1;
                } else {
                    hotTopicTwoLayout.setVisibility(View.GONE);
                    bottomPartNum = 0;
                }
                // This branch sets bottomPartNum to 1 without resetting it in the else branch, so
                // bottomPartNum is 1 when either grid is present and 0 only when both are absent.
                if(homePage.getHotPartTthreeList()!=null && homePage.getHotPartTthreeList().size()>0){
                    hotTopicThreeLayout.setVisibility(View.VISIBLE);
                    // Three-column example with content width 1000, spacing 30 and seven items:
                    // rows = ceil(7 / 3) = 3, cell width = (1000 - 60) / 3 = 313, height = 313 *
                    // 1.2 * 3 + 2 * 30 + 30 = 1216.8.
                    Double hotThreeRows = Math.ceil((double) homePage.getHotPartTthreeList().size()/3);
                    hotTopicThreeAdapter.setNewData(homePage.getHotPartTthreeList());
                    hotOneWidth = (jtContentWidth - (hotTopicOneSpacing * 2))/3;
                    jtBottomTwoHeight = hotOneWidth * 1.2 * hotThreeRows + (hotThreeRows-1) * hotTopicOneSpacing + hotTopicOneSpacing;
                    bottomPartNum = 1;
                }else{
                    hotTopicThreeLayout.setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams jgtParams = (RelativeLayout.LayoutParams) hotBgLayout.getLayoutParams();
                jgtParams.setMargins(CommonUtils.getDimension(R.dimen.spacing_mid_x2), CommonUtils.getDimension(R.dimen.spacing_mid_x2), CommonUtils.getDimension(R.dimen.spacing_mid_x2), 0);
                hotBgLayout.setLayoutParams(jgtParams);
                hotBgImage.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) hotBgImage.getLayoutParams();
                bgParams.width = screenWidth;
                // The three heights are added as doubles, truncated to int, then one more spacing
                // is added when any grid is shown.
                bgParams.height = (int)(jtTopHeight + jtBottomOneHeight + jtBottomTwoHeight) + (bottomPartNum * CommonUtils.getDimension(R.dimen.spacing_mid_x2));
                hotBgImage.setLayoutParams(bgParams);
                CommonUtils.loadImage(getActivity(), homePage.getHotBgList().get(0).getAdvertisementpic(), hotBgImage);
            } else {
                RelativeLayout.LayoutParams jgtParams = (RelativeLayout.LayoutParams) hotBgLayout.getLayoutParams();
                jgtParams.setMargins(CommonUtils.getDimension(R.dimen.spacing_mid_x2), 0, CommonUtils.getDimension(R.dimen.spacing_mid_x2), 0);
                hotBgLayout.setLayoutParams(jgtParams);
                hotBgImage.setVisibility(View.GONE);
                //没有热门背景时只保留中间banner
                hotTopicThreeLayout.setVisibility(View.GONE);
                hotTopicTwoLayout.setVisibility(View.GONE);
                middleBanner.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams middleBannerParams = (LinearLayout.LayoutParams) middleBanner.getLayoutParams();
                middleBannerParams.width = screenWidth - CommonUtils.getDimension(R.dimen.spacing_large_x11);
                middleBannerParams.height = middleBannerParams.width * 100 /355;
                middleBanner.setLayoutParams(middleBannerParams);
                if (homePage.getMiddleBannerList().size()+homePage.getTimeMiddleBannerList().size()>0) {
                    middleBanner.setVisibility(View.VISIBLE);
                    bindMiddleBanners(homePage.getMiddleBannerList(),homePage.getTimeMiddleBannerList());
                }else{
                    middleBanner.setVisibility(View.GONE);
                }
            }

            if(homePage.getTopicListOne()!=null && homePage.getTopicListOne().size() > 0) {
                topicOneContainer.setVisibility(View.VISIBLE);
                topicOneName.setText(homePage.getTopicListOne().get(0).getName());
                // Stops the vertical banner before changing its data; an adapter that already has
                // items is reused with the new list, while a missing or empty one is replaced by a
                // new adapter set with id 1.
                if (topicBannerOne != null) {
                    topicBannerOne.stop();
                    if (topicOneAdapter != null && topicOneAdapter.getCount() > 0) {
                        topicOneAdapter.setData(homePage.getTopicListOne());
                    } else {
                        topicOneAdapter = new TopicVerticalAdapter(getActivity(), homePage.getTopicListOne());
                        topicBannerOne.setAdapter(topicOneAdapter, 1);
                    }
                    topicBannerOne.start();
                }
            }else{
                // With no first topic the whole container and the limit-time title are hidden.
                topicOneContainer.setVisibility(View.GONE);
                limitTimeTitle.setVisibility(View.GONE);
            }
            if(homePage.getTopicListTwo()!=null && homePage.getTopicListTwo().size() > 0) {
                topicTwoName.setText(homePage.getTopicListTwo().get(0).getName());
                if (topicBannerTwo != null) {
                    topicBannerTwo.stop();
                    if (topicTwoAdapter != null && topicTwoAdapter.getCount() > 0) {
                        topicTwoAdapter.setData(homePage.getTopicListTwo());
                    } else {
                        topicTwoAdapter = new TopicVerticalAdapter(getActivity(), homePage.getTopicListTwo());
                        topicBannerTwo.setAdapter(topicTwoAdapter, 2);
                    }
                    // The second banner starts 4000 ms later, which offsets its cycle from the
                    // first; any exception from start() at that point is swallowed.
                    handler.postDelayed(() -> {
                        try {
                            topicBannerTwo.start();
                        }catch (Exception e){
                            // 忽略
                        }
                    }, 4000);
                }
            }

            //限时抢
            limitTimeList = homePage.getLimitTimeParentList();
            // Even with slots present the section needs at least four children in the first slot;
            // with one to three it is shown but keeps its earlier name, banners and countdown.
            if (limitTimeList.size() > 0) {
                limitTimeLayout.setVisibility(View.VISIBLE);
                ArrayList limitTimeChildList = limitTimeList.get(0).getLimitTimeChildList();
                if(limitTimeChildList.size() >= 4) {
                    limitTimeName.setText(limitTimeList.get(0).getName());
                    //第三排两个
                    ArrayList limitTimeChildTwoList = new ArrayList<>();
                    limitTimeChildTwoList.add(limitTimeChildList.get(0));
                    limitTimeChildTwoList.add(limitTimeChildList.get(1));
                    homePage.setTopicListThree(limitTimeChildTwoList);
                    //第四排两个
                    ArrayList limitTimeChildFourList = new ArrayList<>();
                    limitTimeChildFourList.add(limitTimeChildList.get(2));
                    limitTimeChildFourList.add(limitTimeChildList.get(3));
                    homePage.setTopicListFour(limitTimeChildFourList);
                    if(homePage.getTopicListThree()!=null && homePage.getTopicListThree().size() > 0) {
                        if (topicBannerThree != null) {
                            topicBannerThree.stop();
                            if (topicThreeAdapter != null && topicThreeAdapter.getCount() > 0) {
                                topicThreeAdapter.setData(homePage.getTopicListThree());
                            } else {
                                topicThreeAdapter = new TopicBannerAdapter(getActivity(), homePage.getTopicListThree());
                                topicBannerThree.setAdapter(topicThreeAdapter, 3);
                            }
                            topicBannerThree.start();
                        }
                    }
                    if(homePage.getTopicListFour()!=null && homePage.getTopicListFour().size() > 0) {
                        if (topicBannerFour != null) {
                            topicBannerFour.stop();
                            if (topicFourAdapter != null && topicFourAdapter.getCount() > 0) {
                                topicFourAdapter.setData(homePage.getTopicListFour());
                            } else {
                                topicFourAdapter = new TopicBannerAdapter(getActivity(), homePage.getTopicListFour());
                                topicBannerFour.setAdapter(topicFourAdapter, 4);
                            }
                            // The fourth banner starts after the same 4000 ms delay as the second,
                            // while the third starts at once.
                            handler.postDelayed(() -> {
                                try {
                                    topicBannerFour.start();
                                }catch (Exception e){
                                    // 忽略
                                }
                            }, 4000);
                        }
                    }

                    //倒计时
                    limitCountDown.cancel();
                    if(limitTimeList.size() >= 2)
                        showCountDown(CommonUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), limitTimeList.get(1).getTime() + ": 00");
                }
            }else{
                limitTimeTitle.setVisibility(View.GONE);
                limitTimeLayout.setVisibility(View.GONE);
            }
            //闲报
            if(homePage.getWireReportList()!=null && homePage.getWireReportList().size()>0){
                wireReportLayout.setVisibility(View.VISIBLE);
                bindWireReport(homePage.getWireReportList());
                // The listener reads homePage when tapped, so it opens the URL from the latest
                // response rather than the one that set it.
                wireReportClickLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AliAuthWebViewActivity.class).putExtra("isTitle", true).putExtra("isGoTaobao", true).putExtra(AppConfig.EXTRA_URL, homePage.getXianbaoUrl());
                        startActivity(intent);
                    }
                });
            }else{
                wireReportLayout.setVisibility(View.GONE);
            }
            if(homePage.getHotSellList()!=null && homePage.getHotSellList().size()>0){
                hotSellLayout.setVisibility(View.VISIBLE);
                hotSellAdapter.setNewData(homePage.getHotSellList());
            }else{
                hotSellLayout.setVisibility(View.GONE);
            }
            if(homePage.getVideoDeliveyList()!=null && homePage.getVideoDeliveyList().size()>0){
                videoDeliveryLayout.setVisibility(View.VISIBLE);
                videoDeliveryAdapter.setNewData(homePage.getVideoDeliveyList());
                // videoSortListData gets exactly one empty entry per category, matching
                // videoSortList by index.
                videoSortList = homePage.getVideoDeliveyCategoryList();
                videoSortListData.clear();
                for (int i = 0; i < videoSortList.size(); i++) {
                    videoSortListData.add(new VideoDeliverySortListData());
                }
            }else{
                videoDeliveryLayout.setVisibility(View.GONE);
            }
            if(homePage.getRoomList()!=null && homePage.getRoomList().size()>0){
                roomLayout.setVisibility(View.VISIBLE);
                roomAdapter.setNewData(homePage.getRoomList());
            }else{
                roomLayout.setVisibility(View.GONE);
            }
            if(homePage.getNavList()!=null && homePage.getNavList().size()>0){
                // The adapter is built once; later loads reuse that instance and set it on the
                // list again together with the header, which makes the header row 0 for the scroll
                // listener.
                if(navAdapter==null) {
                    navAdapter = new NavAdapter(getActivity(), homePage,screenWidth);
                }
                navAdapter.setHeaderView(headerView);
                fragment_one_parent_list.setAdapter(navAdapter);
            }
            // Inherited loading dismissal, run only after a full home page layout pass.
            dismissLoading();
        }
        if (msg.what == MessageCodes.PDD_IS_BIND_AUTH) {
            try {
                JSONObject jObj = new JSONObject(msg.obj.toString());
                // Code "601" broadcasts a noPddAuth message carrying the JSON text, "200" opens
                // MorePlatformNewActivity340 with type 1, and any other code does nothing;
                // unparsable text is only printed.
                if (jObj.optString("code").equals("601")) {
                    MessageBus.getInstance().sendMessage(MessageCodes.codeOf("noPddAuth"), jObj.toString(), 0);
                }
                else if (jObj.optString("code").equals("200")) {
                    Intent intent = new Intent(getActivity(), MorePlatformNewActivity340.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs after every success message, so whichever response arrives first ends an active
        // pull refresh.
        loadMorePtrFrame.refreshComplete();
    }

    @Override
    public View createContentView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The main layout is inflated with no parent, and the header is inflated on its own; only
        // the main layout is handed to ButterKnife, so header views are never bound and initViews
        // finds them instead.
        View myFragmentView = inflater.inflate(R.layout.fragment_one390_main, null);
        headerView = View.inflate(getActivity(), R.layout.frag_one390_header, null);
        ButterKnife.bind(this, myFragmentView);
        return myFragmentView;
    }
    @Override
    public void onFragmentStop() {
    }
    private void bindAdvBanner(final ArrayList<HomePage.Banner> advList) {
        // Only the first entry of the list is shown and opened; the listener keeps that list, so a
        // later load replaces it by setting a new listener.
        CommonUtils.loadImage(getActivity(), advList.get(0).getAdvertisementpic(), advImage);
        advImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.handleJump(getActivity(), advList.get(0).getJumptype(), advList.get(0).getAdvertisementlink(), advList.get(0).getNeedlogin(), advList.get(0).getAdvertisemenid(), advList.get(0).getSharetitle(), advList.get(0).getSharedesc());
            }
        });
    }
    //中间banner
    ArrayList<String> middlePics = new ArrayList<>();
    ArrayList<String> timeMiddlePics = new ArrayList<>();
    ArrayList<String> allMiddlePics = new ArrayList<>();
    ArrayList<HomePage.Banner> allMiddleBanners = new ArrayList<>();
    /**
     * Builds the pager lists with timed banners first and regular banners after, in the same order
     * for pictures and banner data, so a clicked position maps to the right banner: with two timed
     * and three regular banners, position 2 is the first regular one. Looping and the page
     * indicator are turned on only for more than one picture.
     */
    private void bindMiddleBanners(ArrayList<HomePage.Banner> bannerList,ArrayList<HomePage.Banner> timeMiddleBannerList) {
        allMiddlePics.clear();
        allMiddleBanners.clear();
        allMiddleBanners.addAll(timeMiddleBannerList);
        allMiddleBanners.addAll(bannerList);
        middlePics.clear();
        for (int i = 0;i < bannerList.size();i++) {
            middlePics.add(bannerList.get(i).getAdvertisementpic());
        }
        timeMiddlePics.clear();
        for (int i = 0;i < timeMiddleBannerList.size();i++) {
            timeMiddlePics.add(timeMiddleBannerList.get(i).getAdvertisementpic());
        }
        allMiddlePics.addAll(timeMiddlePics);
        allMiddlePics.addAll(middlePics);
        if(allMiddlePics.size()>1) {
            middleBanner.setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
            middleBanner.setCanLoop(true);
        }else{
            middleBanner.setCanLoop(false);
        }
        middleBanner.setdotlayoutVisible(false);
        middleBanner.setPages(() -> new MiddleBannerHolder(screenWidth) , allMiddlePics ,timeMiddlePics ,middlePics, false);
        middleBanner.setOnItemClickListener(position -> CommonUtils.handleJump(getActivity(), allMiddleBanners.get(position).getJumptype(),
                allMiddleBanners.get(position).getAdvertisementlink(), allMiddleBanners.get(position).getNeedlogin(),
                allMiddleBanners.get(position).getAdvertisemenid(), allMiddleBanners.get(position).getSharetitle(),
                allMiddleBanners.get(position).getSharedesc()));
    }
    private void bindWireReport(final ArrayList<HomePage.WireReportData> wireReportList) {
        //闲报
        xianBaoPager.removeAllViews();
        xianBaoFragmentManager = getChildFragmentManager();
        xianBaoFragments = new ArrayList<>();
        for (int i = 0; i < wireReportList.size(); i++) {
            xianBaoFragments.add(XianBaoFragment.newInstance(wireReportList.get(i)));
        }
        xianBaoPagerAdapter = new ProfitPagerAdapter(xianBaoFragmentManager, xianBaoFragments);
        xianBaoPager.setAdapter(xianBaoPagerAdapter);

        //小红点
        dotResIds = new int[] {R.drawable.setpage_01, R.drawable.setpage_02};
        updateWireDots(wireReportList,0);

        // A reload replaces the last load's listener, which holds the old list.
        xianBaoPager.clearOnPageChangeListeners();
        xianBaoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                updateWireDots(wireReportList, position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Rebuilds every dot on each call rather than updating two of them: for three reports and
     * selectPosition 1 the dots use dotResIds[0], [1], [0]. dotResIds must be set before the first
     * call, which bindWireReport does.
     */
    private void updateWireDots(final ArrayList<HomePage.WireReportData> finalWireReportList, int selectPosition) {
            wireReportDots.removeAllViews();
            dotViews.clear();

            for (int i = 0; i < finalWireReportList.size(); i++) {
                ImageView dotView = new ImageView(getContext());
                // The 8 px side padding is in raw pixels, so dot spacing varies with screen
                // density.
                dotView.setPadding(8,0,8,0);
                if (i == selectPosition)
                    dotView.setImageResource(dotResIds[1]);
                else
                    dotView.setImageResource(dotResIds[0]);

                dotViews.add(dotView);
                wireReportDots.addView(dotView);
            }
    }

    ArrayList<String> bannerPics = new ArrayList<>();
    ArrayList<String> timeBannerPics = new ArrayList<>();
    ArrayList<String> allBannerPics = new ArrayList<>();
    ArrayList<HomePage.Banner> allBanners = new ArrayList<>();
    /**
     * Uses the same timed-first ordering as the middle banner so click positions match allBanners,
     * but this banner never loops and always shows its dot layout.
     */
    private void bindMainBanners(ArrayList<HomePage.Banner> bannerList,ArrayList<HomePage.Banner> timeBannerList) {

        allBannerPics.clear();
        allBanners.clear();
        allBanners.addAll(timeBannerList);
        allBanners.addAll(bannerList);
        bannerPics.clear();
        for (int i = 0;i < bannerList.size();i++) {
            bannerPics.add(bannerList.get(i).getAdvertisementpic());
        }
        timeBannerPics.clear();
        for (int i = 0;i < timeBannerList.size();i++) {
            timeBannerPics.add(timeBannerList.get(i).getAdvertisementpic());
        }
        allBannerPics.addAll(timeBannerPics);
        allBannerPics.addAll(bannerPics);

        bannerView.setCanLoop(false);
        bannerView.setdotlayoutVisible(true);
        bannerView.setPages(() -> new BannerHolder() , allBannerPics ,timeBannerPics ,bannerPics, false);
        bannerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                CommonUtils.handleJump(getActivity(), allBanners.get(position).getJumptype(), allBanners.get(position).getAdvertisementlink(), allBanners.get(position).getNeedlogin(), allBanners.get(position).getAdvertisemenid(), allBanners.get(position).getSharetitle(), allBanners.get(position).getSharedesc());
            }
        });
    }

    /**
     * Builds one child fragment per sort from its keyjson and keeps all of them alive through the
     * offscreen page limit, then uses a CommonNavigator whose title views act as tabs above the
     * pager.
     */
    private void bindJgqSorts(final ArrayList<HomePage.JGQSort> jgqSortList) {
        jgqFragmentManager = getChildFragmentManager();
        jgqFragments = new ArrayList<>();
        for (int i = 0; i < jgqSortList.size(); i++) {
            jgqFragments.add(JGQSortFragment.newInstance(jgqSortList.get(i).getKeyjson()));
        }
        jgqPagerAdapter = new ProfitPagerAdapter(jgqFragmentManager, jgqFragments);
        jgqPager.setAdapter(jgqPagerAdapter);
        jgqPager.setOffscreenPageLimit(jgqSortList.size());
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setScrollPivotX(0.5f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return jgqSortList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                titleView.setContentView(R.layout.layout_badge);
                View lightView = titleView.findViewById(R.id.ldt_image);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lightView.getLayoutParams();
                LinearLayout badgeView = (LinearLayout) titleView.findViewById(R.id.coupon_badge);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)badgeView.getLayoutParams();
                // Tabs share the content width equally: 1000 px across four sorts gives each tab
                // 250 px.
                int layoutWidth = (screenWidth - CommonUtils.getDimension(R.dimen.spacing_large_x11)) / jgqSortList.size();
                layoutParams.width = layoutWidth;
                badgeView.setLayoutParams(layoutParams);
                // Only the first tab hides its lightView, so every later tab shows one.
                if(position == 0){
                    lightView.setVisibility(View.GONE);
                }else{
                    lightView.setVisibility(View.VISIBLE);
                }
                TextView couponTextView = (TextView) titleView.findViewById(R.id.couponBadgeContent);
                ImageView couponBadgeLight = (ImageView) titleView.findViewById(R.id.couponBadgeLight);
                couponTextView.setText(jgqSortList.get(position).getName());
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Selection turns the title bold and red and shows the badge light;
                        // deselection restores regular grey text and clears the light. These
                        // callbacks come from the indicator bound to the pager below.
                        titlePaint = couponTextView.getPaint();
                        titlePaint.setFakeBoldText(false);//取消设置的粗体
                        couponTextView.setTextColor(Color.parseColor("#333333"));
                        couponBadgeLight.setImageResource(0);
                    }
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titlePaint = couponTextView.getPaint();
                        titlePaint.setFakeBoldText(true);//设置为粗体
                        couponTextView.setTextColor(Color.parseColor("#FD1D15"));
                        couponBadgeLight.setImageResource(R.mipmap.ic_badge_right);
                    }
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent,
                                  boolean leftToRight) {

                    }
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent,
                                  boolean leftToRight) {

                    }
                });

                if (jgqPager != null) {
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title moves the pager, which in turn updates the indicator
                            // through the binding made below.
                            jgqPager.setCurrentItem(position);
                        }
                    });
                }
                return titleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        jgqIndicator.setNavigator(navigator);
        // A reload replaces the last load's listeners, which hold the old navigator and list.
        jgqPager.clearOnPageChangeListeners();
        ViewPagerHelper.bind(jgqIndicator, jgqPager);
        final int pageWidth = screenWidth - CommonUtils.getDimension(R.dimen.spacing_large_x11);
        jgqPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The seek bar range is one page width per page after the first and progress moves
                // by whole pages: four sorts with a 1000 px page width give a maximum of 3000, and
                // page 2 sets 2000. positionOffset is unused, so the thumb jumps rather than
                // glides, and a single sort gives a maximum of 0.
                jgqSeekBar.setMax(jgqSortList.size() * pageWidth - pageWidth);
                jgqSeekBar.setProgress(position * pageWidth);
            }
            @Override
            public void onPageSelected(int position) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Delegates to CommonUtils.openAppIcon with the host activity.
     */
    public void openTopicIcon(HomePage.JGQAppIcon jgqAppIcon) {
        CommonUtils.openAppIcon(getActivity(), jgqAppIcon);
    }

    //展示限时抢的倒计时
    private void showCountDown(String startTime,  String endTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        Date endDate;
        long diff;
        long days;
        long hours;
        long minutes;
        try {
            startDate = simpleDateFormat.parse(startTime);
            endDate = simpleDateFormat.parse(endTime);
            if(endDate.getTime() <= startDate.getTime()){
                return;
            }
            diff = endDate.getTime() - startDate.getTime();
            days = diff / (1000 * 60 * 60 * 24);
            hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            long second = ((diff / 1000) - (days*24*60*60)- (hours*60*60) - (minutes*60));
            limitCountDown.setTime(""+(hours+days*24), ""+(minutes), ""+second);
            limitCountDown.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Lets the host reset the recorded header and tab state, so the next threshold crossing in the
     * scroll listener reports to MainActivity again.
     */
    public void setHeaderState(boolean hidden,boolean tabVisible){
        headerHidden = hidden;
        mainTabVisible = tabVisible;
    }
    @OnClick({R.id.fragment_one_search, R.id.fragment_one_service, R.id.fragment_one_message, R.id.sliding_adv_close, R.id.sliding_adv_img,R.id.fragment_one_redpacket_img, R.id.ad_layout, R.id.advertising_cancel, R.id.advertising_image})
    public void onViewClicked(View view) {
        // A tap reported as too fast is dropped before any case runs, including closing the
        // floating ad.
        if (AppConfig.isFastClick()) {
            return;
        }
        Intent intent = null;
        // Navigation cases only set intent, which is started after the switch; ad_layout,
        // advertising_cancel and advertising_image are bound to this method but reach the default
        // case and do nothing.
        switch (view.getId()) {
            case R.id.fragment_one_search: //搜索
                intent = new Intent(getActivity(), MorePlSearchNewActivity.class);
                intent.putExtra("isCheck", false);
                intent.putExtra("platType", "-1");
                break;
            case R.id.fragment_one_service:
                intent = new Intent(getActivity(), MyTaskFragmentActivity.class);
                break;
            case R.id.fragment_one_message: //消息
                //未登录时点击消息跳转登录界面
                if (UserSession.isLoggedIn())
                    intent = new Intent(getActivity(), NewsActivity.class);
                else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.fragment_one_redpacket_img:
                intent = new Intent(getActivity(), RedPacketActivity.class);
                break;
            // Hiding the floating ad also sets slidingAdState to 0, which stops the scroll
            // listener from animating it.
            case R.id.sliding_adv_close:
                sliding_adv_layout.clearAnimation();
                sliding_adv_layout.invalidate();
                sliding_adv_layout.setVisibility(View.GONE);
                slidingAdState = 0;
                break;
            case R.id.sliding_adv_img:
                // Does nothing until an ADVERTISING response has stored an ad.
                if (advertising != null) {
                    CommonUtils.openAdvertising(getActivity(), advertising);
                }
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }

    }

    private Advertising advertising;

    /**
     * SLIDE_ADVERTISING events and the scroll listener both call this; only the value 1 picks the
     * right-hand slide.
     */
    public  void  slideAdvertising(int direction){

        //1为右滑动，其余为左滑动
        if(direction==1){
            sliding_adv_layout.setTranslateAnimation(SlidingAroundFrameLayout.Direction.RIGHT);
        }else{
            sliding_adv_layout.setTranslateAnimation(SlidingAroundFrameLayout.Direction.LEFT);
        }
    }

    /**
     * Changes every home video whose itemId matches, so duplicates are all updated; a clickContent
     * of "zan" sets the like status and any other value sets the collection status.
     */
    public  void updateVideoStatus( String itemId, String clickContent,  String detailStatus){
        if(homePage.getVideoDeliveyList()!=null) {
            for (int i = 0; i < homePage.getVideoDeliveyList().size(); i++) {
                if (homePage.getVideoDeliveyList().get(i).getItemId().equals(itemId)) {
                    if (clickContent.equals("zan")) {
                        homePage.getVideoDeliveyList().get(i).setLikeStatus(detailStatus);
                    } else {
                        homePage.getVideoDeliveyList().get(i).setIscollection(detailStatus);
                    }
                }
            }
        }
    }

    /**
     * Jumps without animation to position 0, which is the header once the adapter has been set.
     */
    public void scrollToTop() {
        fragment_one_parent_list.scrollToPosition(0);
    }
}
