// Stand-in for the app's backend, which can't be had here: a plain JDK HTTP server on 127.0.0.1 that serves the
// APIService paths at the server root, answers {code, message, data} (code 0 = success), knows the caller by the
// x-auth-token header that login hands out, keeps its state in memory and starts from seed.json.
package com.evravex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public class StandInServer {

    /** One endpoint: computes the reply's data from the call and the state, or throws Refused. */
    public interface Endpoint {
        Object answer(Call call);
    }

    /** A refusal: its message goes back with a non-zero code. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    /** One request: its form fields (or JSON body), its file part, and the member its token names. */
    public class Call {
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public String path;
        public String body;
        public String token;
        /** The reply's message where the data is not the message itself. */
        public String message;

        public String get(String key) {
            String value = form.get(key);
            return value == null ? "" : value;
        }

        public int number(String key, int otherwise) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** The logged-in member; refuses with "unauthorized" when the token names none. */
        public JSONObject me() {
            JSONObject member = token == null ? null : sessions.get(token);
            if (member == null) throw new Refused("unauthorized");
            return member;
        }

        /** The logged-in member, or null. */
        public JSONObject meOrNull() {
            return token == null ? null : sessions.get(token);
        }
    }

    /** The seed data: the shared tables, then each area's own. */
    private static final String[] SEEDS = {"seed.json", "seed-mine.json", "seed-works.json", "seed-authors.json",
            "seed-orders.json", "seed-collection.json", "seed-contracts.json", "seed-wallet.json", "seed-chat.json"};

    public JSONObject state;
    final Map<String, Endpoint> endpoints = new HashMap<>();
    public final Map<String, JSONObject> sessions = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;

    public StandInServer() {
        reset();
        AccountEndpoints.register(this);
        ProfileEndpoints.register(this);
        AuthorEndpoints.register(this);
        CollectionEndpoints.register(this);
        DetailEndpoints.register(this);
        OrderEndpoints.register(this);
        ReservationEndpoints.register(this);
        ContractEndpoints.register(this);
        WalletEndpoints.register(this);
        ChatEndpoints.register(this);
        WorksEndpoints.register(this);
    }

    /** Back to the seed data, with nobody logged in. */
    public synchronized void reset() {
        state = new JSONObject();
        for (String part : SEEDS) {
            try (InputStream in = StandInServer.class.getResourceAsStream(part)) {
                if (in != null) state.putAll(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        sessions.clear();
        smsCodes.clear();
        if (http != null) DetailEndpoints.placeVideos(this);
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path.startsWith("/") ? path : "/" + path, endpoint);
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) and returns the server root URL. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        DetailEndpoints.placeVideos(this);
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.path = exchange.getRequestURI().getPath();
        call.token = exchange.getRequestHeaders().getFirst("x-auth-token");
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            readParts(raw, type.substring(type.indexOf("boundary=") + 9), call);
        } else {
            call.body = new String(raw, StandardCharsets.UTF_8);
            if (!type.contains("json")) readForm(call.body, call.form);
        }
        if (exchange.getRequestURI().getRawQuery() != null) readForm(exchange.getRequestURI().getRawQuery(), call.form);
        byte[] reply;
        int status = 200;
        if (call.path.startsWith("/files/") && state.getJSONObject("files").containsKey(call.path)) {
            reply = state.getJSONObject("files").getBytes(call.path);
        } else {
            JSONObject envelope = new JSONObject(true);
            Endpoint endpoint = find(call.path);
            try {
                if (endpoint == null) throw new Refused("no such path: " + call.path);
                Object data = endpoint.answer(call);
                envelope.put("code", 0);
                envelope.put("message", call.message != null ? call.message : data instanceof String ? data : "success");
                envelope.put("data", data);
            } catch (Refused refused) {
                envelope.put("code", "unauthorized".equals(refused.getMessage()) ? 401 : 500);
                envelope.put("message", refused.getMessage());
                if (endpoint == null) status = 404;
            }
            reply = envelope.toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    /** The endpoint for a path; a path whose last segment is a value (GET /a/b/{id}) is found by its parent. */
    private Endpoint find(String path) {
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null && path.lastIndexOf('/') > 0) endpoint = endpoints.get(path.substring(0, path.lastIndexOf('/')) + "/{}");
        return endpoint;
    }

    private static void readForm(String text, Map<String, String> form) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void readParts(byte[] raw, String boundary, Call call) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) call.files.put(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content.getBytes(StandardCharsets.ISO_8859_1));
            else call.form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    // ----- helpers for the endpoints -----

    JSONArray table(String name) {
        JSONArray table = state.getJSONArray(name);
        if (table == null) state.put(name, table = new JSONArray());
        return table;
    }

    public JSONObject find(String table, Predicate<JSONObject> test) {
        for (Object row : table(table)) {
            if (test.test((JSONObject) row)) return (JSONObject) row;
        }
        return null;
    }

    public List<JSONObject> select(String table, Predicate<JSONObject> test) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : table(table)) {
            if (test.test((JSONObject) row)) rows.add((JSONObject) row);
        }
        return rows;
    }

    long nextId(String table) {
        long max = 0;
        for (Object row : table(table)) max = Math.max(max, ((JSONObject) row).getLongValue("id"));
        return max + 1;
    }

    /** One page of rows as {content: [...]}, by the call's pageNo (from 1) and pageSize. */
    static JSONObject page(List<?> rows, Call call) {
        int size = Math.max(1, call.number("pageSize", 10));
        int from = Math.max(0, (call.number("pageNo", 1) - 1) * size);
        JSONObject page = new JSONObject();
        page.put("content", new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
        return page;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The SMS stand-in: makes a code for the phone, prints it, and remembers it as the only one accepted. */
    void sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Refused("验证码错误");
        smsCodes.remove(phone);
    }

    /** Runs the server alone: prints its URL and serves until stopped. */
    public static void main(String[] args) throws IOException {
        System.out.println(new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
