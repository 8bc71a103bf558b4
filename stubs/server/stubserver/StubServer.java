/*
 * Stand-in for the app's server: serves the app's requests on 127.0.0.1 from the data in seed.json,
 * keeping the changes that the requests make. It also accepts the app's socket on the same port.
 * Started by the tests and by the start command (AppLauncher).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {
    /** Answers one request with its data; an {@link ApiError} answers the server's error message. */
    public interface Route {
        Object handle(Request request);
    }

    public static class ApiError extends RuntimeException {
        public ApiError(String message) {
            super(message);
        }
    }

    public static class Request {
        /** The signed-in user that the app names in its "userid" header, or null. */
        public final String userId;
        public final Map<String, String> params;

        Request(String userId, Map<String, String> params) {
            this.userId = userId;
            this.params = params;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int defValue) {
            String value = params.get(name);
            return value == null ? defValue : Integer.parseInt(value);
        }
    }

    /** The server's data, changed by the requests. */
    public final JsonObject data;
    /** Paths of the requests served, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final Gson gson = new Gson();

    public StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        FriendRoutes.register(this);

        UserRoutes.register(this);

        LimitRoutes.register(this);
    }

    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL that the app's URL setting takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String method, String path, Route route) {
        routes.put(method + " /" + path, route);
    }

    /** The seeded user with this id; an unknown one is an error with this message. */
    public JsonObject user(String userId, String unknownMessage) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userid").getAsString().equals(userId)) {
                return user.getAsJsonObject();
            }
        }
        throw new ApiError(unknownMessage);
    }

    /** The user as the app sees it: the seed's entry without the password and the lists of ids. */
    public JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String hidden : new String[]{"password", "follows", "blacklist"}) {
            copy.remove(hidden);
        }
        return copy;
    }

    /** The list of ids under the key of the user, made when missing. */
    public JsonArray idList(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> params = new HashMap<>();
        parse(uri.getRawQuery(), params);
        try (Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A")) {
            if (body.hasNext()) {
                parse(body.next(), params);
            }
        }
        Route route = routes.get(exchange.getRequestMethod() + " " + uri.getPath());
        JsonObject answer = new JsonObject();
        int status = 200;
        synchronized (this) {
            requests.add(uri.getPath());
            if (route == null) {
                status = 404;
            } else {
                try {
                    answer.add("data", gson.toJsonTree(route.handle(
                            new Request(exchange.getRequestHeaders().getFirst("userid"), params))));
                    answer.addProperty("code", 0);
                    answer.addProperty("msg", "ok");
                } catch (ApiError e) {
                    answer.addProperty("code", 1);
                    answer.addProperty("msg", e.getMessage());
                }
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }
}
