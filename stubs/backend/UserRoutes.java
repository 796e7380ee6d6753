package backend;

import com.alibaba.fastjson.JSONObject;
import com.zenvorix.coopapp.network.ApiUrls;

/**
 * Stands in for the server's user endpoints, from data/user.json: the users, and the id of the
 * one signed in on this device.
 */
class UserRoutes {

    static void register(StandInServer server) {
        // The user asked for by userid, or the signed-in one when none is given.
        server.route(ApiUrls.GET_USER_INFO, params -> {
            JSONObject users = server.data("user.json");
            String userid = params.getOrDefault("userid", users.getString("currentUserid"));
            for (Object user : users.getJSONArray("users")) {
                if (userid.equals(((JSONObject) user).getString("userid"))) {
                    return user;
                }
            }
            throw new StandInServer.Refusal("404", "用户不存在");
        });
    }
}
