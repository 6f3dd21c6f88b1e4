// Stand-in for the app's API server (not part of the app): the HTTP side. One handler serves the
// REST bases (v5/, v6/, user/v5/, user/v3/, charge/v5/, web/, access/), the files it hands out
// (volume zips, tour files, images) and the in-app messages (app/<id>/<resource>), on a port of
// 127.0.0.1 and, when asked, on the hosts that the app's code names (see README "API stand-in").
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {
    /** The names that the app's code fixes (ComicApi, ComicRepository, JellyFetcher, Const's default). */
    public static final String[] FIXED_HOSTS = {"api.comics.example", "comic-platform.example", "service.example", "api.example"};
    static final String STORE_PASSWORD = "changeit";

    private final List<HttpServer> servers = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    final Store store;
    /** http://127.0.0.1:PORT/ : the value for -Dmangapf.api.base. */
    public final String baseUrl;

    private ApiServer(HttpServer main, Store store) {
        this.store = store;
        this.baseUrl = "http://127.0.0.1:" + main.getAddress().getPort() + "/";
        store.baseUrl = baseUrl;
        Routes.install(this);
        add(main);
    }

    private static ApiServer current;

    /**
     * Starts on 127.0.0.1:port (0: any free port) with the seed data of this folder and returns
     * the port; the base URL is then http://127.0.0.1:PORT/ (see current()).
     */
    public static synchronized int start(int port) throws IOException {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (java.net.BindException e) {
            // Each Robolectric sandbox has its own statics: the port may be served already by the
            // server that another sandbox of this JVM started (a system property tells).
            if (port != 0 && String.valueOf(port).equals(System.getProperty(RUNNING))) return port;
            throw e;
        }
        current = new ApiServer(http, new Store(Store.loadSeed()));
        System.setProperty(RUNNING, String.valueOf(http.getAddress().getPort()));
        return http.getAddress().getPort();
    }

    private static final String RUNNING = "apiserver.running.port";

    /**
     * For tests: the stand-in at the address that -Dmangapf.api.base names (http://127.0.0.1:PORT/,
     * the pom reserves the port), once for the whole run: a server of this class loader, or one
     * that another Robolectric sandbox (with its own statics) already runs on that port. Without
     * the property it starts on a free port and sets the property. Returns the port.
     */
    public static synchronized int startForRun() throws IOException {
        if (current != null) return current.port();
        String base = System.getProperty("mangapf.api.base");
        int port = start(base == null ? 0 : java.net.URI.create(base).getPort());
        System.setProperty("mangapf.api.base", "http://127.0.0.1:" + port + "/");
        return port;
    }

    /**
     * For tests: listenOnFixedHosts once for the whole run (the flag is a system property), with
     * the certificate in target/apiserver-tls (the trust store that the pom's argLine names).
     */
    public static synchronized void listenOnFixedHostsForRun() throws Exception {
        if (System.getProperty("apiserver.fixedHosts") != null) return;
        if (current == null) start(0);
        current.listenOnFixedHosts(new File("target/apiserver-tls"), 60_000);
        System.setProperty("apiserver.fixedHosts", "on");
    }

    int port() {
        return java.net.URI.create(baseUrl).getPort();
    }

    /** The server that start() made last. */
    public static synchronized ApiServer current() {
        return current;
    }

    /**
     * Also answers on the fixed hosts: http on 127.0.0.1:80 and https on 127.0.0.1:443, with a
     * self-signed certificate for FIXED_HOSTS made by keytool into dir (keystore.p12, and
     * truststore.p12 for the client's -Djavax.net.ssl.trustStore). The names reach 127.0.0.1
     * through the hosts file given to the client as -Djdk.net.hosts.file (stubs/apiserver/hosts).
     * A port still held by another run is retried for up to waitMillis.
     */
    public void listenOnFixedHosts(File dir, long waitMillis) throws Exception {
        File trust = makeCertificate(dir);
        HttpServer http = bindRetrying(() -> HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0), waitMillis);
        HttpsServer https = (HttpsServer) bindRetrying(() -> HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0), waitMillis);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "keystore.p12"))) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        add(http);
        add(https);
        System.out.println("apiserver: fixed hosts on 127.0.0.1:80 and :443, trust store " + trust);
    }

    private interface Binder { HttpServer bind() throws IOException; }

    private static HttpServer bindRetrying(Binder b, long waitMillis) throws Exception {
        long end = System.currentTimeMillis() + waitMillis;
        while (true) {
            try {
                return b.bind();
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(500);
            }
        }
    }

    private static File makeCertificate(File dir) throws Exception {
        File keystore = new File(dir, "keystore.p12");
        File trust = new File(dir, "truststore.p12");
        if (keystore.exists() && trust.exists()) return trust;
        dir.mkdirs();
        keystore.delete();
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
        for (String h : FIXED_HOSTS) san.append(",dns:").append(h);
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "apiserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + FIXED_HOSTS[0], "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", keystore.getPath(), "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        Certificate cert = ks.getCertificate("apiserver");
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("apiserver", cert);
        File tmp = new File(dir, "truststore.p12.tmp");
        try (OutputStream o = new FileOutputStream(tmp)) {
            ts.store(o, STORE_PASSWORD.toCharArray());
        }
        Files.move(tmp.toPath(), trust.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return trust;
    }

    private void add(HttpServer s) {
        s.createContext("/", this::handle);
        s.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "apiserver");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        servers.add(s);
    }

    public void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
    }

    // ---- routing ----

    interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(re + "/?");
        }
    }

    /** Adds a route; path has no leading slash and may hold {name} segments. First match wins. */
    void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, h));
    }

    /** A request as the handlers see it. */
    static final class Req {
        String method, path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> vars = new HashMap<>();
        HttpExchange ex;
        Store.User user;

        String p(String name) {
            String v = vars.get(name);
            return v != null ? v : params.get(name);
        }

        int i(String name) {
            String v = p(name);
            try {
                return Integer.parseInt(v);
            } catch (Exception e) {
                throw new Fail(400, "9999", "bad parameter " + name + ": " + v);
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The user of the Bearer token; 401 with statusCode 3104 (invalid session) without one. */
        Store.User user() {
            if (user == null) throw new Fail(401, "3104", "invalid access token");
            return user;
        }
    }

    /** An error answer: HTTP status and a JSON body with the app's status code fields. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, String code, String message) {
            this(status, Json.o("statusCode", code, "statusMessage", message,
                    "return", Json.o("code", code, "message", message)));
        }

        Fail(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    /** A non-JSON answer (files, images). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] data;
        final Map<String, String> headers = new HashMap<>();

        Raw(int status, String type, byte[] data) {
            this.status = status;
            this.type = type;
            this.data = data;
        }
    }

    private static final Gson GSON = new Gson();

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            r.path = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, "UTF-8");
            parse(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), r.params);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (store) {
                if (auth != null && auth.startsWith("Bearer ")) r.user = store.byToken.get(auth.substring(7).trim());
                out = dispatch(r);
            }
        } catch (Fail f) {
            status = f.status;
            out = f.body;
        } catch (Exception e) {
            status = 500;
            out = Json.o("statusCode", "9999", "statusMessage", String.valueOf(e));
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            status = raw.status;
            type = raw.type;
            bytes = raw.data;
            raw.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        } else {
            type = "application/json; charset=utf-8";
            bytes = (out instanceof JsonElement ? out.toString() : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(bytes);
            }
        }
        ex.close();
    }

    private Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 0; i < route.names.size(); i++) r.vars.put(route.names.get(i), m.group(i + 1));
            return route.handler.handle(r);
        }
        if (pathKnown) throw new Fail(405, "9999", "method not allowed: " + r.method + " " + r.path);
        throw new Fail(404, "9999", "not found: " + r.path);
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /**
     * java ... apiserver.ApiServer [port] [--fixed-hosts DIR]: starts on 127.0.0.1:port (default
     * 8089) and prints the base URL; with --fixed-hosts also on :80/:443 for the fixed hosts.
     */
    public static void main(String[] args) throws Exception {
        int port = 8089;
        File fixed = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--fixed-hosts")) fixed = new File(args[++i]);
            else port = Integer.parseInt(args[i]);
        }
        start(port);
        ApiServer s = current();
        System.out.println("apiserver: " + s.baseUrl + "  (run the app with -Dmangapf.api.base=" + s.baseUrl + ")");
        if (fixed != null) s.listenOnFixedHosts(fixed, 0);
        Thread.currentThread().join();
    }

    static Path folder() {
        return Paths.get("stubs", "apiserver");
    }
}
