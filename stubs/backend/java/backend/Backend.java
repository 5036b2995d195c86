// Backend replacement: a small HTTP server on loopback that answers the app's Retrofit API
// (network/APICalls.java) from the data it keeps in Store. Not the real service.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;

/**
 * Routes "VERB path" (path segments in braces match anything) to handlers. Every application
 * error is HTTP 200 with success=false, as the app expects; unknown routes are 404.
 */
public class Backend {
    public interface Handler {
        Object handle(Request request) throws IOException;
    }

    private static final Gson GSON = new Gson();
    private static Backend shared;

    public final Store store = new Store();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final HttpServer server;

    public Backend(int port) throws IOException {
        StartApi.register(this);
        ConversationsApi.register(this);
        AccountApi.register(this);
        SupportApi.register(this);
        SavingsApi.register(this);
        ContactsApi.register(this);
        SettingsApi.register(this);
        CardGateway.register(this);
        MessagingApi.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The server the tests share: one per JVM, on a free port, with the app's settings pointed at it. */
    public static synchronized Backend shared() throws IOException {
        if (shared == null) {
            shared = new Backend(0);
            System.setProperty("base_url", shared.url());
            System.setProperty("card_gateway_url", shared.url());
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String verbAndPath, Handler handler) {
        routes.put(verbAndPath, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath().substring(1);
            Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestHeaders().getFirst("Authorization"));
            Handler handler = match(request);
            if (handler == null) {
                send(exchange, 404, "text/plain", "no route " + request.method + " " + path);
                return;
            }
            if (uri.getRawQuery() != null) {
                request.readForm(uri.getRawQuery());
            }
            request.readBody(exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody());
            Object answer = handler.handle(request);
            if (answer instanceof byte[]) {
                send(exchange, 200, "application/octet-stream", (byte[]) answer);
            } else if (answer instanceof String) {
                send(exchange, 200, "text/plain", (String) answer);
            } else {
                send(exchange, 200, "application/json", GSON.toJson((JsonElement) answer));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    private Handler match(Request request) {
        String[] segments = request.path.split("/");
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] verbAndPath = route.getKey().split(" ", 2);
            String[] pattern = verbAndPath[1].split("/");
            if (!verbAndPath[0].equals(request.method) || pattern.length != segments.length) {
                continue;
            }
            Map<String, String> values = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < pattern.length && same; i++) {
                if (pattern[i].startsWith("{")) {
                    values.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                } else {
                    same = pattern[i].equals(segments[i]);
                }
            }
            if (same) {
                request.fields.putAll(values);
                return route.getValue();
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** {"success":true,"message":...,"data":...} */
    public static JsonObject ok(String message, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", message);
        answer.add("data", GSON.toJsonTree(data));
        return answer;
    }

    /** {"success":false,"message":...} */
    public static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }

    /** The answer to a missing or unknown token: code 101 ends the app's session. */
    public static JsonObject expired() {
        JsonObject answer = fail("Your session has expired. Please log in again.");
        answer.addProperty("code", "101");
        return answer;
    }

    /** One request: path values, query and form fields, and uploaded files by part name. */
    public static class Request {
        public final String method;
        public final String path;
        public final String authorization;
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, List<byte[]>> files = new HashMap<>();

        Request(String method, String path, String authorization) {
            this.method = method;
            this.path = path;
            this.authorization = authorization;
        }

        public String get(String name) {
            return fields.get(name);
        }

        public int getInt(String name) {
            return Integer.parseInt(fields.get(name).trim());
        }

        /** The bearer token's text, or null. */
        public String token() {
            return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        }

        void readForm(String form) {
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                String[] nameAndValue = pair.split("=", 2);
                fields.put(decode(nameAndValue[0]), nameAndValue.length > 1 ? decode(nameAndValue[1]) : "");
            }
        }

        void readBody(String contentType, InputStream body) throws IOException {
            byte[] bytes = body.readAllBytes();
            if (contentType == null || bytes.length == 0) {
                return;
            }
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                readForm(new String(bytes, StandardCharsets.UTF_8));
            } else if (contentType.startsWith("multipart/")) {
                String boundary = MediaType.get(contentType).parameter("boundary");
                try (MultipartReader reader = new MultipartReader(new Buffer().write(bytes), boundary)) {
                    MultipartReader.Part part;
                    while ((part = reader.nextPart()) != null) {
                        String disposition = part.headers().get("Content-Disposition");
                        String name = disposition.replaceAll(".*?\\bname=\"([^\"]*)\".*", "$1");
                        byte[] content = part.body().readByteArray();
                        if (disposition.contains("filename=")) {
                            files.computeIfAbsent(name, k -> new ArrayList<>()).add(content);
                        } else {
                            fields.put(name, new String(content, StandardCharsets.UTF_8));
                        }
                    }
                }
            }
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
    }
}
