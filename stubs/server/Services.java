/*
 * Backend stand-in: the functions of housekeeper tasks, repairs, door locks, points, water and garbage bags.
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
import java.util.function.Predicate;

final class Services {
    private Services() {
    }

    static final String NO_TASK = "10020", TASK_STATE = "10021", NO_GRADE = "10022", NO_REPAIR = "10023",
            BAGS_TAKEN = "10024", TOO_FEW_POINTS = "10025";

    static void register(Backend b) {
        // ---- smart housekeeper: staff, the community's introduction and the user's tasks of one kind ----
        // type / task_type 1: the village's property, 2: the community
        b.fns.put("task/get_smart_housekepper_no_Login.do", p ->
                Backend.ok("smartHousekepper", housekeeper(b, p.get("type"), p.get("community_id"), p.get("village_id"), new JsonArray())));
        b.fns.put("task/get_smart_housekepper.do", p -> {
            List<JsonObject> tasks = where(b, "tasks", t -> Backend.str(t, "userId").equals(p.get("user_id"))
                    && Backend.str(t, "taskType").equals(p.get("task_type")));
            JsonArray out = new JsonArray();
            for (JsonObject t : page(newestFirst(tasks), p)) out.add(task(b, t, false));
            return Backend.ok("smartHousekepper", housekeeper(b, p.get("task_type"), p.get("community_id"), p.get("village_id"), out));
        });
        b.fns.put("task/commit_task.do", p -> {
            String id = b.nextId("tasks", "taskId");
            b.table("tasks").add(Backend.row("taskId", id, "userId", p.get("user_id"), "taskType", p.get("task_type"),
                    "houseId", p.get("house_id"), "villageId", p.get("village_id"), "taskContent", p.get("task_content"),
                    "taskImages", images(b, p.get("task_images")), "createTime", now(), "handleStatus", "1", "commentStatus", "0",
                    "commentGrade", ""));
            progress(b, id, "已提交", "等待管家受理");
            return Backend.ok("taskId", id);
        });
        b.fns.put("task/get_task_detail.do", p -> {
            JsonObject t = b.find("tasks", "taskId", p.get("task_id"));
            return t == null ? Backend.err(NO_TASK, "任务不存在") : Backend.ok("taskInfo", task(b, t, true));
        });
        b.fns.put("task/cancle_task.do", p -> {
            JsonObject t = b.find("tasks", "taskId", p.get("task_id"));
            if (t == null) return Backend.err(NO_TASK, "任务不存在");
            if (!"1".equals(Backend.str(t, "handleStatus"))) return Backend.err(TASK_STATE, "任务已受理，不能取消");
            t.addProperty("handleStatus", "4");
            progress(b, Backend.str(t, "taskId"), "已取消", "");
            return Backend.ok();
        });
        b.fns.put("task/commit_task_evaluate.do", p -> {
            JsonObject t = b.find("tasks", "taskId", p.get("task_id"));
            if (t == null) return Backend.err(NO_TASK, "任务不存在");
            if (!"3".equals(Backend.str(t, "handleStatus")) || !"0".equals(Backend.str(t, "commentStatus")))
                return Backend.err(TASK_STATE, "任务未完成或已评价");
            int grade;
            try {
                grade = Integer.parseInt(p.get("comment_grade"));
            } catch (NumberFormatException e) {
                grade = 0;
            }
            if (grade < 1 || grade > 5) return Backend.err(NO_GRADE, "请选择评分");
            t.addProperty("commentStatus", "1");
            t.addProperty("commentGrade", String.valueOf(grade));
            return Backend.ok();
        });

        // ---- repairs of a house ----
        b.fns.put("village/commit_repair_info.do", p -> {
            String id = b.nextId("repairs", "repairId");
            b.table("repairs").add(Backend.row("repairId", id, "userId", p.get("user_id"), "houseId", p.get("house_id"),
                    "villageId", p.get("village_id"), "repairTypeName", p.get("repair_type_name"),
                    "repairContent", p.get("repair_content"), "repairImages", images(b, p.get("repair_images")),
                    "isHandle", "1", "createTime", now()));
            return Backend.ok("repairId", id);
        });
        b.fns.put("village/get_repair_info_list.do", p -> {
            List<JsonObject> found = where(b, "repairs", r -> Backend.str(r, "houseId").equals(p.get("house_id")));
            return Backend.ok("repairInfoList", array(page(newestFirst(found), p)));
        });
        b.fns.put("village/delete_repair_info.do", p -> {
            JsonObject r = b.find("repairs", "repairId", p.get("repair_id"));
            if (r == null) return Backend.err(NO_REPAIR, "报修不存在");
            b.table("repairs").remove(r);
            return Backend.ok();
        });

        // ---- door locks of the village and the user's openings ----
        b.fns.put("village/get_wisdom_door_info.do", p -> {
            JsonObject village = b.find("villages", "villageId", p.get("village_id"));
            List<JsonObject> locks = where(b, "locks", l -> Backend.str(l, "villageId").equals(p.get("village_id")));
            JsonArray out = new JsonArray();
            for (JsonObject l : locks)
                out.add(Backend.row("lockId", Backend.str(l, "lockId"), "lockName", Backend.str(l, "lockName"),
                        "lockMac", Backend.str(l, "lockMac"), "lockKey", Backend.str(l, "lockKey")));
            return Backend.ok("villageName", Backend.str(village, "villageName"), "backgroundImage", Backend.str(village, "doorImage"),
                    "userLockList", out);
        });
        b.fns.put("village/to_upload_lock_log.do", p -> {
            b.table("lockLogs").add(Backend.row("logId", b.nextId("lockLogs", "logId"), "userId", p.get("user_id"),
                    "villageId", p.get("village_id"), "lockId", p.get("lock_id"), "lockMac", p.get("lock_mac"),
                    "accessHistoryName", p.get("lock_name"), "createTime", now()));
            return Backend.ok();
        });
        b.fns.put("village/get_user_lock_access_history_list.do", p -> {
            List<JsonObject> found = where(b, "lockLogs", l -> Backend.str(l, "userId").equals(p.get("user_id"))
                    && Backend.str(l, "villageId").equals(p.get("village_id")));
            return Backend.ok("userLockAccessHistoryList", array(page(newestFirst(found), p)));
        });

        // ---- points of a person and of a house ----
        b.fns.put("jifen/get_person_jifen_info.do", p -> {
            JsonObject person = b.find("personJifen", "userId", p.get("user_id")), house = houseJifen(b, p.get("house_id"));
            JsonObject model = new JsonObject();
            for (String k : new String[]{"personUseJifen", "garbageBagJifen", "shopJifen", "activityJifen", "insuranceJifen", "otherJifen"})
                model.addProperty(k, person == null ? "0" : Backend.str(person, k));
            model.addProperty("houseCreditJifen", Backend.str(house, "houseCreditJifen"));
            model.addProperty("houseUseJifen", Backend.str(house, "houseUseJifen"));
            model.add("selectServiceList", b.table("selectServices"));
            return Backend.ok("personJifenModel", model);
        });
        b.fns.put("jifen/get_person_jifen_detail_list.do", p -> {
            List<JsonObject> found = where(b, "personJifenDetails", d -> Backend.str(d, "userId").equals(p.get("user_id")));
            return Backend.ok("userJifenDetailList", array(page(newestFirst(found), p)));
        });
        // jifen_type 1: the house's total (credit) points, 2: its points left to use
        b.fns.put("jifen/get_house_jifen_detail_list.do", p -> {
            List<JsonObject> found = where(b, "houseJifenDetails", d -> Backend.str(d, "houseId").equals(p.get("house_id"))
                    && Backend.str(d, "jifenType").equals(p.get("jifen_type")));
            return Backend.ok("houseJifenDetailList", array(page(newestFirst(found), p)));
        });

        // ---- garbage bags for points: this month's bags of a house ----
        b.fns.put("garbage/get_jifen_garbage_bag_info.do", p -> {
            JsonObject house = houseJifen(b, p.get("house_id"));
            return Backend.ok("houseInfo", Backend.row("chuyuGarbageFlg", Backend.str(house, "chuyuGarbageFlg"),
                    "otherGarbageFlg", Backend.str(house, "otherGarbageFlg"), "useJifen", Backend.str(house, "houseUseJifen"),
                    "garbageBagConvertScore", bagScore(b, p.get("house_id"))));
        });
        b.fns.put("garbage/to_convert_garbage_bags.do", p -> {
            JsonObject house = houseJifen(b, p.get("house_id"));
            // the bag screen sends counts (chuyu_count) at a point a bag; the newer one asks for this month's
            // bag of each kind (chuyu "1"), at the village's score a bag
            boolean counted = p.containsKey("chuyu_count");
            int chuyuCount = bags(p, "chuyu"), otherCount = bags(p, "other");
            boolean chuyu = !counted && chuyuCount > 0, other = !counted && otherCount > 0;
            if ((chuyu && "1".equals(Backend.str(house, "chuyuGarbageFlg"))) || (other && "1".equals(Backend.str(house, "otherGarbageFlg"))))
                return Backend.err(BAGS_TAKEN, "本月已领取垃圾袋,不能重复申请");
            int cost = (counted ? 1 : Integer.parseInt(bagScore(b, p.get("house_id")))) * (chuyuCount + otherCount);
            double left = Double.parseDouble(Backend.str(house, "houseUseJifen"));
            if (cost > left) return Backend.err(TOO_FEW_POINTS, "可用积分不足");
            house.addProperty("houseUseJifen", String.valueOf((int) (left - cost)));
            if (chuyu) house.addProperty("chuyuGarbageFlg", "1");
            if (other) house.addProperty("otherGarbageFlg", "1");
            b.table("garbageBagApplies").add(Backend.row("applyId", b.nextId("garbageBagApplies", "applyId"),
                    "houseId", p.get("house_id"), "userId", p.get("user_id"), "applyStatus", "1", "createTime", now(),
                    "chuyuGarbageCount", String.valueOf(chuyuCount), "otherGarbageCount", String.valueOf(otherCount)));
            b.table("houseJifenDetails").add(Backend.row("houseId", p.get("house_id"), "jifenType", "2", "detailType", "3",
                    "detailJifen", String.valueOf(cost), "createTime", now()));
            return Backend.ok();
        });
        b.fns.put("garbage/get_garbage_bag_apply_list.do", p -> {
            List<JsonObject> found = where(b, "garbageBagApplies", a -> Backend.str(a, "houseId").equals(p.get("house_id")));
            return Backend.ok("houseGarbageBagList", array(newestFirst(found)));
        });
    }

    private static int bags(Map<String, String> p, String kind) {
        String count = p.get(kind + "_count");
        return count != null && !count.isEmpty() ? Integer.parseInt(count) : "1".equals(p.get(kind)) ? 1 : 0;
    }

    /** What the housekeeper tabs show: the community, the staff of the kind asked for, and the tasks given. */
    private static JsonObject housekeeper(Backend b, String type, String communityId, String villageId, JsonArray tasks) {
        JsonObject community = b.find("communities", "communityId", communityId);
        JsonObject intro = b.find("communityIntros", "communityId", communityId);
        JsonArray staff = new JsonArray();
        boolean property = "1".equals(type);
        for (JsonObject w : b.rows("workUsers"))
            if (property ? "1".equals(Backend.str(w, "taskType")) && Backend.str(w, "villageId").equals(villageId)
                    : "2".equals(Backend.str(w, "taskType")) && Backend.str(w, "communityId").equals(communityId))
                staff.add(Backend.row("realName", Backend.str(w, "realName"), "userImage", Backend.str(w, "userImage"),
                        "mobile", Backend.str(w, "mobile"), "position", Backend.str(w, "position")));
        JsonObject out = new JsonObject();
        if (community != null)
            out.add("communityInfo", Backend.row("communityName", Backend.str(community, "communityName"),
                    "address", Backend.str(intro, "address"), "intro", Backend.str(intro, "intro")));
        out.add("workUserInfoList", staff);
        out.add("taskInfoList", tasks);
        return out;
    }

    /** A task as the list and the detail read it: its poster's name and picture, and in the detail its progress, newest first. */
    private static JsonObject task(Backend b, JsonObject t, boolean withProgress) {
        JsonObject out = t.deepCopy();
        JsonObject user = b.find("users", "userId", Backend.str(t, "userId"));
        out.addProperty("nickName", Backend.str(user, "nickName"));
        out.addProperty("userImage", Backend.str(user, "userImage"));
        if (withProgress) {
            List<JsonObject> steps = where(b, "taskProgress", s -> Backend.str(s, "taskId").equals(Backend.str(t, "taskId")));
            Collections.reverse(steps);
            out.add("taskProgressInfoList", array(steps));
        }
        return out;
    }

    private static void progress(Backend b, String taskId, String name, String content) {
        b.table("taskProgress").add(Backend.row("taskId", taskId, "progressName", name, "progressContent", content, "createTime", now()));
    }

    /** Pictures sent as Base64 text, separated by ';', are kept; their addresses come back, separated the same way. */
    private static String images(Backend b, String sent) {
        if (sent == null || sent.isEmpty()) return "";
        StringBuilder urls = new StringBuilder();
        for (String data : sent.split(";")) {
            String id = b.nextId("images", "imageId");
            b.table("images").add(Backend.row("imageId", id, "data", data));
            if (urls.length() > 0) urls.append(';');
            urls.append("http://img.example/upload/").append(id).append(".jpg");
        }
        return urls.toString();
    }

    /** The house's points row, started at 0 for a house that has none. */
    static JsonObject houseJifen(Backend b, String houseId) {
        JsonObject h = b.find("houseJifen", "houseId", houseId);
        if (h == null) b.table("houseJifen").add(h = Backend.row("houseId", houseId, "houseCreditJifen", "0", "houseUseJifen", "0",
                "chuyuGarbageFlg", "0", "otherGarbageFlg", "0"));
        return h;
    }

    /** The points one bag costs in the house's village. */
    private static String bagScore(Backend b, String houseId) {
        JsonObject house = b.find("houses", "houseId", houseId);
        JsonObject unit = b.find("units", "unitId", Backend.str(house, "unitId"));
        JsonObject building = b.find("buildings", "buildingsId", Backend.str(unit, "buildingsId"));
        JsonObject village = b.find("villages", "villageId", Backend.str(building, "villageId"));
        String score = Backend.str(village, "garbageBagConvertScore");
        return score.isEmpty() ? "10" : score;
    }

    private static List<JsonObject> where(Backend b, String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : b.rows(table)) if (test.test(r)) found.add(r);
        return found;
    }

    /** Rows are kept in the order they came, so the newest is last. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> rows, Map<String, String> p) {
        int index = p.containsKey("index") ? Integer.parseInt(p.get("index")) : 0;
        int count = p.containsKey("count") ? Integer.parseInt(p.get("count")) : rows.size();
        return rows.subList(Math.min(index, rows.size()), Math.min(index + count, rows.size()));
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) out.add(r);
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
