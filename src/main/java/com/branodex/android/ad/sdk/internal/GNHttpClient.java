package com.branodex.android.ad.sdk.internal;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * An HTTP client accessing the ad API.
 *
 */
class GNHttpClient {

    /**
     * The ad API URI schema.
     */
    private final static String DEFAULT_SCHEMA = "https";

    /**
     * The ad API default host name.
     */
    private final static String DEFAULT_HOST = "api.sdk.example";

    /**
     * The app version sent with every request.
     */
    private final String appVersion;

    /**
     * The HTTP headers that are set to all the request headers.
     */
    private final Map<String, String> defaultHeaders;

    /**
     * Initialize the HTTP Client.
     */
    public GNHttpClient(String appVersion) {
        this.appVersion = appVersion;

        this.defaultHeaders = new HashMap<String, String>();
        defaultHeaders.put("x-app-device", "android");
        defaultHeaders.put("x-app-version", this.appVersion);
        // This Host header names a different host from DEFAULT_HOST, which the URL is built with.
        // Keep both in mind when changing either one.
        defaultHeaders.put("Host", "service.sdk.example");
        defaultHeaders.put("Accept", "application/json");
    }

    /**
     * Send an HTTP GET request.
     *
     * @param path     the request path
     * @param params   the parameters
     * @param callback the response callback
     */
    public void get(final String path, final Map<String, String> params, final HttpResponseCallback callback) {
        // Handler() binds to the calling thread's Looper, so get must be called from a thread that
        // has one, or this throws. Results are delivered on that thread.
        final Handler handler = new Handler();

        // execute() uses AsyncTask's shared serial executor on current platforms, so requests
        // queue behind each other.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... arg0) {
                String url = buildUrl(path, params);

                try {
                    HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());

                    for (Map.Entry<String, String> e : defaultHeaders.entrySet()) {
                        conn.setRequestProperty(e.getKey(), e.getValue());
                    }

                    conn.setRequestMethod("GET");
                    executeHttpRequest(conn, callback, handler);

                } catch (IOException ioe) {
                    // This failure is reported directly on the background thread, not through the
                    // handler. A status of 0 means no HTTP response was received.
                    callback.onFailure(url, 0, "Failed to encode the parameters: [" + params + "].", ioe);
                }
                return null;
            }

        }.execute();
    }

    /**
     * Execute an HTTP request and post the result to the callback via the handler.
     *
     * @param conn     the prepared connection
     * @param callback the response callback
     * @param handler  the handler the result is posted to
     */
    private void executeHttpRequest(final HttpURLConnection conn, final HttpResponseCallback callback, Handler handler) {
        // onStart always runs on the background thread.
        callback.onStart();

        // Callbacks receive only the path, with no host or query, unlike the failure in get and
        // post, which receives the full URL.
        final String url = conn.getURL().getPath();
        try {
            conn.connect();
            final int code = conn.getResponseCode();
            final StringBuffer respBuffer = new StringBuffer();

            // Only exactly 200 counts as success. Any other code, including other 2xx codes, goes
            // to onFailure with an empty body because the body is never read.
            if (code == 200) { // OK
                final BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                // readLine drops line terminators, so a body with several lines is joined with no
                // separators.
                while ((line = reader.readLine()) != null) {
                    respBuffer.append(line);
                }
                reader.close();
            }
            conn.disconnect();

            final String respString = respBuffer.toString();
            if (code != 200) { // Error
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(url, code, respString, null);
                    }
                });

            } else { // OK
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(url, respString);
                    }
                });
            }

        } catch (final Exception e) {
            conn.disconnect();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(url, 0, "Failed to execute the HTTP request.", e);
                }
            });
        }
    }

    /**
     * Send an HTTP POST request.
     *
     * @param path     the request path
     * @param params   the parameters
     * @param callback the response callback
     */
    public void post(final String path, final Map<String, String> params, final HttpResponseCallback callback) {
        final Handler handler = new Handler();

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... arg0) {
                // For POST, the parameters go in the form body, not the query string.
                String url = buildUrl(path, null);

                try {
                    HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    // The method and headers must be set before getOutputStream, because that call
                    // opens the connection.
                    conn.setRequestMethod("POST");

                    for (Map.Entry<String, String> e : defaultHeaders.entrySet()) {
                        conn.setRequestProperty(e.getKey(), e.getValue());
                    }

                    StringBuilder paramString = new StringBuilder();
                    // params must not be null. A null key or value makes URLEncoder throw
                    // NullPointerException, which the IOException handler does not catch. For
                    // example, {"q":"a b"} becomes "q=a+b".
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        String encodedKey = URLEncoder.encode(entry.getKey(), "utf-8");
                        String encodedValue = URLEncoder.encode(entry.getValue(), "utf-8");

                        if (paramString.length() > 0) {
                            paramString.append("&");
                        }
                        paramString.append(encodedKey);
                        paramString.append("=");
                        paramString.append(encodedValue);
                    }
                    DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                    try {
                        dos.writeBytes(paramString.toString());
                    } catch (IOException writeError) {
                        conn.disconnect();
                        throw writeError;
                    } finally {
                        dos.close();
                    }

                    // The connection is already open from getOutputStream. The connect() inside
                    // executeHttpRequest is then ignored, and only the response is read.
                    executeHttpRequest(conn, callback, handler);

                } catch (IOException ioe) {
                    // As in get, this failure runs on the background thread, not through the
                    // handler.
                    callback.onFailure(url, 0, "Failed to encode the parameters: [" + params + "].", ioe);
                }
                return null;
            }

        }.execute();
    }

    /**
     * Build the URL for a HTTP request.
     *
     * @param path   the request path
     * @param params the query parameters, or null
     * @return the URL string
     */
    private static String buildUrl(String path, Map<String, String> params) {
        final Uri.Builder builder = new Uri.Builder();

        builder.scheme(DEFAULT_SCHEMA);
        builder.encodedAuthority(DEFAULT_HOST);
        builder.path(path);

        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.toString();
    }

    /**
     * Shutdown the HTTP Client.
     */
    public void shutdown() {
        // do nothing
    }


    /**
     * The callback methods for HTTP responses..
     *
     */
    public interface HttpResponseCallback {

        public void onStart();

        public void onSuccess(String url, String body);

        public void onFailure(String url, int statusCode, String responseBody, Throwable e);
    }
}
