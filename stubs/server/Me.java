/*
 * Backend stand-in: the functions of the me tab: profile, labels, settings, feedback, messages.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

final class Me {
    private Me() {
    }

    static void register(Backend b) {
        // the me tab: the user, points, level, the counts of orders (kept by the shop's functions) and of activities enrolled in
        b.fns.put("user/get_user_info_model.do", p -> {
            JsonObject u = b.find("users", "userId", p.get("user_id"));
            if (u == null) return Backend.err(Backend.NO_USER, "用户不存在");
            JsonObject info = b.userInfo(u);
            JsonObject house = b.find("houses", "houseId", Backend.str(info, "houseId"));
            // points as the points screens keep them: the person's ("personJifen"), the default house's ("houseJifen")
            JsonObject person = b.find("personJifen", "userId", Backend.str(u, "userId"));
            JsonObject houseJifen = b.find("houseJifen", "houseId", Backend.str(info, "houseId"));
            int enrolled = 0;
            for (JsonObject e : b.rows("activityEnrolls")) if (Backend.str(e, "userId").equals(Backend.str(u, "userId"))) enrolled++;
            int[] counts = new int[5];
            for (JsonObject o : b.rows("orders")) {
                if (!Backend.str(o, "userId").equals(Backend.str(u, "userId"))) continue;
                try {
                    int s = Integer.parseInt(Backend.str(o, "orderStatus"));
                    if (s >= 1 && s <= 4) counts[s]++;
                } catch (NumberFormatException ignored) { }
            }
            return Backend.ok("userInfoModel", Backend.row("userId", Backend.str(u, "userId"),
                    "nickName", Backend.str(u, "nickName"), "realName", Backend.str(u, "realName"),
                    "userImage", Backend.str(u, "userImage"), "userQrImage", Backend.str(u, "userQrImage"),
                    "userAddress", Backend.str(info, "detailAddress"),
                    "useJifen", num(person, "personUseJifen"), "userUseJifen", num(person, "personUseJifen"),
                    "creditJifen", num(person, "personUseJifen"), "userMoney", num(u, "userMoney"),
                    "houseUseJifen", num(houseJifen, "houseUseJifen"), "houseCreditJifen", num(houseJifen, "houseCreditJifen"),
                    "houseGrade", num(house, "houseGrade"),
                    "noPayOrderCount", counts[1], "unShipOrderCount", counts[2], "unPendOrderCount", counts[3],
                    "refundOrderCount", counts[4], "userActivityCount", enrolled,
                    "isLandlord", "1".equals(Backend.str(info, "userIdentity")) ? "1" : "0", "isProtect", "0"));
        });

        // ---- profile ----
        b.fns.put("user/update_user_sex.do", p -> set(b, p, "sex", p.get("sex")));
        b.fns.put("user/update_real_name.do", p -> set(b, p, "realName", p.get("real_name")));
        b.fns.put("user/update_user_mobile.do", p -> {
            JsonObject other = b.find("users", "mobile", p.get("mobile"));
            if (other != null && !Backend.str(other, "userId").equals(p.get("user_id")))
                return Backend.err(Backend.MOBILE_TAKEN, "该手机号已注册");
            return set(b, p, "mobile", p.get("mobile"));
        });
        b.fns.put("user/update_user_password.do", p -> {
            JsonObject u = b.find("users", "userId", p.get("user_id"));
            if (u == null) return Backend.err(Backend.NO_USER, "用户不存在");
            if (!Backend.str(u, "password").equals(p.get("oldPassword"))) return Backend.err(Backend.BAD_PASSWORD, "原密码错误");
            u.addProperty("password", p.get("newPassword"));
            return Backend.ok();
        });

        // ---- labels: the user's own tags, and the ones chosen ("a;b;c") ----
        b.fns.put("user/get_user_tag_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : tags(b, p.get("user_id"))) list.add(t);
            return Backend.ok("userTagList", list);
        });
        b.fns.put("user/add_user_tag_info.do", p -> {
            for (JsonObject t : tags(b, p.get("user_id")))
                if (Backend.str(t, "tagContent").equals(p.get("tag_content"))) return Backend.err("10020", "该标签已存在");
            String id = b.nextId("userTags", "userTagId");
            b.table("userTags").add(Backend.row("userTagId", id, "userId", p.get("user_id"), "tagContent", p.get("tag_content")));
            return Backend.ok("userTagId", id);
        });
        b.fns.put("user/delete_user_tag_info.do", p -> {
            for (JsonObject t : tags(b, p.get("user_id")))
                if (Backend.str(t, "tagContent").equals(p.get("tag_content"))) {
                    b.table("userTags").remove(t);
                    return Backend.ok();
                }
            return Backend.err("10021", "标签不存在");
        });
        b.fns.put("user/update_user_tag_info.do", p -> set(b, p, "userTag", p.get("tag_content")));

        // ---- settings and feedback ----
        b.fns.put("system/get_system_update.do", p -> {
            JsonObject v = b.find("systemVersions", "versionType", p.get("version_type"));
            if (v == null) return Backend.err("10022", "没有版本信息");
            return Backend.ok("systemVerson", v);
        });
        b.fns.put("system/change_token_info.do", p -> set(b, p, "tokenId", p.get("token_id")));
        b.fns.put("system/yi_jian_fan_kui.do", p -> {
            if (b.find("users", "userId", p.get("user_id")) == null) return Backend.err(Backend.NO_USER, "用户不存在");
            b.table("feedback").add(Backend.row("userId", p.get("user_id"), "content", p.get("content"), "createTime", Houses.now()));
            return Backend.ok();
        });

        // ---- comments on my posts, courses ----
        b.fns.put("course/add_message_comment.do", p -> {
            String contents;
            try {
                contents = URLDecoder.decode(String.valueOf(p.get("contents")), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            String id = b.nextId("messageComments", "commentID");
            b.table("messageComments").add(Backend.row("commentID", id, "messageID", p.get("messageID"),
                    "sendUserID", p.get("userID"), "receiveUserID", p.get("receiveUserID"), "commentedID", p.get("commentedID"),
                    "commentModel", p.get("commentModel"), "commentType", p.get("commentType"), "contents", contents,
                    "createTime", Houses.now()));
            return Backend.ok("commentID", id);
        });
        b.fns.put("course/get_class_course_list.do", p -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : b.rows("userCourses"))
                if (Backend.str(c, "userID").equals(p.get("userID")) && Backend.str(c, "learnStatus").equals(p.get("courseStatus"))
                        && ("0".equals(p.get("classID")) || Backend.str(c, "classID").equals(p.get("classID")))) mine.add(c);
            JsonArray list = new JsonArray();
            for (JsonObject c : Houses.page(mine, p)) list.add(c);
            return Backend.ok("userCourseModel", Backend.row("userCoursePushList", list));
        });
    }

    /** One field of the user (user_id) set to what the app sent. */
    private static JsonObject set(Backend b, java.util.Map<String, String> p, String key, String value) {
        JsonObject u = b.find("users", "userId", p.get("user_id"));
        if (u == null) return Backend.err(Backend.NO_USER, "用户不存在");
        u.addProperty(key, value);
        return Backend.ok();
    }

    private static List<JsonObject> tags(Backend b, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : b.rows("userTags")) if (Backend.str(t, "userId").equals(userId)) list.add(t);
        return list;
    }

    /** A number the seed may leave out: "0" then. */
    private static String num(JsonObject o, String key) {
        String v = Backend.str(o, key);
        return v.isEmpty() ? "0" : v;
    }
}
