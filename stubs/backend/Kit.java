/*
 * Stand-in for the app's backend server (https://service.example/api/main/), which can't be had here.
 * Shared plumbing of the stand-in's endpoints: the request, the refusal, small JSON helpers.
 */
package backend;

import com.google.gson.*;
import java.util.*;

abstract class Kit {

    /** One endpoint: answers the data of a success or throws Refuse. Runs under the store's lock. */
    interface Endpoint {
        JsonElement call(Store st, Req r);
    }

    /** A refusal: the envelope gets this code (not 1) and the message, which the app toasts. */
    static final class Refuse extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refuse(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request: form (or multipart text) fields, and the uploaded file if any. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        String fileName;
        byte[] file;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(s("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        /** A field the server can't do without. */
        String need(String k, String msg) {
            if (!has(k)) throw refuse(msg);
            return s(k);
        }
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String nextId(JsonArray a, String k, int first) {
        int max = first - 1;
        for (JsonElement e : a) max = Math.max(max, i(e.getAsJsonObject(), k));
        return String.valueOf(max + 1);
    }

    static Refuse refuse(String msg) {
        return new Refuse(0, msg);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        try {
            return Integer.parseInt(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static JsonObject find(JsonArray a, String k, String v) {
        if (v == null || v.isEmpty()) return null;
        for (JsonElement e : a) {
            if (v.equals(s(e.getAsJsonObject(), k))) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean isMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) {
            Object v = kv[n + 1];
            o.add((String) kv[n], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : new JsonPrimitive(v == null ? "" : String.valueOf(v)));
        }
        return o;
    }

    static List<JsonObject> rows(JsonArray a) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : a) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** Newest first: by create_time, then by id. */
    static void newest(List<JsonObject> rows, String... ids) {
        rows.sort((a, b) -> {
            int c = s(b, "create_time").compareTo(s(a, "create_time"));
            for (String k : ids) c = c != 0 ? c : Integer.compare(i(b, k), i(a, k));
            return c;
        });
    }

    /** {"list":[...], "hasNextPage":bool}: page (from 1) of 10 rows. */
    static JsonObject page(List<JsonObject> rows, int page) {
        JsonArray list = new JsonArray();
        int from = (page - 1) * 10;
        for (int n = from; n < rows.size() && n < from + 10; n++) list.add(rows.get(n).deepCopy());
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("hasNextPage", rows.size() > from + 10);
        return o;
    }
}
