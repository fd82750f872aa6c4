// Stand-in for the app's PHP backend: the HTTPS server and its router.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves {@code <any prefix>/api.php/Controller/action/k/v...} through the routes the modules of
 * {@link Modules} register, and every other path from {@link Store#files} (uploads, sync zips).
 * A route made with {@link Api#on} answers {@code status 999} unless the session_id path value is
 * a logged-in session. When the *_key values in the path differ from the current ones, an object
 * reply carries the whole fixed_config, which the app stores.
 */
public final class Server implements Api {
    private static final String[] KEYS = {"constant", "config", "format_money", "purview", "login_user"};

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final HttpsServer http;
    private final ExecutorService pool;
    private volatile Store store;
    private final boolean log = Boolean.getBoolean("backend.log");

    /**
     * Starts serving on ip:port with the key in the PKCS12 keystore. tlsProvider null uses the
     * JDK's TLS; inside Robolectric pass Conscrypt's provider (the JDK's TLS breaks there).
     */
    public static Server start(String ip, int port, File keystore, String password, Provider tlsProvider, Store store)
            throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password.toCharArray());
        }
        // SunX509: the PKIX one asks the session for SNI names, which Conscrypt's sessions refuse
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keys, password.toCharArray());
        SSLContext tls = tlsProvider == null ? SSLContext.getInstance("TLS") : SSLContext.getInstance("TLS", tlsProvider);
        tls.init(kmf.getKeyManagers(), null, null);
        return new Server(new InetSocketAddress(ip, port), tls, store);
    }

    private Server(InetSocketAddress address, SSLContext tls, Store store) throws IOException {
        this.store = store;
        for (Module module : Modules.ALL) module.register(this);
        http = HttpsServer.create(address, 64);
        http.setHttpsConfigurator(new HttpsConfigurator(tls));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    public Store store() {
        return store;
    }

    /** Swaps in another store (e.g. a fresh {@link Store#seeded()} for the next test class). */
    public void reset(Store fresh) {
        store = fresh;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    @Override
    public void on(String route, Handler handler) {
        routes.put(route, handler);
        open.put(route, false);
    }

    @Override
    public void open(String route, Handler handler) {
        routes.put(route, handler);
        open.put(route, true);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            int api = path.indexOf("/api.php/");
            if (api < 0) {
                byte[] file = store.files.get(decode(path).replaceAll("^/+", "").replaceAll("/+", "/"));
                send(ex, file == null ? 404 : 200, contentType(path), file == null ? new byte[0] : file);
                return;
            }
            List<String> segments = new ArrayList<>();
            for (String s : path.substring(api + "/api.php/".length()).split("/", -1)) segments.add(decode(s));
            while (segments.size() < 2) segments.add("");
            String route = segments.get(0) + "/" + segments.get(1);
            Request request = new Request(store, ex.getRequestMethod(), route, segments.subList(2, segments.size()),
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"),
                    Request.readAll(ex.getRequestBody()));
            Object reply = answer(request);
            if (log) System.err.println("backend: " + ex.getRequestMethod() + " " + route + " " + request.fields.keySet());
            if (reply instanceof byte[]) {
                send(ex, 200, "application/octet-stream", (byte[]) reply);
            } else {
                String text = reply instanceof String ? (String) reply : Store.GSON.toJson(reply);
                send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    Store.GSON.toJson(Reply.status(0, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    @SuppressWarnings("unchecked")
    private Object answer(Request r) throws Exception {
        Handler handler = routes.get(r.route);
        if (handler == null) {
            System.err.println("backend: no route " + r.route);
            return Reply.status(0, "Unknown API " + r.route);
        }
        Store s = r.store;
        synchronized (s) {
            if (!open.get(r.route)) {
                r.user = s.sessions.get(r.session());
                if (r.user == null) return Reply.status(999, "Your session has expired, please log in again");
            }
            Object reply;
            try {
                reply = handler.handle(r);
            } catch (Reply.Fail fail) {
                reply = Reply.status(fail.status, fail.getMessage());
            }
            if (r.user != null && reply instanceof Map && ((Map<String, Object>) reply).containsKey("status")
                    && staleKeys(r)) {
                ((Map<String, Object>) reply).putIfAbsent("fixed_config", s.fixedConfig(r.user, r.session()));
            }
            return reply;
        }
    }

    /** True when the *_key values the app sent are not those of the current fixed_config. */
    private boolean staleKeys(Request r) {
        Map<String, Object> fixed = r.store.fixedConfig(r.user, r.session());
        return Arrays.stream(KEYS).anyMatch(k -> !fixed.get(k + "_key").equals(r.path.get(k + "_key")));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".zip")) return "application/zip";
        return "application/octet-stream";
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
