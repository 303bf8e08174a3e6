/*
 * Stand-in for the app's backend server (https://service.example/api/main/), which can't be had here.
 * Its account side: SMS codes, login, registration, passwords, mobile, company profile, staff
 * (child) accounts, uploads, push messages, announcements, help, licences, About and the version.
 */
package backend;

import com.google.gson.*;
import java.security.SecureRandom;
import java.util.*;

final class Accounts extends Kit {

    /** sendcode types: 1 register, 2 login, 3 password (retrieve_pwd / update_pwd), 4 new mobile (update_mobile). */
    static final int CODE_REGISTER = 1, CODE_LOGIN = 2, CODE_PASSWORD = 3, CODE_MOBILE = 4;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long CODE_LIFE = 10 * 60 * 1000L;

    static void register(Map<String, Endpoint> m) {
        m.put("sendcode", Accounts::sendcode);
        m.put("login", Accounts::login);
        m.put("login_code", Accounts::loginCode);
        m.put("register", Accounts::registerCompany);
        m.put("retrieve_pwd", Accounts::password);
        m.put("update_pwd", Accounts::password);
        m.put("update_mobile", Accounts::updateMobile);
        m.put("update_company", Accounts::updateCompany);
        m.put("upload_image", Accounts::upload);
        m.put("staff_list", Accounts::staffList);
        m.put("add_staff", Accounts::addStaff);
        m.put("update_staff", Accounts::updateStaff);
        m.put("jpush_list", Accounts::pushList);
        m.put("jpush_reading", Accounts::pushRead);
        m.put("gonggao_list", (st, r) -> page(rows(st.notices), r.page()));
        m.put("bangzhu_list", (st, r) -> page(rows(st.helps), r.page()));
        m.put("zhengzhao_list", (st, r) -> page(rows(st.licences), r.page()));
        m.put("zhengzhao_details", (st, r) -> {
            JsonObject z = find(st.licences, "zid", r.s("zid"));
            if (z == null) throw refuse("证照信息不存在");
            return z.deepCopy();
        });
        m.put("about", (st, r) -> st.cfg.getAsJsonObject("about").deepCopy());
        m.put("update_version", (st, r) -> st.cfg.getAsJsonObject("version").deepCopy());
    }

    // ---- SMS codes ----

    static JsonElement sendcode(Store st, Req r) {
        String mobile = r.s("mobile");
        if (!isMobile(mobile)) throw refuse("请输入正确的手机号");
        boolean known = find(st.users, "user_mobile", mobile) != null;
        int type = r.s("type").matches("[1-4]") ? Integer.parseInt(r.s("type")) : 0;
        if (type == CODE_REGISTER && known) throw refuse("该手机号已注册，请直接登录");
        if ((type == CODE_LOGIN || type == CODE_PASSWORD) && !known) throw refuse("该手机号未注册");
        if (type == CODE_MOBILE && known) throw refuse("该手机号已被其他账号使用");
        if (type == 0) throw refuse("验证码类型有误");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        st.codes.put(mobile + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFE)});
        return obj("code", code);
    }

    /** The code must be the last one sendcode issued for this mobile and type, not yet used or expired. */
    static void checkCode(Store st, String mobile, int type, String code) {
        if (code.isEmpty()) throw refuse("请输入验证码");
        String[] c = st.codes.get(mobile + "|" + type);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis() || !c[0].equals(code)) {
            throw refuse("验证码错误或已失效");
        }
        st.codes.remove(mobile + "|" + type);
    }

    // ---- login, registration, passwords ----

    private static JsonObject known(Store st, String mobile) {
        if (mobile.isEmpty()) throw refuse("请输入手机号");
        JsonObject u = find(st.users, "user_mobile", mobile);
        if (u == null) throw refuse("该手机号未注册");
        return u;
    }

    private static JsonElement signIn(Store st, JsonObject u, Req r) {
        if (i(u, "is_disable") == 1) throw refuse("该账号已被禁用，请联系主账号");
        if (r.has("registration_id")) u.addProperty("registration_id", r.s("registration_id"));
        return st.userInfo(u);
    }

    static JsonElement login(Store st, Req r) {
        JsonObject u = known(st, r.s("mobile"));
        if (!r.has("login_pwd")) throw refuse("请输入密码");
        if (!s(u, "login_pwd").equals(r.s("login_pwd"))) throw refuse("密码错误");
        return signIn(st, u, r);
    }

    static JsonElement loginCode(Store st, Req r) {
        JsonObject u = known(st, r.s("mobile"));
        checkCode(st, r.s("mobile"), CODE_LOGIN, r.s("code"));
        return signIn(st, u, r);
    }

    static JsonElement registerCompany(Store st, Req r) {
        String name = r.need("company_name", "请输入公司名称");
        String mobile = r.s("mobile");
        if (!isMobile(mobile)) throw refuse("请输入正确的手机号");
        String pwd = r.need("login_pwd", "请输入密码");
        if (find(st.users, "user_mobile", mobile) != null) throw refuse("该手机号已注册，请直接登录");
        checkCode(st, mobile, CODE_REGISTER, r.s("code"));
        String cid = nextId(st.companies, "company_id", 1);
        st.companies.add(obj("company_id", cid, "company_name", name, "credit_code", "", "address", "", "logo", "",
                "jiesuan_type", s(st.cfg, "default_jiesuan_type")));
        JsonObject u = obj("user_id", nextId(st.users, "user_id", 1), "company_id", cid, "user_mobile", mobile,
                "login_pwd", pwd, "user_name", "", "is_master", 1, "is_disable", 0, "create_time", now());
        st.users.add(u);
        return st.userInfo(u);
    }

    /** retrieve_pwd (forgotten, by mobile) and update_pwd (logged in, user_id and its mobile). */
    static JsonElement password(Store st, Req r) {
        JsonObject u = r.has("user_id") ? st.user(r.s("user_id")) : known(st, r.s("mobile"));
        if (!s(u, "user_mobile").equals(r.s("mobile"))) throw refuse("手机号与当前账号不符");
        String pwd = r.need("login_pwd", "请输入新密码");
        checkCode(st, r.s("mobile"), CODE_PASSWORD, r.s("code"));
        u.addProperty("login_pwd", pwd);
        return st.userInfo(u);
    }

    static JsonElement updateMobile(Store st, Req r) {
        JsonObject u = st.user(r.s("user_id"));
        String mobile = r.s("mobile");
        if (!isMobile(mobile)) throw refuse("请输入正确的手机号");
        if (mobile.equals(s(u, "user_mobile"))) throw refuse("新手机号不能与原手机号相同");
        if (find(st.users, "user_mobile", mobile) != null) throw refuse("该手机号已被其他账号使用");
        checkCode(st, mobile, CODE_MOBILE, r.s("code"));
        u.addProperty("user_mobile", mobile);
        return st.userInfo(u);
    }

    static JsonElement updateCompany(Store st, Req r) {
        JsonObject u = st.user(r.s("user_id"));
        if (i(u, "is_master") != 1) throw refuse("只有主账号可以修改公司信息");
        if (r.has("company_id") && !r.s("company_id").equals(s(u, "company_id"))) throw refuse("公司信息有误");
        JsonObject c = st.company(u);
        c.addProperty("company_name", r.need("company_name", "请输入公司名称"));
        c.addProperty("credit_code", r.s("credit_code"));
        c.addProperty("address", r.s("address"));
        if (r.has("logo")) c.addProperty("logo", r.s("logo"));
        u.addProperty("user_name", r.s("user_name"));
        return st.userInfo(u);
    }

    // ---- uploads ----

    static JsonElement upload(Store st, Req r) {
        if (r.file == null || r.file.length == 0) throw refuse("请选择要上传的图片");
        String n = r.fileName == null ? "" : r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        if (n.replace("_", "").isEmpty()) n = "image.jpg";
        if (n.length() > 60) n = n.substring(n.length() - 60);
        n = "u" + (++st.uploads) + "_" + n;
        st.files.put(n, r.file);
        return obj("url", st.origin + "/files/" + n);
    }

    // ---- staff (child) accounts ----

    static JsonObject child(Store st, JsonObject u) {
        int orders = 0, trips = 0;
        for (JsonElement e : st.depot) if (s(e.getAsJsonObject(), "user_id").equals(s(u, "user_id"))) orders++;
        for (JsonElement e : st.yunshu) if (s(e.getAsJsonObject(), "user_id").equals(s(u, "user_id"))) trips++;
        return obj("staff_id", s(u, "user_id"), "name", s(u, "user_name"), "mobile", s(u, "user_mobile"),
                "create_time", s(u, "create_time"), "is_disable", i(u, "is_disable") == 1 ? "已禁用" : "启用中",
                "order_count", orders, "yunshu_count", trips);
    }

    private static JsonObject company(Store st, Req r) {
        JsonObject c = find(st.companies, "company_id", r.s("company_id"));
        if (c == null) throw refuse("公司信息不存在");
        return c;
    }

    private static void freeMobile(Store st, String mobile, JsonObject self) {
        if (!isMobile(mobile)) throw refuse("输入的手机号有误");
        JsonObject other = find(st.users, "user_mobile", mobile);
        if (other != null && other != self) throw refuse("该手机号已被其他账号使用");
    }

    static JsonElement staffList(Store st, Req r) {
        String cid = s(company(st, r), "company_id"), kw = r.s("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.users) {
            JsonObject u = e.getAsJsonObject();
            if (!cid.equals(s(u, "company_id")) || i(u, "is_master") == 1) continue;
            if (!kw.isEmpty() && !s(u, "user_name").contains(kw) && !s(u, "user_mobile").contains(kw)) continue;
            rows.add(0, child(st, u));
        }
        return page(rows, r.page());
    }

    static JsonElement addStaff(Store st, Req r) {
        String cid = s(company(st, r), "company_id");
        String name = r.need("name", "请输入姓名");
        freeMobile(st, r.s("mobile"), null);
        String pwd = r.need("login_pwd", "请输入密码");
        JsonObject u = obj("user_id", nextId(st.users, "user_id", 1), "company_id", cid, "user_mobile", r.s("mobile"),
                "login_pwd", pwd, "user_name", name, "is_master", 0, "is_disable", 0, "create_time", now());
        st.users.add(u);
        return child(st, u);
    }

    static JsonElement updateStaff(Store st, Req r) {
        JsonObject u = find(st.users, "user_id", r.s("staff_id"));
        if (u == null || i(u, "is_master") == 1) throw refuse("子账号不存在");
        String name = r.need("name", "请输入姓名");
        freeMobile(st, r.s("mobile"), u);
        if (r.has("is_disable") && !r.s("is_disable").matches("[01]")) throw refuse("账号状态有误");
        u.addProperty("user_name", name);
        u.addProperty("user_mobile", r.s("mobile"));
        if (r.has("login_pwd")) u.addProperty("login_pwd", r.s("login_pwd"));
        if (r.has("is_disable")) u.addProperty("is_disable", Integer.parseInt(r.s("is_disable")));
        return child(st, u);
    }

    // ---- push messages ----

    static JsonElement pushList(Store st, Req r) {
        String uid = r.s("user_id");
        if (find(st.users, "user_id", uid) == null) throw refuse("用户不存在，请重新登录");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.pushes) if (uid.equals(s(e.getAsJsonObject(), "user_id"))) rows.add(e.getAsJsonObject());
        newest(rows, "jid");
        return page(rows, r.page());
    }

    static JsonElement pushRead(Store st, Req r) {
        JsonObject m = find(st.pushes, "jid", r.s("jid"));
        if (m == null) throw refuse("消息不存在");
        m.addProperty("is_read", 1);
        return m.deepCopy();
    }
}
