/*
 * Backend stand-in: the functions of property fees and garbage sorting.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Property {
    private Property() {
    }

    static final String NO_ORDER = "10040", ALREADY_PAID = "10041";

    /** For a test: when the bill was issued ("yyyy-MM-dd HH:mm:ss"). */
    public static void billIssued(String propertyCostId, String createTime) {
        Backend b = Backend.start();
        synchronized (b) {
            b.find("propertyCosts", "propertyCostId", propertyCostId).addProperty("createTime", createTime);
        }
    }

    static void register(Backend b) {
        // ---- property fees ----
        // property_cost_type 0: the house's bills to pay, 1: the ones paid; with the village's early-payment rebate
        b.fns.put("propertycost/get_property_cost_list.do", p -> {
            boolean paid = "1".equals(p.get("property_cost_type"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : b.rows("propertyCosts"))
                if (Backend.str(c, "houseId").equals(p.get("house_id")) && "1".equals(Backend.str(c, "payStatus")) == paid) found.add(c);
            if (paid) found.sort((x, y) -> Backend.str(y, "payTime").compareTo(Backend.str(x, "payTime")));
            JsonArray list = new JsonArray();
            for (JsonObject c : page(found, p)) list.add(c);
            JsonObject rebate = b.find("propertyCostRebates", "villageId", villageOf(b, p.get("house_id")));
            return Backend.ok("propertyCostList", list, "dayCountPay", Backend.str(rebate, "dayCountPay"),
                    "rebate", Backend.str(rebate, "rebate"));
        });
        // an order for the bills property_cost_ids ("1;2;"); pay_type 1 WeChat, 2 Alipay; payInfo is the order string the payment SDK is handed
        b.fns.put("propertycost/to_pay_property_cost.do", p -> {
            List<String> ids = new ArrayList<>();
            for (String id : p.get("property_cost_ids").split(";")) {
                if (id.isEmpty()) continue;
                JsonObject c = b.find("propertyCosts", "propertyCostId", id);
                if (c == null || "1".equals(Backend.str(c, "payStatus"))) return Backend.err(ALREADY_PAID, "物业费已缴纳，请刷新");
                ids.add(id);
            }
            String sn = "WY" + (20300000 + Integer.parseInt(b.nextId("propertyOrders", "orderId")));
            b.table("propertyOrders").add(Backend.row("orderId", b.nextId("propertyOrders", "orderId"), "orderSn", sn,
                    "userId", p.get("user_id"), "propertyCostIds", String.join(";", ids), "orderAmount", p.get("order_amount"),
                    "productAmount", p.get("product_amount"), "couponAmount", p.get("coupon_amount"), "payType", p.get("pay_type"),
                    "payStatus", "0", "createTime", now()));
            return Backend.ok("orderSn", sn, "orderMoney", p.get("order_amount"), "payShowTitle", "物业费",
                    "payBackURLAli", "http://appservice.example:8000/app/pay/ali_notify.do",
                    "payBackURLWeixin", "http://appservice.example:8000/app/pay/weixin_notify.do",
                    "payInfo", "out_trade_no=\"" + sn + "\"&subject=\"物业费\"&total_fee=\"" + p.get("order_amount") + "\"");
        });
        // the payment made: the order's bills are paid, the order's rebate taken off the first of them
        b.fns.put("propertycost/pay_order_success.do", p -> {
            JsonObject order = b.find("propertyOrders", "orderSn", p.get("order_sn"));
            if (order == null) return Backend.err(NO_ORDER, "订单不存在");
            order.addProperty("payStatus", "1");
            order.addProperty("payType", p.get("pay_type"));
            double coupon = number(Backend.str(order, "couponAmount"));
            for (String id : Backend.str(order, "propertyCostIds").split(";")) {
                JsonObject c = b.find("propertyCosts", "propertyCostId", id);
                double amount = number(Backend.str(c, "propertyCostAmount"));
                c.addProperty("payStatus", "1");
                c.addProperty("payTime", now());
                c.addProperty("couponAmount", String.format("%.2f", coupon));
                c.addProperty("payAmount", String.format("%.2f", amount - coupon));
                coupon = 0;
            }
            return Backend.ok();
        });

        // ---- garbage sorting ----
        // the sorting page: the village's kinds collected today ("1;3": 1 kitchen, 2 other, 3 harmful, 4/5 recyclable), its notice, the house's points
        b.fns.put("garbage/get_garbage_type_info.do", p -> {
            JsonObject types = b.find("garbageTypes", "villageId", p.get("village_id"));
            JsonObject house = Services.houseJifen(b, houseOf(b, p.get("user_id")));
            return Backend.ok("garbageTypeModel", Backend.row("garbageNoticeTitle", Backend.str(types, "garbageNoticeTitle"),
                    "garbageTypeInfos", Backend.str(types, "garbageTypeInfos"), "useJifen", Backend.str(house, "houseUseJifen"),
                    "totalJifen", Backend.str(house, "houseCreditJifen"), "houseCreditJifen", Backend.str(house, "houseCreditJifen"),
                    "houseGrade", Backend.str(b.find("houses", "houseId", houseOf(b, p.get("user_id"))), "houseGrade")));
        });
        // when and where each kind is collected in the user's village (chuyuTime/otherTime 1: odd days, 2: even days); null when none
        b.fns.put("garbage/get_garbage_notice_info.do", p -> {
            JsonObject notice = b.find("garbageNotices", "villageId", villageOf(b, houseOf(b, p.get("user_id"))));
            JsonObject out = Backend.ok();
            out.add("garbageNoticeInfo", notice == null ? JsonNull.INSTANCE : notice);
            return out;
        });
        // the bag exchange page: the house's points left and its sorting record
        b.fns.put("garbage/get_convert_garbage_bag_info.do", p -> {
            JsonObject record = b.find("houseGarbageRecords", "houseId", p.get("house_id"));
            return Backend.ok("houseInfo", Backend.row("houseId", p.get("house_id"),
                    "useJifen", Backend.str(Services.houseJifen(b, p.get("house_id")), "houseUseJifen"),
                    "alarmCount", Backend.str(record, "alarmCount"), "educateCount", Backend.str(record, "educateCount"),
                    "pointsCount", Backend.str(record, "pointsCount")));
        });
        // articles and videos on turning waste into value (protectType 1: article, 2: video)
        b.fns.put("garbage/get_waste_protect_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject w : page(b.rows("wasteProtects"), p)) list.add(w);
            return Backend.ok("wasteProtectList", list);
        });
        // the environment envoys, with their likes and whether the user liked them
        b.fns.put("garbage/get_protect_person_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject person : page(b.rows("protectPersons"), p)) {
                String id = Backend.str(person, "userId");
                JsonObject u = b.find("users", "userId", id);
                int likes = 0;
                boolean mine = false;
                for (JsonObject a : b.rows("protectAgrees")) {
                    if (!Backend.str(a, "protectUserId").equals(id)) continue;
                    likes++;
                    mine |= Backend.str(a, "userId").equals(p.get("user_id"));
                }
                list.add(Backend.row("userId", id, "nickName", Backend.str(u, "nickName"), "userImage", Backend.str(u, "userImage"),
                        "area", Backend.str(person, "area"),
                        "villageName", Backend.str(b.find("villages", "villageId", villageOf(b, houseOf(b, id))), "villageName"),
                        "protectDeclaration", Backend.str(person, "protectDeclaration"),
                        "garbageTypeJifenCount", Backend.str(person, "garbageTypeJifenCount"),
                        "protectAgreeCount", String.valueOf(likes), "isProtectAgreed", mine ? "1" : "0"));
            }
            return Backend.ok("userInfoList", list);
        });
        // agree_status 1: like the envoy protect_user_id, 0: take the like back
        b.fns.put("garbage/add_protect_agree.do", p -> {
            JsonObject mine = null;
            for (JsonObject a : b.rows("protectAgrees"))
                if (Backend.str(a, "protectUserId").equals(p.get("protect_user_id")) && Backend.str(a, "userId").equals(p.get("user_id"))) mine = a;
            if ("1".equals(p.get("agree_status")) && mine == null)
                b.table("protectAgrees").add(Backend.row("protectUserId", p.get("protect_user_id"), "userId", p.get("user_id"), "createTime", now()));
            if ("0".equals(p.get("agree_status")) && mine != null) b.table("protectAgrees").remove(mine);
            return Backend.ok();
        });
    }

    /** The user's default house. */
    private static String houseOf(Backend b, String userId) {
        JsonObject u = b.find("users", "userId", userId);
        return u == null ? "" : Backend.str(b.userInfo(u), "houseId");
    }

    private static String villageOf(Backend b, String houseId) {
        JsonObject house = b.find("houses", "houseId", houseId);
        JsonObject unit = b.find("units", "unitId", Backend.str(house, "unitId"));
        return Backend.str(b.find("buildings", "buildingsId", Backend.str(unit, "buildingsId")), "villageId");
    }

    private static List<JsonObject> page(List<JsonObject> rows, Map<String, String> p) {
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

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
