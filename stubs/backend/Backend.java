package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST back end (not reachable from here): one local HTTP server on a free
 * port of 127.0.0.1, in the app's own process, answering the calls of the app's Retrofit
 * interfaces at the code's paths. Its data is the seed file beside it (Store); every answer is
 * computed from the request and the in-memory store. It also serves the chat stand-in's content
 * (the HomeServer at this same URL) and the seed's product images.
 * The host (the launcher, the tests' host) calls {@link #start()} and sets the system property
 * backend.url to {@link #url()} before the app builds Retrofit.
 */
public final class Backend {
    private static Backend running;

    /** A refused request: the status and the JSON body the app reads. */
    public static final class Failure extends RuntimeException {
        public final int status;
        public final JsonElement body;

        public Failure(int status, JsonElement body) {
            super(status + " " + body);
            this.status = status;
            this.body = body;
        }
    }

    /** A response other than JSON: bytes of a content type. */
    public static final class Raw {
        final byte[] data;
        final String contentType;

        public Raw(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }
    }

    /** One call: its path values (the route's groups), query, headers and JSON body. */
    public static final class Request {
        public final String method;
        public final String path;
        final Matcher match;
        public final Map<String, String> query;
        final HttpExchange exchange;
        final byte[] body;

        Request(String method, String path, Matcher match, Map<String, String> query, HttpExchange exchange, byte[] body) {
            this.method = method;
            this.path = path;
            this.match = match;
            this.query = query;
            this.exchange = exchange;
            this.body = body;
        }

        /** The route's n-th path value, decoded. */
        public String path(int group) {
            return decode(match.group(group));
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public JsonElement json() {
            if (body.length == 0) {
                return JsonNull.INSTANCE;
            }
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        public JsonObject object() {
            JsonElement json = json();
            if (!json.isJsonObject()) {
                throw new Failure(400, Json.message("A JSON object is expected"));
            }
            return json.getAsJsonObject();
        }

        public byte[] bytes() {
            return body;
        }
    }

    /** What a route does with its request: a JsonElement, a Raw or null (an empty 200). */
    public interface Handler {
        Object handle(Request request) throws Exception;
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

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private final String url;
    public final Store store;
    private final Gson gson = new Gson();

    private Backend() throws IOException {
        serve(0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store = new Store(url);
        AuthRoutes.register(this, store);
        ConsumerRoutes.register(this, store);
        CatalogRoutes.register(this, store);
        CheckoutRoutes.register(this, store);
        FeedRoutes.register(this, store, IntentRoutes.register(this, store));
        ContentRoutes.register(this, store);
    }

    /** Serves on the port of 127.0.0.1 (0: a free one). */
    private void serve(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Stops answering, as an unreachable back end does; the store stays for {@link #restart()}. */
    public synchronized void stop() {
        server.stop(0);
    }

    /** Answers again, at the same URL, from the same store. */
    public synchronized void restart() throws IOException {
        serve(URI.create(url).getPort());
    }

    /** Starts the stand-in once per process (class loader) and returns it. */
    public static synchronized Backend start() throws IOException {
        if (running == null) {
            running = new Backend();
        }
        return running;
    }

    /** The base URL, with its trailing slash, as Retrofit takes it. */
    public String url() {
        return url;
    }

    /** Adds a route: the method and a path pattern (after the first slash) whose groups are its values. */
    public void on(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathPattern), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath().substring(1);
            byte[] body = readAll(exchange.getRequestBody());
            Object result = null;
            boolean found = false;
            for (Route route : routes) {
                Matcher match = route.pattern.matcher(path);
                if (route.method.equals(method) && match.matches()) {
                    found = true;
                    Request request = new Request(method, path, match, query(exchange.getRequestURI().getRawQuery()), exchange, body);
                    synchronized (store) {
                        result = route.handler.handle(request);
                    }
                    break;
                }
            }
            if (!found) {
                throw new Failure(404, Json.message("No route for " + method + " /" + path));
            }
            if (result instanceof Raw) {
                send(exchange, 200, ((Raw) result).data, ((Raw) result).contentType);
            } else {
                send(exchange, 200, result != null ? gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8) : new byte[0], "application/json");
            }
        } catch (Failure failure) {
            send(exchange, failure.status, gson.toJson(failure.body).getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (Exception e) {
            android.util.Log.e("Backend", "Failed: " + exchange.getRequestURI(), e);
            send(exchange, 500, gson.toJson(Json.message(String.valueOf(e))).getBytes(StandardCharsets.UTF_8), "application/json");
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] data, String contentType) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                } else if (!pair.isEmpty()) {
                    values.put(decode(pair), "");
                }
            }
        }
        return values;
    }

    static String decode(String value) {
        return value == null ? null : URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
