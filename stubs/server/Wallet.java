/*
 * Backend stand-in: the functions of points, balance, coupons, loans, insurance, envoy and photo upload.
 * A user's points details are "personJifenDetails" (the personal points the points page lists too), its
 * balance details "userYueDetails", the rest of its account (frozen amount, dates) "userJifenInfo";
 * how many points are left to use is "personJifen".personUseJifen. The coupon list is the cart's
 * (Cart.java, "userCoupons"). Envoy applications go in "protectDeclarations", uploaded photos in
 * "uploadedImages", the devices the loan page lists are "machines".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Wallet {
    static final String APPLIED = "31001", NO_IMAGE = "31002";

    private Wallet() {
    }

    static void register(Backend b) {
        // the points details (also at the top level, as the personal points page reads them) and the
        // account with its points and balance details; index and count page both lists
        b.fns.put("user/get_user_jifen_detail_list.do", p -> {
            String userId = p.get("user_id");
            if (b.find("users", "userId", userId) == null) return Backend.err(Backend.NO_USER, "用户不存在");
            JsonArray jifen = page(mine(b, "personJifenDetails", userId), p), yue = page(mine(b, "userYueDetails", userId), p);
            JsonObject account = b.find("userJifenInfo", "userId", userId), person = b.find("personJifen", "userId", userId);
            JsonObject info = Backend.row("userId", userId, "useJifen", orZero(Backend.str(person, "personUseJifen")),
                    "frozenJifen", orZero(Backend.str(account, "frozenJifen")), "createTime", Backend.str(account, "createTime"),
                    "unixTime", Backend.str(account, "unixTime"), "userJifenDetailList", jifen, "userYueDetailList", yue);
            return Backend.ok("userJifenDetailList", jifen, "userJifenInfo", info);
        });
        // machine_type empty: all of them
        b.fns.put("home/get_machine_type_list.do", p -> {
            String type = p.get("machine_type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : b.rows("machines"))
                if (type == null || type.isEmpty() || type.equals(Backend.str(m, "machineType"))) found.add(m);
            return Backend.ok("loanDetails", page(found, p), "machineCount", String.valueOf(found.size()));
        });
        // one application a user
        b.fns.put("user/to_protect_declaration_check.do", p -> {
            if (b.find("protectDeclarations", "userId", p.get("user_id")) != null) return Backend.err(APPLIED, "您已提交过申请，请等待审核");
            b.table("protectDeclarations").add(Backend.row("userId", p.get("user_id"), "realName", p.get("real_name"),
                    "mobile", p.get("mobile"), "protectDeclaration", p.get("protect_declaration"), "checkStatus", "1",
                    "createTime", now()));
            return Backend.ok();
        });
        // a multipart upload: each file part is kept with its name and size
        b.fns.put("img_upload/image_upload", p -> {
            int n = 0;
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (!e.getKey().endsWith(".filename")) continue;
                String part = e.getKey().substring(0, e.getKey().length() - ".filename".length());
                b.table("uploadedImages").add(Backend.row("imageId", b.nextId("uploadedImages", "imageId"), "part", part,
                        "fileName", e.getValue(), "size", p.get(part + ".size"), "createTime", now()));
                n++;
            }
            return n == 0 ? Backend.err(NO_IMAGE, "没有收到图片") : Backend.ok();
        });
    }

    /** The rows of the table that belong to the user, newest (last kept) first. */
    static List<JsonObject> mine(Backend b, String table, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : b.rows(table)) if (Backend.str(r, "userId").equals(userId)) out.add(r);
        Collections.reverse(out);
        return out;
    }

    /** The rows from "index", at most "count" of them (all when the app sends no count). */
    static JsonArray page(List<JsonObject> rows, Map<String, String> p) {
        int index = Store.number(p.get("index"), 0), count = Store.number(p.get("count"), rows.size());
        JsonArray out = new JsonArray();
        for (int i = Math.max(index, 0); i < rows.size() && out.size() < count; i++) out.add(rows.get(i));
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String orZero(String s) {
        return s.isEmpty() ? "0" : s;
    }
}
