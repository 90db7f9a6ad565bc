/*
 * Stand-in of the app's server (the REST API under wsmRestApi/v1|v2|v3/) for running and testing
 * here. It serves every endpoint that the app's Retrofit interface calls, computing each answer
 * from the request and a small data set (stubs/server/resources/data.json, read at start); the
 * state (users, tokens, second-factor codes, purchases, passes) is kept in memory per run.
 * It is written from its callers: every field is answered in the form the app's response models
 * and their readers take (codes, dates, flags), and errors in the forms ErrorResponseMapper turns
 * into what the screens handle (see ApiError). The card payment gateway is not part of it.
 *
 * Start: mvn -B -q test-compile exec:java -Dexec.mainClass=stub.server.StubServer
 *            -Dexec.classpathScope=test [-Dstub.server.port=PORT]   (default 8089; not -Dexec.args,
 *            which the pom's aapt exec step would also take). The app is pointed at
 *            http://127.0.0.1:PORT/ (paths carry wsmRestApi/). Codes "sent by SMS" are printed.
 * Tokens: Authorization header (bare or "Bearer x"). Seeded users: see data.json.
 * In-process: try (StubServer s = StubServer.start(port)) { ... }
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer implements Closeable {

    public static final int DEFAULT_PORT = 8089;
    static final String PREFIX = "/wsmRestApi/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /**
     * An answer other than 2xx, with the {code, description} body that the app's ErrorResponseMapper
     * reads. That mapper compares every code with "" (its codes were scrubbed), so the forms are:
     * a message for the user = 404 with an empty code and the description (400 where the screen
     * marks invalid fields: wrong password, wrong verification code, a taken e-mail); the second
     * factor = 410; an expired session = 401; a search with no trains = 404 with VL27 (the list
     * emptied); the loyalty points card's SMS step = the other 404 with a code; a forced update =
     * 426 with an empty code (UpdateAppException). Other statuses keep a code, so they stay plain
     * errors.
     */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        /** A message for the user (404) or an invalid field (400): empty code and the description. */
        ApiError(int status, String description) {
            this(status, "", description);
        }

        ApiError(int status, String code, String description) {
            super(description);
            this.status = status;
            this.body = J.o("code", code, "description", description);
        }

        ApiError with(String key, Object value) {
            body.add(key, J.el(value));
            return this;
        }
    }

    /** A binary answer (PDF, pass, image). */
    static final class Bytes {
        final String contentType;
        final byte[] data;

        Bytes(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        final String method;
        final String path;
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final HttpExchange exchange;
        final String rawBody;
        Store.User user;
        String token;

        Req(HttpExchange ex, String path, String rawBody) {
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.rawBody = rawBody;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = i < 0 ? kv : kv.substring(0, i);
                    String v = i < 0 ? "" : kv.substring(i + 1);
                    query.put(dec(k), dec(v));
                }
            }
        }

        String param(int i) {
            return params.get(i);
        }

        String q(String name) {
            return query.get(name);
        }

        String q(String name, String def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String requireHeader(String name) {
            String v = header(name);
            if (v == null || v.isEmpty()) throw new ApiError(400, "Missing header " + name);
            return v;
        }

        JsonElement json() {
            if (rawBody == null || rawBody.isBlank()) throw new ApiError(400, "Missing body");
            try {
                return JsonParser.parseString(rawBody);
            } catch (RuntimeException e) {
                throw new ApiError(400, "Malformed body");
            }
        }

        JsonObject body() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new ApiError(400, "Expected a JSON object");
            return e.getAsJsonObject();
        }

        /** The address this server is reached at, for the file URLs it hands out. */
        String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        }

        Store.User user() {
            if (user == null) throw new ApiError(401, "AT00", "Invalid or expired token");
            return user;
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final String[] requiredQuery;
        final Handler handler;

        Route(String method, String path, boolean auth, String[] requiredQuery, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{[^}]+}", "([^/]+)"));
            this.auth = auth;
            this.requiredQuery = requiredQuery;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger serving = new AtomicInteger();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        new UserHandlers(store).register(this);
        new TravelHandlers(store).register(this);
        new TicketHandlers(store).register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port), with the shipped data set. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, Store.load());
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL that the app's server setting should point at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The second-factor or SMS code last sent to this user (what the SMS would carry). */
    public String lastCodeSentTo(String email) {
        return store.lastCodeSentTo(email);
    }

    /** Sets the properties' minVersion: an app whose appVersion header is below it must update. */
    public void minVersion(String version) {
        J.obj(store.data, "properties").addProperty("minVersion", version);
    }

    /** Sets the properties' appVersion, the app's latest version: an older app shows its update banner. */
    public void latestVersion(String version) {
        J.obj(store.data, "properties").addProperty("appVersion", version);
    }

    /** A purchase as the server holds it, as JSON: its total, what was charged, and each ticket's train, seat, extras, assistance and state. */
    public String purchase(String locator) {
        Store.Purchase p = store.purchases.get(locator);
        List<JsonObject> tickets = new ArrayList<>();
        for (Store.Ticket t : p.tickets) {
            tickets.add(J.o("ticketCode", t.ticketCode, "trainCode", t.trainCode, "coach", t.coach, "seat", t.seat, "extras", t.ancillaries,
                    "assistance", t.assistance, "state", t.state));
        }
        return GSON.toJson(J.o("total", J.money(p.total), "charged", J.money(p.charged), "tickets", tickets));
    }

    /** Puts an attached purchase or pass back among those bought elsewhere (a test undoing its attach). */
    public void detach(String code) {
        if (store.purchases.containsKey(code)) store.purchases.get(code).owner = null;
        else store.passes.get(code).owner = null;
    }

    /** Whether a request is being answered now. */
    public boolean serving() {
        return serving.get() > 0;
    }

    @Override
    public void close() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** A route under wsmRestApi/; auth routes need a valid token; requiredQuery tells shared paths apart. */
    void route(String method, String path, boolean auth, Handler h, String... requiredQuery) {
        routes.add(new Route(method, PREFIX + path, auth, requiredQuery, h));
    }

    /** A route outside wsmRestApi/ (the file downloads). */
    void rawRoute(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, new String[0], h));
    }

    private void serve(HttpExchange ex) throws IOException {
        serving.incrementAndGet();
        try {
            String path = ex.getRequestURI().getRawPath();
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req r = new Req(ex, path, raw);
            Object result;
            try {
                result = dispatch(r);
            } catch (ApiError e) {
                send(ex, e.status, "application/json", GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8));
                log(ex, e.status);
                return;
            }
            if (result instanceof Bytes) {
                Bytes b = (Bytes) result;
                send(ex, 200, b.contentType, b.data);
            } else if (result == null) {
                send(ex, 200, "application/json", new byte[0]);
            } else {
                JsonElement el = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(el).getBytes(StandardCharsets.UTF_8));
            }
            log(ex, 200);
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] body = GSON.toJson(J.o("code", "500", "description", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            send(ex, 500, "application/json", body);
        } finally {
            ex.close();
            serving.decrementAndGet();
        }
    }

    private Object dispatch(Req r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            boolean queryFits = true;
            for (String q : route.requiredQuery) queryFits &= r.query.containsKey(q);
            if (!queryFits) continue;
            r.params.clear();
            for (int i = 1; i <= m.groupCount(); i++) r.params.add(Req.dec(m.group(i)));
            checkAppVersion(r);
            r.token = token(r);
            r.user = r.token == null ? null : store.userForToken(r.token);
            if (route.auth) r.user();
            return route.handler.handle(r);
        }
        if (pathKnown) throw new ApiError(405, "V390", "Method or query not supported on " + r.path);
        throw new ApiError(404, "No such resource: " + r.path);
    }

    /** An app older than the properties' minVersion (its appVersion header) must update: 426, empty code. */
    private void checkAppVersion(Req r) {
        String version = r.header("appVersion");
        String min = J.s(J.obj(store.data, "properties"), "minVersion");
        if (version != null && min != null && compareVersions(version, min) < 0) {
            throw new ApiError(426, "", "Version " + version + " is no longer supported: update the app to " + min + " or later");
        }
    }

    /** Compares dotted versions part by part as numbers ("2.12.1" > "2.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** The session token, from the Authorization header (bearer or bare) or a token header. */
    private static String token(Req r) {
        String auth = r.header("Authorization");
        if (auth != null && !auth.isBlank()) {
            return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
        }
        for (String name : new String[]{"token", "X-Auth-Token", "authToken"}) {
            String v = r.header(name);
            if (v != null && !v.isBlank()) return v.trim();
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void log(HttpExchange ex, int status) {
        if (Boolean.getBoolean("stub.server.quiet")) return;
        System.out.println(status + " " + ex.getRequestMethod() + " " + ex.getRequestURI());
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("stub.server.port", DEFAULT_PORT);
        StubServer server = start(port);
        System.out.println("Stand-in server listening on " + server.baseUrl() + " (Ctrl+C stops it)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        Thread.currentThread().join();
    }

    /** Small JSON helpers. */
    static final class J {
        private J() {
        }

        static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
            return o;
        }

        static JsonArray a(Iterable<?> items) {
            JsonArray a = new JsonArray();
            for (Object it : items) a.add(el(it));
            return a;
        }

        static JsonElement el(Object v) {
            if (v == null) return JsonNull.INSTANCE;
            if (v instanceof JsonElement) return (JsonElement) v;
            if (v instanceof String) return new JsonPrimitive((String) v);
            if (v instanceof Number) return new JsonPrimitive((Number) v);
            if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
            if (v instanceof Iterable) return a((Iterable<?>) v);
            return GSON.toJsonTree(v);
        }

        static String s(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        static String s(JsonObject o, String k, String def) {
            String v = s(o, k);
            return v == null ? def : v;
        }

        static String req(JsonObject o, String k) {
            String v = s(o, k);
            if (v == null || v.isEmpty()) throw new ApiError(400, "Missing field " + k);
            return v;
        }

        static int i(JsonObject o, String k, int def) {
            String v = s(o, k);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        static double d(JsonObject o, String k, double def) {
            String v = s(o, k);
            try {
                return v == null ? def : Double.parseDouble(v.replace(',', '.'));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        static boolean b(JsonObject o, String k) {
            String v = s(o, k);
            return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("S"));
        }

        static JsonObject obj(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }

        static List<JsonObject> objs(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            List<JsonObject> out = new ArrayList<>();
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
            }
            return out;
        }

        static List<String> strs(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            List<String> out = new ArrayList<>();
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
            }
            return out;
        }

        static String money(double v) {
            return String.format(java.util.Locale.US, "%.2f", v);
        }
    }
}
