package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's server: a JDK HttpServer on 127.0.0.1 answering the app's endpoints
 * from an in-memory {@link Store} seeded from stubserver/seed.json.
 * The app's base addresses keep their paths, so ONLINE_URL, COMMON_Mall_URL, URL_ALLSCM and
 * URL_CONTRACT paths arrive as they are, URL_BARBECUE ones under {@link #BARBECUE} and URL_AI
 * ones under {@link #AI}.
 */
public class StubServer {
    /** Path prefix of URL_BARBECUE (catering). */
    public static final String BARBECUE = "/restaurant/barbecue/";
    /** Path prefix of URL_AI (voice assistant). */
    public static final String AI = "/api/";
    /** Uploaded files are served under this prefix. */
    public static final String FILES = "/files/";

    /** The route groups, one line per part of the app. */
    private static final Routes[] GROUPS = {
            new AccountRoutes(),
            new GoodsRoutes(),
            new StockRoutes(),
            new StockCountRoutes(),
            new AllotRoutes(),
            new RestockRoutes(),
            new PurchaseRoutes(),
            new SupplierRoutes(),
            new MallRoutes(), new ShelveRoutes(), new PromotionRoutes(),
            new CashierRoutes(),
            new MemberRoutes(),
            new FinanceRoutes(), new DiamondRoutes(), new OnboardingRoutes(),
            new CateringRoutes(),
            new SaleRoutes(), new StatisticsRoutes(), new InvoiceRoutes(),
            new SettingRoutes(), new GroupBuyRoutes(), new CardRoutes(), new GasRoutes(), new VoiceRoutes(),
    };

    /** Answers one request with a full response body (an envelope). */
    public interface Handler {
        JsonObject handle(Request r) throws Exception;
    }

    /** Answers one request with a stream of server-sent events, one "data:" line each. */
    public interface StreamHandler {
        List<String> handle(Request r) throws Exception;
    }

    private static StubServer instance;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, StreamHandler> streams = new HashMap<>();
    private final Store store = new Store();
    private HttpServer http;
    private String address;

    /** The server of this JVM, started on first use. */
    public static synchronized StubServer get() {
        if (instance == null) {
            instance = new StubServer();
            instance.start(0);
        }
        return instance;
    }

    /** The SMS code last issued for that phone (account), or null. */
    public static String smsCode(String phone) {
        return Store.str(get().store.one("smsCodes", "phone", phone), "code");
    }

    public static void main(String[] args) {
        StubServer s = new StubServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.address());
    }

    public StubServer() {
        for (Routes g : GROUPS) g.register(this);
    }

    /** Binds 127.0.0.1 (port 0 = a free port), loads the seed; returns "http://127.0.0.1:PORT". */
    public String start(int port) {
        synchronized (StubServer.class) {
            if (http != null) return address;
            reset();
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            http.createContext("/", this::exchange);
            http.start();
            address = "http://127.0.0.1:" + http.getAddress().getPort();
            return address;
        }
    }

    public void stop() {
        synchronized (StubServer.class) {
            if (http != null) http.stop(0);
            http = null;
            if (instance == this) instance = null;
        }
    }

    /** "http://127.0.0.1:PORT", no trailing slash. */
    public String address() {
        return address;
    }

    public Store store() {
        return store;
    }

    /** Reloads the seed, dropping every change, once the app has sent nothing for a moment, so a call still under way from before is not answered from the new data. */
    public void reset() {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() - lastRequest < 300 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (store) {
                store.load(seed);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Registers a route by its exact path, e.g. "/shopUpdate/goods/x.do" or BARBECUE + "app/x"; a path
     * ending in "/" also answers that path plus one more segment (an id in the path).
     */
    public void on(String path, Handler h) {
        if (routes.put(path, h) != null) {
            throw new IllegalStateException("two routes for " + path);
        }
    }

    /** Registers a route answering with server-sent events (text/event-stream). */
    public void onStream(String path, StreamHandler h) {
        streams.put(path, h);
    }

    // ---- envelope helpers

    public static JsonObject envelope(int status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** {"status":1,"msg":"成功","data":data}; data may be a JsonElement, a String, a number, a List... */
    public static JsonObject ok(Object data) {
        return envelope(1, "成功", data);
    }

    /** {"status":0,"msg":msg} */
    public static JsonObject fail(String msg) {
        return envelope(0, msg, null);
    }

    /** Rows of page (1-based) with pageSize rows per page. */
    public static <T> List<T> page(List<T> list, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        return from >= list.size() ? list.subList(0, 0) : list.subList(from, Math.min(list.size(), from + pageSize));
    }

    public static JsonArray array(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        for (JsonElement e : rows) a.add(e);
        return a;
    }

    /** Keeps an uploaded file and returns the address it is served at. */
    public String saveFile(Request r, Request.FilePart f) {
        String name = store.nextId("files", "id") + "_" + f.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        store.files.put(name, f.data);
        return r.base + FILES + name;
    }

    // ---- HTTP

    private volatile long lastRequest;

    private void exchange(HttpExchange ex) throws IOException {
        lastRequest = System.currentTimeMillis();
        try {
            // The raw target: URI.getPath() would read "//x/y" (an app base ending in "/" plus a
            // path starting with "/") as host x.
            String target = ex.getRequestURI().toString();
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
            String query = q < 0 ? "" : target.substring(q + 1);
            if (path.startsWith(FILES) && store.files.containsKey(path.substring(FILES.length()))) {
                send(ex, 200, "application/octet-stream", store.files.get(path.substring(FILES.length())));
                return;
            }
            if (streams.containsKey(path)) {
                Request r = new Request(ex, path, query);
                StringBuilder events = new StringBuilder();
                try {
                    synchronized (store) {
                        for (String e : streams.get(path).handle(r)) events.append("data: ").append(e).append("\n\n");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(ex, 200, "text/event-stream;charset=utf-8", events.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler h = routes.get(path);
            if (h == null && path.lastIndexOf('/') > 0) { // a path-parameter route, registered as "/x/y/"
                h = routes.get(path.substring(0, path.lastIndexOf('/') + 1));
            }
            JsonObject body;
            int code = 200;
            if (h == null) {
                System.err.println("[stubserver] no such endpoint: " + path);
                code = 404;
                body = fail("no such endpoint: " + path);
            } else {
                Request r = new Request(ex, path, query);
                try {
                    synchronized (store) {
                        body = h.handle(r);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    code = 500;
                    body = fail("server error: " + e);
                }
            }
            send(ex, code, "application/json;charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
