/*
 * Backend stand-in: the functions of community activities and owners' meetings: activities, enrolment, votes.
 * Tables: activityTypes, activities (nowActivityStatus as set by the property: 1 not open, 2 enrolling, 3 closed,
 * 5 under way, 6 done), activityImages, activityEnrolls (activityId, userId), votes (voteType 1 property, 2 owners;
 * voteStatus 1 not started, 2 under way, 3 passed, 4 not passed; agreeCount, opposeCount), userVotes
 * (voteId, userId, voteResult 1 for, 2 against, updateTime).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Activities {
    /** The detail screen has six places for the faces of those enrolled. */
    private static final int FACES = 6;

    private Activities() {
    }

    static void register(Backend b) {
        b.fns.put("activity/get_activity_type_list.do", p -> Backend.ok("activityTypeList", b.table("activityTypes")));
        b.fns.put("activity/get_activity_info_list.do", p -> {
            List<JsonObject> list = new ArrayList<>();
            String type = p.getOrDefault("activity_type_id", "");
            for (JsonObject a : b.rows("activities")) {
                if (!Backend.str(a, "villageId").equals(p.get("village_id"))) continue;
                if (!type.isEmpty() && !type.equals(Backend.str(a, "activityTypeId"))) continue;
                list.add(activity(b, a, ""));
            }
            if ("2".equals(p.get("sort"))) list.sort(Comparator.comparing((JsonObject a) -> Backend.str(a, "createTime")).reversed());
            if ("3".equals(p.get("sort"))) list.sort(Comparator.comparing((JsonObject a) -> Integer.parseInt(Backend.str(a, "enrollCount"))).reversed());
            return Backend.ok("activityInfoList", page(list, p));
        });
        b.fns.put("activity/get_activity_info.do", p -> {
            JsonObject a = b.find("activities", "activityId", p.get("activity_id"));
            if (a == null) return Backend.err("10701", "活动不存在");
            JsonObject info = activity(b, a, p.get("user_id"));
            JsonArray images = new JsonArray(), users = new JsonArray();
            for (JsonObject i : b.rows("activityImages"))
                if (Backend.str(i, "activityId").equals(Backend.str(a, "activityId"))) images.add(Backend.row("imageUrl", Backend.str(i, "imageUrl")));
            for (JsonObject e : enrolls(b, Backend.str(a, "activityId"))) {
                if (users.size() == FACES) break;
                JsonObject u = b.find("users", "userId", Backend.str(e, "userId"));
                users.add(Backend.row("enrollUserId", Backend.str(e, "userId"), "userId", Backend.str(e, "userId"),
                        "enrollUserName", Backend.str(u, "nickName"), "enrollUserImage", Backend.str(u, "userImage")));
            }
            info.add("activityImageInfoList", images);
            info.add("activityEnrollUserList", users);
            return Backend.ok("activityInfo", info);
        });
        b.fns.put("activity/activity_enroll.do", p -> {
            JsonObject a = b.find("activities", "activityId", p.get("activity_id"));
            if (a == null) return Backend.err("10701", "活动不存在");
            String status = status(b, a, p.get("user_id"));
            if ("7".equals(status)) return Backend.err("10702", "您已报名该活动");
            if ("4".equals(status)) return Backend.err("10703", "报名人数已满");
            if (!"2".equals(status)) return Backend.err("10704", "当前活动不在报名时间");
            b.table("activityEnrolls").add(Backend.row("activityId", Backend.str(a, "activityId"), "userId", p.get("user_id"),
                    "createTime", now()));
            return Backend.ok();
        });
        b.fns.put("activity/delete_activity_enroll.do", p -> {
            JsonArray enrolls = b.table("activityEnrolls");
            for (int i = 0; i < enrolls.size(); i++) {
                JsonObject e = enrolls.get(i).getAsJsonObject();
                if (Backend.str(e, "activityId").equals(p.get("activity_id")) && Backend.str(e, "userId").equals(p.get("user_id"))) {
                    enrolls.remove(i);
                    return Backend.ok();
                }
            }
            return Backend.err("10705", "您未报名该活动");
        });
        b.fns.put("activity/get_user_activity_info_list.do", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : b.rows("activityEnrolls")) {
                if (!Backend.str(e, "userId").equals(p.get("user_id"))) continue;
                JsonObject a = b.find("activities", "activityId", Backend.str(e, "activityId"));
                if (a != null) list.add(activity(b, a, p.get("user_id")));
            }
            return Backend.ok("activityInfoList", page(list, p));
        });

        b.fns.put("vote/get_vote_list.do", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : b.rows("votes"))
                if (Backend.str(v, "villageId").equals(p.get("village_id")) && Backend.str(v, "voteType").equals(p.get("vote_type")))
                    list.add(vote(b, v, p.get("user_id")));
            return Backend.ok("voteInfoList", page(list, p));
        });
        b.fns.put("vote/user_vote_detail.do", p -> {
            JsonObject v = b.find("votes", "voteId", p.get("vote_id"));
            if (v == null) return Backend.err("10711", "议题不存在");
            return Backend.ok("voteInfo", vote(b, v, p.get("user_id")));
        });
        b.fns.put("vote/user_vote.do", p -> {
            JsonObject v = b.find("votes", "voteId", p.get("vote_id"));
            if (v == null) return Backend.err("10711", "议题不存在");
            if (!"2".equals(Backend.str(v, "voteStatus"))) return Backend.err("10712", "当前议题不在投票时间");
            if (myVote(b, Backend.str(v, "voteId"), p.get("user_id")) != null) return Backend.err("10713", "您已投过票");
            String result = p.get("vote_result"), count = "1".equals(result) ? "agreeCount" : "opposeCount";
            if (!"1".equals(result) && !"2".equals(result)) return Backend.err("10714", "表决结果有误");
            v.addProperty(count, String.valueOf(Integer.parseInt(Backend.str(v, count)) + 1));
            b.table("userVotes").add(Backend.row("voteId", Backend.str(v, "voteId"), "userId", p.get("user_id"),
                    "voteResult", result, "updateTime", now()));
            return Backend.ok();
        });
    }

    private static List<JsonObject> enrolls(Backend b, String activityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : b.rows("activityEnrolls")) if (Backend.str(e, "activityId").equals(activityId)) list.add(e);
        return list;
    }

    /** Where the activity stands for this user: 7 once enrolled while enrolment is open, 4 when the places are taken. */
    private static String status(Backend b, JsonObject a, String userId) {
        String status = Backend.str(a, "nowActivityStatus");
        if (!"2".equals(status)) return status;
        List<JsonObject> enrolls = enrolls(b, Backend.str(a, "activityId"));
        for (JsonObject e : enrolls) if (Backend.str(e, "userId").equals(userId)) return "7";
        return enrolls.size() >= Integer.parseInt(Backend.str(a, "needCount")) ? "4" : "2";
    }

    /** The activity as ActivityInfo reads it, with its enrolled count and the status seen by this user. */
    private static JsonObject activity(Backend b, JsonObject a, String userId) {
        JsonObject info = a.deepCopy();
        info.addProperty("enrollCount", String.valueOf(enrolls(b, Backend.str(a, "activityId")).size()));
        info.addProperty("nowActivityStatus", status(b, a, userId));
        return info;
    }

    private static JsonObject myVote(Backend b, String voteId, String userId) {
        for (JsonObject u : b.rows("userVotes"))
            if (Backend.str(u, "voteId").equals(voteId) && Backend.str(u, "userId").equals(userId)) return u;
        return null;
    }

    /** The vote as VoteInfoListBean reads it: voteResult 0 while this user has not voted. */
    private static JsonObject vote(Backend b, JsonObject v, String userId) {
        JsonObject info = v.deepCopy(), mine = myVote(b, Backend.str(v, "voteId"), userId);
        info.addProperty("voteResult", mine == null ? "0" : Backend.str(mine, "voteResult"));
        info.addProperty("updateTime", Backend.str(mine, "updateTime"));
        return info;
    }

    private static JsonArray page(List<JsonObject> list, Map<String, String> p) {
        int index = Integer.parseInt(p.getOrDefault("index", "0")), count = Integer.parseInt(p.getOrDefault("count", "10"));
        JsonArray out = new JsonArray();
        for (int i = index; i < list.size() && i < index + count; i++) out.add(list.get(i));
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
