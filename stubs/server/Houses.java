/*
 * Backend stand-in: the functions of houses, family members and delivery addresses.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Houses {
    private Houses() {
    }

    static void register(Backend b) {
        // ---- choosing a house: village (nearest first when located), building, unit, house ----
        b.fns.put("address/get_user_village_list.do", p -> {
            List<JsonObject> villages = b.rows("villages");
            double lat = number(p.get("lat")), lng = number(p.get("lng"));
            if (lat != 0 || lng != 0) {
                villages.sort(Comparator.comparingDouble(v -> Math.pow(number(Backend.str(v, "lat")) - lat, 2)
                        + Math.pow(number(Backend.str(v, "lng")) - lng, 2)));
            }
            JsonArray list = new JsonArray();
            for (JsonObject v : page(villages, p)) list.add(Backend.row("villageId", Backend.str(v, "villageId"),
                    "villageName", Backend.str(v, "villageName"), "communityId", Backend.str(v, "communityId")));
            return Backend.ok("villageInfoList", list);
        });
        b.fns.put("address/get_user_buildings_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject r : page(children(b, "buildings", "villageId", p.get("village_id")), p)) list.add(r);
            return Backend.ok("buildingsList", list);
        });
        b.fns.put("address/get_user_unit_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject r : page(children(b, "units", "buildingsId", p.get("buildings_id")), p)) list.add(r);
            return Backend.ok("unitList", list);
        });
        b.fns.put("address/get_house_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : page(children(b, "houses", "unitId", p.get("unit_id")), p))
                list.add(Backend.row("houseId", Backend.str(h, "houseId"), "hourseNumber", Backend.str(h, "houseNumber")));
            return Backend.ok("houseList", list);
        });
        b.fns.put("community/get_communitiy_id.do", p -> {
            JsonObject village = b.find("villages", "villageId", p.get("village_id"));
            if (village == null) return Backend.err("10010", "小区不存在");
            JsonObject community = b.find("communities", "communityId", Backend.str(village, "communityId"));
            return Backend.ok("houseInfo", Backend.row("villageId", Backend.str(village, "villageId"),
                    "communityId", Backend.str(village, "communityId"), "communityName", Backend.str(community, "communityName")));
        });

        // ---- the user's houses ----
        b.fns.put("address/add_user_house_info.do", p -> {
            JsonObject u = b.find("users", "userId", p.get("user_id"));
            if (u == null) return Backend.err(Backend.NO_USER, "用户不存在");
            if (b.find("houses", "houseId", p.get("house_id")) == null) return Backend.err("10011", "房屋不存在");
            if (binding(b, p.get("user_id"), p.get("house_id")) != null) return Backend.err("10012", "您已添加过该房屋");
            String identity = p.containsKey("user_identity") ? p.get("user_identity") : "1";
            boolean first = bindings(b, "userId", p.get("user_id")).isEmpty();
            if (p.get("real_name") != null) u.addProperty("realName", p.get("real_name"));
            if (p.get("id_card") != null) u.addProperty("idCard", p.get("id_card"));
            b.table("userHouses").add(Backend.row("userId", p.get("user_id"), "houseId", p.get("house_id"), "userIdentity", identity,
                    "userCheckStatus", "1".equals(identity) ? "3" : "1", "defaultFlg", first ? "1" : "0",
                    "buyHouseMobile", p.get("buy_house_mobile"), "createTime", now()));
            return Backend.ok("userInfo", b.userInfo(u));
        });
        b.fns.put("address/get_user_house_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject bind : page(bindings(b, "userId", p.get("user_id")), p)) list.add(userHouse(b, bind));
            return Backend.ok("userHouseList", list);
        });
        b.fns.put("address/change_default_house.do", p -> {
            if (binding(b, p.get("user_id"), p.get("house_id")) == null) return Backend.err("10013", "未找到该房屋");
            for (JsonObject bind : bindings(b, "userId", p.get("user_id")))
                bind.addProperty("defaultFlg", Backend.str(bind, "houseId").equals(p.get("house_id")) ? "1" : "0");
            return Backend.ok();
        });
        b.fns.put("address/del_user_house_info.do", p -> {
            JsonObject bind = binding(b, p.get("user_id"), p.get("house_id"));
            if (bind == null) return Backend.err("10013", "未找到该房屋");
            b.table("userHouses").remove(bind);
            List<JsonObject> left = bindings(b, "userId", p.get("user_id"));
            if ("1".equals(Backend.str(bind, "defaultFlg")) && !left.isEmpty()) left.get(0).addProperty("defaultFlg", "1");
            return Backend.ok("userInfo", b.userInfo(b.find("users", "userId", p.get("user_id"))));
        });

        // ---- the people of a house ----
        b.fns.put("user/get_house_user_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject bind : page(bindings(b, "houseId", p.get("house_id")), p)) {
                JsonObject u = b.find("users", "userId", Backend.str(bind, "userId"));
                list.add(Backend.row("userId", Backend.str(u, "userId"), "nickName", Backend.str(u, "nickName"),
                        "userImage", Backend.str(u, "userImage"), "mobile", Backend.str(u, "mobile"),
                        "userIdentity", Backend.str(bind, "userIdentity"), "userCheckStatus", Backend.str(bind, "userCheckStatus")));
            }
            return Backend.ok("userInfoList", list);
        });
        b.fns.put("user/confirm_user.do", p -> {
            JsonObject bind = binding(b, p.get("user_id"), p.get("house_id"));
            if (bind == null) return Backend.err("10013", "未找到该住户");
            bind.addProperty("userCheckStatus", "3");
            return Backend.ok();
        });
        b.fns.put("address/invite_user.do", p -> {
            if (b.find("houses", "houseId", p.get("house_id")) == null) return Backend.err("10011", "房屋不存在");
            b.table("invitations").add(Backend.row("houseId", p.get("house_id"), "mobile", p.get("mobile"),
                    "userIdentity", p.get("user_identity"), "createTime", now()));
            return Backend.ok();
        });

        // ---- delivery addresses ----
        b.fns.put("address/get_user_address_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : page(mine(b, p.get("user_id")), p)) list.add(a);
            return Backend.ok("userAddressInfoList", list);
        });
        b.fns.put("address/add_user_address_info.do", p -> {
            JsonObject a = Backend.GSON.fromJson(p.get("user_address_json"), JsonObject.class);
            a.addProperty("addressId", b.nextId("addresses", "addressId"));
            b.table("addresses").add(a);
            if ("1".equals(Backend.str(a, "defaultFlg"))) makeDefault(b, a);
            return Backend.ok("addressId", Backend.str(a, "addressId"));
        });
        b.fns.put("address/update_user_address_info.do", p -> {
            JsonObject sent = Backend.GSON.fromJson(p.get("user_address_json"), JsonObject.class);
            JsonObject a = b.find("addresses", "addressId", Backend.str(sent, "addressId"));
            if (a == null) return Backend.err("10014", "地址不存在");
            Backend.merge(a, sent);
            if ("1".equals(Backend.str(a, "defaultFlg"))) makeDefault(b, a);
            return Backend.ok();
        });
        b.fns.put("address/delete_user_address_info.do", p -> {
            JsonObject a = b.find("addresses", "addressId", p.get("address_id"));
            if (a == null) return Backend.err("10014", "地址不存在");
            b.table("addresses").remove(a);
            return Backend.ok();
        });
        b.fns.put("address/set_user_default_address.do", p -> {
            JsonObject a = b.find("addresses", "addressId", p.get("address_id"));
            if (a == null) return Backend.err("10014", "地址不存在");
            makeDefault(b, a);
            return Backend.ok();
        });
    }

    /** The house a binding points at, as the house lists read it (UserHouseBean). */
    private static JsonObject userHouse(Backend b, JsonObject bind) {
        JsonObject house = b.find("houses", "houseId", Backend.str(bind, "houseId"));
        JsonObject unit = b.find("units", "unitId", Backend.str(house, "unitId"));
        JsonObject building = b.find("buildings", "buildingsId", Backend.str(unit, "buildingsId"));
        JsonObject village = b.find("villages", "villageId", Backend.str(building, "villageId"));
        JsonObject community = b.find("communities", "communityId", Backend.str(village, "communityId"));
        JsonObject all = new JsonObject();
        for (JsonObject o : new JsonObject[]{community, village, building, unit, house, bind}) Backend.merge(all, o);
        String[] keys = {"userId", "houseId", "defaultFlg", "userCheckStatus", "createTime", "communityId", "communityName",
                "province", "city", "area", "userIdentity", "villageId", "villageName", "buildingsId", "buildings", "unit", "houseNumber"};
        JsonObject out = new JsonObject();
        for (String k : keys) out.addProperty(k, Backend.str(all, k));
        out.addProperty("address", Backend.str(all, "buildings") + Backend.str(all, "unit") + Backend.str(all, "houseNumber"));
        out.addProperty("personCount", String.valueOf(bindings(b, "houseId", Backend.str(bind, "houseId")).size()));
        return out;
    }

    private static void makeDefault(Backend b, JsonObject a) {
        for (JsonObject o : mine(b, Backend.str(a, "userId"))) o.addProperty("defaultFlg", o == a ? "1" : "0");
    }

    private static List<JsonObject> mine(Backend b, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : b.rows("addresses")) if (Backend.str(a, "userId").equals(userId)) list.add(a);
        return list;
    }

    private static List<JsonObject> bindings(Backend b, String key, String value) {
        return children(b, "userHouses", key, value);
    }

    private static JsonObject binding(Backend b, String userId, String houseId) {
        for (JsonObject r : bindings(b, "userId", userId)) if (Backend.str(r, "houseId").equals(houseId)) return r;
        return null;
    }

    private static List<JsonObject> children(Backend b, String table, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : b.rows(table)) if (Backend.str(r, key).equals(value)) list.add(r);
        return list;
    }

    /** The page the app asks for with index (first row) and count. */
    static List<JsonObject> page(List<JsonObject> rows, Map<String, String> p) {
        int from = (int) number(p.get("index")), count = p.containsKey("count") ? (int) number(p.get("count")) : rows.size();
        return rows.subList(Math.min(from, rows.size()), Math.min(rows.size(), from + count));
    }

    private static double number(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
