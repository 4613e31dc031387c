/*
 * Backend stand-in: the functions of orders, refunds and exchanges. Orders are the cart's "orders"
 * (Cart.java makes them, and answers pay_order.do and pay_order_success.do): the fields of OrderInfo
 * with userId, and in orderGoodsList those of OrderGoodsInfo. orderStatus: 1 unpaid, 2 paid (to be
 * shipped), 3 shipped, 4 received, 5 cancelled. A goods' after-sale: refundApplyService 1 refund,
 * 2 exchange; refundStatus 1 none, 2 applied, 3 refused, 4 refunded, 5 refunding, 6 failed;
 * exchangeStatus 1 none, 2 applied, 3 exchanging, 4 refused, 5 exchanged, 6 failed.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Orders {
    static final String ORDER_STATE = "30001", NO_GOODS = "30002", AFTER_SALE_STATE = "30003";

    private Orders() {
    }

    static void register(Backend b) {
        // order_status 0: all, 1 to 3: orders in that state, 4: orders with an after-sale under way or done
        b.fns.put("order/get_order_list.do", p -> {
            String status = p.get("order_status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : Wallet.mine(b, "orders", p.get("user_id")))
                if ("4".equals(status) ? afterSale(o) : "0".equals(status) || status == null || status.equals(Backend.str(o, "orderStatus")))
                    found.add(shown(o));
            return Backend.ok("orderList", Wallet.page(found, p));
        });
        b.fns.put("order/get_order_detail.do", p -> {
            JsonObject o = b.find("orders", "orderId", p.get("order_id"));
            return o == null ? Backend.err(Cart.NO_ORDER, "订单不存在") : Backend.ok("orderInfo", shown(o));
        });
        b.fns.put("order/cancel_order.do", p -> setStatus(b, p.get("order_id"), "1", "5", "该订单已不能取消"));
        b.fns.put("order/confirm_receipt.do", p -> setStatus(b, p.get("order_id"), "3", "4", "该订单还未发货"));
        // refund_apply_service 1: refund, 2: exchange; the goods' after-sale must be open
        b.fns.put("order/refund_apply.do", p -> {
            JsonObject g = goods(b, p.get("user_id"), p.get("order_goods_id"));
            if (g == null) return Backend.err(NO_GOODS, "订单商品不存在");
            String key = "2".equals(p.get("refund_apply_service")) ? "exchangeStatus" : "refundStatus";
            if (!open(Backend.str(g, "refundStatus")) || !open(Backend.str(g, "exchangeStatus")))
                return Backend.err(AFTER_SALE_STATE, "该商品已申请售后");
            g.addProperty("refundApplyService", "2".equals(p.get("refund_apply_service")) ? "2" : "1");
            g.addProperty(key, "2");
            g.addProperty("refundTime", Wallet.now());
            for (String k : new String[]{"refund_reason", "refund_explain", "refund_price", "express_name", "express_num", "image_count"})
                g.addProperty(k, p.containsKey(k) ? p.get(k) : "");
            return Backend.ok();
        });
        // an application not yet handled goes back to none
        b.fns.put("order/cancel_refund_apply.do", p -> {
            JsonObject g = goods(b, p.get("user_id"), p.get("order_goods_id"));
            if (g == null) return Backend.err(NO_GOODS, "订单商品不存在");
            String key = "2".equals(Backend.str(g, "refundApplyService")) ? "exchangeStatus" : "refundStatus";
            if (!"2".equals(Backend.str(g, key))) return Backend.err(AFTER_SALE_STATE, "申请已处理，不能取消");
            g.addProperty(key, "1");
            return Backend.ok();
        });
        // the exchanged goods received
        b.fns.put("order/exchange_confirm_receipt.do", p -> {
            JsonObject g = goods(b, p.get("user_id"), p.get("order_goods_id"));
            if (g == null) return Backend.err(NO_GOODS, "订单商品不存在");
            if (!"3".equals(Backend.str(g, "exchangeStatus"))) return Backend.err(AFTER_SALE_STATE, "商家还未发出换货");
            g.addProperty("exchangeStatus", "5");
            g.addProperty("exchangeSuccessTime", Wallet.now());
            return Backend.ok();
        });
    }

    private static JsonObject setStatus(Backend b, String orderId, String from, String to, String refusal) {
        JsonObject o = b.find("orders", "orderId", orderId);
        if (o == null) return Backend.err(Cart.NO_ORDER, "订单不存在");
        if (!from.equals(Backend.str(o, "orderStatus"))) return Backend.err(ORDER_STATE, refusal);
        o.addProperty("orderStatus", to);
        if ("4".equals(to)) o.addProperty("completeTime", Wallet.now());
        return Backend.ok();
    }

    /** No after-sale yet ("" where the cart made the order). */
    private static boolean open(String status) {
        return status.isEmpty() || "1".equals(status);
    }

    private static boolean afterSale(JsonObject order) {
        for (JsonElement e : order.getAsJsonArray("orderGoodsList")) {
            JsonObject g = e.getAsJsonObject();
            if (!open(Backend.str(g, "refundStatus")) || !open(Backend.str(g, "exchangeStatus"))) return true;
        }
        return false;
    }

    /** The order as the app reads it: an after-sale status it parses as a number is "1" where none was set. */
    private static JsonObject shown(JsonObject order) {
        JsonObject o = order.deepCopy();
        for (JsonElement e : o.getAsJsonArray("orderGoodsList")) {
            JsonObject g = e.getAsJsonObject();
            for (String k : new String[]{"refundStatus", "exchangeStatus"}) if (Backend.str(g, k).isEmpty()) g.addProperty(k, "1");
        }
        return o;
    }

    /** The goods of one of the user's orders (the last such, as goods are numbered within their order). */
    private static JsonObject goods(Backend b, String userId, String orderGoodsId) {
        JsonObject found = null;
        for (JsonObject o : b.rows("orders")) {
            if (userId != null && !userId.equals(Backend.str(o, "userId"))) continue;
            for (JsonElement e : o.getAsJsonArray("orderGoodsList"))
                if (Backend.str(e.getAsJsonObject(), "orderGoodsId").equals(orderGoodsId)) found = e.getAsJsonObject();
        }
        return found;
    }
}
