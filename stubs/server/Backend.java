/*
 * Stand-in for the app's backend: a plain HTTP server on 127.0.0.1 that every http:// URL of the app
 * reaches through the JVM's proxy settings. It routes on the last two path segments ("user/user_login.do"),
 * keeps its state in memory (seeded from seed.json beside it) and answers JSON in the shapes the callers parse:
 * {"error_code":"00000", ...} on success, another error_code with an "error" message on refusal.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {
    /** the same key as DataUtil.aesencrypt (AES/ECB/PKCS5Padding of the "paramData" JSON, then Base64) */
    static final String AES_KEY = "quanevo-huishe16";
    static final String OK = "00000", NO_USER = "10001", BAD_PASSWORD = "10002", BAD_CODE = "10003",
            MOBILE_TAKEN = "10004", BAD_TOKEN = "10005", UNKNOWN = "99999", FAILED = "99998";
    /** The keys of the user object the app parses into UserInfo (the names of the getters it calls). */
    static final String[] USER_KEYS = {"userId", "loginIdentifier", "mobile", "nickName", "realName", "idCard", "sex",
            "userImage", "userQrImage", "userIdentity", "userCheckStatus", "ownerConfirmFlg", "villageConfirmFlg",
            "houseCount", "houseId", "unitId", "buildingsId", "villageId", "villageName", "communityId",
            "communityName", "province", "city", "area", "detailAddress"};
    static final Gson GSON = new Gson();
    private static Backend instance;

    interface Fn { JsonObject call(Map<String, String> p); }

    final Map<String, Fn> fns = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private JsonObject db; // one array per table: the seed, then what the app sends
    private final int port;

    public static synchronized Backend start() {
        if (instance == null) instance = new Backend();
        return instance;
    }

    /** The last check code the stand-in "sent" to this mobile number, or null. */
    public synchronized String checkCode(String mobile) { return codes.get(mobile); }

    /** Back to the seed: what earlier tests sent is forgotten. */
    public synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        codes.clear();
    }

    private Backend() {
        reset();
        account();
        Main.register(this);
        Home.register(this);
        Activities.register(this);
        Services.register(this);
        Community.register(this);
        Property.register(this);
        Store.register(this);
        Cart.register(this);
        Me.register(this);
        Houses.register(this);
        Wallet.register(this);
        Orders.register(this);
        try {
            final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", this::handle);
            // Started from a daemon thread, whose daemon flag the dispatcher inherits: the server never keeps the JVM alive.
            Thread t = new Thread(server::start);
            t.setDaemon(true);
            t.start();
            t.join();
            port = server.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
    }

    // ---- account ----

    private void account() {
        fns.put("user/user_login.do", p -> {
            JsonObject u = find("users", "mobile", p.get("mobile"));
            if (u == null) return err(NO_USER, "用户不存在");
            if (!str(u, "password").equals(p.get("password"))) return err(BAD_PASSWORD, "密码错误");
            if (str(u, "loginIdentifier").isEmpty()) u.addProperty("loginIdentifier", token());
            return ok("userInfo", userInfo(u));
        });
        fns.put("user/user_auto_login.do", p -> {
            JsonObject u = find("users", "userId", p.get("user_id"));
            if (u == null) return err(NO_USER, "用户不存在");
            if (str(u, "loginIdentifier").isEmpty() || !str(u, "loginIdentifier").equals(p.get("login_identifier")))
                return err(BAD_TOKEN, "登录已失效，请重新登录");
            return ok("userInfo", userInfo(u));
        });
        fns.put("user/regist.do", p -> {
            if (find("users", "mobile", p.get("mobile")) != null) return err(MOBILE_TAKEN, "该手机号已注册");
            JsonObject u = row("userId", nextId("users", "userId"), "mobile", p.get("mobile"), "password", p.get("password"),
                    "loginIdentifier", token(), "nickName", p.get("mobile"), "realName", p.get("real_name"),
                    "idCard", p.get("id_card"), "sex", "", "userImage", "", "userQrImage", "");
            table("users").add(u);
            if (find("houses", "houseId", p.get("house_id")) != null) {
                String identity = p.containsKey("user_identity") ? p.get("user_identity") : "1";
                table("userHouses").add(row("userId", str(u, "userId"), "houseId", p.get("house_id"), "userIdentity", identity,
                        "userCheckStatus", "1".equals(identity) ? "3" : "1", "defaultFlg", "1"));
            }
            return ok("userInfo", userInfo(u));
        });
        fns.put("user/send_checkcode.do", p -> {
            String mobile = p.get("mobile");
            boolean known = find("users", "mobile", mobile) != null;
            if ("1".equals(p.get("type")) && known) return err(MOBILE_TAKEN, "该手机号已注册");
            if ("2".equals(p.get("type")) && !known) return err(NO_USER, "用户不存在");
            String code = String.valueOf(1000 + random.nextInt(9000)); // the app takes 4-digit codes (ChangePhoneActivity)
            codes.put(mobile, code);
            return ok("checkCode", code);
        });
        fns.put("user/verify_mobile_code.do", p -> {
            String code = codes.get(p.get("mobile"));
            return code != null && code.equals(p.get("mobile_code")) ? ok() : err(BAD_CODE, "验证码错误");
        });
        fns.put("user/update_password_forget.do", p -> setPassword(p.get("mobile"), p.get("password")));
        fns.put("user/reset_user_password.do", p -> setPassword(p.get("idNumber"), p.get("password")));
    }

    private JsonObject setPassword(String mobile, String password) {
        JsonObject u = find("users", "mobile", mobile);
        if (u == null) return err(NO_USER, "用户不存在");
        u.addProperty("password", password);
        return ok();
    }

    /** The user as the app reads it: the user's own fields, the default house and what it lies in, houseCount. */
    JsonObject userInfo(JsonObject u) {
        List<JsonObject> bindings = new ArrayList<>();
        for (JsonObject b : rows("userHouses")) if (str(b, "userId").equals(str(u, "userId"))) bindings.add(b);
        JsonObject all = new JsonObject(), bind = bindings.isEmpty() ? null : bindings.get(0);
        for (JsonObject b : bindings) if ("1".equals(str(b, "defaultFlg"))) bind = b;
        if (bind != null) {
            JsonObject house = find("houses", "houseId", str(bind, "houseId"));
            JsonObject unit = find("units", "unitId", str(house, "unitId"));
            JsonObject building = find("buildings", "buildingsId", str(unit, "buildingsId"));
            JsonObject village = find("villages", "villageId", str(building, "villageId"));
            JsonObject community = find("communities", "communityId", str(village, "communityId"));
            String address = "";
            for (JsonObject o : new JsonObject[]{community, village, building, unit, house, bind}) merge(all, o);
            for (String k : new String[]{"communityName", "villageName", "buildings", "unit", "houseNumber"}) address += str(all, k);
            all.addProperty("detailAddress", address);
        }
        merge(all, u);
        all.addProperty("houseCount", String.valueOf(bindings.size()));
        JsonObject out = new JsonObject();
        for (String k : USER_KEYS) out.addProperty(k, str(all, k));
        return out;
    }

    // ---- server, parameters, answers ----

    private synchronized void handle(HttpExchange x) throws IOException {
        JsonObject out;
        String[] seg = x.getRequestURI().getPath().split("/+");
        String name = seg.length < 2 ? "" : seg[seg.length - 2] + "/" + seg[seg.length - 1];
        try {
            Fn fn = fns.get(name);
            out = fn == null ? err(UNKNOWN, "unknown function " + name) : fn.call(params(x));
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = err(FAILED, "服务器异常: " + e);
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        x.sendResponseHeaders(200, body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    private static Map<String, String> params(HttpExchange x) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(x.getRequestURI().getRawQuery(), p);
        String type = x.getRequestHeaders().getFirst("Content-Type");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = x.getRequestBody().read(buf)) > 0; ) body.write(buf, 0, n);
        if (type == null || type.contains("x-www-form-urlencoded")) form(new String(body.toByteArray(), StandardCharsets.UTF_8), p);
        else if (type.startsWith("multipart/form-data")) multipart(type.substring(type.indexOf("boundary=") + 9), body.toByteArray(), p);
        String data = p.remove("paramData");
        if (data != null) p.putAll(GSON.<Map<String, String>>fromJson(decrypt(data), new TypeToken<Map<String, String>>() {}.getType()));
        return p;
    }

    /** A multipart body: a text part is a parameter; a file part gives "name.filename" and "name.size" (its bytes are not kept). */
    private static void multipart(String boundary, byte[] body, Map<String, String> p) {
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char a byte, so lengths are byte counts
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end), data = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("[ ;]name=\"([^\"]*)\"").matcher(head),
                    file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                p.put(name.group(1) + ".filename", new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                p.put(name.group(1) + ".size", String.valueOf(data.length()));
            } else {
                p.put(name.group(1), new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    static String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // a '+' sent unencoded in a query arrives as ' '
            return new String(c.doFinal(Base64.getDecoder().decode(base64.trim().replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("paramData is not readable", e);
        }
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = row("error_code", OK);
        merge(o, row(kv));
        return o;
    }

    static JsonObject err(String code, String message) { return row("error_code", code, "error", message); }

    /** A JSON object from key, value pairs: strings and numbers become properties, JsonElements are put as they are. */
    static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v == null ? "" : String.valueOf(v)));
        }
        return o;
    }

    // ---- state ----

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> rows(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(name)) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject r : rows(table)) if (value != null && value.equals(str(r, key))) return r;
        return null;
    }

    String nextId(String table, String key) {
        long max = 0;
        for (JsonObject r : rows(table)) try { max = Math.max(max, Long.parseLong(str(r, key))); } catch (NumberFormatException ignored) { }
        return String.valueOf(max + 1);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static void merge(JsonObject into, JsonObject from) {
        if (from != null) for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
    }

    static String token() { return UUID.randomUUID().toString().replace("-", ""); }
}
