/*
 * Callers use request, which POSTs the parameters as a form, or requestDirect, which GETs with
 * them in the query string. Both reach send, which encodes the parameters on the caller's thread
 * and queues exchange on a cached thread pool. exchange calls fetch for the body, parses it with
 * fastjson and checks the reply code. It then uses ROUTES to turn the reply into a payload and
 * posts it to the caller's Handler. Requests run concurrently, so replies can arrive in any order.
 * A request's tag, not its URL, decides how the reply is read and which message code carries it.
 */
package com.zenvorix.coopapp.network;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.bean.ExtractConditionBean;
import com.zenvorix.coopapp.bean.Alibc;
import com.zenvorix.coopapp.bean.JDGoodsBean;
import com.zenvorix.coopapp.bean.Advertising;
import com.zenvorix.coopapp.bean.HomePage;
import com.zenvorix.coopapp.bean.LoginToken;
import com.zenvorix.coopapp.bean.PJWLink;
import com.zenvorix.coopapp.bean.Recommend373;
import com.zenvorix.coopapp.bean.MemberDetailBean;
import com.zenvorix.coopapp.bean.MemberListBean;
import com.zenvorix.coopapp.bean.MyProfitBean;
import com.zenvorix.coopapp.bean.MyTeamProfitBean;
import com.zenvorix.coopapp.bean.ProfitData;
import com.zenvorix.coopapp.bean.TakeOutTimeOnlineData;
import com.zenvorix.coopapp.bean.TeamNunberData;
import com.zenvorix.coopapp.bean.TeamOrderBean;
import com.zenvorix.coopapp.bean.TeamUpdataInfo;
import com.zenvorix.coopapp.bean.Template;
import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.bean.ZhouBianOrderType;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests to AppConfig.apiBaseUrl + an ApiUrls path on a background thread. The server
 * answers {"code":"200","msg":"...","data":...}. The reply goes to the caller's handler as
 * Message(what, obj), with the code and the payload type that ROUTES gives for the request's tag.
 * A reply with another code goes there as SHOW_TIP with the server's message; failures to reach or
 * read the server, and replies that ask for authorisation, are broadcast on MessageBus.
 */
public class ApiClient {

    /** What the reply becomes before it is handed over as msg.obj. */
    enum Kind {
        /** data parsed into the route's class */
        BEAN,
        /** data, an array, parsed into an ArrayList of the route's class */
        LIST,
        /** the whole reply parsed into the route's class (beans with code, msg and data) */
        REPLY,
        /** the whole reply as a JSON String, whatever its code */
        STRING,
        /** data as a fastjson JSONObject */
        JSON,
        /** data as a number */
        NUMBER
    }

    /**
     * Holds one ROUTES entry: code is the Message.what, kind picks the conversion, and type is the
     * target class, which is null for kinds that need none.
     */
    static final class Route {
        final int code;
        final Kind kind;
        final Class<?> type;

        Route(int code, Kind kind, Class<?> type) {
            this.code = code;
            this.kind = kind;
            this.type = type;
        }
    }

    /**
     * Request tag to reply code and payload. A tag not listed here is answered with
     * MessageCodes.codeOf(tag) and data as a JSON String.
     */
    static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        // Filled once, when the class is initialised, which finishes before any executor thread
        // can reach exchange.
        ROUTES.put("GetUserInfo", new Route(MessageCodes.USER_INFO, Kind.BEAN, UserInfo.class));
        ROUTES.put("LoginToken", new Route(MessageCodes.LOGIN_TOKEN, Kind.BEAN, LoginToken.class));
        // STRING routes receive the raw body whatever its code, so the caller reads code and msg
        // itself; only a 401 is diverted before that.
        ROUTES.put("PDDIsBindAuth", new Route(MessageCodes.PDD_IS_BIND_AUTH, Kind.STRING, null));
        // REPLY routes parse the whole reply, so their beans see code, msg and data together.
        ROUTES.put("MyTeam", new Route(MessageCodes.TEAM_NUMBER, Kind.REPLY, TeamNunberData.class));
        ROUTES.put("MyAreaTeam", new Route(MessageCodes.TEAM_NUMBER_DATA, Kind.REPLY, TeamNunberData.class));
        ROUTES.put("MemberList", new Route(MessageCodes.MEMBER_LIST, Kind.REPLY, MemberListBean.class));
        ROUTES.put("MemberDetail", new Route(MessageCodes.MEMBER_DETAIL, Kind.REPLY, MemberDetailBean.class));
        ROUTES.put("MyProfit", new Route(MessageCodes.MY_PROFIT, Kind.REPLY, MyProfitBean.class));
        ROUTES.put("TeamStatistics", new Route(MessageCodes.PROFIT_DATA, Kind.BEAN, ProfitData.class));
        ROUTES.put("ExtractCondition", new Route(MessageCodes.EXTRACT_CONDITION, Kind.REPLY, ExtractConditionBean.class));
        ROUTES.put("MyTeamProfit", new Route(MessageCodes.MY_TEAM_PROFIT, Kind.REPLY, MyTeamProfitBean.class));
        ROUTES.put("TeamOrder", new Route(MessageCodes.TEAM_ORDER, Kind.REPLY, TeamOrderBean.class));
        ROUTES.put("ParentUserInfo", new Route(MessageCodes.TEAM_UPDATE_INFO, Kind.BEAN, TeamUpdataInfo.class));
        // The load parses a list of TakeOutTimeOnlineData, while SaveUserTakeoutRemind below
        // parses a single one from the same class.
        ROUTES.put("UserTakeoutRemind", new Route(MessageCodes.takeoutRemindLoaded, Kind.LIST, TakeOutTimeOnlineData.class));
        ROUTES.put("SaveUserTakeoutRemind", new Route(MessageCodes.takeoutRemindSaved, Kind.BEAN, TakeOutTimeOnlineData.class));
        ROUTES.put("OrderListTips", new Route(MessageCodes.ORDER_LIST_TIPS, Kind.JSON, null));
        ROUTES.put("QYOrderType", new Route(MessageCodes.QY_ORDER_TYPE, Kind.LIST, ZhouBianOrderType.class));
        ROUTES.put("GetRecommend", new Route(MessageCodes.GET_RECOMMEND, Kind.BEAN, Recommend373.class));
        ROUTES.put("GoodsPromotion", new Route(MessageCodes.GOODS_PROMOTION, Kind.BEAN, Alibc.class));
        ROUTES.put("PDDIsSubsidy", new Route(MessageCodes.PDD_IS_SUBSIDY, Kind.JSON, null));
        ROUTES.put("GenByGoodsId", new Route(MessageCodes.GEN_BY_GOODS_ID, Kind.BEAN, PJWLink.class));
        ROUTES.put("RankingList", new Route(MessageCodes.RANKING_LIST, Kind.LIST, JDGoodsBean.class));
        ROUTES.put("DmjHotGoodsList", new Route(MessageCodes.HOT_GOODS_LIST, Kind.LIST, JDGoodsBean.class));
        ROUTES.put("HomePageInit", new Route(MessageCodes.HOME_PAGE_INIT, Kind.BEAN, HomePage.class));
        ROUTES.put("AdvertisingFragmentMain", new Route(MessageCodes.ADVERTISING, Kind.BEAN, Advertising.class));
        // NUMBER has no case of its own in payload; the default case hands over data as fastjson
        // parsed it.
        ROUTES.put("GetUnread", new Route(MessageCodes.UNREAD_COUNT, Kind.NUMBER, null));
        ROUTES.put("Template", new Route(MessageCodes.TEMPLATE, Kind.BEAN, Template.class));
    }

    /** The reply code of a request that needs the user to authorise first. */
    static final String AUTH_CODE = "401";

    /**
     * There is one shared client, and with it a single thread pool for the whole app.
     */
    private static final ApiClient instance = new ApiClient();

    /**
     * A cached pool creates threads as needed and reuses idle ones, so there is no fixed limit on
     * parallel requests.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * POSTs the params as a form.
     */
    public void request(Handler handler, Map<String, String> params, String tag, String url) {
        // Example: params {page=1} with tag "RankingList" POST "page=1" and, on a reply with code
        // 200, deliver an ArrayList of JDGoodsBean under RANKING_LIST.
        send(handler, params, tag, url, true);
    }

    /**
     * GETs with the params in the query string.
     */
    public void requestDirect(Handler handler, Map<String, String> params, String tag, String url) {
        // Example: params {page=1, type=jd} to "api/rank/list" become a GET of apiBaseUrl +
        // "api/rank/list?page=1&type=jd".
        send(handler, params, tag, url, false);
    }

    private void send(final Handler handler, Map<String, String> params, final String tag, String url,
                      final boolean post) {
        // Callers clear and refill their map right after the call, so it is copied here.
        final String form = encode(new LinkedHashMap<>(params));
        // The path is joined to the base by plain concatenation; no separator is added.
        final String address = AppConfig.apiBaseUrl + url;
        // Both the form and the address are final strings built before the task is queued, so the
        // background thread never touches the caller's map.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                exchange(handler, tag, address, form, post);
            }
        });
    }

    /**
     * The checks run in a fixed order: transport failure, unreadable body, 401, STRING route,
     * non-200 code, unknown tag, then conversion. Each outcome either posts to the handler or
     * broadcasts on MessageBus, never both. Moving a check changes who hears about that case.
     */
    private void exchange(Handler handler, String tag, String address, String form, boolean post) {
        String body;
        try {
            body = fetch(address, form, post);
        } catch (IOException e) {
            // Timeouts and connection errors are broadcast with the tag, and nothing goes to the
            // handler, so a caller waiting on it gets no reply.
            MessageBus.getInstance().sendMessage(MessageCodes.LINK_FAILED, tag, 0);
            return;
        }
        JSONObject reply;
        try {
            // A null body means the HTTP status was not 200; it is treated like an unparsable
            // body.
            reply = body == null ? null : JSON.parseObject(body);
        } catch (JSONException e) {
            reply = null;
        }
        // fastjson may return null for a blank body, and that case falls here too.
        if (reply == null) {
            MessageBus.getInstance().sendMessage(MessageCodes.REQUEST_FAILED, tag, 0);
            return;
        }
        String code = reply.getString("code");
        // Checked before the route, so even STRING routes never receive a 401 reply.
        if (AUTH_CODE.equals(code)) {
            // data is {msgstr, url}: the prompt and the page where the user authorises.
            MessageBus.getInstance().sendMessage(MessageCodes.AUTH_REQUIRED, reply.getString("data"), 0);
            return;
        }
        Route route = ROUTES.get(tag);
        // Example: a PDDIsBindAuth reply {"code":"500","msg":"x"} still goes to the handler as
        // PDD_IS_BIND_AUTH with the whole body, not as SHOW_TIP.
        if (route != null && route.kind == Kind.STRING) {
            deliver(handler, route.code, body);
            return;
        }
        // The code is compared as a string, so a numeric 200 in the JSON also matches, because
        // getString turns it into "200".
        if (!"200".equals(code)) {
            deliver(handler, MessageCodes.SHOW_TIP, reply.getString("msg"));
            return;
        }
        if (route == null) {
            // An unlisted tag gets its code from MessageCodes.codeOf and data as a JSON string, so
            // new endpoints work without a ROUTES entry.
            deliver(handler, MessageCodes.codeOf(tag), reply.getString("data"));
            return;
        }
        Object payload;
        try {
            // Data of the wrong shape, such as an object where LIST expects an array, throws
            // during conversion; the failure is broadcast instead of being delivered.
            payload = payload(route, reply);
        } catch (RuntimeException e) {
            MessageBus.getInstance().sendMessage(MessageCodes.REQUEST_FAILED, tag, 0);
            return;
        }
        deliver(handler, route.code, payload);
    }

    /**
     * Never called for STRING routes, which exchange has already delivered, so the default case
     * covers only NUMBER.
     */
    private static Object payload(Route route, JSONObject reply) {
        switch (route.kind) {
            case BEAN:
                return reply.getObject("data", route.type);
            case LIST:
                // Copied into an ArrayList so the receiver gets that concrete type whatever list
                // fastjson returns.
                return new ArrayList<>(JSON.parseArray(reply.getString("data"), route.type));
            case REPLY:
                // toJavaObject maps the top-level code, msg and data onto the bean's properties.
                return reply.toJavaObject(route.type);
            case JSON:
                // Yields null when data is absent.
                return reply.getJSONObject("data");
            default:
                return reply.get("data");
        }
    }

    /**
     * Message.obtain reuses a pooled message; sendToTarget queues it on the handler's thread, so
     * the receiver runs there rather than on the executor thread.
     */
    private static void deliver(Handler handler, int what, Object obj) {
        Message.obtain(handler, what, obj).sendToTarget();
    }

    /**
     * The reply body, or null when the server answers with an HTTP status other than 200.
     */
    private static String fetch(String address, String form, boolean post) throws IOException {
        // POST bodies carry the form, so the query string is added only for GET; an empty form
        // leaves the address unchanged.
        if (!post && form.length() > 0) {
            address = address + "?" + form;
        }
        // A malformed address throws an IOException here, which exchange reports as LINK_FAILED.
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // The limits are 10 s to connect and 15 s for each read; when one runs out, an
            // IOException takes the LINK_FAILED path.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            // setDoOutput is needed before getOutputStream, and the body must be written before
            // getResponseCode sends the request.
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(form.getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            // Any non-200 status, including redirects that were not followed, ends as null and is
            // reported as REQUEST_FAILED.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // The body is read in 4 KB chunks until end of stream, then decoded once as UTF-8, so
            // multi-byte characters split across chunks stay intact.
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Runs on every exit, including exceptions, so the connection is always released.
            connection.disconnect();
        }
    }

    /**
     * Entries are written in the map's iteration order; send passes a LinkedHashMap copy, which
     * keeps the caller's order.
     */
    private static String encode(Map<String, String> params) {
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Adds '&' only between pairs: {a=1, b=2} becomes "a=1&b=2", and an empty map
                // gives "".
                if (form.length() > 0) {
                    form.append('&');
                }
                // String.valueOf turns a null value into the text "null"; spaces become '+' and
                // other non-ASCII bytes become %XX.
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (IOException e) {
            // UTF-8 is always supported, so this path is not expected to run; it turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
        return form.toString();
    }
}
