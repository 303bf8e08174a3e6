/*
 * Stand-in for the app's backend server (https://service.example/api/main/), which can't be had here.
 * The stand-in's data, in memory: loaded from the seed file /backend/seed.json, and the rules that
 * follow from it (state titles, operation buttons, prices, fees, who sees which order).
 */
package backend;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.Map.Entry;

final class Store extends Kit {

    /** Titles of the order states of com.dalbenix.base.Constants (TYPE_ORDER_STATE_*), index = state + 1. */
    static final String[] STATE = {"已取消", "待接单", "未接收", "待进场", "分派中", "已分配", "入场中", "已入场",
            "出场中", "已出场", "配送中", "已送达", "已完成", "已评价"};
    static final String[] TYPE = {"", "重箱堆存", "空箱堆存", "送箱入场", "调拨提站"};
    static final String DEPOT_LISTS = "ruchang_photos chuchang_photos photos tizhan_photos songzhan_photos";
    static final String YUNSHU_LISTS = "photos zhuangxiang_list luoxiang_list";

    final String origin;
    final JsonObject cfg;
    final JsonArray companies, users, depot, yunshu, abnormal, pushes, notices, helps, licences;
    /** mobile|type -> {code, expiry millis}. */
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    int uploads;

    Store(String origin) {
        this.origin = origin;
        JsonObject seed;
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IllegalStateException("resource /backend/seed.json not on the class path");
        try {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            in.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seed = (JsonObject) absolute(seed);
        cfg = seed.getAsJsonObject("config");
        companies = seed.getAsJsonArray("companies");
        users = seed.getAsJsonArray("users");
        depot = seed.getAsJsonArray("depot_orders");
        yunshu = seed.getAsJsonArray("yunshu_orders");
        abnormal = seed.getAsJsonArray("abnormals");
        pushes = seed.getAsJsonArray("push_messages");
        notices = seed.getAsJsonArray("announcements");
        helps = seed.getAsJsonArray("help");
        licences = seed.getAsJsonArray("licences");
        for (JsonElement e : depot) fill(e.getAsJsonObject(), DEPOT_LISTS);
        for (JsonElement e : yunshu) fill(e.getAsJsonObject(), YUNSHU_LISTS);
    }

    /** Seed strings "/files/x" become "<origin>/files/x", and x gets placeholder content. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(absolute(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int n = 0; n < a.size(); n++) a.set(n, absolute(a.get(n)));
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("/files/")) {
            String name = e.getAsString().substring(7);
            if (!files.containsKey(name)) files.put(name, name.endsWith(".apk") ? ("APK placeholder of the backend stand-in: " + name).getBytes(StandardCharsets.UTF_8) : png(name));
            return new JsonPrimitive(origin + e.getAsString());
        }
        return e;
    }

    /** Photo lists are always there (empty if none): the app offers adding photos only to an existing list. */
    static void fill(JsonObject o, String lists) {
        for (String k : lists.split(" ")) if (!o.has(k)) o.add(k, new JsonArray());
    }

    // ---- accounts ----

    /** The account behind user_id, refused when unknown or disabled. */
    JsonObject user(String userId) {
        JsonObject u = find(users, "user_id", userId);
        if (u == null) throw refuse("用户不存在，请重新登录");
        if (i(u, "is_disable") == 1) throw refuse("该账号已被禁用，请联系主账号");
        return u;
    }

    JsonObject company(JsonObject user) {
        return find(companies, "company_id", s(user, "company_id"));
    }

    /** UserInfo: the account with its company. */
    JsonObject userInfo(JsonObject u) {
        JsonObject c = company(u);
        return obj("user_id", s(u, "user_id"), "user_type", 1, "user_mobile", s(u, "user_mobile"),
                "user_name", s(u, "user_name"), "is_master", new JsonPrimitive(i(u, "is_master") == 1), "company_id", s(c, "company_id"),
                "company_name", s(c, "company_name"), "credit_code", s(c, "credit_code"), "address", s(c, "address"),
                "logo", s(c, "logo"), "jiesuan_type", s(c, "jiesuan_type"), "create_time", s(u, "create_time"));
    }

    /** A master account sees its company's orders, a staff account its own. */
    List<JsonObject> visible(JsonArray orders, JsonObject u) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (i(u, "is_master") == 1 ? s(o, "company_id").equals(s(u, "company_id"))
                    : s(o, "user_id").equals(s(u, "user_id"))) rows.add(o);
        }
        newest(rows, "order_id", "yunshu_id");
        return rows;
    }

    void push(String userId, int orderType, String orderId, String title, String content) {
        pushes.add(obj("jid", nextId(pushes, "jid", 1), "user_id", userId, "title", title, "content", content,
                "order_type", orderType, "order_id", orderId, "value_id", orderId, "is_read", 0, "create_time", now()));
    }

    // ---- orders ----

    JsonObject order(boolean isDepot, String id) {
        JsonObject o = find(isDepot ? depot : yunshu, isDepot ? "order_id" : "yunshu_id", id);
        if (o == null) throw refuse("订单不存在");
        return decorate(o, isDepot);
    }

    /** Recomputes what follows from an order's state and records: titles, fees, amount. */
    JsonObject decorate(JsonObject o, boolean isDepot) {
        int st = i(o, "state");
        o.addProperty("state_title", st >= -1 && st <= 12 ? STATE[st + 1] : "");
        o.addProperty("pingjia_state", st == 12 ? "已评价" : "未评价");
        o.addProperty("company_name", s(find(companies, "company_id", s(o, "company_id")), "company_name"));
        String id = s(o, isDepot ? "order_id" : "yunshu_id");
        double ab = 0;
        for (JsonElement e : abnormal) {
            JsonObject a = e.getAsJsonObject();
            if (s(a, "kind").equals(isDepot ? "order" : "yunshu") && id.equals(s(a, isDepot ? "order_id" : "yunshu_id"))) {
                ab += d(s(a, "amount"));
            }
        }
        o.addProperty("yichangfeiyong", money(ab));
        o.addProperty("yichang_message", s(cfg, isDepot ? "yichang_message" : "yunshu_yichang_message"));
        if (isDepot) {
            int type = i(o, "type");
            o.addProperty("type_title", type >= 1 && type <= 4 ? TYPE[type] : "");
            o.addProperty("chaoshi_message", overtimeMessage(s(o, "model")));
            o.addProperty("amount", money(d(s(o, "jichufeiyong")) + ab + d(s(o, "chaoshifeiyong"))));
        } else {
            o.addProperty("chaoshi_message", s(cfg, "yunshu_chaoshi_message"));
            // A transport order is priced by the dispatcher: no amount until it is quoted.
            o.addProperty("amount", s(o, "jichufeiyong").isEmpty() && ab == 0 ? "" : money(d(s(o, "jichufeiyong")) + ab));
        }
        return o;
    }

    static JsonObject btn(int type, String name, String msg) {
        return obj("btn_type", type, "btn_name", name, "btn_msg", msg);
    }

    /** The buttons the customer gets in a state (only the first two are shown by the app). */
    static JsonArray buttons(JsonObject o, boolean isDepot) {
        int st = i(o, "state");
        JsonArray a = new JsonArray();
        if (isEdit(o)) a.add(btn(1, "修改订单", ""));
        if (st >= 0 && st <= 4) a.add(btn(2, "取消订单", "确定要取消该订单吗？"));
        if (isDepot && st == 6) {
            a.add(i(o, "type") == 3 ? btn(4, "配送出场", "") : btn(5, "自提出场", ""));
        }
        if (st == 11) a.add(isDepot ? btn(6, "评价订单", "") : btn(7, "评价订单", ""));
        if (st == 12 || st == -1) a.add(btn(3, "删除订单", "确定要删除该订单吗？删除后不可恢复"));
        return a;
    }

    /** Editable until the depot or the dispatcher has taken the order in. */
    static boolean isEdit(JsonObject o) {
        int st = i(o, "state");
        return st == 0 || st == 1;
    }

    /** Abnormalities can be reported while the container is in the depot's or truck's hands. */
    static boolean canReport(JsonObject o, boolean isDepot) {
        int st = i(o, "state");
        return st >= (isDepot ? 5 : 3) && st <= 10;
    }

    // ---- prices ----

    JsonObject option(String list, String value) {
        return find(cfg.getAsJsonArray(list), "value", value);
    }

    static int days(String day) {
        String n = day.replaceAll("\\D", "");
        return n.isEmpty() ? 0 : Integer.parseInt(n);
    }

    /** Base price of a depot order: (base of type + rate of type per day) x factor of model. */
    String price(int type, String model, String day) {
        JsonObject p = cfg.getAsJsonObject("pricing");
        JsonObject t = p.getAsJsonObject("types").getAsJsonObject(String.valueOf(type));
        JsonObject m = option("model_list", model);
        if (t == null) throw refuse("订单类型有误");
        if (m == null) throw refuse("请选择箱型！");
        if (option("duicun_time_list", day) == null) throw refuse("请选择堆存时长！");
        double f = d(s(p.getAsJsonObject("model_factor"), model));
        return money((d(s(t, "base")) + d(s(t, "per_day")) * days(day)) * (f == 0 ? 1 : f));
    }

    String overtimeMessage(String model) {
        String rate = s(cfg.getAsJsonObject("pricing").getAsJsonObject("overtime_per_day"), model);
        return rate.isEmpty() ? s(cfg, "chaoshi_message")
                : s(cfg, "chaoshi_message") + "（" + model + "每天" + rate + "元）";
    }

    // ---- placeholder files for the seed's /files/ names ----

    private static final Map<String, byte[]> PNGS = new HashMap<>();

    /** A small PNG with diagonal bands, the colour taken from the name (made once per name). */
    static synchronized byte[] png(String name) {
        if (PNGS.containsKey(name)) return PNGS.get(name);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xffffff | 0x404040;
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) img.setRGB(x, y, (x + y) / 12 % 2 == 0 ? rgb : rgb - 0x181818);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PNGS.put(name, out.toByteArray());
        return out.toByteArray();
    }
}
