/*
 * Relative endpoint paths with no leading slash, grouped by feature; ApiClient.send joins one to
 * AppConfig.apiBaseUrl by concatenation. How a reply is read depends on the tag passed with the
 * request, not on the path, so one path can be read in different ways under different tags.
 */
package com.zenvorix.coopapp.network;

/**
 * Endpoint paths, relative to AppConfig.apiBaseUrl.
 */
public class ApiUrls {

    // user and team
    public static final String GET_USER_INFO = "api/user/info";
    /**
     * The paths of this group are combined with the user and team tags routed in ApiClient, such
     * as GetUserInfo and ParentUserInfo.
     */
    public static final String PARENT_USER_INFO = "api/user/parent";
    public static final String LOGIN_TOKEN = "api/user/loginToken";
    public static final String MY_TEAM = "api/team/my";
    public static final String MY_AREA_TEAM = "api/team/area";
    public static final String MEMBER_LIST = "api/team/members";
    public static final String MEMBER_DETAIL = "api/team/member";

    // earnings
    public static final String MY_PROFIT = "api/profit/my";
    /**
     * The tag TeamStatistics routes its data as one ProfitData, while MyProfit, MyTeamProfit and
     * TeamOrder parse the whole reply.
     */
    public static final String TEAM_STATISTICS = "api/profit/teamStatistics";
    public static final String EXTRACT_CONDITION = "api/profit/extractCondition";
    public static final String MY_TEAM_PROFIT = "api/profit/team";
    public static final String TEAM_ORDER = "api/profit/teamOrder";

    // orders
    public static final String ORDER_LIST_TIPS = "api/order/tips";
    /**
     * ApiClient routes OrderListTips as a raw JSONObject and QYOrderType as a list of
     * ZhouBianOrderType.
     */
    public static final String QY_ORDER_TYPE = "api/order/qyTypes";

    // takeout reminders
    public static final String userTakeoutRemind = "api/takeout/reminds";
    /**
     * Unlike the other constants in this class, these two names are in lower camel case; callers
     * must refer to them by these exact names.
     */
    public static final String saveUserTakeoutRemind = "api/takeout/saveRemind";

    // home
    public static final String HOME_PAGE_INIT = "api/home/init";
    /**
     * ApiClient reads a reply under the tag GetUnread as a bare number in data.
     */
    public static final String GET_UNREAD = "api/home/unread";
    public static final String ADVERTISING_FRAGMENT_MAIN = "api/home/advertising";
    /**
     * ApiClient.ROUTES has no entry for a tag named after this path, so a reply to it takes the
     * fallback: MessageCodes.codeOf(tag) with data as a JSON string.
     */
    public static final String ROLLING_MESSAGE = "api/home/rollingMessage";
    public static final String TEMPLATE = "api/home/template";

    // ranking lists
    public static final String RANKING_LIST = "api/rank/list";
    /**
     * ApiClient parses replies under both ranking tags into lists of JDGoodsBean, so both lists
     * can share one item layout.
     */
    public static final String DMJ_HOT_GOODS_LIST = "api/rank/dmjHotGoods";

    // recommend feed and goods links
    public static final String GET_RECOMMEND = "api/recommend/list";
    /**
     * GetRecommend is routed to one Recommend373, and GoodsPromotion to one Alibc.
     */
    public static final String GOODS_PROMOTION = "api/goods/promotion";
    public static final String SEND_CIRCLE = "api/recommend/sendCircle";
    public static final String PDD_IS_BIND_AUTH = "api/pdd/isBindAuth";
    public static final String PDD_IS_SUBSIDY = "api/pdd/isSubsidy";
    public static final String GEN_BY_GOODS_ID = "api/goods/genLink";
    /**
     * There is one link path per platform, next to the general GEN_BY_GOODS_ID; ApiClient routes
     * the GenByGoodsId tag to a PJWLink.
     */
    public static final String JD_GEN_BY_GOODS_ID = "api/jd/genLink";
    public static final String PDD_GEN_BY_GOODS_ID = "api/pdd/genLink";
    public static final String WPH_GEN_BY_GOODS_ID = "api/wph/genLink";
    public static final String SN_GEN_BY_GOODS_ID = "api/sn/genLink";
}
