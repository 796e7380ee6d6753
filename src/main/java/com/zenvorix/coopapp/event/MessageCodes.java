/*
 * Central table of int codes: fixed ranges for replies (1001 up), failures (2001 up) and events
 * (3001 up). codeOf maps string event names to codes on demand. The map is seeded so that
 * "teamSearch" resolves to the fixed SEARCH_CHANGED code, letting senders that use names and
 * senders that use constants meet. Any other name gets a fresh code from 100000 upward.
 */
package com.zenvorix.coopapp.event;

import java.util.HashMap;
import java.util.Map;

/**
 * The Message.what codes of ApiClient replies and of MessageBus events.
 */
public class MessageCodes {

    // replies, chosen by the request tag in ApiClient
    public static final int USER_INFO = 1001;
    public static final int TEAM_UPDATE_INFO = 1002;
    public static final int TEAM_NUMBER = 1003;
    public static final int TEAM_NUMBER_DATA = 1004;
    public static final int MEMBER_LIST = 1005;
    public static final int MEMBER_LIST_REFRESH = 1006;
    public static final int MEMBER_LIST_LOAD_MORE = 1007;
    public static final int MEMBER_DETAIL = 1008;
    public static final int MY_PROFIT = 1009;
    public static final int PROFIT_DATA = 1010;
    public static final int EXTRACT_CONDITION = 1011;
    public static final int MY_TEAM_PROFIT = 1012;
    public static final int TEAM_ORDER = 1013;
    public static final int ORDER_LIST_TIPS = 1014;
    public static final int QY_ORDER_TYPE = 1015;
    public static final int GET_H5_LINK = 1016;
    public static final int takeoutRemindLoaded = 1017;
    public static final int takeoutRemindSaved = 1018;
    public static final int HOME_PAGE_INIT = 1019;
    public static final int UNREAD_COUNT = 1020;
    public static final int ADVERTISING = 1021;
    public static final int TEMPLATE = 1022;
    public static final int SERVICE = 1023;
    public static final int LOGIN_TOKEN = 1024;
    public static final int PDD_IS_BIND_AUTH = 1025;
    public static final int PDD_IS_SUBSIDY = 1026;
    public static final int RANKING_LIST = 1027;
    public static final int HOT_GOODS_LIST = 1028;
    public static final int GET_RECOMMEND = 1029;
    public static final int GOODS_PROMOTION = 1030;
    public static final int GEN_BY_GOODS_ID = 1031;
    public static final int SHOW_TIP = 1032;

    // failures, broadcast on MessageBus
    public static final int REQUEST_FAILED = 2001;
    public static final int LINK_FAILED = 2002;
    public static final int AUTH_REQUIRED = 2003;

    // events
    public static final int REFRESH_USER_INFO = 3001;
    public static final int HOME_NEED_REFRESH = 3002;
    public static final int SLIDE_ADVERTISING = 3003;
    public static final int UPDATE_UNREAD = 3004;
    public static final int CHECK_PDD_AUTH = 3005;
    public static final int STATE_CHANGED = 3006;
    public static final int FILTER_CHANGED = 3007;
    public static final int SEARCH_CHANGED = 3008;
    public static final int REFRESH_EVENT = 3009;
    public static final int RELOAD_RECOMMEND = 3010;
    public static final int CLOSE_DIALOG = 3011;

    /**
     * Codes given out by codeOf start here, above every fixed code.
     */
    private static int nextCode = 100000;
    /**
     * Maps each name to its code; after class initialization only the synchronized codeOf touches
     * it.
     */
    private static final Map<String, Integer> named = new HashMap<>();

    static {
        // Runs in the static initializer before any codeOf call, so this name never draws a fresh
        // code.
        named.put("teamSearch", SEARCH_CHANGED);
    }

    /**
     * The code for an event name. The first call with a name gives it a new code, and every later
     * call with that name returns the same one.
     */
    public static synchronized int codeOf(String name) {
        // synchronized keeps two first calls with the same name from receiving different codes or
        // losing a nextCode increment.
        Integer code = named.get(name);
        if (code == null) {
            // E.g. the first codeOf("a") returns 100000 and the next new name gets 100001; codes
            // are never reused or freed.
            code = nextCode++;
            named.put(name, code);
        }
        return code;
    }
}
