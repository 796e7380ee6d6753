package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvorix.coopapp.network.ApiUrls;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the server's team endpoints, from data/team.json: the signed-in user's superior,
 * the members of the user's team (area members flagged "area") and the day the counts are taken on.
 */
class TeamRoutes {

    static void register(StandInServer server) {
        server.route(ApiUrls.MY_TEAM, params -> overview(server, false));
        server.route(ApiUrls.MY_AREA_TEAM, params -> overview(server, true));
        server.route(ApiUrls.PARENT_USER_INFO, params -> {
            JSONObject team = server.data("team.json");
            String parent = team.getJSONObject("me").getString("inviterExtensionId");
            for (Object superior : team.getJSONArray("superiors")) {
                if (parent.equals(((JSONObject) superior).getString("extensionid"))) {
                    return superior;
                }
            }
            throw new StandInServer.Refusal("404", "没有上级");
        });
        server.route(ApiUrls.MEMBER_LIST, params -> memberList(server, params));
        server.route(ApiUrls.MEMBER_DETAIL, params -> {
            for (JSONObject member : members(server)) {
                if (member.getString("extensionId").equals(params.get("extensionId"))) {
                    JSONObject detail = row(server, member);
                    String phone = member.getString("userPhone");
                    boolean complete = member.getBooleanValue("showPhone");
                    detail.put("userPhone", complete ? phone : phone.substring(0, 3) + "****" + phone.substring(7));
                    detail.put("isShowCompletePhone", complete ? "1" : "0");
                    for (String key : new String[]{"wxCode", "inviterExtensionId", "accumulatedIncome",
                            "thisMonthPrediction", "lastOrderTime", "lastLoginTime"}) {
                        detail.put(key, member.getString(key));
                    }
                    return detail;
                }
            }
            throw new StandInServer.Refusal("404", "成员不存在");
        });
    }

    private static List<JSONObject> members(StandInServer server) {
        return server.data("team.json").getJSONArray("members").toJavaList(JSONObject.class);
    }

    /** Whether the member registered in the time range ("today", "yesterday", "thisMonth"). */
    private static boolean inRange(StandInServer server, JSONObject member, String range) {
        LocalDate today = LocalDate.parse(server.data("team.json").getString("today"));
        String day = member.getString("registerTime").substring(0, 10);
        switch (range) {
            case "today":
                return day.equals(today.toString());
            case "yesterday":
                return day.equals(today.minusDays(1).toString());
            case "thisMonth":
                return day.startsWith(today.toString().substring(0, 7));
            default:
                return false;
        }
    }

    private static String sum(List<JSONObject> members) {
        double total = 0;
        for (JSONObject member : members) {
            total += member.getDoubleValue("contribution");
        }
        return String.format("%.2f", total);
    }

    /** The overview of the whole team, or of its area members. */
    private static JSONObject overview(StandInServer server, boolean area) {
        JSONObject team = server.data("team.json");
        List<JSONObject> members = new ArrayList<>();
        int effective = 0;
        for (JSONObject member : members(server)) {
            if (!area || member.getBooleanValue("area")) {
                members.add(member);
                effective += member.getDoubleValue("contribution") > 0 ? 1 : 0;
            }
        }
        JSONArray ranges = new JSONArray();
        for (Object r : team.getJSONArray("timeRanges")) {
            JSONObject range = ((JSONObject) r).clone();
            int num = 0;
            for (JSONObject member : members) {
                num += inRange(server, member, range.getString("timeRange")) ? 1 : 0;
            }
            range.put("num", String.valueOf(num));
            ranges.add(range);
        }
        JSONArray layers = new JSONArray();
        for (Object l : team.getJSONArray("layers")) {
            JSONObject layer = (JSONObject) l;
            List<JSONObject> inLayer = new ArrayList<>();
            for (JSONObject member : members) {
                if (layer.getString("layer").equals(member.getString("layer"))) {
                    inLayer.add(member);
                }
            }
            JSONObject vo = new JSONObject(true);
            vo.put("layer", layer.getString("layer"));
            vo.put("layerName", layer.getString("layerName"));
            vo.put("memberNum", String.valueOf(inLayer.size()));
            vo.put("contribution", sum(inLayer));
            vo.put("fullFlag", inLayer.size() >= layer.getIntValue("capacity"));
            layers.add(vo);
        }
        JSONArray types = new JSONArray();
        for (Object t : team.getJSONArray("memberTypes")) {
            JSONObject type = (JSONObject) t;
            List<JSONObject> ofType = new ArrayList<>();
            int orders = 0;
            for (JSONObject member : members) {
                if (type.getString("code").equals(member.getString("memberType"))) {
                    ofType.add(member);
                    orders += member.getIntValue("orderNum");
                }
            }
            JSONObject vo = new JSONObject(true);
            vo.put("memberTypeCode", type.getString("code"));
            vo.put("memberTypeName", type.getString("name"));
            vo.put("memberNum", String.valueOf(ofType.size()));
            vo.put("orderNum", String.valueOf(orders));
            vo.put("contribution", sum(ofType));
            types.add(vo);
        }
        JSONObject memberVO = new JSONObject(true);
        memberVO.put("totalNum", String.valueOf(members.size()));
        memberVO.put("totalEffectiveNum", String.valueOf(effective));
        memberVO.put("memberNumberVOList", ranges);
        JSONObject contributionVO = new JSONObject(true);
        contributionVO.put("totalContribution", sum(members));
        contributionVO.put("memberContributionVOList", layers);
        contributionVO.put("areaMemberContributionVOList", types);
        JSONObject data = new JSONObject(true);
        data.put("teamMemberVO", memberVO);
        data.put("teamContributionVO", contributionVO);
        return data;
    }

    /** A member as the list shows it; inviteNum counts the members it invited. */
    private static JSONObject row(StandInServer server, JSONObject member) {
        JSONObject row = new JSONObject(true);
        for (String key : new String[]{"extensionId", "userId", "userName", "userPicUrl", "memberType",
                "merchantId", "registerTime", "contribution"}) {
            row.put(key, member.getString(key));
        }
        row.put("memberNum", member.getString("memberNum"));
        int invited = 0;
        for (JSONObject other : members(server)) {
            invited += member.getString("extensionId").equals(other.getString("inviterExtensionId")) ? 1 : 0;
        }
        row.put("inviteNum", String.valueOf(invited));
        for (Object t : server.data("team.json").getJSONArray("memberTypes")) {
            if (((JSONObject) t).getString("code").equals(member.getString("memberType"))) {
                row.put("memberTypeName", ((JSONObject) t).getString("name"));
            }
        }
        return row;
    }

    private static boolean within(String value, String from, String to) {
        return (isEmpty(from) || value.compareTo(from) >= 0) && (isEmpty(to) || value.compareTo(to) <= 0);
    }

    private static boolean within(double value, String from, String to) {
        return (isEmpty(from) || value >= Double.parseDouble(from)) && (isEmpty(to) || value <= Double.parseDouble(to));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * The members that match every given condition, sorted by sortType (1/2 contribution, 3/4
     * team members, 5/6 invited members; odd up, even down), one page of pageSize from pageNum 1.
     */
    private static List<JSONObject> memberList(StandInServer server, Map<String, String> p) {
        List<JSONObject> rows = new ArrayList<>();
        String range = p.get("timeRange");
        String key = p.get("key");
        for (JSONObject member : members(server)) {
            boolean area = member.getBooleanValue("area");
            if (!isEmpty(p.get("extensionId")) && !p.get("extensionId").equals(member.getString("inviterExtensionId"))
                    || !isEmpty(range) && (range.endsWith("-area") && !area
                    || !inRange(server, member, range.replace("-area", "")))
                    || !isEmpty(p.get("layer")) && !p.get("layer").equals(member.getString("layer"))
                    || !isEmpty(p.get("memberTypeCode")) && (!area || !p.get("memberTypeCode").equals(member.getString("memberType")))
                    || !within(member.getString("registerTime").substring(0, 10), p.get("startDate"), p.get("endDate"))
                    || !within(member.getDoubleValue("memberNum"), p.get("startMemberNum"), p.get("endMemberNum"))
                    || !within(member.getDoubleValue("contribution"), p.get("startContribution"), p.get("endContribution"))
                    || !isEmpty(key) && !member.getString("userName").contains(key) && !member.getString("userPhone").contains(key)) {
                continue;
            }
            rows.add(row(server, member));
        }
        int sortType = isEmpty(p.get("sortType")) ? 2 : Integer.parseInt(p.get("sortType"));
        String column = new String[]{"contribution", "memberNum", "inviteNum"}[(sortType - 1) / 2];
        Comparator<JSONObject> order = Comparator.comparingDouble(row -> row.getDoubleValue(column));
        order = order.thenComparing(row -> row.getString("extensionId"));
        rows.sort(sortType % 2 == 0 ? order.reversed() : order);
        return StandInServer.page(rows, Integer.parseInt(p.getOrDefault("pageNum", "1")),
                Integer.parseInt(p.getOrDefault("pageSize", "10")));
    }
}
