/*
 * Backend stand-in: the functions of the store: shop home, group buy, goods lists and details.
 * Goods are the "goods" table (the fields GoodsInfo1/NewGoodsInfo read, with their standards and
 * pictures), the shop home's adverts are "goodsAdverts". Goods off the shelf (goodsStatus "1") are
 * left out of every list.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    static final String NO_GOODS = "20001";

    private Store() {
    }

    static void register(Backend b) {
        b.fns.put("goods/get_goods_advert_list.do", p -> Backend.ok("goodsAdvertList", b.table("goodsAdverts")));
        // the shop home's column of new goods: its name and when it is renewed come with it
        b.fns.put("goods/get_today_new_goods_list.do", p -> Backend.ok(
                "goodsInfoList", page(b, p, g -> "1".equals(Backend.str(g, "isNew"))),
                "goodsType", "今日新品", "note", "每天10:00上新"));
        b.fns.put("goods/get_recommend_goods_list.do", p -> Backend.ok(
                "goodsInfoList", page(b, p, g -> "1".equals(Backend.str(g, "isRecommend")))));
        // group buy: by type ("" is every type)
        b.fns.put("goods/get_type_goods_list.do", p -> Backend.ok(
                "goodsInfoList", page(b, p, g -> ofType(g, p.get("goods_type")))));
        b.fns.put("goods/get_goods_type_list.do", p -> Backend.ok(
                "goodsInfoList", page(b, p, g -> ofType(g, p.get("goods_type")) && named(g, p.get("key_words")))));
        // a shop's goods ("0" or none: every shop), also searched by name
        Backend.Fn shopGoods = p -> Backend.ok("goodsInfoList", page(b, p, g -> ofShop(g, p.get("shop_id"))
                && ofType(g, p.get("goods_type")) && ofType(g, p.get("other_type")) && named(g, p.get("key_words"))));
        b.fns.put("goods/get_shop_goods_list.do", shopGoods);
        b.fns.put("goods/get_shop_goods_type_list.do", shopGoods);
        b.fns.put("goods/get_goods_detail.do", p -> {
            JsonObject g = b.find("goods", "goodsId", p.get("goods_id"));
            if (g == null) return Backend.err(NO_GOODS, "商品不存在");
            return Backend.ok("goodsInfo", g);
        });
    }

    private static boolean ofType(JsonObject g, String type) {
        return type == null || type.isEmpty() || type.equals(Backend.str(g, "goodsType")) || type.equals(Backend.str(g, "otherType"));
    }

    private static boolean ofShop(JsonObject g, String shopId) {
        return shopId == null || shopId.isEmpty() || "0".equals(shopId) || shopId.equals(Backend.str(g, "shopId"));
    }

    private static boolean named(JsonObject g, String keyWords) {
        return keyWords == null || keyWords.isEmpty() || Backend.str(g, "goodsName").contains(keyWords);
    }

    /** The goods on the shelf that pass, from "index", at most "count" of them. */
    static JsonArray page(Backend b, Map<String, String> p, Predicate<JsonObject> filter) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : b.rows("goods")) if (!"1".equals(Backend.str(g, "goodsStatus")) && filter.test(g)) all.add(g);
        int index = number(p.get("index"), 0), count = number(p.get("count"), all.size());
        JsonArray out = new JsonArray();
        for (int i = Math.max(index, 0); i < all.size() && out.size() < count; i++) out.add(all.get(i));
        return out;
    }

    static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return otherwise;
        }
    }
}
