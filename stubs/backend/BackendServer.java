/*
 * Stand-in for the app's backend server (https://service.example/api/main/), which can't be had here.
 * A small working server on the JDK's com.sun.net.httpserver, in memory: every endpoint of
 * com.dalbenix.base.net.Api with the request fields ApiImpl sends, answering {code, msg, data}
 * (code 1 = success, 0 = refused with a message). Port and path come from
 * com.dalbenix.base.BuildConfig.API_BASE_URL; uploaded and seeded files are served under /files/.
 * Starting data: /backend/seed.json (stubs/backend/seed.json).
 */
package backend;

import com.dalbenix.base.BuildConfig;
import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer extends Kit {

    /** Set in System properties while a server runs, so a copy of this class in another class loader reuses it. */
    private static final String RUNNING = "backend.BackendServer.reset";
    private static final String STOP = "backend.BackendServer.stop";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Endpoint> ROUTES = new HashMap<>();
    private static final java.nio.charset.Charset ISO = StandardCharsets.ISO_8859_1;

    private static HttpServer server;
    private static Store store;
    private static String origin;

    static {
        Accounts.register(ROUTES);
        Orders.register(ROUTES);
    }

    private BackendServer() {
    }

    /** Starts the stand-in on the port of BuildConfig.API_BASE_URL; does nothing if it is already running. */
    public static synchronized void start() {
        if (server != null) return;
        Object other = System.getProperties().get(RUNNING);
        if (other instanceof Runnable) return; // started from another class loader of this JVM
        try {
            URL base = new URL(BuildConfig.API_BASE_URL);
            int port = base.getPort() < 0 ? base.getDefaultPort() : base.getPort();
            String prefix = base.getPath().endsWith("/") ? base.getPath() : base.getPath() + "/";
            origin = base.getProtocol() + "://" + base.getHost() + ":" + port;
            store = new Store(origin);
            HttpServer s = HttpServer.create(new InetSocketAddress(base.getHost(), port), 50);
            s.createContext("/", ex -> serve(ex, prefix));
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            System.getProperties().put(RUNNING, (Runnable) BackendServer::reset);
            System.getProperties().put(STOP, (Runnable) BackendServer::stop);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in can't start on " + BuildConfig.API_BASE_URL, e);
        }
    }

    /** Stops the stand-in (also one started from another class loader of this JVM). */
    public static synchronized void stop() {
        if (server == null) {
            Object other = System.getProperties().get(STOP);
            if (other instanceof Runnable) ((Runnable) other).run();
            return;
        }
        server.stop(0);
        server = null;
        System.getProperties().remove(RUNNING);
        System.getProperties().remove(STOP);
    }

    /** Reloads the seed data: accounts, orders, messages; uploads and issued SMS codes are dropped. */
    public static synchronized void reset() {
        if (server == null) {
            Object other = System.getProperties().get(RUNNING);
            if (other instanceof Runnable) {
                ((Runnable) other).run();
                return;
            }
            start();
            return;
        }
        store = new Store(origin);
    }

    private static synchronized Store store() {
        return store;
    }

    private static void serve(HttpExchange ex, String prefix) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                file(ex, path.substring(7));
            } else if (path.startsWith(prefix) && ROUTES.containsKey(path.substring(prefix.length()))) {
                api(ex, ROUTES.get(path.substring(prefix.length())));
            } else {
                send(ex, 404, "application/json; charset=utf-8", envelope(404, "接口不存在", null));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", envelope(500, "服务器内部错误：" + e, null));
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, Endpoint endpoint) throws IOException {
        Req r = new Req();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(ex.getRequestBody());
        form(r, ex.getRequestURI().getRawQuery());
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            multipart(r, body, type);
        } else {
            form(r, new String(body, StandardCharsets.UTF_8));
        }
        Store st = store();
        byte[] answer;
        synchronized (st) {
            try {
                answer = envelope(1, "成功", endpoint.call(st, r));
            } catch (Refuse e) {
                answer = envelope(e.code, e.getMessage(), null);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", answer);
    }

    private static byte[] envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void file(HttpExchange ex, String name) throws IOException {
        Store st = store();
        byte[] b;
        synchronized (st) {
            b = st.files.get(name);
        }
        if (b == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String n = name.toLowerCase();
        send(ex, 200, n.endsWith(".png") ? "image/png" : n.endsWith(".apk") ? "application/vnd.android.package-archive"
                : n.matches(".*\\.(jpg|jpeg)") ? "image/jpeg" : "application/octet-stream", b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        OutputStream out = ex.getResponseBody();
        out.write(b);
        out.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(Req r, String body) throws UnsupportedEncodingException {
        if (body == null || body.isEmpty()) return;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            r.p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: a part with a filename is the upload, other parts are text fields. */
    private static void multipart(Req r, byte[] body, String type) throws UnsupportedEncodingException {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!m.find()) return;
        // ISO-8859-1 maps each byte to one char and back, so the file's bytes survive the string handling.
        for (String part : new String(body, ISO).split(Pattern.quote("--" + m.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String h = new String(part.substring(0, head).getBytes(ISO), StandardCharsets.UTF_8);
            byte[] content = part.substring(head + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(ISO);
            if (param(h, "filename") != null) {
                r.fileName = URLDecoder.decode(param(h, "filename"), "UTF-8");
                r.file = content;
            } else if (param(h, "name") != null) {
                r.p.put(param(h, "name"), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static String param(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
