/*
 * Answers the home-page endpoints from home.json via StandInServer.data. The init page clones the
 * sections and keeps only the time banners whose startHour to endHour holds the current hour,
 * split by place "middle". It turns each category's icons into a keyjson string. Each limit slot
 * is timed from the top of this hour plus its offsetHours and named by its HH:mm. Unread counts
 * and rolling texts find the user through AccountRoutes.user, so an unknown userid gets "404".
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvorix.coopapp.network.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stands in for the server's home page endpoints, from data/home.json: the page's sections, the
 * floating ads, the picture template and the users' messages.
 */
class HomeRoutes {

    static void register(StandInServer server) {
        // The sections; the time banners of this hour, each category's icons as its keyjson and
        // the limit-time slots from this hour on.
        server.route(ApiUrls.HOME_PAGE_INIT, params -> {
            JSONObject home = server.data("home.json");
            JSONObject page = home.getJSONObject("sections").clone();
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            JSONArray timeBanners = new JSONArray(), timeMiddleBanners = new JSONArray();
            for (Object o : home.getJSONArray("timeBanners")) {
                JSONObject banner = (JSONObject) o;
                if (banner.getIntValue("startHour") <= hour && hour < banner.getIntValue("endHour")) {
                    ("middle".equals(banner.getString("place")) ? timeMiddleBanners : timeBanners).add(banner);
                }
            }
            page.put("timeBannerList", timeBanners);
            page.put("timeMiddleBannerList", timeMiddleBanners);
            JSONArray sorts = new JSONArray();
            for (Object o : home.getJSONArray("categories")) {
                JSONObject category = (JSONObject) o;
                JSONObject sort = new JSONObject(true);
                sort.put("name", category.getString("name"));
                sort.put("keyjson", category.getJSONArray("icons").toJSONString());
                sorts.add(sort);
            }
            page.put("JGQSortList", sorts);
            Calendar slotStart = Calendar.getInstance();
            slotStart.set(Calendar.MINUTE, 0);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            JSONArray slots = new JSONArray();
            for (Object o : home.getJSONArray("limitSlots")) {
                JSONObject slot = ((JSONObject) o).clone();
                Calendar time = (Calendar) slotStart.clone();
                time.add(Calendar.HOUR_OF_DAY, slot.getIntValue("offsetHours"));
                slot.put("time", format.format(time.getTime()));
                slot.put("name", format.format(time.getTime()).substring(11) + "场");
                slots.add(slot);
            }
            page.put("limitTimeParentList", slots);
            return page;
        });
        // The floating ad of the position asked for; isexit "0" when there is none.
        server.route(ApiUrls.ADVERTISING_FRAGMENT_MAIN, params -> {
            for (Object o : server.data("home.json").getJSONArray("ads")) {
                JSONObject ad = (JSONObject) o;
                if (ad.getString("position").equals(params.get("position"))) {
                    JSONObject shown = ad.clone();
                    shown.put("isexit", "1");
                    return shown;
                }
            }
            JSONObject none = new JSONObject();
            none.put("isexit", "0");
            return none;
        });
        server.route(ApiUrls.TEMPLATE, params -> server.data("home.json").getJSONObject("template"));
        // The number of the user's unread messages.
        server.route(ApiUrls.GET_UNREAD, params -> messages(server, params.get("userid"), true).size());
        // The texts of all the user's messages, newest first.
        server.route(ApiUrls.ROLLING_MESSAGE, params -> {
            JSONArray texts = new JSONArray();
            for (Object message : messages(server, params.get("userid"), false)) {
                texts.add(0, ((JSONObject) message).getString("text"));
            }
            return texts;
        });
    }

    private static JSONArray messages(StandInServer server, String userid, boolean unreadOnly) throws StandInServer.Refusal {
        String id = AccountRoutes.user(server, userid).getString("userid");
        JSONArray found = new JSONArray();
        for (Object o : server.data("home.json").getJSONArray("messages")) {
            JSONObject message = (JSONObject) o;
            if (id.equals(message.getString("userid")) && !(unreadOnly && message.getBooleanValue("read"))) {
                found.add(message);
            }
        }
        return found;
    }
}
