/*
 * Stand-in for the app's backend server (https://service.example/api/main/), which can't be had here.
 * Its order side: depot orders (changzhan / order), transport orders (yunshu), their abnormalities
 * (yichang), lists by state tab and keyword, and fee summaries (huizong).
 */
package backend;

import com.google.gson.*;
import java.text.SimpleDateFormat;
import java.util.*;

final class Orders extends Kit {

    static void register(Map<String, Endpoint> m) {
        m.put("initiali_changzhan", Orders::initDepot);
        m.put("get_changzhan_price", (st, r) -> {
            String model = r.s("model");
            return obj("price", st.price(type(r), model, r.s("day")), "chaoshi_message", st.overtimeMessage(model),
                    "yichang_message", s(st.cfg, "yichang_message"));
        });
        m.put("kehu_chuchang_ziti", (st, r) -> exit(st, r, true));
        m.put("kehu_chuchang_peisong", (st, r) -> exit(st, r, false));
        m.put("initiali_yunshu", (st, r) -> obj("model_list", st.cfg.get("model_list").deepCopy(),
                "chaoshi_message", s(st.cfg, "yunshu_chaoshi_message"),
                "yichang_message", s(st.cfg, "yunshu_yichang_message"), "price", ""));
        // "order" names the depot endpoints (get_order, quxiao_order, order_list_kehu, ...), "yunshu" the transport ones.
        for (String kind : new String[]{"order", "yunshu"}) {
            boolean isDepot = kind.equals("order");
            m.put("add_" + (isDepot ? "changzhan" : kind), (st, r) -> create(st, r, isDepot));
            m.put("update_" + (isDepot ? "changzhan" : kind), (st, r) -> update(st, r, isDepot));
            m.put("get_" + kind, (st, r) -> result(st, order(st, r, isDepot), isDepot));
            m.put("quxiao_" + kind, (st, r) -> cancel(st, order(st, r, isDepot), isDepot));
            m.put("delete_" + kind, (st, r) -> delete(st, order(st, r, isDepot), isDepot));
            m.put("pingjia_" + kind, (st, r) -> evaluate(st, r, order(st, r, isDepot), isDepot));
            m.put(kind + "_list_kehu", (st, r) -> list(st, r, isDepot));
            m.put(kind + "_list_huizong", (st, r) -> fees(st, r, isDepot));
            m.put("initiali_" + kind + "_yichang", (st, r) -> types(st, isDepot).deepCopy());
            m.put("add_" + kind + "_yichang", (st, r) -> addAbnormal(st, r, isDepot));
            m.put("get_" + kind + "_yichang", (st, r) -> {
                JsonObject a = abnormal(st, r, kind);
                return obj("is_operation", i(a, "state") == 0 ? 1 : 0, "info", a.deepCopy(),
                        "yichang_list", types(st, isDepot).deepCopy());
            });
            m.put("update_" + kind + "_yichang", (st, r) -> {
                JsonObject a = abnormal(st, r, kind);
                if (i(a, "state") != 0) throw refuse("该异常已处理，不能修改");
                abnormalFields(st, r, a, isDepot);
                return a.deepCopy();
            });
            m.put("delete_" + kind + "_yichang", (st, r) -> {
                JsonObject a = abnormal(st, r, kind);
                if (i(a, "state") != 0) throw refuse("该异常已处理，不能删除");
                st.abnormal.remove(a);
                return a;
            });
        }
    }

    private static JsonObject order(Store st, Req r, boolean isDepot) {
        return st.order(isDepot, r.s(isDepot ? "order_id" : "yunshu_id"));
    }

    private static int type(Req r) {
        String t = r.s("type");
        if (!t.matches("[1-4]")) throw refuse("订单类型有误");
        return Integer.parseInt(t);
    }

    /** [{"url":...}] from the JSON list of UploadImageInfo the app sends as "more". */
    private static JsonArray photos(Req r) {
        JsonArray out = new JsonArray();
        try {
            for (JsonElement e : new JsonParser().parse(r.s("more")).getAsJsonArray()) {
                String url = e.isJsonObject() ? s(e.getAsJsonObject(), "url") : e.getAsString();
                if (!url.isEmpty()) out.add(obj("url", url));
            }
        } catch (RuntimeException e) {
            throw refuse("图片信息有误");
        }
        return out;
    }

    private static void contact(Req r, JsonObject o) {
        o.addProperty("contacts", r.need("contacts", "请输入订单联系人！"));
        if (!isMobile(r.s("mobile"))) throw refuse(r.has("mobile") ? "订单联系人电话输入有误！" : "请输入订单联系人电话！");
        o.addProperty("mobile", r.s("mobile"));
        if (r.s("desc").length() > 200) throw refuse("输入文字最大200字符！");
        o.addProperty("desc", r.s("desc"));
    }

    private static void phone(Req r, JsonObject o, String key, String what, boolean needed) {
        if (needed || r.has(key)) {
            if (!isMobile(r.s(key))) throw refuse(r.has(key) ? what + "输入有误！" : "请输入" + what + "！");
        }
        o.addProperty(key, r.s(key));
    }

    // ---- depot orders ----

    static JsonElement initDepot(Store st, Req r) {
        int type = type(r);
        JsonArray models = st.cfg.getAsJsonArray("model_list"), days = st.cfg.getAsJsonArray("duicun_time_list");
        String m0 = s(models.get(0).getAsJsonObject(), "value"), d0 = s(days.get(0).getAsJsonObject(), "value");
        return obj("cz_address", s(st.cfg, "cz_address"), "sz_address", s(st.cfg, "sz_address"),
                "tz_address", s(st.cfg, "tz_address"), "model_list", models.deepCopy(), "duicun_time_list", days.deepCopy(),
                "chaoshi_message", st.overtimeMessage(m0), "yichang_message", s(st.cfg, "yichang_message"),
                "price", st.price(type, m0, d0));
    }

    /** The fields add_changzhan and update_changzhan share; checks them and reprices the order. */
    private static void depotFields(Store st, Req r, JsonObject o, int type) {
        String model = r.s("model"), day = r.s("day");
        String price = st.price(type, model, day);
        o.addProperty("model", model);
        o.addProperty("xianghao", r.need("xianghao", "请输入箱号！"));
        for (String k : new String[]{"weight", "banliehao", "qianfenghao"}) o.addProperty(k, r.s(k));
        o.addProperty("day", day);
        o.addProperty("ruchang_time", r.need("ruchang_time", "请选择入场时间！"));
        if (type == 3) {
            o.addProperty("songzhan_time", r.need("songzhan_time", "请选择送站时间！"));
            phone(r, o, "sz_lianxidianhua", "收货电话", true);
        }
        if (type == 4) {
            o.addProperty("tizhan_time", r.need("tizhan_time", "请选择提站时间！"));
            phone(r, o, "tz_lianxidianhua", "提货电话", true);
            if (r.p.containsKey("more")) o.add("photos", photos(r));
        }
        contact(r, o);
        if (r.has("remarks")) o.addProperty("remarks", r.s("remarks"));
        o.addProperty("jichufeiyong", price);
    }

    /** add_changzhan / add_yunshu: a new order of the user, waiting to be taken in (state 0). */
    static JsonElement create(Store st, Req r, boolean isDepot) {
        JsonObject u = st.user(r.s("user_id")), o = new JsonObject();
        int type = isDepot ? type(r) : 0;
        String id = nextId(isDepot ? st.depot : st.yunshu, isDepot ? "order_id" : "yunshu_id", isDepot ? 1001 : 2001);
        o.addProperty(isDepot ? "order_id" : "yunshu_id", id);
        o.addProperty("user_id", s(u, "user_id"));
        o.addProperty("company_id", s(u, "company_id"));
        if (isDepot) o.addProperty("type", type);
        o.addProperty("state", 0);
        Store.fill(o, isDepot ? Store.DEPOT_LISTS : Store.YUNSHU_LISTS);
        fields(st, r, o, isDepot);
        o.addProperty("number", (isDepot ? "CZ" : "YS") + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        o.addProperty("create_time", now());
        o.addProperty("pay_state", "未支付");
        if (isDepot) {
            for (String k : new String[]{"cz_address", type == 3 ? "sz_address" : "", type == 4 ? "tz_address" : ""}) {
                if (!k.isEmpty()) o.addProperty(k, r.has(k) ? r.s(k) : s(st.cfg, k));
            }
            o.addProperty("chaoshifeiyong", "0.00");
        }
        (isDepot ? st.depot : st.yunshu).add(o);
        st.push(s(u, "user_id"), isDepot ? 1 : 2, id, "订单提交成功", "您的" + (isDepot ? Store.TYPE[type] : "集卡运输")
                + "订单" + s(o, "number") + (isDepot ? "已提交，等待场站接单。" : "已提交，等待管理员报价。"));
        return st.decorate(o, isDepot).deepCopy();
    }

    /** update_changzhan / update_yunshu: only while the order is editable. */
    static JsonElement update(Store st, Req r, boolean isDepot) {
        JsonObject o = order(st, r, isDepot), checked = o.deepCopy();
        if (r.has("company_id") && !r.s("company_id").equals(s(o, "company_id"))) throw refuse("无权修改该订单");
        if (isDepot && r.has("type") && type(r) != i(o, "type")) throw refuse("订单类型有误");
        if (!Store.isEdit(o)) throw refuse("订单当前状态不可修改");
        fields(st, r, checked, isDepot);
        return st.decorate(store(o, checked), isDepot).deepCopy();
    }

    /** Writes a copy that passed every check onto the stored order, so a refused request changes nothing. */
    private static JsonObject store(JsonObject o, JsonObject checked) {
        for (Map.Entry<String, JsonElement> e : checked.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    private static void fields(Store st, Req r, JsonObject o, boolean isDepot) {
        if (isDepot) depotFields(st, r, o, i(o, "type"));
        else yunshuFields(st, r, o);
    }

    /** get_order / get_yunshu: the order with its options, abnormalities, buttons and flags. */
    static JsonObject result(Store st, JsonObject o, boolean isDepot) {
        JsonObject info = o.deepCopy(), res = obj("info", info, "model_list", st.cfg.get("model_list").deepCopy(),
                "yichang_list", abnormals(st, o, isDepot), "operation_list", Store.buttons(o, isDepot),
                "yichang_btn_isshow", Store.canReport(o, isDepot) ? 1 : 0, "is_edit", Store.isEdit(o) ? 1 : 0);
        if (isDepot) res.add("duicun_time_list", st.cfg.get("duicun_time_list").deepCopy());
        for (String k : isDepot ? new String[0] : new String[]{"zhuangxiang_list", "luoxiang_list"}) res.add(k, info.remove(k));
        if (!isDepot) res.addProperty("yichang_message", s(st.cfg, "yunshu_yichang_message"));
        return res;
    }

    /** Exit request on an order in the depot: self pick-up (types 1, 2, 4) or delivery (type 3). */
    static JsonElement exit(Store st, Req r, boolean self) {
        JsonObject o = order(st, r, true), checked = o.deepCopy();
        if (self == (i(o, "type") == 3)) throw refuse(self ? "该订单不支持自提出场" : "该订单不支持配送出场");
        if (i(o, "state") != 6) throw refuse("箱子入场后才能申请出场");
        checked.addProperty("chuchang_time", r.need("chuchang_time", "请选择出场时间！"));
        if (self) {
            checked.addProperty("ziti_name", r.need("ziti_name", "请输入司机姓名！"));
            phone(r, checked, "ziti_mobile", "司机电话", true);
            checked.addProperty("ziti_chepai", r.need("ziti_chepai", "请输入司机车牌！"));
        }
        checked.addProperty("yunshu_type", self ? "客户自提" : "场站配送");
        checked.addProperty("state", 7);
        return st.decorate(store(o, checked), true).deepCopy();
    }

    // ---- transport orders ----

    private static void yunshuFields(Store st, Req r, JsonObject o) {
        o.addProperty("address1", r.need("address1", "请输入位置A！"));
        phone(r, o, "lianxidianhua1", "联系电话A", true);
        o.addProperty("address2", r.need("address2", "请输入位置B！"));
        phone(r, o, "lianxidianhua2", "联系电话B", true);
        o.addProperty("address3", r.s("address3"));
        phone(r, o, "lianxidianhua3", "联系电话C", false);
        if (st.option("model_list", r.s("model")) == null) throw refuse("请选择箱型！");
        o.addProperty("model", r.s("model"));
        o.addProperty("xianghao", r.need("xianghao", "请输入箱号！"));
        o.addProperty("weight", r.s("weight"));
        o.addProperty("qianfenghao", r.s("qianfenghao"));
        if (r.p.containsKey("more")) o.add("photos", photos(r));
        o.addProperty("start_time", r.need("start_time", "请选择运输时间！"));
        contact(r, o);
    }

    // ---- shared by both kinds ----

    static JsonElement cancel(Store st, JsonObject o, boolean isDepot) {
        int state = i(o, "state");
        if (state < 0 || state > 4) throw refuse(state < 0 ? "订单已取消" : "订单已开始作业，不能取消");
        o.addProperty("state", -1);
        o.addProperty("quxiao_time", now());
        st.push(s(o, "user_id"), isDepot ? 1 : 2, s(o, isDepot ? "order_id" : "yunshu_id"), "订单已取消",
                "订单" + s(o, "number") + "已取消。");
        return st.decorate(o, isDepot).deepCopy();
    }

    static JsonElement delete(Store st, JsonObject o, boolean isDepot) {
        int state = i(o, "state");
        if (state != -1 && state != 12) throw refuse("只能删除已取消或已评价的订单");
        (isDepot ? st.depot : st.yunshu).remove(o);
        String id = s(o, isDepot ? "order_id" : "yunshu_id");
        for (JsonObject m : rows(st.pushes)) {
            if (i(m, "order_type") == (isDepot ? 1 : 2) && id.equals(s(m, "order_id"))) st.pushes.remove(m);
        }
        return o;
    }

    static JsonElement evaluate(Store st, Req r, JsonObject o, boolean isDepot) {
        if (i(o, "state") != 11) throw refuse(i(o, "state") == 12 ? "该订单已评价" : "订单完成后才能评价");
        double score = d(r.s("evaluate_score"));
        if (score <= 0 || score > 5) throw refuse("请选择评分");
        o.addProperty("evaluate_score", r.s("evaluate_score"));
        o.addProperty("evaluate_desc", r.need("evaluate_desc", "请选择或者输入评价内容"));
        o.addProperty("state", 12);
        return st.decorate(o, isDepot).deepCopy();
    }

    /** state_type 1 in progress (0..10), 2 finished (11, 12), 3 cancelled (-1); keyword in the main fields. */
    static JsonElement list(Store st, Req r, boolean isDepot) {
        JsonObject u = st.user(r.s("user_id"));
        String tab = r.s("state_type"), kw = r.s("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.visible(isDepot ? st.depot : st.yunshu, u)) {
            int state = i(o, "state");
            if (tab.equals("1") && (state < 0 || state > 10) || tab.equals("2") && state < 11
                    || tab.equals("3") && state != -1) continue;
            st.decorate(o, isDepot);
            if (!kw.isEmpty()) {
                boolean hit = false;
                for (String k : "number xianghao model contacts mobile type_title state_title address1 address2 address3"
                        .split(" ")) hit |= s(o, k).contains(kw);
                if (!hit) continue;
            }
            rows.add(o);
        }
        return page(rows, r.page());
    }

    /** The user's orders (not cancelled) placed between start_time and end_time (dates, both ends included). */
    static JsonElement fees(Store st, Req r, boolean isDepot) {
        JsonObject u = st.user(r.s("user_id"));
        String from = r.s("start_time"), to = r.s("end_time");
        from = from.length() > 10 ? from.substring(0, 10) : from;
        to = to.length() > 10 ? to.substring(0, 10) : to;
        if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) throw refuse("开始时间不能晚于结束时间！");
        List<JsonObject> rows = new ArrayList<>();
        double sum = 0, paid = 0;
        for (JsonObject o : st.visible(isDepot ? st.depot : st.yunshu, u)) {
            String day = s(o, "create_time").length() >= 10 ? s(o, "create_time").substring(0, 10) : "";
            if (i(o, "state") == -1 || !from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) {
                continue;
            }
            st.decorate(o, isDepot);
            rows.add(o);
            sum += d(s(o, "amount"));
            if ("已支付".equals(s(o, "pay_state"))) paid += d(s(o, "amount"));
        }
        JsonObject res = page(rows, r.page());
        res.addProperty("jiesuan_type", s(st.company(u), "jiesuan_type"));
        res.addProperty("sum_amount", money(sum));
        res.addProperty("sum_weizhifu_amount", money(sum - paid));
        res.addProperty("sum_yizhifu_amount", money(paid));
        return res;
    }

    // ---- abnormalities ----

    private static JsonArray types(Store st, boolean isDepot) {
        return st.cfg.getAsJsonArray(isDepot ? "order_yichang_types" : "yunshu_yichang_types");
    }

    static JsonArray abnormals(Store st, JsonObject o, boolean isDepot) {
        String key = isDepot ? "order_id" : "yunshu_id", id = s(o, key);
        JsonArray out = new JsonArray();
        List<JsonObject> all = rows(st.abnormal);
        for (int n = all.size() - 1; n >= 0; n--) {
            JsonObject a = all.get(n);
            if (s(a, "kind").equals(isDepot ? "order" : "yunshu") && id.equals(s(a, key))) out.add(a.deepCopy());
        }
        return out;
    }

    private static JsonObject abnormal(Store st, Req r, String kind) {
        JsonObject a = find(st.abnormal, "yichang_id", r.s("yichang_id"));
        if (a == null || !kind.equals(s(a, "kind"))) throw refuse("异常信息不存在");
        return a;
    }

    private static void abnormalFields(Store st, Req r, JsonObject a, boolean isDepot) {
        JsonObject t = find(types(st, isDepot), "value", r.s("yichang_type"));
        if (t == null) throw refuse("请选择异常类型");
        if (r.has("amount") && (!r.s("amount").matches("\\d+(\\.\\d{1,2})?"))) throw refuse("异常费用输入有误");
        a.addProperty("yichang_type", r.s("yichang_type"));
        a.addProperty("yichang_type_title", s(t, "name"));
        a.addProperty("amount", money(d(r.s("amount"))));
        a.addProperty("remarks", r.need("remarks", "请输入异常说明"));
        a.add("photos", r.p.containsKey("more") ? photos(r) : new JsonArray());
    }

    static JsonElement addAbnormal(Store st, Req r, boolean isDepot) {
        JsonObject o = order(st, r, isDepot);
        JsonObject u = st.user(r.s("user_id"));
        if (!Store.canReport(o, isDepot)) throw refuse("当前订单状态不能申报异常");
        JsonObject a = obj("yichang_id", nextId(st.abnormal, "yichang_id", 1), "kind", isDepot ? "order" : "yunshu",
                isDepot ? "order_id" : "yunshu_id", s(o, isDepot ? "order_id" : "yunshu_id"));
        abnormalFields(st, r, a, isDepot);
        a.addProperty("state", 0);
        a.addProperty("state_title", "待处理");
        a.addProperty("user_id", s(u, "user_id"));
        a.addProperty("user_name", s(u, "user_name").isEmpty() ? s(u, "user_mobile") : s(u, "user_name"));
        a.addProperty("create_time", now());
        st.abnormal.add(a);
        return a.deepCopy();
    }
}
