/*
 * Stand-in for the app's own backend (which cannot be had): a plain JDK HttpServer on a free
 * loopback port, holding its data in memory, seeded from data.json beside this file. Every route
 * answers HTTP 200 with a JSON envelope (resultCode "00" for success, plus code/msg/message/resultMsg)
 * computed from that data and from what the app sent before.
 */
package com.zj.rpocket.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zj.rpocket.ApiHttpClient;
import com.zj.rpocket.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** One request: the merged query/form/JSON/multipart parameters and the uploaded files. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String key) {
            return params.get(key);
        }
    }

    public interface Route {
        JsonObject handle(Request request);
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    final JsonObject data;
    /** accessToken → user id of the logged-in user. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** uploaded (and seeded) files by name, served under /files/. */
    final Map<String, byte[]> storedFiles = new ConcurrentHashMap<>();
    private final AtomicInteger fileSeq = new AtomicInteger();
    private final AtomicInteger inFlight = new AtomicInteger();
    /** When the latest server was made: the seeded days-ago times count back from it, keeping their time of day. */
    static long started;

    public StubServer() throws IOException {
        started = System.currentTimeMillis();
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // the seeded merchants' photos: the images beside data.json, served under /files/ like uploads
        for (JsonElement photo : data.getAsJsonArray("photos")) {
            String path = photo.getAsString();
            try (InputStream in = StubServer.class.getResourceAsStream(path.substring(path.lastIndexOf('/') + 1))) {
                storedFiles.put(path, readAll(in));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        MerchantRoutes.register(this);
        ReferenceRoutes.register(this);
        AccountRoutes.register(this);
        StatisticRoutes.register(this);
        InspectionRoutes.register(this);
        CodeRoutes.register(this);
        NoticeRoutes.register(this);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    /** Points every server address of the app (ApiHttpClient, AppConstants) at this server. */
    public void pointApp() {
        String base = baseUrl();
        String esb = base + "/esb/%s";
        ApiHttpClient.API_URL = esb;
        ApiHttpClient.API_URL_ESB = esb;
        ApiHttpClient.POCKET_HOST = esb;
        ApiHttpClient.MANAGE_URL = esb;
        ApiHttpClient.POCKET_ROUTE = esb;
        ApiHttpClient.API_URL_ROUTETEST = esb;
        ApiHttpClient.UNBIND_URL = base + "/esb/";
        ApiHttpClient.QS_TEST_URL = base + "/";
        ApiHttpClient.MACHINE_H5_URL = base;
        AppConstants.WEB_URL = base;
        AppConstants.PUBLIC_COS_HOST = base + "/files";
        AppConstants.PRIVATE_COS_HOST = base + "/files";
    }

    /** True while a request is being answered. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    public void stop() {
        server.stop(0);
    }

    /** http://127.0.0.1:PORT (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Routes of the app's API live under /esb/; the pre-login look-up and the upload do not. */
    void route(String path, Route route) {
        routes.put(path, route);
    }

    void esb(String path, Route route) {
        routes.put("/esb/" + path, route);
    }

    // ---- envelopes ----

    static JsonObject ok() {
        return envelope("00", "操作成功");
    }

    static JsonObject ok(String message) {
        return envelope("00", message);
    }

    static JsonObject fail(String code, String message) {
        return envelope(code, message);
    }

    private static JsonObject envelope(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("code", code);
        o.addProperty("msg", message);
        o.addProperty("message", message);
        o.addProperty("resultMsg", message);
        return o;
    }

    static JsonObject expired() {
        return fail("98", "登录已失效，请重新登录");
    }

    /** ok() carrying one value under the given key. */
    static JsonObject ok(String key, JsonElement value) {
        JsonObject o = ok();
        o.add(key, value);
        return o;
    }

    // ---- data helpers ----

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty() || "null".equals(v);
    }

    /** The first non-blank parameter of the given names, or null. */
    static String param(Request r, String... keys) {
        for (String k : keys) {
            if (!blank(r.get(k))) {
                return r.get(k);
            }
        }
        return null;
    }

    static int num(Request r, int def, String... keys) {
        String v = param(r, keys);
        return v == null ? def : Integer.parseInt(v.trim());
    }

    /** One page of rows; the page number (from 1) and size come under any of the app's spellings. */
    static JsonArray page(List<JsonObject> rows, Request r) {
        int page = Math.max(num(r, 1, "pageNumber", "pageNum", "pagenum"), 1);
        int size = num(r, 20, "pageSize", "pagesize");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(rows.get(i));
        }
        return list;
    }

    /** Rows of a table that pass the filter. */
    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        if (data.has(table)) {
            for (JsonElement e : table(table)) {
                if (filter.test(e.getAsJsonObject())) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    /** Appends a row to a table (created on first use). */
    JsonObject insert(String table, JsonObject row) {
        if (!data.has(table)) {
            data.add(table, new JsonArray());
        }
        table(table).add(row);
        return row;
    }

    /** The next id "PREFIX0001"-style for a table, above every id already there. */
    String nextId(String table, String key, String prefix) {
        int max = 0;
        for (JsonObject o : rows(table, o -> true)) {
            String id = str(o, key);
            if (id != null && id.startsWith(prefix) && id.substring(prefix.length()).matches("\\d+")) {
                max = Math.max(max, Integer.parseInt(id.substring(prefix.length())));
            }
        }
        return String.format("%s%04d", prefix, max + 1);
    }

    /** The last SMS code sent to a phone (verifycode/getCode), for whoever plays the merchant. */
    public String smsCode(String phone) {
        synchronized (data) {
            return str(find("smsCodes", "phone", phone), "code");
        }
    }

    JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    JsonObject find(String table, String key, String value) {
        List<JsonObject> found = rows(table, o -> value != null && value.equals(str(o, key)));
        return found.isEmpty() ? null : found.get(0);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The user that the request's accessToken belongs to, or null. */
    JsonObject user(Request request) {
        String id = request.get("accessToken") == null ? null : tokens.get(request.get("accessToken"));
        return find("users", "id", id);
    }

    String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    String storeFile(String name, byte[] bytes) {
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String stored = "f" + fileSeq.incrementAndGet() + ext;
        storedFiles.put(stored, bytes);
        return stored;
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] reply;
        String contentType = "application/json;charset=UTF-8";
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/") && storedFiles.containsKey(path.substring(7))) {
                reply = storedFiles.get(path.substring(7));
                contentType = "image/jpeg";
            } else {
                Request request = new Request(exchange.getRequestMethod(), path);
                parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
                parseBody(exchange, request);
                Route route = routes.get(path);
                JsonObject answer;
                synchronized (data) {
                    answer = route == null ? fail("404", "接口不存在：" + path) : route.handle(request);
                }
                reply = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Gson().toJson(fail("99", "服务器内部错误：" + e)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static void parseBody(HttpExchange exchange, Request request) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length == 0) {
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/form-data")) {
            String boundary = exchange.getRequestHeaders().getFirst("Content-Type").replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            parseMultipart(body, boundary, request);
        } else if (type.contains("json") || (body[0] == '{')) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    request.params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), request.params);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> starts = new ArrayList<>();
        for (int i = indexOf(body, delimiter, 0); i >= 0; i = indexOf(body, delimiter, i + delimiter.length)) {
            starts.add(i);
        }
        for (int p = 0; p + 1 < starts.size(); p++) {
            int from = starts.get(p) + delimiter.length + 2; // skip CRLF
            int to = starts.get(p + 1) - 2;                  // drop CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (headerEnd < 0 || headerEnd > to) {
                continue;
            }
            String headers = new String(body, from, headerEnd - from, StandardCharsets.UTF_8);
            String name = field(headers, "name");
            byte[] content = new byte[to - headerEnd - 4];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            if (headers.contains("filename=")) {
                request.files.put(name, content);
                request.params.put(name + ".filename", field(headers, "filename"));
            } else {
                request.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    /** A quoted attribute of a part's Content-Disposition header. */
    private static String field(String headers, String attribute) {
        Matcher m = Pattern.compile("\\b" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
