/*
 * Derives every earnings figure from one user's entry in profit.json, found through
 * AccountRoutes.user, or empty orders and withdrawals when that entry is absent. With a named
 * range, orders keeps those whose days fall within the range's inclusive pair, and range refuses
 * an absent or unknown timeRange with "400". sum adds profit as BigDecimal from 0.00, filtered by
 * a key and by settled when they are given. available is settled profit less withdrawals: 120.50
 * settled and "20.00" withdrawn give 100.50, which shows the notice when minExtract is 200. Area
 * rows need isAreaService 1.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvorix.coopapp.network.ApiUrls;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the server's earnings endpoints, from data/profit.json: each user's orders (with
 * their commission, layer and age in days) and withdrawals. Every amount is summed from them, for
 * the user asked for by userid or the signed-in one, and for the time range asked for.
 */
class ProfitRoutes {

    static void register(StandInServer server) {
        // Per commission type, the user's profit of all time.
        server.route(ApiUrls.MY_PROFIT, params -> {
            JSONObject data = new JSONObject(true);
            List<JSONObject> list = new ArrayList<>();
            for (Map.Entry<String, Object> type : types(server).entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("commissionType", type.getKey());
                row.put("commissionTypeName", type.getValue());
                row.put("profit", sum(orders(server, params, null), "commissionType", type.getKey(), null).toPlainString());
                list.add(row);
            }
            data.put("profitDetailVOList", list);
            return data;
        });
        // The summary: settled profit of all time, less withdrawals, and this month's amounts.
        server.route(ApiUrls.TEAM_STATISTICS, params -> {
            JSONObject data = new JSONObject(true);
            data.put("availableAmt", available(server, params).toPlainString());
            data.put("accumulatedAmt", sum(orders(server, params, null), null, null, true).toPlainString());
            data.put("extractedAmt", withdrawn(server, params).toPlainString());
            data.put("unsettledAmt", sum(orders(server, params, "thisMonth"), null, null, false).toPlainString());
            data.put("settledAmt", sum(orders(server, params, "thisMonth"), null, null, true).toPlainString());
            data.putAll(server.data("profit.json").getJSONObject("explains"));
            return data;
        });
        // The notice shows while the available amount is below the least that can be withdrawn.
        server.route(ApiUrls.EXTRACT_CONDITION, params -> {
            JSONObject profit = server.data("profit.json");
            JSONObject data = new JSONObject(true);
            boolean show = available(server, params).compareTo(profit.getBigDecimal("minExtract")) < 0;
            data.put("isShow", show ? "1" : "0");
            data.put("content", profit.getString("extractTip"));
            return data;
        });
        // The range's profit per commission type, and per platform the team's and the area's rows.
        server.route(ApiUrls.MY_TEAM_PROFIT, params -> {
            List<JSONObject> orders = orders(server, params, range(server, params));
            JSONObject data = new JSONObject(true);
            List<JSONObject> totals = new ArrayList<>();
            for (Map.Entry<String, Object> type : types(server).entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("commissionTypeName", type.getValue());
                row.put("totalProfit", sum(orders, "commissionType", type.getKey(), null).toPlainString());
                totals.add(row);
            }
            data.put("totalProfitVOList", totals);
            data.put("titleList", server.data("profit.json").getJSONArray("titleList"));
            List<JSONObject> team = new ArrayList<>();
            List<JSONObject> area = new ArrayList<>();
            for (String platform : platforms(orders)) {
                List<JSONObject> own = filter(orders, "platform", platform);
                List<JSONObject> areaOwn = filter(own, "layer", "area");
                if (areaOwn.size() < own.size()) {
                    JSONObject row = new JSONObject(true);
                    row.put("platformTypeName", platform);
                    row.put("profitList", Arrays.asList("" + filter(own, "layer", "my").size(),
                            "" + filter(own, "layer", "team").size(), "" + filter(own, "layer", "recommend").size(),
                            sum(own, null, null, null).subtract(sum(areaOwn, null, null, null)).toPlainString()));
                    team.add(row);
                }
                if (areaOwn.size() > 0 && user(server, params).getIntValue("isAreaService") == 1) {
                    JSONObject row = new JSONObject(true);
                    row.put("platformTypeName", platform);
                    row.put("orderNum", areaOwn.size());
                    row.put("totalProfit", sum(areaOwn, null, null, null).toPlainString());
                    area.add(row);
                }
            }
            data.put("teamProfitVOList", team);
            data.put("areaTeamProfitVOList", area);
            return data;
        });
        // The range's order counts per layer and its predicted profit.
        server.route(ApiUrls.TEAM_ORDER, params -> {
            List<JSONObject> orders = orders(server, params, range(server, params));
            JSONObject user = user(server, params);
            JSONObject data = new JSONObject(true);
            data.put("myOrderTotalNum", filter(orders, "layer", "my").size());
            data.put("teamOrderTotalNum", filter(orders, "layer", "team").size());
            data.put("recommendOrderTotalNum", filter(orders, "layer", "recommend").size());
            data.put("areaOrderTotalNum", filter(orders, "layer", "area").size());
            data.put("totalPrediction", sum(orders, null, null, null));
            data.put("isAreaService", user.getIntValue("isAreaService"));
            data.put("isRecommendAreaService", user.getIntValue("isRecommendAreaService"));
            return data;
        });
    }

    private static JSONObject user(StandInServer server, Map<String, String> params) throws StandInServer.Refusal {
        String userid = AccountRoutes.user(server, params.get("userid")).getString("userid");
        JSONObject user = server.data("profit.json").getJSONObject("users").getJSONObject(userid);
        // a user without records has earned nothing yet
        return user != null ? user : JSON.parseObject("{\"orders\":[],\"withdrawn\":[]}");
    }

    private static JSONObject types(StandInServer server) {
        return server.data("profit.json").getJSONObject("commissionTypes");
    }

    private static String range(StandInServer server, Map<String, String> params) throws StandInServer.Refusal {
        String range = params.get("timeRange");
        if (range == null || !server.data("profit.json").getJSONObject("ranges").containsKey(range)) {
            throw new StandInServer.Refusal("400", "无效的时间范围");
        }
        return range;
    }

    /** The user's orders, of the range when one is given. */
    private static List<JSONObject> orders(StandInServer server, Map<String, String> params, String range)
            throws StandInServer.Refusal {
        JSONObject user = user(server, params);
        List<JSONObject> orders = new ArrayList<>();
        JSONArray days = range == null ? null : server.data("profit.json").getJSONObject("ranges").getJSONArray(range);
        for (Object o : user.getJSONArray("orders")) {
            int age = ((JSONObject) o).getIntValue("days");
            if (days == null || (age >= days.getIntValue(0) && age <= days.getIntValue(1))) {
                orders.add((JSONObject) o);
            }
        }
        return orders;
    }

    private static List<JSONObject> filter(List<JSONObject> orders, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject order : orders) {
            if (value.equals(order.getString(key))) {
                out.add(order);
            }
        }
        return out;
    }

    private static List<String> platforms(List<JSONObject> orders) {
        Map<String, Boolean> seen = new LinkedHashMap<>();
        for (JSONObject order : orders) {
            seen.put(order.getString("platform"), true);
        }
        return new ArrayList<>(seen.keySet());
    }

    /** The profit of the orders whose key has value (all when key is null), settled or not as asked. */
    private static BigDecimal sum(List<JSONObject> orders, String key, String value, Boolean settled) {
        BigDecimal sum = new BigDecimal("0.00");
        for (JSONObject order : key == null ? orders : filter(orders, key, value)) {
            if (settled == null || settled == order.getBooleanValue("settled")) {
                sum = sum.add(order.getBigDecimal("profit"));
            }
        }
        return sum;
    }

    private static BigDecimal withdrawn(StandInServer server, Map<String, String> params) throws StandInServer.Refusal {
        BigDecimal sum = new BigDecimal("0.00");
        for (Object amount : user(server, params).getJSONArray("withdrawn")) {
            sum = sum.add(new BigDecimal((String) amount));
        }
        return sum;
    }

    private static BigDecimal available(StandInServer server, Map<String, String> params) throws StandInServer.Refusal {
        return sum(orders(server, params, null), null, null, true).subtract(withdrawn(server, params));
    }
}
