package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvorix.coopapp.network.ApiUrls;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the server's recommend feed and goods-link endpoints, from data/recommend.json:
 * the feed pages, the tb/tm promotion with its tip, the pdd subsidy check, the links of pdd, jd,
 * wph, kl and sn goods, and sending a post to the circle.
 */
class RecommendRoutes {

    static void register(StandInServer server) {
        // Posts of the item type (tb also takes tm; "" takes all) whose text or goods name holds
        // the keyword, sent no later than searchtime, newest first, page startindex of pagesize.
        server.route(ApiUrls.GET_RECOMMEND, params -> {
            String type = value(params, "itemtype");
            String keyword = value(params, "keyword");
            String before = value(params, "searchtime");
            List<JSONObject> found = new ArrayList<>();
            for (Object item : posts(server)) {
                JSONObject post = (JSONObject) item;
                String code = post.getString("cpsType");
                boolean typeFits = type.isEmpty() || type.equals(code) || (type.equals("tb") && code.equals("tm"));
                boolean wordFits = post.getString("content").contains(keyword)
                        || post.getJSONObject("commodityDetails290").getString("name").contains(keyword);
                if (typeFits && wordFits && (before.isEmpty() || post.getString("sendTime").compareTo(before) <= 0)) {
                    found.add(post);
                }
            }
            found.sort((a, b) -> b.getString("sendTime").compareTo(a.getString("sendTime")));
            JSONObject page = new JSONObject();
            page.put("recommendList", StandInServer.page(found, Integer.parseInt(params.getOrDefault("startindex", "1")),
                    Integer.parseInt(params.getOrDefault("pagesize", "10"))));
            return page;
        });
        // The coupon link and pid that open a tb/tm item, its share link and password when asked
        // for, and the tip to show first; "401" with the prompt and the page that authorises
        // Taobao for a user who hasn't yet.
        server.route(ApiUrls.GOODS_PROMOTION, params -> {
            JSONObject goods = goods(server, "id", params.get("shopid"));
            JSONObject user = AccountRoutes.user(server, null);
            if (!user.getBooleanValue("tbAuthorized")) {
                JSONObject auth = new JSONObject(true);
                auth.put("msgstr", "请先授权淘宝");
                auth.put("url", server.data("user.json").getString("tbAuthUrl") + user.getString("userid"));
                throw new StandInServer.Refusal("401", "未授权淘宝", auth);
            }
            String id = goods.getString("id");
            String coupon = value(params, "couponid");
            JSONObject promotion = new JSONObject(true);
            promotion.put("couponlink", "https://uland.taobao.com/coupon/edetail?itemId=" + id
                    + (coupon.isEmpty() ? "" : "&activityId=" + coupon));
            promotion.put("pid", server.data("recommend.json").getString("pid"));
            promotion.put("shareshortlink", "1".equals(params.get("sharelink")) ? "https://s.click.taobao.com/" + id : "");
            promotion.put("pwd", "1".equals(params.get("tpwd")) ? "￥" + id.toUpperCase() + "￥" : "");
            promotion.put("tips", server.data("recommend.json").getJSONObject("tips").get(goods.getString("tips")));
            return promotion;
        });
        server.route(ApiUrls.PDD_IS_SUBSIDY, params -> {
            JSONObject goods = goods(server, "pddGoodsId", params.get("goodsId"));
            JSONObject subsidy = new JSONObject(true);
            subsidy.put("isSubsidy", goods.getBooleanValue("subsidy") ? "1" : "0");
            subsidy.put("thousandsUrl", value(goods, "thousandsUrl"));
            return subsidy;
        });
        link(server, ApiUrls.JD_GEN_BY_GOODS_ID, "jd");
        link(server, ApiUrls.PDD_GEN_BY_GOODS_ID, "pdd");
        link(server, ApiUrls.WPH_GEN_BY_GOODS_ID, "wph");
        link(server, ApiUrls.SN_GEN_BY_GOODS_ID, "sn");
        link(server, ApiUrls.GEN_BY_GOODS_ID, "kl");
        // Counts one more share of the post.
        server.route(ApiUrls.SEND_CIRCLE, params -> {
            for (Object item : posts(server)) {
                JSONObject post = (JSONObject) item;
                if (post.getString("id").equals(params.get("recommentid"))) {
                    post.put("shareNum", String.valueOf(post.getIntValue("shareNum") + 1));
                    return post.getString("shareNum");
                }
            }
            throw new StandInServer.Refusal("404", "素材不存在");
        });
    }

    /**
     * The links of a goods of the platform, from the platform's templates: the short link is ""
     * for goods that have none; jd links carry the coupon link; pdd ones with needAuth need a
     * user who bound pdd.
     */
    private static void link(StandInServer server, String path, String platform) {
        server.route(path, params -> {
            JSONObject goods = goods(server, "id", params.get("goodsId"));
            if (!platform.equals(goods.getJSONObject("cpsType").getString("code"))) {
                throw new StandInServer.Refusal("404", "商品不存在");
            }
            if ("true".equals(params.get("needAuth")) && !AccountRoutes.user(server, null).getBooleanValue("pddBound")) {
                throw new StandInServer.Refusal("601", "未授权拼多多");
            }
            JSONObject templates = server.data("recommend.json").getJSONObject("platforms").getJSONObject(platform);
            String id = goods.getString("pddGoodsId") == null ? goods.getString("id") : goods.getString("pddGoodsId");
            String coupon = value(params, "couponLink");
            String code = value(goods, "shortCode");
            JSONObject link = new JSONObject(true);
            link.put("shortUrl", code.isEmpty() ? "" : templates.getString("short").replace("{code}", code));
            link.put("schemaUrl", templates.getString("schema").replace("{id}", id));
            link.put("url", templates.getString("web").replace("{id}", id) + (coupon.isEmpty() ? "" : "?coupon=" + coupon));
            return link;
        });
    }

    private static JSONArray posts(StandInServer server) {
        return server.data("recommend.json").getJSONArray("posts");
    }

    private static JSONObject goods(StandInServer server, String key, String value) throws StandInServer.Refusal {
        for (Object item : posts(server)) {
            JSONObject goods = ((JSONObject) item).getJSONObject("commodityDetails290");
            if (goods.getString(key) != null && goods.getString(key).equals(value)) {
                return goods;
            }
        }
        throw new StandInServer.Refusal("404", "商品不存在");
    }

    private static String value(Map<String, ?> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }
}
