package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvorix.coopapp.network.ApiUrls;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the server's ranking endpoints, from data/rank.json: the goods that fit the
 * request, best sellers first, one page of them (startIndex is the page number, from 1).
 */
class RankRoutes {

    static void register(StandInServer server) {
        // The ranking rankType of the platform cpsType, of the category itemType.
        server.route(ApiUrls.RANKING_LIST, params -> page(server, "goods", params, "cpsType", "rankType", "itemType"));
        // The dmj hot goods list hotType, of the platform cpsType.
        server.route(ApiUrls.DMJ_HOT_GOODS_LIST, params -> page(server, "dmjGoods", params, "hotType", "cpsType"));
    }

    /** The goods of the list whose fields match the params of keys; a param "0" matches any. */
    private static JSONArray page(StandInServer server, String list, Map<String, String> params, String... keys) {
        List<JSONObject> found = new ArrayList<>();
        for (Object item : server.data("rank.json").getJSONArray(list)) {
            JSONObject goods = (JSONObject) item;
            boolean fits = true;
            for (String key : keys) {
                Object field = goods.get(key);
                String value = field instanceof JSONObject ? ((JSONObject) field).getString("code") : String.valueOf(field);
                fits &= "0".equals(params.get(key)) || value.equals(params.get(key));
            }
            if (fits) {
                found.add(goods);
            }
        }
        found.sort((a, b) -> b.getIntValue("sales") - a.getIntValue("sales"));
        return new JSONArray(new ArrayList<Object>(StandInServer.page(found, Integer.parseInt(params.get("startIndex")),
                Integer.parseInt(params.get("pageSize")))));
    }
}
