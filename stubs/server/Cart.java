/*
 * Backend stand-in: the functions of the cart, order confirmation, payment and coupons.
 * The cart is the "cart" table (a row a user's goods standard, with its buyCount); the list shows
 * each row with its goods as the cart reads them, and the count is the number of those rows.
 * Orders go in "orders" with the fields of OrderInfo and, in orderGoodsList, of OrderGoodsInfo
 * (plus userId and orderSn); orderStatus "1" is unpaid, "2" paid. Coupons are "userCoupons"
 * (status "1" unused, "2" used, "3" expired, as coupon_type asks), addresses "addresses".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Installs the shop's cart, order, payment and coupon handlers into b.fns by path. Each handler
 * reads its parameter map p and works on the Backend's in-memory JSON tables through rows, find
 * and table, then answers with Backend.ok or Backend.err. When sale_style is "1", immediate_order
 * takes its goods out of the cart rows and then creates the order. pay_order looks the order up by
 * orderId, and pay_order_success looks it up by orderSn, falling back to orderId. standard,
 * cartGoods and orderGoods build goods views from a goods row's goodsStandardList. money scales
 * amounts to two places and gives "0.00" for null or unparseable input.
 */
final class Cart {
    static final String NO_CART = "20002", OFF_SHELF = "20003", NO_ORDER = "20004";

    private Cart() {
    }

    static void register(Backend b) {
        b.fns.put("cart/get_shop_cart_count.do", p -> {
            int n = 0;
            for (JsonObject r : b.rows("cart")) if (Backend.str(r, "userId").equals(p.get("user_id"))) n++;
            return Backend.ok("shopCartCount", String.valueOf(n));
        });
        // the rows with their goods; the total is of the goods still on the shelf
        b.fns.put("cart/get_shop_cart_list.do", p -> {
            JsonArray list = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject r : b.rows("cart")) {
                if (!Backend.str(r, "userId").equals(p.get("user_id"))) continue;
                JsonObject goods = cartGoods(b, r);
                JsonObject item = Backend.row("shopCartId", Backend.str(r, "shopCartId"), "goodsId", Backend.str(r, "goodsId"),
                        "goodsStandardId", Backend.str(r, "goodsStandardId"), "goodsInfo", goods);
                item.addProperty("buyCount", r.get("buyCount").getAsInt());
                list.add(item);
                if (!"1".equals(Backend.str(goods, "goodsStatus")))
                    total = total.add(new BigDecimal(Backend.str(goods, "sellPrice")).multiply(BigDecimal.valueOf(r.get("buyCount").getAsInt())));
            }
            return Backend.ok("shopCartList", list, "shopCartTotalGoodsPrice", total.setScale(2).toPlainString());
        });
        // buy_count is added to the row of that standard ("-1" takes one off); a row at 0 goes
        b.fns.put("cart/add_shop_cart.do", p -> {
            JsonObject goods = b.find("goods", "goodsId", p.get("goods_id"));
            if (goods == null || standard(goods, p.get("goods_standard_id")) == null) return Backend.err(Store.NO_GOODS, "商品不存在");
            if ("1".equals(Backend.str(goods, "goodsStatus"))) return Backend.err(OFF_SHELF, "商品已下架");
            JsonObject row = null;
            for (JsonObject r : b.rows("cart"))
                if (Backend.str(r, "userId").equals(p.get("user_id")) && Backend.str(r, "goodsId").equals(p.get("goods_id"))
                        && Backend.str(r, "goodsStandardId").equals(p.get("goods_standard_id"))) row = r;
            int count = (row == null ? 0 : row.get("buyCount").getAsInt()) + Store.number(p.get("buy_count"), 1);
            if (row == null && count > 0) {
                row = Backend.row("shopCartId", b.nextId("cart", "shopCartId"), "userId", p.get("user_id"),
                        "goodsId", p.get("goods_id"), "goodsStandardId", p.get("goods_standard_id"));
                b.table("cart").add(row);
            }
            if (row != null && count > 0) row.addProperty("buyCount", count);
            else if (row != null) b.table("cart").remove(row);
            return Backend.ok();
        });
        b.fns.put("cart/delete_shop_cart.do", p -> {
            JsonObject row = b.find("cart", "shopCartId", p.get("shop_cart_id"));
            if (row == null) return Backend.err(NO_CART, "购物车中没有该商品");
            b.table("cart").remove(row);
            return Backend.ok();
        });
        // null when the user has set no default address
        b.fns.put("address/get_user_default_address.do", p -> {
            for (JsonObject a : b.rows("addresses"))
                if (Backend.str(a, "userId").equals(p.get("user_id")) && "1".equals(Backend.str(a, "defaultFlg")))
                    return Backend.ok("userAddressInfo", a);
            return Backend.ok("userAddressInfo", JsonNull.INSTANCE);
        });
        // the shop's rules for the confirmation: full reduction, free delivery, points usable (5% of the goods)
        b.fns.put("order/get_confirm_order_info.do", p -> {
            if (b.find("users", "userId", p.get("user_id")) == null) return Backend.err(Backend.NO_USER, "用户不存在");
            JsonObject shop = b.rows("shops").get(0);
            double price = p.get("goods_total_price") == null ? 0 : Double.parseDouble(p.get("goods_total_price"));
            return Backend.ok("confirmOrderModel", Backend.row("fullPrice", Backend.str(shop, "fullPrice"),
                    "givePrice", Backend.str(shop, "givePrice"), "fullFreeFreight", Backend.str(shop, "fullFreeFreight"),
                    "freight", Backend.str(shop, "freight"), "useJifen", String.valueOf((long) Math.floor(price * 0.05))));
        });
        // sale_style "1": the cart rows shop_cart_ids names ("a;b"), taken out of the cart; otherwise the goods bought at once
        b.fns.put("order/immediate_order.do", p -> {
            JsonArray items = new JsonArray();
            if ("1".equals(p.get("sale_style"))) {
                for (String id : String.valueOf(p.get("shop_cart_ids")).split(";")) {
                    JsonObject r = b.find("cart", "shopCartId", id);
                    if (r == null || !Backend.str(r, "userId").equals(p.get("user_id"))) continue;
                    items.add(orderGoods(b, Backend.str(r, "goodsId"), Backend.str(r, "goodsStandardId"), r.get("buyCount").getAsInt()));
                    b.table("cart").remove(r);
                }
            } else {
                JsonObject goods = b.find("goods", "goodsId", p.get("group_goods_id"));
                if (goods != null) items.add(orderGoods(b, Backend.str(goods, "goodsId"),
                        Backend.str(goods.getAsJsonArray("goodsStandardList").get(0).getAsJsonObject(), "goodsStandardId"),
                        Store.number(p.get("group_goods_count"), 1)));
            }
            if (items.size() == 0) return Backend.err(NO_CART, "没有可下单的商品");
            for (int i = 0; i < items.size(); i++) items.get(i).getAsJsonObject().addProperty("orderGoodsId", String.valueOf(i + 1));
            JsonObject coupon = b.find("userCoupons", "userCouponId", p.get("user_coupon_id"));
            if (coupon != null) coupon.addProperty("status", "2");
            JsonObject shop = b.rows("shops").get(0);
            String orderId = b.nextId("orders", "orderId");
            JsonObject order = Backend.row("orderId", orderId, "orderSn", "SN" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + orderId,
                    "userId", p.get("user_id"), "orderStatus", "1", "saleStyle", p.get("sale_style"),
                    "orderPrice", money(p.get("order_price")), "goodsPrice", money(p.get("goods_price")),
                    "fullDeliverPrice", money(p.get("full_deliver_price")), "couponPrice", money(p.get("coupon_price")),
                    "jifenDeductionPrice", money(p.get("jifen_deduction_price")), "deliveryPrice", money(p.get("delivery_price")),
                    "userCouponId", p.get("user_coupon_id"), "receiver", p.get("receiver"), "phone", p.get("phone"),
                    "address", p.get("address"), "contactName", Backend.str(shop, "contactName"),
                    "contactAddress", Backend.str(shop, "contactAddress"), "contactPhone", Backend.str(shop, "contactPhone"),
                    "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "completeTime", "", "payType", "",
                    "orderGoodsList", items);
            b.table("orders").add(order);
            return Backend.ok("orderInfo", order);
        });
        // what the payment needs; payInfo is the order string the payment SDK is handed
        b.fns.put("order/pay_order.do", p -> {
            JsonObject order = b.find("orders", "orderId", p.get("order_id"));
            if (order == null) return Backend.err(NO_ORDER, "订单不存在");
            String sn = Backend.str(order, "orderSn"), money = Backend.str(order, "orderPrice");
            return Backend.ok("orderSn", sn, "payShowTitle", Backend.str(order, "contactName") + "订单", "orderMoney", money,
                    "payBackURLAli", "http://appservice.example:8000/app/pay/ali_notify.do",
                    "payBackURLWeixin", "http://appservice.example:8000/app/pay/weixin_notify.do", "orderTimeOut", "30m",
                    "payInfo", "out_trade_no=\"" + sn + "\"&subject=\"" + Backend.str(order, "contactName") + "订单\"&total_fee=\"" + money + "\"");
        });
        // the payment made: pay_type "1" WeChat, "2" Alipay; the order's number or its id
        b.fns.put("order/pay_order_success.do", p -> {
            JsonObject order = b.find("orders", "orderSn", p.get("order_sn"));
            if (order == null) order = b.find("orders", "orderId", p.get("order_sn"));
            if (order == null) return Backend.err(NO_ORDER, "订单不存在");
            order.addProperty("orderStatus", "2");
            order.addProperty("payType", String.valueOf(p.get("pay_type")));
            return Backend.ok();
        });
        b.fns.put("user/get_user_coupon_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : b.rows("userCoupons"))
                if (Backend.str(c, "userId").equals(p.get("user_id")) && (p.get("coupon_type") == null || p.get("coupon_type").equals(Backend.str(c, "status"))))
                    list.add(c);
            JsonArray page = new JsonArray();
            int index = Store.number(p.get("index"), 0), count = Store.number(p.get("count"), list.size());
            for (int i = Math.max(index, 0); i < list.size() && page.size() < count; i++) page.add(list.get(i));
            return Backend.ok("userCouponList", page);
        });
    }

    private static JsonObject standard(JsonObject goods, String standardId) {
        for (com.google.gson.JsonElement e : goods.getAsJsonArray("goodsStandardList"))
            if (Backend.str(e.getAsJsonObject(), "goodsStandardId").equals(standardId)) return e.getAsJsonObject();
        return null;
    }

    /** The goods of a cart row as the cart reads them: the price and value of the chosen standard. */
    private static JsonObject cartGoods(Backend b, JsonObject r) {
        JsonObject goods = b.find("goods", "goodsId", Backend.str(r, "goodsId"));
        JsonObject std = standard(goods, Backend.str(r, "goodsStandardId"));
        return Backend.row("goodsId", Backend.str(goods, "goodsId"), "goodsName", Backend.str(goods, "goodsName"),
                "showIcon", Backend.str(goods, "showIcon"), "sellPrice", Backend.str(std, "sellPrice"),
                "inPrice", Backend.str(goods, "cashPrice"), "standardValue", Backend.str(std, "standardValue"),
                "goodsStatus", Backend.str(goods, "goodsStatus"));
    }

    private static JsonObject orderGoods(Backend b, String goodsId, String standardId, int count) {
        JsonObject goods = b.find("goods", "goodsId", goodsId);
        JsonObject std = standard(goods, standardId);
        String price = Backend.str(std, "sellPrice");
        return Backend.row("goodsId", goodsId, "goodsStandardId", standardId, "goodsName", Backend.str(goods, "goodsName"),
                "showIcon", Backend.str(goods, "showIcon"), "standardValue", Backend.str(std, "standardValue"),
                "goodsCount", String.valueOf(count), "singlePrice", price,
                "maxRefundPrice", new BigDecimal(price).multiply(BigDecimal.valueOf(count)).toPlainString(),
                "refundApplyService", "", "refundStatus", "", "refundTime", "", "refundSuccessTime", "",
                "refundRefuseReason", "", "exchangeStatus", "", "exchangeTime", "", "exchangeSuccessTime", "");
    }

    private static String money(String s) {
        try {
            return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return "0.00";
        }
    }
}
