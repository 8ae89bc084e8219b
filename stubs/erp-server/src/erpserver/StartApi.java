package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static erpserver.Store.blank;
import static erpserver.Store.like;
import static erpserver.Store.now;
import static erpserver.Store.num;
import static erpserver.Store.str;

/**
 * The endpoints of the app's start: dictionaries, login and logout, menus and operation rights,
 * the employee's organisation and base information, messages, password change and SMS reset,
 * the version check, and the photo upload.
 */
final class StartApi {

    private static final Random RANDOM = new Random();

    static void register(ErpServer s) {
        Store st = s.store;
        s.on("GetDictionaryCode", r -> dictionary(st, r, "erp"));
        s.on("GetEvalDictionaryCode", r -> dictionary(st, r, "eval"));
        s.on("Login", r -> login(st, r));
        s.on("AndroidOrIosLogin", r -> device(st, r, true));
        s.on("AndroidOrIosLoginOut", r -> device(st, r, false));
        s.on("GetEmployeeMenuList", r -> menus(st, r));
        s.on("GetEmployeeOrganOpera", r -> organOperas(st, r));
        s.on("EmployeeBaseInfo", r -> baseInfo(st, r));
        s.on("GetDivision", r -> list("divisions", parents(st, employeeOrgans(st, r)), r));
        s.on("GetDealer", r -> list("dealers", under(employeeOrgans(st, r), r), r));
        s.on("GetDivisionAll", r -> list("divisionsAll", st.where("organs", o -> num(o, "organType", 0) == 2), r));
        s.on("GetDealerAll", r -> list("dealersAll", under(st.where("organs", o -> num(o, "organType", 0) == 3), r), r));
        s.on("SelectNewsListSum", r -> news(st, r));
        s.on("CheckNewsToRead", r -> readNews(st, r));
        s.on("ChangePassword", r -> changePassword(st, r));
        s.on("ResetPasswordSendMessage", r -> sendCode(st, r));
        s.on("ResetPassword", r -> resetPassword(st, r));
        s.on("SelectErpVersion", r -> version(st));
        s.on("uploadfile", r -> upload(s, r));
    }

    static ErpServer.Fail fail(int code, String message) {
        return new ErpServer.Fail(code, message);
    }

    static JsonObject require(JsonObject row, int code, String message) {
        if (row == null) throw fail(code, message);
        return row;
    }

    static JsonObject employee(Store st, Object employeeId) {
        return require(st.get("employees", "employeeId", employeeId), 104004, "账号不存在");
    }

    static JsonObject user(Store st, String username) {
        return require(username == null ? null : st.get("users", "username", username), 104004, "账号不存在");
    }

    static Object dictionary(Store st, JsonObject r, String source) {
        return st.where("dictionary", d -> source.equals(str(d, "source")) && Store.matches(d, r, "dictModel"));
    }

    static Object login(Store st, JsonObject r) {
        if (blank(r, "userPhone") || blank(r, "userPassWord")) throw fail(100002, "关键字段为空");
        JsonObject u = st.get("users", "username", str(r, "userPhone"));
        if (u == null || !str(r, "userPassWord").equals(str(u, "password"))) throw fail(104002, "用户名或密码不正确");
        JsonObject e = employee(st, u.get("employeeId"));
        u.addProperty("loginTime", now());
        JsonObject out = new JsonObject();
        for (String k : new String[]{"employeeId", "employeeName", "organId", "isCheck", "isDispatch"}) out.add(k, e.get(k));
        out.add("username", u.get("username"));
        out.add("loginTime", u.get("loginTime"));
        JsonArray levels = new JsonArray();
        for (JsonObject l : st.table("intentionLevels")) levels.add(l);
        out.add("intentionLevel", levels);
        return out;
    }

    /** Records a device's login (telling the device that held the account before) or the account's logout. */
    static Object device(Store st, JsonObject r, boolean login) {
        String username = str(user(st, str(r, "username")), "username");
        for (JsonObject d : st.where("devices", d -> username.equals(str(d, "username")) && !d.has("logoutTime"))) {
            if (login && !java.util.Objects.equals(str(d, "deviceNum"), str(r, "deviceNum"))) {
                // The notice to the device that held the account before only goes to the server
                // log in this stub; no push message reaches that device.
                ErpServer.log("push to device " + str(d, "deviceNum") + ": 下线通知 (" + username + " logged in elsewhere)");
            }
            d.addProperty("logoutTime", now());
        }
        if (login) {
            JsonObject d = new JsonObject();
            d.addProperty("username", username);
            d.addProperty("deviceNum", str(r, "deviceNum"));
            d.addProperty("loginTime", now());
            st.insert("devices", "deviceId", d);
        }
        return null;
    }

    /** The operation codes that grant gives in menu, or null when it does not grant the menu. */
    static JsonArray grantedOperas(JsonObject grant, JsonObject menu) {
        JsonElement g = grant.get("menus");
        JsonElement ops = g.isJsonPrimitive() ? g : g.getAsJsonObject().get(str(menu, "menuCode"));
        if (ops == null) return null;
        return ops.isJsonPrimitive() ? menu.getAsJsonArray("operas") : ops.getAsJsonArray();
    }

    static List<JsonObject> grants(Store st, JsonObject r) {
        if (blank(r, "employeeId")) throw fail(100002, "关键字段为空");
        employee(st, str(r, "employeeId"));
        return st.where("grants", g -> Store.matches(g, r, "employeeId", "organId"));
    }

    static Object menus(Store st, JsonObject r) {
        List<JsonObject> grants = grants(st, r);
        JsonArray menus = new JsonArray();
        for (JsonObject m : st.table("menus")) {
            if (grants.stream().anyMatch(g -> grantedOperas(g, m) != null)) {
                JsonObject item = new JsonObject();
                for (String k : new String[]{"menuId", "menuCode", "menuName"}) item.add(k, m.get(k));
                menus.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("menus", menus);
        return out;
    }

    static Object organOperas(Store st, JsonObject r) {
        JsonObject menu = require(st.get("menus", "menuId", str(r, "menuId")), 100002, "关键字段为空");
        JsonArray organs = new JsonArray();
        for (JsonObject g : grants(st, r)) {
            JsonArray codes = grantedOperas(g, menu);
            if (codes == null) continue;
            JsonObject o = new JsonObject();
            o.add("employeeId", g.get("employeeId"));
            o.add("organId", g.get("organId"));
            o.addProperty("permitAll", codes.size() == menu.getAsJsonArray("operas").size() ? 1 : 0);
            o.addProperty("deleteFlag", 0);
            JsonArray operas = new JsonArray();
            for (JsonObject op : st.table("operas")) {
                if (Store.equal(op.get("menuId"), str(menu, "menuId")) && codes.contains(op.get("operaCode"))) operas.add(op);
            }
            o.add("menuOperas", operas);
            organs.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("employeeOrgans", organs);
        return out;
    }

    static Object baseInfo(Store st, JsonObject r) {
        JsonObject e = employee(st, str(r, "employeeId"));
        JsonObject organ = st.get("organs", "organId", str(e, "organId"));
        JsonObject parent = organ == null ? null : st.get("organs", "organId", str(organ, "organParentId"));
        JsonObject post = st.get("posts", "postId", str(e, "postId"));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"employeeId", "employeeName", "employeePhone", "organId"}) out.add(k, e.get(k));
        out.addProperty("organName", str(organ, "organName"));
        out.addProperty("organParentId", str(organ, "organParentId"));
        out.addProperty("organParentName", str(parent, "organName"));
        out.addProperty("positionId", str(post, "postId"));
        out.addProperty("positionName", str(post, "postName"));
        JsonArray roles = new JsonArray();
        for (JsonElement name : e.getAsJsonArray("rolers")) {
            JsonObject role = new JsonObject();
            role.addProperty("rolerId", roles.size() + 1);
            role.add("rolerName", name);
            roles.add(role);
        }
        out.add("roler", roles);
        return out;
    }

    /** The organs an employee works in: their own first, then those their grants name; only the request's organId when it gives one. */
    static List<JsonObject> employeeOrgans(Store st, JsonObject r) {
        JsonObject e = employee(st, str(r, "employeeId"));
        Map<String, JsonObject> organs = new LinkedHashMap<>();
        List<String> ids = new ArrayList<>();
        ids.add(str(e, "organId"));
        for (JsonObject g : st.where("grants", g -> Store.equal(g.get("employeeId"), str(e, "employeeId")))) ids.add(str(g, "organId"));
        for (String id : ids) {
            JsonObject o = st.get("organs", "organId", id);
            if (o != null && (num(r, "organId", 0) == 0 || Store.equal(o.get("organId"), str(r, "organId")))) organs.put(id, o);
        }
        return new ArrayList<>(organs.values());
    }

    static List<JsonObject> parents(Store st, List<JsonObject> organs) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject o : organs) {
            JsonObject p = st.get("organs", "organId", str(o, "organParentId"));
            if (p != null) out.put(str(p, "organId"), p);
        }
        return new ArrayList<>(out.values());
    }

    static List<JsonObject> under(List<JsonObject> organs, JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : organs) if (Store.matches(o, r, "organParentId")) out.add(o);
        return out;
    }

    /** {key: organs whose name holds the request's organName}. */
    static Object list(String key, List<JsonObject> organs, JsonObject r) {
        JsonArray a = new JsonArray();
        for (JsonObject o : organs) if (like(o, str(r, "organName"), "organName")) a.add(o);
        JsonObject out = new JsonObject();
        out.add(key, a);
        return out;
    }

    /** The user's unread messages, one entry per (newsType, newsNextType) with their count and latest time. */
    static Object news(Store st, JsonObject r) {
        JsonObject u = user(st, str(r, "username"));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        List<JsonObject> unread = st.where("news", n -> Store.equal(n.get("employeeId"), str(u, "employeeId")) && num(n, "readFlag", 0) == 0);
        unread.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        for (JsonObject n : unread) {
            JsonObject g = groups.computeIfAbsent(str(n, "newsType") + "/" + str(n, "newsNextType"), k -> {
                JsonObject m = new JsonObject();
                m.add("newsType", n.get("newsType"));
                m.add("newsNextType", n.get("newsNextType"));
                m.add("createTime", n.get("createTime"));
                m.addProperty("newsNumber", 0);
                return m;
            });
            g.addProperty("newsNumber", g.get("newsNumber").getAsInt() + 1);
        }
        return new ArrayList<>(groups.values());
    }

    static Object readNews(Store st, JsonObject r) {
        employee(st, str(r, "employeeId"));
        for (JsonObject n : st.where("news", n -> num(n, "readFlag", 0) == 0 && Store.matches(n, r, "employeeId", "newsType", "newsNextType"))) {
            n.addProperty("readFlag", 1);
            n.addProperty("readTime", now());
        }
        return null;
    }

    static void checkPassword(String password, String confirm) {
        if (password == null || password.length() < 8) throw fail(104007, "密码长度太小");
        if (password.length() > 16) throw fail(104008, "密码长度太大");
        if (confirm != null && !confirm.equals(password)) throw fail(104005, "输入的2次密码不一致");
    }

    static Object changePassword(Store st, JsonObject r) {
        JsonObject u = user(st, str(r, "username"));
        if (!str(u, "password").equals(str(r, "oldPassword"))) throw fail(104002, "用户名或密码不正确");
        checkPassword(str(r, "password"), null);
        u.addProperty("password", str(r, "password"));
        return null;
    }

    static Object sendCode(Store st, JsonObject r) {
        String phone = str(r, "phone");
        if (blank(r, "phone")) throw fail(105003, "手机号为空");
        if (!phone.matches("1\\d{10}")) throw fail(105002, "手机号格式不正确");
        user(st, phone);
        st.table("smsCodes").removeIf(c -> phone.equals(str(c, "phone")));
        JsonObject c = new JsonObject();
        c.addProperty("phone", phone);
        c.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        c.addProperty("sentAt", System.currentTimeMillis());
        st.table("smsCodes").add(c);
        // The code is only written to the server log here; unlike a real server, which sends it to
        // the phone by SMS, nothing reaches the user, so the code for ResetPassword has to be read
        // from this log line.
        ErpServer.log("SMS to " + phone + ": 您的验证码是 " + str(c, "code") + "，10分钟内有效");
        return null;
    }

    static Object resetPassword(Store st, JsonObject r) {
        String phone = str(r, "phone");
        JsonObject u = user(st, phone);
        if (blank(r, "validatecode")) throw fail(104009, "验证码为空");
        JsonObject c = st.get("smsCodes", "phone", phone);
        if (c == null || !str(c, "code").equals(str(r, "validatecode"))) throw fail(104010, "验证码不正确");
        if (System.currentTimeMillis() - c.get("sentAt").getAsLong() > 10 * 60 * 1000) throw fail(104011, "验证码超时失效");
        checkPassword(str(r, "password"), str(r, "passwordconfirm"));
        u.addProperty("password", str(r, "password"));
        st.table("smsCodes").remove(c);
        return null;
    }

    /** {erpVersion: the newest published version}. */
    static Object version(Store st) {
        JsonObject out = new JsonObject();
        for (JsonObject v : st.table("versions")) {
            if (!out.has("erpVersion") || num(v, "versionId", 0) > num(out.getAsJsonObject("erpVersion"), "versionId", 0)) out.add("erpVersion", v);
        }
        return out;
    }

    /** The stored file's URL (ErpServer stored each file part of the multipart request). */
    static Object upload(ErpServer s, JsonObject r) {
        for (Map.Entry<String, JsonElement> f : r.entrySet()) {
            if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().startsWith(s.fileUrl(""))) return f.getValue().getAsString();
        }
        throw fail(20004, "图片为空");
    }
}
