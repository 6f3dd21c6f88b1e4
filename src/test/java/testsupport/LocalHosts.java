package testsupport;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Points the fixed https hosts of the SDKs at a server on this machine, at the HTTP layer: once per
 * JVM a URL stream handler for "https" is installed which, for a host named in the system property
 * {@code local.hosts} ("host=port,host=port"; "*=port" takes every https host), opens a plain http
 * connection to 127.0.0.1:port with the same path and query. Other https URLs keep the JDK's own
 * handler.
 */
public final class LocalHosts {
    public static final String PROPERTY = "local.hosts";
    private static final String INSTALLED = "local.hosts.installed";

    private LocalHosts() {
    }

    /** Maps host to 127.0.0.1:port until {@link #clear()}. */
    public static void map(String host, int port) {
        install();
        String current = System.getProperty(PROPERTY, "");
        System.setProperty(PROPERTY, (current.isEmpty() ? "" : current + ",") + host + "=" + port);
    }

    public static void clear() {
        System.clearProperty(PROPERTY);
    }

    /** Installs the handler; the flag is a system property since each Robolectric sandbox has its own statics. */
    public static synchronized void install() {
        if (System.getProperties().containsKey(INSTALLED)) {
            return;
        }
        try {
            final URL jdkHttps = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Handler(jdkHttps) : null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.getProperties().put(INSTALLED, "true");
    }

    private static String portOf(String host) {
        for (String entry : System.getProperty(PROPERTY, "").split(",")) {
            String[] kv = entry.split("=", 2);
            if (kv.length == 2 && (kv[0].equalsIgnoreCase(host) || kv[0].equals("*"))) {
                return kv[1];
            }
        }
        return null;
    }

    private static final class Handler extends URLStreamHandler {
        private final URL jdkHttps;

        Handler(URL jdkHttps) {
            this.jdkHttps = jdkHttps;
        }

        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            String port = portOf(u.getHost());
            if (port == null) {
                // a URL made in the context of one with the JDK's handler keeps that handler
                return new URL(jdkHttps, u.toString()).openConnection();
            }
            return new URL("http", "127.0.0.1", Integer.parseInt(port), u.getFile()).openConnection();
        }
    }
}
