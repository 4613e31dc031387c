/*
 * Backend stand-in: the functions of the main screen: screen adverts, messages, dynamic types, push token, the update package
 * (the version check itself, system/get_system_update.do, is in Me.java, shared with the settings screen).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class Main {
    private Main() {
    }

    static void register(Backend b) {
        // the advert shown over the main screen on opening; a text notice (type 6) is for residents only
        b.fns.put("home/get_screen_advert_info.do", p -> screenAdvert(b, p.get("community_id"), true));
        b.fns.put("home/get_screen_advert_info_no_login.do", p -> screenAdvert(b, p.get("community_id"), false));

        // the user's messages, which the app keeps in its object store; whether one is read is the app's own record
        b.fns.put("system/get_message_info_list.do", p -> {
            int from = Integer.parseInt(p.getOrDefault("index", "0")), count = Integer.parseInt(p.getOrDefault("count", "1000"));
            JsonArray list = new JsonArray();
            int i = 0;
            for (JsonObject m : b.rows("messages"))
                if (Backend.str(m, "receiveUserId").equals(p.get("user_id")) && i++ >= from && list.size() < count) list.add(m);
            return Backend.ok("messageList", list);
        });

        b.fns.put("community/get_user_dynamic_type_list.do", p -> Backend.ok("userDynamicTypeList", b.table("dynamicTypes")));

        // the push token of the user's device
        b.fns.put("token/change_token_info.do", p -> {
            JsonObject u = b.find("users", "userId", p.get("user_id"));
            if (u == null) return Backend.err(Backend.NO_USER, "用户不存在");
            u.addProperty("tokenId", p.get("token_id"));
            u.addProperty("tokenType", p.get("token_type"));
            return Backend.ok();
        });

        // the install package that system/get_system_update.do names
        b.fns.put("download/huishe.apk", p -> Backend.row("package", "huishe", "versionInt",
                Backend.str(b.find("systemVersions", "versionType", "1"), "versionInt")));
    }

    private static JsonObject screenAdvert(Backend b, String community, boolean resident) {
        for (JsonObject a : b.rows("screenAdverts"))
            if (Backend.str(a, "communityId").equals(community) && (resident || !"6".equals(Backend.str(a, "advertType"))))
                return Backend.ok("advertInfo", a);
        return Backend.ok();
    }

    /** For a test: a newer release of the app is published (version type 1, the Android app). */
    public static void release(String versionInt) {
        Backend b = Backend.start();
        synchronized (b) {
            b.find("systemVersions", "versionType", "1").addProperty("versionInt", versionInt);
        }
    }

    /** For a test: the push token the stand-in holds for the user. */
    public static String pushToken(String userId) {
        Backend b = Backend.start();
        synchronized (b) {
            return Backend.str(b.find("users", "userId", userId), "tokenId");
        }
    }
}
