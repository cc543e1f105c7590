/*
 * Stand-in for the app's API server, which can't be had: a small local HTTP server that answers the app's
 * POST endpoints from the data file stubs/api-data.json, each answer looked up by the request (the signed-in
 * user's id header, the room id, the course id). Run it alone with main(), or start() it in-process.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ApiStandInServer {
    public static final int PORT = 18089;

    private ApiStandInServer() {}

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? args[0] : "stubs/api-data.json", PORT);
        System.out.println("API stand-in server on http://localhost:" + PORT + "/");
    }

    public static HttpServer start(String dataFile, int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/psy/listener/trtcMaterial", ex -> answer(ex, lookup(data, "listeners", userId(ex))));
        server.createContext("/psy/listener/getCallStatus", ex -> answer(ex, lookup(data, "calls", field(body(ex), "roomId"))));
        server.createContext("/course/video/detail", ex -> answer(ex, lookup(data, "courses", field(body(ex), "courseId"))));
        server.createContext("/course/sku/buttonDetail", ex -> answer(ex, lookup(data, "skus", query(ex, "courseId"))));
        server.createContext("/user/study/lessonRemind", ex -> answer(ex, lookup(data, "lessonReminds", userId(ex))));
        server.createContext("/feature/books/reportLogin", ex -> {
            JsonObject received = new JsonObject();
            received.addProperty("userId", userId(ex));
            received.addProperty("bytes", readAll(ex).length);
            answer(ex, result(0, "ok", received));
        });
        server.start();
        return server;
    }

    private static JsonObject lookup(JsonObject data, String table, String key) {
        JsonObject rows = data.getAsJsonObject(table);
        if (key == null || key.isEmpty() || !rows.has(key)) {
            return result(404, table + " has no entry for '" + key + "'", JsonNull.INSTANCE);
        }
        return result(0, "ok", rows.get(key));
    }

    private static JsonObject result(int code, String msg, JsonElement payload) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", payload);
        return result;
    }

    private static String userId(HttpExchange ex) {
        return ex.getRequestHeaders().getFirst("userId");
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        return ex.getRequestBody().readAllBytes();
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        JsonElement body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static String field(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static String query(HttpExchange ex, String name) {
        String query = ex.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void answer(HttpExchange ex, JsonObject result) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(405, -1);
            ex.close();
            return;
        }
        byte[] bytes = result.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
