/*
 * Shows one page-typed list of team members, fetched a page at a time and sortable by three header
 * columns. Every list fetch goes through requestMemberList, which rebuilds the shared params map
 * from the fragment's filter, sort, search and paging fields. The reply is handled in
 * onSuccessMessage, which replaces the adapter's rows on page 1 and appends them on later pages.
 * Pull-to-refresh, header clicks, filter events and search events reset pageNum to 1 before
 * fetching, while the adapter's load-more callback increments it.
 */
package com.zenvorix.coopapp.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.activity.ChooseDataActivity;
import com.zenvorix.coopapp.activity.PosterActivity;
import com.zenvorix.coopapp.adapter.TeamMemberListAdapter;
import com.zenvorix.coopapp.bean.MemberDetailBean;
import com.zenvorix.coopapp.bean.MemberListBean;
import com.zenvorix.coopapp.defined.BaseFragment;
import com.zenvorix.coopapp.dialog.LoadingDialog2;
import com.zenvorix.coopapp.network.ApiUrls;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.network.ApiClient;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队成员 列表
 */
public class TeamMemberListFragment extends BaseFragment implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.fragment_team_recycler)
    RecyclerView fragmentTeamRecycler;
    @Bind(R.id.fragment_team_title_one_image)
    ImageView fragmentTeamTitleOneImage;
    @Bind(R.id.fragment_team_title_one)
    LinearLayout fragmentTeamTitleOne;
    @Bind(R.id.fragment_team_title_two_image)
    ImageView fragmentTeamTitleTwoImage;
    @Bind(R.id.fragment_team_title_two)
    LinearLayout fragmentTeamTitleTwo;
    @Bind(R.id.fragment_team_title_three_image)
    ImageView fragmentTeamTitleThreeImage;
    @Bind(R.id.fragment_team_title_three)
    LinearLayout fragmentTeamTitleThree;
    @Bind(R.id.top_split_01)
    TextView top_split_01;
    @Bind(R.id.top_split_02)
    TextView top_split_02;
    @Bind(R.id.top_split_03)
    TextView top_split_03;
    @Bind(R.id.condition_layout)
    LinearLayout condition_layout;

    /**
     * Both empty views are built in initViews; after every list response onSuccessMessage installs
     * searchEmptyView in search mode and emptyView otherwise.
     */
    private View emptyView;
    private View searchEmptyView;
    private TeamMemberListAdapter memberAdapter;
    /**
     * Header sort states: 1 shows the up image, 2 shows the down_selected image, and 3 means
     * inactive with the plain down image. Title one starts at 2, which matches the initial
     * sortType "2" that onViewClicked assigns to that state.
     */
    private int titleOneState = 2;
    private int titleTwoState = 3;
    private int titleThreeState = 3;
    private List<MemberListBean.DataBean> memberList;
    /**
     * Sent as key only when isSearch is true; each SEARCH_CHANGED event replaces it and each
     * FILTER_CHANGED event clears it.
     */
    private String searchKey = "";
    private ArrayList<String> filterValues = new ArrayList<>();
    private boolean isSearch = false;
    /**
     * Filter bounds taken from FILTER_CHANGED; they go out with every list request, as empty
     * strings until a filter arrives.
     */
    private String startDate = "";
    private String endDate = "";
    private String startMemberNum = "";
    private String endMemberNum = "";
    private String startContribution = "";
    private String endContribution = "";
    /**
     * Sort code sent with every list request; onViewClicked sets it to a value from "1" to "6",
     * one pair per header column.
     */
    private String sortType = "2";
    @Bind(R.id.load_more_ptr_frame)
    PtrClassicFrameLayout loadMorePtrFrame;


    /**
     * Filled by readArguments, and each stays null when there are no arguments. timeRange, layer,
     * memberTypeCode and extensionId are left out of the request when null or empty.
     */
    private String timeRange;
    private String pageType;
    private String layer;
    private String memberTypeCode;
    private String extensionId;
    private LoadingDialog2 loadingDialog;

    /**
     * Stores each value under the key that readArguments reads back, with the type parameter saved
     * as memberTypeCode. putBoolean unboxes isSearch, so it must not be null.
     */
    public static TeamMemberListFragment newInstance(String timeRange, String extensionId, String layer, String type, String pageType, Boolean isSearch) {
        TeamMemberListFragment fragment = new TeamMemberListFragment();
        Bundle bundle = new Bundle();
        android.util.Log.e("yyyyy", "start");
        bundle.putString("timeRange", timeRange);
        android.util.Log.e("yyyyy", "timeRange = " + timeRange);
        bundle.putString("pageType", pageType);
        android.util.Log.e("yyyyy", "pageType = " + pageType);
        bundle.putString("layer", layer);
        android.util.Log.e("yyyyy", "layer = " + layer);
        bundle.putString("memberTypeCode", type);
        android.util.Log.e("yyyyy", "memberTypeCode = " + type);
        bundle.putBoolean("isSearch", isSearch);
        android.util.Log.e("yyyyy", "isSearch = " + isSearch);
        bundle.putString("extensionId", extensionId);
        android.util.Log.e("yyyyy", "extensionId = " + extensionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取成员列表
     */
    private void requestMemberList() {
        // Only the first page shows the loading dialog, and onSuccessMessage hides it under the same
        // pageNum check. Load-more pages never show it.
        if (pageNum == 1)
            showLoading();
        // params is shared with requestMemberDetail, so it is cleared first to keep keys from the
        // previous request out of this one.
        params.clear();
        // The optional arguments are added only when non-null and non-empty, while the filter and
        // sort fields below are always sent, even as empty strings. Example: a fragment created
        // with layer null sends no layer key but still sends startDate with an empty value.
        if(extensionId!=null && !"".equals(extensionId+"")) {
            params.put("extensionId", extensionId + "");
        }
        if(timeRange!=null && !"".equals(timeRange+"")) {
            params.put("timeRange", timeRange + "");
        }
        if(layer!=null && !"".equals(layer+"")) {
          params.put("layer", layer + "");
        }
        if(memberTypeCode!=null && !"".equals(memberTypeCode+"")) {
           params.put("memberTypeCode", memberTypeCode + "");
        }
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("startDate", startDate + "");
        params.put("endDate", endDate + "");
        params.put("startMemberNum", startMemberNum + "");
        params.put("endMemberNum", endMemberNum + "");
        params.put("startContribution", startContribution + "");
        params.put("endContribution", endContribution + "");
        params.put("sortType", sortType + "");
        if (isSearch) {
            params.put("key", searchKey + "");
        }
        // The reply is handled in onSuccessMessage, where pageNum decides whether the rows are
        // replaced or appended.
        ApiClient.getInstance().request(handler, params, "MemberList", ApiUrls.MEMBER_LIST);
    }

    /**
     * load more 框架初始化
     */
    private void initPtrFrame() {
        // The refresh header stays visible for at least 700 ms even when the response is faster;
        // refreshComplete in onSuccessMessage ends it.
        loadMorePtrFrame.setLoadingMinTime(700);
        loadMorePtrFrame.setHeaderView(refreshHeader);
        loadMorePtrFrame.addPtrUIHandler(refreshHeader);
        // Registering this fragment lets checkCanDoRefresh decide when a pull may start and lets
        // onRefreshBegin reload page 1.
        loadMorePtrFrame.setPtrHandler(this);
    }

    @Override
    public void onSuccessMessage(Message msg) {
        if (pageNum == 1)
            dismissLoading();
        if (msg.what == MessageCodes.MEMBER_LIST
                || msg.what == MessageCodes.MEMBER_LIST_REFRESH
                || msg.what == MessageCodes.MEMBER_LIST_LOAD_MORE) {
            // Called on every list response, load-more ones included, so a pull-to-refresh never
            // stays open after its data arrives.
            loadMorePtrFrame.refreshComplete();
            memberList = ((MemberListBean) msg.obj).getData();
            // For a non-empty page, page 1 replaces the rows, later pages append, and
            // loadMoreComplete lets the adapter ask for the next page. For an empty page, page 1
            // clears the list, and loadMoreEnd stops further requests either way. Example: a page
            // 3 with zero items keeps pages 1 and 2 on screen and ends load-more.
            if (memberList.size() > 0) {
                if (pageNum > 1)
                    memberAdapter.addData(memberList);
                else
                    memberAdapter.setNewData(memberList);
                memberAdapter.loadMoreComplete();
            } else {
                if (pageNum == 1)
                    memberAdapter.setNewData(null);
                memberAdapter.loadMoreEnd();
            }
            // The empty view is reset after each list response so it matches the current mode; the
            // adapter shows it only when it has no rows.
            if (isSearch) {
                memberAdapter.setEmptyView(searchEmptyView);
            } else {
                memberAdapter.setEmptyView(emptyView);
            }
        } else if (msg.what == MessageCodes.MEMBER_DETAIL) {
            // The detail response comes back through the same handler and is shown in the dialog
            // created in createContentView.
            MemberDetailBean detail = (MemberDetailBean) msg.obj;
            loadingDialog.setDetail(detail);
            loadingDialog.showDetail();
        }
    }

    /**
     * 根据id获取成员详情
     */
    public void requestMemberDetail(String extensionId) {
        // Reuses the shared params map, so any keys the list request left there are dropped; it
        // neither shows loading nor changes pageNum.
        params.clear();
        params.put("extensionId", extensionId + "");
        ApiClient.getInstance().request(handler, params, "MemberDetail", ApiUrls.MEMBER_DETAIL);
    }


    @Override
    public void onEventMessage(Message msg) {
        // pageType is mapped to the code 0, 1 or 2 and compared with msg.arg1, so only the
        // fragment for the matching page reacts. An unknown pageType keeps code 0 and reacts like
        // pageMember, and a null pageType makes the string switch throw.
        if (msg.what == MessageCodes.FILTER_CHANGED) {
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
            if (pageCode == msg.arg1) {
                showLoading();
                pageNum = 1;
                // Applying a filter drops any search key, so a filtered reload never carries an
                // earlier key.
                searchKey = "";
                filterValues.clear();
                // msg.obj must be a list of at least six strings, read in this order: start date,
                // end date, start member count, end member count, start contribution, end
                // contribution. Fewer entries throw IndexOutOfBoundsException.
                filterValues = (ArrayList<String>) msg.obj;
                startDate = filterValues.get(0);
                endDate = filterValues.get(1);
                startMemberNum = filterValues.get(2);
                endMemberNum = filterValues.get(3);
                startContribution = filterValues.get(4);
                endContribution = filterValues.get(5);
                requestMemberList();
            }
        }
        // Search events are ignored unless this instance was created in search mode. The filter
        // bounds are kept, and only the key and the page change.
        if (msg.what == MessageCodes.SEARCH_CHANGED && isSearch) {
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
            if (pageCode == msg.arg1) {
                showLoading();
                pageNum = 1;
                // msg.obj is converted with toString, so it must not be null.
                searchKey = msg.obj.toString();
                requestMemberList();
            }
        }
    }

    @Override
    public void onOtherMessage(Message msg) {

    }

    @Override
    public void loadData() {
        // A search-mode list stays empty until the first SEARCH_CHANGED event supplies a key.
        if (!isSearch)
            requestMemberList();
    }

    @Override
    public void readArguments() {
        Bundle bundle = getArguments();
        // Without arguments every field keeps its default and pageType stays null, which neither
        // the string switch in onEventMessage nor the equals call in createContentView can accept.
        if (bundle != null) {
            timeRange = bundle.getString("timeRange");
            pageType = bundle.getString("pageType");
            layer = bundle.getString("layer");
            memberTypeCode = bundle.getString("memberTypeCode");
            isSearch = bundle.getBoolean("isSearch");
            extensionId = bundle.getString("extensionId");
        }
    }

    @Override
    public void initViews() {
        initPtrFrame();
        // Setting pageNum to 1 here means the first request, from loadData or a refresh, shows the
        // loading dialog and replaces rows instead of appending them.
        pageNum = 1;
        // Inflating with a null parent drops the layout root's XML layout params, so MATCH_PARENT
        // params are set on each empty view below to make it fill the list area.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_white, null);
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.empty_image);
        TextView emptyContent = (TextView) emptyView.findViewById(R.id.empty_content);
        TextView emptybutton = (TextView) emptyView.findViewById(R.id.empty_button);
        emptyImage.setImageResource(R.mipmap.icon_empty_member);
        emptyContent.setText(getString(R.string.text_empty_tip_invite_friend));
        emptybutton.setText(getString(R.string.text_empty_button_invite_friend));
        emptybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), PosterActivity.class));
            }
        });
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        searchEmptyView = getLayoutInflater().inflate(R.layout.empty_view_search, null);
        TextView emptry = (TextView) searchEmptyView.findViewById(R.id.empty_content);
        emptry.setText(getString(R.string.text_empty_tip_search_others));
        searchEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        searchEmptyView.findViewById(R.id.empty_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), PosterActivity.class));
            }
        });
        fragmentTeamRecycler.setLayoutManager(LayoutManagerFactory.getInstance().createLinearLayoutManager(getActivity(), false));
        memberAdapter = new TeamMemberListAdapter(getActivity(), pageType);
        fragmentTeamRecycler.setAdapter(memberAdapter);
        // With a preload count of 5, the adapter calls onLoadMoreRequested once the last five rows
        // come into view instead of at the very end. disableLoadMoreIfNotFullPage turns load-more
        // off when the rows do not fill the RecyclerView.
        memberAdapter.setPreLoadNumber(5);
        memberAdapter.setOnLoadMoreListener(this, fragmentTeamRecycler);
        memberAdapter.disableLoadMoreIfNotFullPage();
        memberAdapter.setFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so they are only usable between createContentView
        // and this call.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advancing pageNum before requesting makes onSuccessMessage append the result and skip
        // the loading dialog. Example: after page 1, the adapter's callback asks for page 2.
        pageNum++;
        requestMemberList();
    }

    @OnClick({R.id.fragment_team_title_one, R.id.fragment_team_title_two, R.id.fragment_team_title_three, R.id.fragment_team_img})
    public void onViewClicked(View view) {
        // A header click styles the clicked column's text as selected and resets the other two
        // columns to state 3 with the plain down image. It then toggles its own state: state 2
        // moves to 1 with the up image, and state 1 or 3 moves to 2 with the down_selected image.
        // The sort codes pair per column as 2/1, 4/3 and 6/5, and every toggle resets pageNum to 1
        // and reloads.
        switch (view.getId()) {
            case R.id.fragment_team_title_one:
                titleTwoState = 3;
                titleThreeState = 3;
                fragmentTeamTitleTwoImage.setImageResource(R.mipmap.down);
                fragmentTeamTitleThreeImage.setImageResource(R.mipmap.down);
                top_split_01.setTextColor(getResources().getColor(R.color.textBlackTwo));
                top_split_01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                top_split_02.setTextColor(getResources().getColor(R.color.mainGray));
                top_split_03.setTextColor(getResources().getColor(R.color.mainGray));
                // Example: the first click after start finds state 2, so it shows the up image,
                // sets sortType "1" and reloads. A second click returns to state 2 and sortType
                // "2".
                switch (titleOneState) {
                    case 1:
                    case 3:
                        fragmentTeamTitleOneImage.setImageResource(R.mipmap.down_selected);
                        titleOneState = 2;
                        pageNum = 1;
                        sortType = "2";
                        requestMemberList();
                        break;
                    case 2:
                        fragmentTeamTitleOneImage.setImageResource(R.mipmap.up);
                        titleOneState = 1;
                        pageNum = 1;
                        sortType = "1";
                        requestMemberList();
                        break;
                }
                break;
            case R.id.fragment_team_title_two:
                // Titles two and three both set titleOneState to 3, so the next click on title one
                // starts at descending.
                titleOneState = 3;
                titleThreeState = 3;
                fragmentTeamTitleOneImage.setImageResource(R.mipmap.down);
                fragmentTeamTitleThreeImage.setImageResource(R.mipmap.down);
                top_split_01.setTextColor(getResources().getColor(R.color.mainGray));
                top_split_02.setTextColor(getResources().getColor(R.color.textBlackTwo));
                top_split_02.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                top_split_03.setTextColor(getResources().getColor(R.color.mainGray));
                switch (titleTwoState) {
                    case 1:
                    case 3:
                        fragmentTeamTitleTwoImage.setImageResource(R.mipmap.down_selected);
                        titleTwoState = 2;
                        pageNum = 1;
                        sortType = "4";
                        requestMemberList();
                        break;
                    case 2:
                        fragmentTeamTitleTwoImage.setImageResource(R.mipmap.up);
                        titleTwoState = 1;
                        pageNum = 1;
                        sortType = "3";
                        requestMemberList();
                        break;
                }
                break;
            case R.id.fragment_team_title_three:
                titleOneState = 3;
                titleTwoState = 3;
                fragmentTeamTitleOneImage.setImageResource(R.mipmap.down);
                fragmentTeamTitleTwoImage.setImageResource(R.mipmap.down);
                top_split_01.setTextColor(getResources().getColor(R.color.mainGray));
                top_split_02.setTextColor(getResources().getColor(R.color.mainGray));
                top_split_03.setTextColor(getResources().getColor(R.color.textBlackTwo));
                top_split_03.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                switch (titleThreeState) {
                    case 1:
                    case 3:
                        fragmentTeamTitleThreeImage.setImageResource(R.mipmap.down_selected);
                        titleThreeState = 2;
                        pageNum = 1;
                        sortType = "6";
                        requestMemberList();
                        break;
                    case 2:
                        fragmentTeamTitleThreeImage.setImageResource(R.mipmap.up);
                        titleThreeState = 1;
                        pageNum = 1;
                        sortType = "5";
                        requestMemberList();
                        break;
                }
                break;
            case R.id.fragment_team_img:
                // pageType goes along as an extra; onEventMessage compares the page code derived
                // from it with msg.arg1.
                startActivity(new Intent(getActivity(), ChooseDataActivity.class).putExtra("pageType", pageType));
                break;
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads isSearch and pageType, so readArguments must already have run. The condition bar
        // is shown only outside search mode and on pages other than pageInvite.
        View view = inflater.inflate(R.layout.fragment_team_member_list, null);
        ButterKnife.bind(this, view);
        top_split_01.setTextColor(getResources().getColor(R.color.textBlackTwo));
        top_split_01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if(!isSearch&&!pageType.equals("pageInvite"))
        condition_layout.setVisibility(View.VISIBLE);
        else
        condition_layout.setVisibility(View.GONE);
        // The dialog is created once per view and reused by onSuccessMessage to show each member
        // detail.
        loadingDialog = new LoadingDialog2(getActivity(),"");
        return view;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View listView, View header) {
        // The fragment's own RecyclerView is checked instead of the passed content view, so a pull
        // starts only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragmentTeamRecycler, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always restarts from page 1 and keeps the current sort, filter and search key.
        pageNum = 1;
        requestMemberList();
    }
}
