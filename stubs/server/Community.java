/*
 * Backend stand-in: the functions of the community tab: neighbours, notices, dynamics, posts, likes, comments, reports.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Installs the community tab's handlers into b.fns. A dynamic is keyed by userDynamicId, and its
 * images, likes, comments and reports live in separate tables that of() joins back to it.
 * deleteDynamic holds the Backend instance's lock while it removes the dynamic and every row tied
 * to it. Dynamic lists are sorted by their numeric id, newest first, and are then cut by page(),
 * which stops at the end of the list. number() turns a null, empty or unparseable value into 0.
 * Likes, comments and reports on a dynamic that is gone get NO_DYNAMIC.
 */
public final class Community {
    private Community() {
    }

    static final String NO_DYNAMIC = "10030";

    /** For a test: the dynamic is taken down (by its author, say), with what hangs on it. */
    public static void deleteDynamic(String id) {
        Backend b = Backend.start();
        synchronized (b) {
            for (String table : new String[]{"dynamics", "dynamicImages", "dynamicAgrees", "dynamicComments", "dynamicReports"})
                for (JsonObject r : of(b, table, id)) b.table(table).remove(r);
        }
    }

    static void register(Backend b) {
        // the community tab's head: the village, how many live there, some of their faces, the contact numbers
        b.fns.put("community/get_village_user_list.do", p -> {
            JsonObject village = b.find("villages", "villageId", p.get("village_id"));
            JsonObject contact = b.find("villageContacts", "villageId", p.get("village_id"));
            JsonArray users = new JsonArray();
            for (JsonObject u : villageUsers(b, p.get("village_id")))
                users.add(Backend.row("userId", Backend.str(u, "userId"), "nickName", Backend.str(u, "nickName"),
                        "userImage", Backend.str(u, "userImage")));
            return Backend.ok("villageInfo", Backend.row("villageId", Backend.str(village, "villageId"),
                    "villageName", Backend.str(village, "villageName"), "showIcon", Backend.str(contact, "showIcon"),
                    "userCount", String.valueOf(users.size()), "userList", users,
                    "communityTel", Backend.str(contact, "communityTel"), "villageTel", Backend.str(contact, "villageTel"),
                    "securityTel", Backend.str(contact, "securityTel")));
        });

        // the village's newest notice (a property notice, type 2); null when it has none
        b.fns.put("community/get_new_notice_info.do", p -> {
            JsonObject newest = null;
            for (JsonObject n : b.rows("notices"))
                if ("2".equals(Backend.str(n, "type")) && Backend.str(n, "villageId").equals(p.get("village_id"))
                        && (newest == null || Backend.str(n, "createTime").compareTo(Backend.str(newest, "createTime")) > 0))
                    newest = n;
            JsonObject out = Backend.ok();
            out.add("noticeInfo", newest == null ? JsonNull.INSTANCE : Backend.row("noticeId", Backend.str(newest, "noticeId"),
                    "title", Backend.str(newest, "title"), "content", Backend.str(newest, "content"),
                    "createTime", Backend.str(newest, "createTime")));
            return out;
        });

        // ---- dynamics ----
        // a post: text (URL-encoded by the app), type, and photos as Base64 JPEGs joined by ";", kept and served back as data URLs
        b.fns.put("community/add_user_dynamic.do", p -> {
            String id = b.nextId("dynamics", "userDynamicId");
            JsonObject village = b.find("villages", "villageId", p.get("village_id"));
            b.table("dynamics").add(Backend.row("userDynamicId", id, "userId", p.get("user_id"), "villageId", p.get("village_id"),
                    "communityId", Backend.str(village, "communityId"), "dynamicTypeId", p.get("dynamic_type_id"),
                    "content", decode(p.get("content")), "createTime", now()));
            String images = p.get("dynamic_images");
            if (images != null && !images.isEmpty())
                for (String image : images.split(";"))
                    b.table("dynamicImages").add(Backend.row("userDynamicId", id, "imageUrl", "data:image/jpeg;base64," + image));
            return Backend.ok("userDynamicId", id);
        });
        // the village's dynamics, the latest posted first, of one type (0: all), as the user sees them (liked, commented, reported)
        b.fns.put("community/get_user_dynamic_list.do", p -> {
            String type = p.get("dynamic_type_id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : b.rows("dynamics"))
                if (Backend.str(d, "villageId").equals(p.get("village_id"))
                        && (type == null || type.isEmpty() || "0".equals(type) || type.equals(Backend.str(d, "dynamicTypeId"))))
                    found.add(d);
            found.sort((x, y) -> number(Backend.str(y, "userDynamicId")) - number(Backend.str(x, "userDynamicId")));
            JsonArray list = new JsonArray();
            for (JsonObject d : page(found, p)) list.add(dynamic(b, d, p.get("user_id")));
            return Backend.ok("userDynamicList", list);
        });
        // agree_status 1: like, 0: take the like back
        b.fns.put("community/add_user_dynamic_agree.do", p -> {
            if (b.find("dynamics", "userDynamicId", p.get("user_dynamic_id")) == null) return Backend.err(NO_DYNAMIC, "该动态已删除");
            JsonObject mine = null;
            for (JsonObject a : of(b, "dynamicAgrees", p.get("user_dynamic_id")))
                if (Backend.str(a, "agreeUserId").equals(p.get("user_id"))) mine = a;
            if ("1".equals(p.get("agree_status")) && mine == null)
                b.table("dynamicAgrees").add(Backend.row("userDynamicId", p.get("user_dynamic_id"), "agreeUserId", p.get("user_id"),
                        "createTime", now()));
            if ("0".equals(p.get("agree_status")) && mine != null) b.table("dynamicAgrees").remove(mine);
            return Backend.ok();
        });
        b.fns.put("community/get_user_dynamic_agree_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : page(of(b, "dynamicAgrees", p.get("user_dynamic_id")), p)) {
                JsonObject u = b.find("users", "userId", Backend.str(a, "agreeUserId"));
                list.add(Backend.row("userDynamicId", Backend.str(a, "userDynamicId"), "agreeUserId", Backend.str(a, "agreeUserId"),
                        "agreeUserName", Backend.str(u, "realName"), "agreeNickName", Backend.str(u, "nickName"),
                        "agreeUserImage", Backend.str(u, "userImage"), "createTime", Backend.str(a, "createTime")));
            }
            return counted(b, p.get("user_dynamic_id"), "userDynamicAgreeList", list);
        });
        b.fns.put("community/get_user_dynamic_comment_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : page(of(b, "dynamicComments", p.get("user_dynamic_id")), p)) list.add(comment(b, c));
            return counted(b, p.get("user_dynamic_id"), "userDynamicCommentList", list);
        });
        // comment_type 1: a comment on the dynamic, 2: a reply to the comment commented_id; the text comes URL-encoded
        b.fns.put("community/add_user_dynamic_comment.do", p -> {
            if (b.find("dynamics", "userDynamicId", p.get("user_dynamic_id")) == null) return Backend.err(NO_DYNAMIC, "该动态已删除");
            String id = b.nextId("dynamicComments", "commentId");
            b.table("dynamicComments").add(Backend.row("commentId", id, "userDynamicId", p.get("user_dynamic_id"),
                    "commentType", p.get("comment_type"), "commentModel", p.get("comment_model"),
                    "commentContent", decode(p.get("comment_content")), "sendUserId", p.get("user_id"),
                    "reviceUserId", p.get("receive_user_id"), "commentedId", p.get("commented_id"), "createTime", now()));
            return Backend.ok("commentId", id);
        });
        // report_type 1: the dynamic, 2: one of its comments (comment_id); report_content: the reasons joined by ";"
        b.fns.put("community/to_dynamic_report.do", p -> {
            if (b.find("dynamics", "userDynamicId", p.get("user_dynamic_id")) == null) return Backend.err(NO_DYNAMIC, "该动态已删除");
            b.table("dynamicReports").add(Backend.row("reportId", b.nextId("dynamicReports", "reportId"),
                    "userDynamicId", p.get("user_dynamic_id"), "commentId", p.get("comment_id"), "reportType", p.get("report_type"),
                    "reportUserId", p.get("report_user_id"), "reportContent", p.get("report_content"), "createTime", now()));
            return Backend.ok();
        });
    }

    /** The users with a house in the village. */
    private static List<JsonObject> villageUsers(Backend b, String villageId) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject bind : b.rows("userHouses")) {
            JsonObject house = b.find("houses", "houseId", Backend.str(bind, "houseId"));
            JsonObject unit = b.find("units", "unitId", Backend.str(house, "unitId"));
            JsonObject building = b.find("buildings", "buildingsId", Backend.str(unit, "buildingsId"));
            JsonObject u = b.find("users", "userId", Backend.str(bind, "userId"));
            if (u != null && !users.contains(u) && Backend.str(building, "villageId").equals(villageId)) users.add(u);
        }
        return users;
    }

    /** A dynamic as the lists read it: its author, type, pictures, comments, counts, and what the user did to it. */
    private static JsonObject dynamic(Backend b, JsonObject d, String userId) {
        String id = Backend.str(d, "userDynamicId");
        JsonObject u = b.find("users", "userId", Backend.str(d, "userId"));
        StringBuilder tags = new StringBuilder();
        for (JsonObject t : b.rows("userTags"))
            if (Backend.str(t, "userId").equals(Backend.str(d, "userId"))) tags.append(tags.length() > 0 ? ";" : "").append(Backend.str(t, "tagContent"));
        boolean agreed = false, commented = false, reported = false;
        for (JsonObject a : of(b, "dynamicAgrees", id)) agreed |= Backend.str(a, "agreeUserId").equals(userId);
        JsonArray comments = new JsonArray(), images = new JsonArray();
        for (JsonObject c : of(b, "dynamicComments", id)) {
            commented |= Backend.str(c, "sendUserId").equals(userId);
            comments.add(comment(b, c));
        }
        int reports = 0;
        for (JsonObject r : of(b, "dynamicReports", id)) {
            if (!"1".equals(Backend.str(r, "reportType"))) continue;
            reports++;
            reported |= Backend.str(r, "reportUserId").equals(userId);
        }
        for (JsonObject i : of(b, "dynamicImages", id)) images.add(Backend.row("imageUrl", Backend.str(i, "imageUrl")));
        JsonObject out = Backend.row("userDynamicId", id, "userId", Backend.str(d, "userId"), "villageId", Backend.str(d, "villageId"),
                "communityId", Backend.str(d, "communityId"), "dynamicTypeId", Backend.str(d, "dynamicTypeId"),
                "dynamicTypeName", Backend.str(b.find("dynamicTypes", "dynamicTypeId", Backend.str(d, "dynamicTypeId")), "typeName"),
                "title", Backend.str(d, "title"), "content", Backend.str(d, "content"), "createTime", Backend.str(d, "createTime"),
                "nickName", Backend.str(u, "nickName"), "realName", Backend.str(u, "realName"), "userImage", Backend.str(u, "userImage"),
                "userTag", tags.toString(), "agreeStatus", agreed ? "1" : "0", "commentStatus", commented ? "1" : "0",
                "reportStatus", reported ? "1" : "0", "beAgreeCount", String.valueOf(of(b, "dynamicAgrees", id).size()),
                "beCommentCount", String.valueOf(comments.size()), "beReportCount", String.valueOf(reports));
        out.add("userDynamicCommentList", comments);
        out.add("userDynamicImageList", images);
        return out;
    }

    private static JsonObject comment(Backend b, JsonObject c) {
        JsonObject send = b.find("users", "userId", Backend.str(c, "sendUserId")), receive = b.find("users", "userId", Backend.str(c, "reviceUserId"));
        return Backend.row("commentId", Backend.str(c, "commentId"), "userDynamicId", Backend.str(c, "userDynamicId"),
                "commentType", Backend.str(c, "commentType"), "commentModel", Backend.str(c, "commentModel"),
                "commentContent", Backend.str(c, "commentContent"), "createTime", Backend.str(c, "createTime"),
                "sendUserId", Backend.str(c, "sendUserId"), "sendUserName", Backend.str(send, "realName"),
                "sendNickName", Backend.str(send, "nickName"), "sendUserImage", Backend.str(send, "userImage"),
                "reviceUserId", Backend.str(c, "reviceUserId"), "receiveUserName", Backend.str(receive, "realName"),
                "receiveNickName", Backend.str(receive, "nickName"), "receiveUserImage", Backend.str(receive, "userImage"));
    }

    /** A list of a dynamic's likes or comments, with both of its counts. */
    private static JsonObject counted(Backend b, String id, String key, JsonArray list) {
        return Backend.ok(key, list, "beAgreeCount", String.valueOf(of(b, "dynamicAgrees", id).size()),
                "beCommentCount", String.valueOf(of(b, "dynamicComments", id).size()));
    }

    /** The rows of a table that belong to one dynamic. */
    private static List<JsonObject> of(Backend b, String table, String dynamicId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : b.rows(table)) if (Backend.str(r, "userDynamicId").equals(dynamicId)) found.add(r);
        return found;
    }

    private static List<JsonObject> page(List<JsonObject> rows, Map<String, String> p) {
        int from = number(p.get("index")), count = p.containsKey("count") ? number(p.get("count")) : rows.size();
        return rows.subList(Math.min(from, rows.size()), Math.min(rows.size(), from + count));
    }

    private static int number(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static String decode(String s) {
        try {
            return s == null ? "" : URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
