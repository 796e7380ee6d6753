package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvorix.coopapp.network.ApiUrls;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the server's order endpoints, from data/order.json: the tips line of an order
 * platform (cpsType) and the peripheral order types.
 */
class OrderRoutes {

    static void register(StandInServer server) {
        // The platform's tips and rules link; both empty for a platform without tips.
        server.route(ApiUrls.ORDER_LIST_TIPS, params -> {
            JSONObject tips = new JSONObject(true);
            tips.put("tips", "");
            tips.put("h5Url", "");
            for (Object o : server.data("order.json").getJSONArray("tips")) {
                JSONObject record = (JSONObject) o;
                if (record.getString("cpsType").equals(params.get("cpsType"))) {
                    tips.put("tips", record.getString("tips"));
                    tips.put("h5Url", record.getString("h5Url"));
                }
            }
            return tips;
        });
        // The types that are switched on, in their sort order.
        server.route(ApiUrls.QY_ORDER_TYPE, params -> {
            List<JSONObject> types = new ArrayList<>();
            for (Object o : server.data("order.json").getJSONArray("qyOrderTypes")) {
                JSONObject record = (JSONObject) o;
                if (record.getBooleanValue("enabled")) {
                    types.add(record);
                }
            }
            types.sort((a, b) -> a.getIntValue("sort") - b.getIntValue("sort"));
            JSONArray data = new JSONArray();
            for (JSONObject record : types) {
                JSONObject type = new JSONObject(true);
                type.put("type", record.getString("type"));
                type.put("typeName", record.getString("typeName"));
                data.add(type);
            }
            return data;
        });
    }
}
