// The back end's replacement for local runs and tests: a small HTTP server on 127.0.0.1 that
// answers every endpoint of CoreApiService and ApiService from its own state and the catalog in
// stubs/resources/stub-catalog.json. The app points at it through the system property
// "garvino.server.url".
package ir.garvino.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final Catalog catalog;
    final State state;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        catalog = Catalog.load();
        state = new State(catalog);
        catalog.state = state;
        new Accounts(this).register();
        new Content(this).register();
        new Shop(this).register();
        new Media(this).register();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        System.out.println("[stub-server] listening on " + server.url());
        return server;
    }

    /** The base URL, with a trailing slash, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last one-time code the server issued for this phone number, or null. */
    public String lastOtp(String phone) {
        return state.lastOtp(phone);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    // ---- routing ----

    interface Handler {
        Reply handle(Req req);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** Registers a route; "{x}" in the path matches one path segment. */
    void on(String method, String path, Handler handler) {
        String regex = path.replaceAll("\\{[a-z_]+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(this, exchange);
            reply = dispatch(req);
        } catch (ApiError e) {
            reply = Reply.error(e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(new ApiError(500, 500, "server_error", "Server error", String.valueOf(e)));
        }
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        if (reply.body.length == 0 || head) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply dispatch(Req req) {
        boolean pathKnown = false;
        String method = "HEAD".equals(req.method) ? "GET" : req.method;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            req.groups = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) req.groups[i] = m.group(i + 1);
            return route.handler.handle(req);
        }
        if (pathKnown) throw new ApiError(405, 405, "method_not_allowed", "Not allowed", req.method + " " + req.path);
        throw new ApiError(404, 404, "not_found", "Not found", req.method + " " + req.path);
    }

    // ---- request, reply, error ----

    static final class Req {
        final StubServer server;
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final byte[] body;
        final HttpExchange exchange;
        String[] groups = new String[0];
        private JsonElement json;

        Req(StubServer server, HttpExchange exchange) throws IOException {
            this.server = server;
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            // A path may come with a trailing encoded space ("/popup-message "), so it is trimmed.
            this.path = exchange.getRequestURI().getPath().trim().replaceAll("/+$", "").replaceAll("^$", "/");
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String group(int i) {
            return groups[i];
        }

        String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isEmpty() || "null".equals(v.get(0)) ? null : v.get(0);
        }

        List<String> qAll(String name) {
            List<String> v = query.get(name);
            return v == null ? List.of() : v;
        }

        int qInt(String name, int fallback) {
            try {
                String v = q(name);
                return v == null ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        JsonObject json() {
            if (!jsonElement().isJsonObject()) throw ApiError.bad("invalid_body", "The request body must be an object.");
            return json.getAsJsonObject();
        }

        JsonElement jsonElement() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw ApiError.bad("invalid_body", "The request body is not valid JSON.");
                }
            }
            return json;
        }

        String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String remoteIp() {
            return exchange.getRemoteAddress().getAddress().getHostAddress();
        }

        /** This server's own base, without a trailing slash, as the client reached it. */
        String base() {
            return server.url().replaceAll("/$", "");
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** A JSON answer in the app's shape: {"data": ..., "meta": {...}}. */
        static Reply data(JsonElement data, JsonObject meta) {
            JsonObject root = new JsonObject();
            root.add("data", data == null ? JsonNull.INSTANCE : data);
            root.add("meta", meta == null ? meta() : meta);
            return new Reply(200, "application/json; charset=utf-8", GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
        }

        static Reply data(JsonElement data) {
            return data(data, null);
        }

        static Reply status(int status, JsonElement data) {
            Reply ok = data(data);
            return new Reply(status, ok.contentType, ok.body);
        }

        /** An answer whose body the app does not read (Response<Void>). */
        static Reply ok() {
            return data(null);
        }

        static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }

        static Reply redirect(String location) {
            Reply r = new Reply(302, "text/plain", new byte[0]);
            r.headers.put("Location", location);
            return r;
        }

        /** The error body that the app's error path reads: only the meta block. */
        static Reply error(ApiError e) {
            JsonObject meta = meta();
            meta.addProperty("operation_result_code", e.code);
            meta.addProperty("operation_result", e.result);
            meta.addProperty("display_title", e.title);
            meta.addProperty("display_message", e.getMessage());
            meta.addProperty("message", e.result + ": " + e.getMessage());
            JsonObject root = new JsonObject();
            root.add("meta", meta);
            return new Reply(e.status, "application/json; charset=utf-8", GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
        }

        static JsonObject meta() {
            JsonObject meta = new JsonObject();
            meta.addProperty("operation_result_code", 0);
            meta.addProperty("operation_result", "success");
            meta.addProperty("server_date_time", Instant.now().toString());
            meta.addProperty("foreign_ip", false);
            return meta;
        }
    }

    static final class ApiError extends RuntimeException {
        final int status;
        final int code;
        final String result;
        final String title;

        ApiError(int status, int code, String result, String title, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.result = result;
            this.title = title;
        }

        static ApiError bad(String result, String message) {
            return new ApiError(400, 400, result, "Request not accepted", message);
        }

        static ApiError notFound(String what) {
            return new ApiError(404, 404, "not_found", "Not found", what + " was not found.");
        }

        static ApiError unauthorized() {
            return new ApiError(401, 401, "unauthorized", "Sign in", "Sign in to continue.");
        }

        static ApiError forbidden(String result, String message) {
            return new ApiError(403, 403, result, "Not allowed", message);
        }
    }
}
