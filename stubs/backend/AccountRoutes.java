package backend;

import com.alibaba.fastjson.JSONObject;
import com.zenvorix.coopapp.network.ApiUrls;

/**
 * Stands in for the server's account endpoints, from data/user.json: the login token of the
 * signed-in user and whether the user has bound the pdd platform.
 */
class AccountRoutes {

    static void register(StandInServer server) {
        // The token triple of the user asked for, or of the signed-in one when none is given.
        server.route(ApiUrls.LOGIN_TOKEN, params -> {
            JSONObject user = user(server, params.get("userid"));
            JSONObject token = new JSONObject(true);
            token.put("token", "tk" + user.getString("userid") + user.getString("merchantid"));
            token.put("microId", user.getString("microId"));
            token.put("wechatMicroId", user.getString("wechatMicroId"));
            return token;
        });
        // "200" for a user who has bound pdd; "601" with the links that bind it otherwise.
        server.route(ApiUrls.PDD_IS_BIND_AUTH, params -> {
            JSONObject user = user(server, params.get("userid"));
            if (user.getBooleanValue("pddBound")) {
                return null;
            }
            JSONObject links = new JSONObject(true);
            links.put("shortUrl", server.data("user.json").getString("pddAuthShortUrl") + user.getString("userid"));
            links.put("url", server.data("user.json").getString("pddAuthUrl") + user.getString("userid"));
            throw new StandInServer.Refusal("601", "未授权拼多多", links);
        });
    }

    static JSONObject user(StandInServer server, String userid) throws StandInServer.Refusal {
        JSONObject users = server.data("user.json");
        String id = userid == null ? users.getString("currentUserid") : userid;
        for (Object user : users.getJSONArray("users")) {
            if (id.equals(((JSONObject) user).getString("userid"))) {
                return (JSONObject) user;
            }
        }
        throw new StandInServer.Refusal("404", "用户不存在");
    }
}
