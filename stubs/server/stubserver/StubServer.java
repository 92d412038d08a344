// Stand-in for the app's backend (shared/notes/server.md): one JDK HttpServer answering every API
// route at the root, with the InfoResult envelope, token check, routing and static routes.
// Data lives in a per-instance Store; -Dstub.data=<dir> adds a snapshot file.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.*;
import java.util.concurrent.Executors;

/**
 * Runs one JDK HttpServer on a four-thread pool that answers every request at the root. Paths
 * under files/ or html/ go to static serving. All other paths are matched against routes
 * registered by the feature classes, and the route with the most literal segments wins over {var}
 * segments. Handlers run one at a time under a shared lock, after a token lookup that is required
 * only for non-open routes. When a data directory is set, each non-GET call writes the Store to
 * store.json through a temp file and an atomic move. Every outcome, errors included, is sent as
 * HTTP 200 with a JSON envelope whose code marks success.
 */
public final class StubServer {
    public static final String OK = System.getProperty("stub.successCode", "200");
    public static final String BAD_TOKEN = System.getProperty("stub.invalidTokenCode", "401");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A business error: HTTP 200 with this code and msg. */
    static final class ApiError extends RuntimeException {
        final String code;
        ApiError(String code, String msg) { super(msg); this.code = code; }
    }

    interface Handler { Object run(Call c) throws Exception; }

    record Route(String verb, String[] segs, boolean open, Handler h) {}

    volatile Store db;
    final Path dataDir;
    private final Object lock = new Object();
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.db = dataDir != null ? Store.load(dataDir) : new Store();
        if (System.getProperty("stub.now") != null) db.now = System.getProperty("stub.now");
        Platform.register(this);
        Users.register(this);
        Projects.register(this);
        Accounting.register(this);
        Statistics.register(this);
        Hiring.register(this);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static StubServer start(int port) {
        try {
            String dir = System.getProperty("stub.data");
            return new StubServer(port, dir == null || dir.isEmpty() ? null : Path.of(dir));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        System.out.println(start(port).baseUrl());
    }

    /** Registers a route that needs a known token. Path without leading slash, {var} segments. */
    void on(String verb, String path, Handler h) { add(verb, path, false, h); }

    /** Registers a public route. */
    void open(String verb, String path, Handler h) { add(verb, path, true, h); }

    private void add(String verb, String path, boolean open, Handler h) {
        for (String v : verb.split(",")) routes.add(new Route(v, path.split("/"), open, h));
    }

    private Route match(String verb, String[] segs, Map<String, String> vars) {
        Route best = null;
        int bestScore = -1;
        for (Route r : routes) {
            if (!r.verb.equals(verb) || r.segs.length != segs.length) continue;
            int score = 0;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (r.segs[i].startsWith("{")) continue;
                if (r.segs[i].equals(segs[i])) score++; else ok = false;
            }
            if (ok && score > bestScore) { best = r; bestScore = score; }
        }
        if (best != null)
            for (int i = 0; i < segs.length; i++)
                if (best.segs[i].startsWith("{")) vars.put(best.segs[i].substring(1, best.segs[i].length() - 1), segs[i]);
        return best;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).trim();
            while (path.startsWith("/")) path = path.substring(1).trim();
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/") || path.startsWith("html/")) { Platform.serveStatic(this, ex, path); return; }
            Map<String, Object> env;
            try {
                env = envelope(OK, "操作成功", dispatch(ex, path, raw));
            } catch (ApiError e) {
                env = envelope(e.code, e.getMessage(), null);
            } catch (JsonParseException | IllegalArgumentException | IllegalStateException | NullPointerException e) {
                env = envelope("400", "参数错误: " + e.getMessage(), null);
            } catch (Exception e) {
                env = envelope("500", "服务器错误: " + e, null);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object dispatch(HttpExchange ex, String path, byte[] raw) throws Exception {
        String verb = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        Map<String, String> vars = new HashMap<>();
        Route r = match(verb, path.split("/"), vars);
        if (r == null) throw new ApiError("404", "接口不存在: " + verb + " /" + path);
        Call c = new Call(this, ex, vars, raw);
        synchronized (lock) {
            if (!r.open) {
                c.me = db.userByToken(c.token());
                if (c.me == null) throw new ApiError(BAD_TOKEN, "登录已失效，请重新登录");
            } else {
                c.me = db.userByToken(c.token());
            }
            Object out = r.h.run(c);
            if (!verb.equals("GET")) save();
            return out;
        }
    }

    /** Drops every stored row (hook /__stub/reset). */
    void reset() {
        db = new Store();
        save();
    }

    void save() {
        if (dataDir == null) return;
        try {
            Files.createDirectories(dataDir);
            Path tmp = dataDir.resolve("store.json.tmp");
            Files.writeString(tmp, GSON.toJson(db));
            Files.move(tmp, dataDir.resolve("store.json"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            System.err.println("stub: snapshot failed: " + e);
        }
    }

    static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("message", msg);
        m.put("success", OK.equals(code));
        m.put("data", data);
        m.put("solution", null);
        m.put("extra", null);
        return m;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    // ---- small shared helpers ----

    /** Ordered map from alternating keys and values; the response shapes are built with it. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    static ApiError err(String code, String msg) { return new ApiError(code, msg); }

    static <T> List<T> slice(List<T> all, int pageNum, int pageSize) {
        if (pageSize <= 0) pageSize = 10;
        int from = Math.max(pageNum, 1) * pageSize - pageSize;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static int pages(int total, int pageSize) { return pageSize <= 0 ? 0 : (total + pageSize - 1) / pageSize; }

    /** PageResponse shape: list/total/pages/pageNum/pageSize (+rows duplicate). */
    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        if (pageSize <= 0) pageSize = 10;
        List<?> rows = slice(all, pageNum, pageSize);
        return m("list", rows, "rows", rows, "total", all.size(), "pages", pages(all.size(), pageSize),
                "pageNum", Math.max(pageNum, 1), "pageSize", pageSize);
    }

    /** PageList*Resp shape: total/pages/rows. */
    static Map<String, Object> rowsPage(List<?> all, int pageNum, int pageSize) {
        if (pageSize <= 0) pageSize = 10;
        return m("total", all.size(), "pages", pages(all.size(), pageSize), "rows", slice(all, pageNum, pageSize));
    }

    /** One request: path variables, query, JSON body (lenient), caller. */
    static final class Call {
        final StubServer s;
        final Store db;
        final HttpExchange ex;
        final Map<String, String> vars;
        final Map<String, String> query = new HashMap<>();
        final byte[] raw;
        Store.User me;
        private J body;

        Call(StubServer s, HttpExchange ex, Map<String, String> vars, byte[] raw) {
            this.s = s;
            this.db = s.db;
            this.ex = ex;
            this.vars = vars;
            this.raw = raw;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null)
                for (String p : q.split("&")) {
                    int i = p.indexOf('=');
                    if (i > 0) query.put(dec(p.substring(0, i)), dec(p.substring(i + 1)));
                    else if (!p.isEmpty()) query.put(dec(p), "");
                }
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String host() { String h = header("Host"); return h == null ? "127.0.0.1:" + s.port() : h; }

        String token() {
            String t = null;
            for (String h : new String[]{"Authorization", "token", "accessToken", "X-Access-Token", "X-Token"})
                if ((t = header(h)) != null && !t.isBlank()) break;
            if (t == null || t.isBlank()) t = query.get("token");
            if (t == null) return null;
            t = t.trim();
            if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
            return t.substring(t.lastIndexOf(':') + 1);
        }

        String contentType() { String t = header("Content-Type"); return t == null ? "" : t; }

        /** The JSON body as a lenient object (empty if none). */
        J b() {
            if (body == null) {
                JsonElement e = jsonBody();
                body = new J(e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject());
            }
            return body;
        }

        JsonElement jsonBody() {
            if (raw.length == 0 || contentType().startsWith("multipart/")) return null;
            return JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        }

        /** Ids from a JSON array body ([1,2]) or a {ids:[..]} object. */
        List<Long> idList() {
            JsonElement e = jsonBody();
            if (e != null && e.isJsonObject()) e = e.getAsJsonObject().get("ids");
            List<Long> out = new ArrayList<>();
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(J.asLong(x, 0));
            return out;
        }

        String q(String name) { String v = query.get(name); return v == null ? "" : v; }

        long ql(String... names) {
            for (String n : names) if (query.containsKey(n)) return J.parseLong(query.get(n), 0);
            return 0;
        }

        int qi(String name) { return (int) J.parseLong(query.get(name), 0); }

        long pl(String name) { return J.parseLong(vars.get(name), 0); }

        long uid() { return me == null ? 0 : me.id; }

        String now() { return db.nowText(); }
    }

    /** Lenient JSON object accessor: aliases, number/string coercion, missing gives a default. */
    static final class J {
        final JsonObject o;

        J(JsonObject o) { this.o = o; }

        JsonElement get(String... names) {
            for (String n : names) {
                JsonElement e = o.get(n);
                if (e != null && !e.isJsonNull()) return e;
            }
            return null;
        }

        boolean has(String... names) { return get(names) != null; }

        String s(String... names) {
            JsonElement e = get(names);
            if (e == null) return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long l(String... names) { return asLong(get(names), 0); }

        int i(String... names) { return (int) asLong(get(names), 0); }

        int i(int def, String... names) { JsonElement e = get(names); return e == null ? def : (int) asLong(e, def); }

        double d(String... names) {
            JsonElement e = get(names);
            if (e == null || !e.isJsonPrimitive()) return 0;
            try { return e.getAsDouble(); } catch (NumberFormatException x) { return 0; }
        }

        List<String> strs(String... names) {
            List<String> out = new ArrayList<>();
            JsonElement e = get(names);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            else if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                String v = e.getAsString();
                if (v.startsWith("[")) return strs(JsonParser.parseString(v));
                out.addAll(Arrays.asList(v.split(",")));
            }
            return out;
        }

        private static List<String> strs(JsonElement arr) {
            List<String> out = new ArrayList<>();
            for (JsonElement x : arr.getAsJsonArray()) out.add(x.getAsString());
            return out;
        }

        List<Long> longs(String... names) {
            List<Long> out = new ArrayList<>();
            for (String v : strs(names)) out.add(parseLong(v.trim(), 0));
            return out;
        }

        List<J> objs(String... names) {
            List<J> out = new ArrayList<>();
            JsonElement e = get(names);
            if (e != null && e.isJsonArray())
                for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(new J(x.getAsJsonObject()));
            return out;
        }

        static long asLong(JsonElement e, long def) {
            if (e == null || !e.isJsonPrimitive()) return def;
            if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
            try { return e.getAsJsonPrimitive().isNumber() ? (long) e.getAsDouble() : parseLong(e.getAsString(), def); }
            catch (NumberFormatException x) { return def; }
        }

        static long parseLong(String v, long def) {
            if (v == null || v.isBlank()) return def;
            try { return (long) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return def; }
        }
    }

}
