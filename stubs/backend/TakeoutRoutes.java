package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvorix.coopapp.network.ApiUrls;

/**
 * Stands in for the server's takeout reminder endpoints, from data/takeout.json: each user's
 * reminders, and the default ones a user has until a first save.
 */
class TakeoutRoutes {

    static void register(StandInServer server) {
        // The reminders of the user asked for.
        server.route(ApiUrls.userTakeoutRemind, params -> reminds(server, params.get("userid")));
        // Saves time, frequency and status of one of the user's reminders and answers it.
        server.route(ApiUrls.saveUserTakeoutRemind, params -> {
            JSONArray reminds = reminds(server, params.get("userid"));
            for (Object item : reminds) {
                JSONObject remind = (JSONObject) item;
                if (remind.getString("id").equals(params.get("id"))) {
                    for (String key : new String[]{"remindtime", "frequency", "status"}) {
                        if (params.containsKey(key)) {
                            remind.put(key, params.get(key));
                        }
                    }
                    return remind;
                }
            }
            throw new StandInServer.Refusal("404", "提醒不存在");
        });
    }

    private static JSONArray reminds(StandInServer server, String userid) throws StandInServer.Refusal {
        String id = AccountRoutes.user(server, userid).getString("userid");
        JSONObject data = server.data("takeout.json");
        JSONObject users = data.getJSONObject("users");
        if (!users.containsKey(id)) {
            users.put(id, JSONArray.parseArray(data.getJSONArray("defaults").toJSONString()));
        }
        return users.getJSONArray(id);
    }
}
