/*
 * Backend stand-in: the functions of the home tab: home page, notices, adverts, modules, advertorials, staff on duty.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Installs the home tab's handlers into b.fns. They read notices, activities, advertorials, staff
 * and house bindings, and pick() copies a fixed set of keys from each row. The village list walks
 * a binding through house, unit, building, village and community, merging them all into one object
 * before picking its keys. page() parses index and count with Integer.parseInt.
 * update_user_home_module creates a user's row on the first call, and to_study_enroll only answers
 * ok.
 */
final class Home {
    private Home() {
    }

    /** The keys of a notice as the lists and the notice screen read it. */
    private static final String[] NOTICE_KEYS = {"noticeId", "title", "createTime", "showIcon", "content"};
    private static final String[] ACTIVITY_KEYS = {"activityId", "activityTitle", "activityIcon", "activityStartTime"};
    private static final String[] VILLAGE_KEYS = {"communityId", "communityName", "villageId", "villageName", "buildingsId",
            "buildings", "unit", "houseId", "houseNumber", "userCheckStatus", "userIdentity", "ownerConfirmFlg", "villageConfirmFlg"};

    static void register(Backend b) {
        b.fns.put("home/get_home_info.do", p -> {
            String community = p.get("community_id");
            JsonArray notices = new JsonArray(), activities = new JsonArray();
            for (JsonObject n : b.rows("notices"))
                if ("1".equals(Backend.str(n, "type")) && Backend.str(n, "communityId").equals(community) && notices.size() < 3)
                    notices.add(pick(n, NOTICE_KEYS));
            for (JsonObject a : b.rows("activities")) {
                if (!Backend.str(b.find("villages", "villageId", Backend.str(a, "villageId")), "communityId").equals(community)) continue;
                JsonObject row = pick(a, ACTIVITY_KEYS);
                int enrolled = 0;
                for (JsonObject e : b.rows("activityEnrolls")) if (Backend.str(e, "activityId").equals(Backend.str(a, "activityId"))) enrolled++;
                row.addProperty("enrollCount", String.valueOf(enrolled));
                activities.add(row);
            }
            JsonArray advertorials = new JsonArray();
            for (JsonObject a : b.rows("advertorials")) if (advertorials.size() < 3) advertorials.add(a);
            return Backend.ok("homeInfo", Backend.row("advertorialInfoList", advertorials, "noticeInfoList", notices,
                    "activityInfoList", activities));
        });
        b.fns.put("home/get_home_advert_list.do", p -> Backend.ok("advertInfoList", b.table("homeAdverts")));
        b.fns.put("address/get_users_village_list.do", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject bind : b.rows("userHouses")) {
                if (!Backend.str(bind, "userId").equals(p.get("user_id"))) continue;
                JsonObject house = b.find("houses", "houseId", Backend.str(bind, "houseId"));
                JsonObject unit = b.find("units", "unitId", Backend.str(house, "unitId"));
                JsonObject building = b.find("buildings", "buildingsId", Backend.str(unit, "buildingsId"));
                JsonObject village = b.find("villages", "villageId", Backend.str(building, "villageId"));
                JsonObject all = new JsonObject();
                for (JsonObject o : new JsonObject[]{b.find("communities", "communityId", Backend.str(village, "communityId")),
                        village, building, unit, house, bind}) Backend.merge(all, o);
                list.add(pick(all, VILLAGE_KEYS));
            }
            return Backend.ok("villageInfoList", list);
        });
        // type 1: the community's notices (id = community), 2: the property's notices (id = village), else all of the community
        b.fns.put("home/get_home_noticeInfo_list.do", p -> {
            String type = p.get("type"), id = p.get("id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject n : b.rows("notices")) {
                boolean of = "2".equals(type) ? "2".equals(Backend.str(n, "type")) && Backend.str(n, "villageId").equals(id)
                        : Backend.str(n, "communityId").equals(id) && (!"1".equals(type) || "1".equals(Backend.str(n, "type")));
                if (of) found.add(pick(n, NOTICE_KEYS));
            }
            return Backend.ok("noticeInfoList", page(found, p));
        });
        b.fns.put("home/get_notice_info.do", p -> {
            JsonObject n = b.find("notices", "noticeId", p.get("notice_id"));
            return n == null ? Backend.err("10006", "公告不存在") : Backend.ok("noticeInfo", pick(n, NOTICE_KEYS));
        });
        b.fns.put("system/get_notice_info_list.do", p -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject n : b.rows("notices"))
                if ("2".equals(Backend.str(n, "type")) && Backend.str(n, "villageId").equals(p.get("village_id")))
                    found.add(pick(n, "noticeId", "title", "content", "createTime"));
            return Backend.ok("noticeInfoList", page(found, p));
        });
        b.fns.put("home/get_home_advertorial_list.do", p -> Backend.ok("advertorialInfoList", page(b.rows("advertorials"), p)));
        b.fns.put("home/get_advertorial_info.do", p -> {
            JsonObject a = b.find("advertorials", "advertorialId", p.get("advertorial_id"));
            return a == null ? Backend.err("10007", "文章不存在") : Backend.ok("advertorialInfo", a);
        });
        // task_type 1: the village's property staff, 2: the community's staff
        b.fns.put("user/get_work_user_list.do", p -> {
            boolean property = "1".equals(p.get("task_type"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject w : b.rows("workUsers"))
                if (property ? "1".equals(Backend.str(w, "taskType")) && Backend.str(w, "villageId").equals(p.get("village_id"))
                        : "2".equals(Backend.str(w, "taskType")) && Backend.str(w, "communityId").equals(p.get("community_id")))
                    found.add(w);
            return Backend.ok("workUserInfoList", page(found, p));
        });
        b.fns.put("home/update_user_home_module.do", p -> {
            JsonObject m = b.find("userModules", "userId", p.get("user_id"));
            if (m == null) b.table("userModules").add(m = Backend.row("userId", p.get("user_id")));
            m.addProperty("selectModuleIds", p.get("select_module_ids"));
            return Backend.ok();
        });
        b.fns.put("home/to_study_enroll.do", p -> Backend.ok());
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, Backend.str(from, k));
        return o;
    }

    /** The rows from "index" on, "count" of them at most. */
    private static JsonArray page(List<JsonObject> rows, Map<String, String> p) {
        int index = p.containsKey("index") ? Integer.parseInt(p.get("index")) : 0;
        int count = p.containsKey("count") ? Integer.parseInt(p.get("count")) : rows.size();
        JsonArray out = new JsonArray();
        for (int i = index; i < rows.size() && i < index + count; i++) out.add(rows.get(i));
        return out;
    }
}
