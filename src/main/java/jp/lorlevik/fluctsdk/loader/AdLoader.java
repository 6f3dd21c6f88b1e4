/*
 * Runs one HTTP request off the main thread and reports its outcome through LoadCallback on the
 * main thread. doInBackground opens a connection instrumented by Firebase Performance, applies the
 * method, the headers and, for POST, the payload, then reads the body and times the exchange.
 * Every outcome, an exception included, becomes a LoadResult carrying an AdResponse with URL,
 * status and elapsed milliseconds. onPostExecute then picks success or failure, and setCallback
 * must run before that point or the result is dropped.
 */
package jp.lorlevik.fluctsdk.loader;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import jp.lorlevik.fluctsdk.core.AdResponse;

/**
 * Sends one ad request and hands the answer to the callback on the main thread. Only a 200 answer
 * with a body succeeds; any other status, an empty body or an exception fails.
 */
public class AdLoader extends AsyncTask<Void, Void, AdLoader.LoadResult> {
    private final HttpRequest2 request;
    private LoadCallback callback;

    AdLoader(HttpRequest2 request) {
        this.request = request;
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public HttpRequest2 getRequest() {
        return request;
    }

    @Override
    protected LoadResult doInBackground(Void... voids) {
        long start = SystemClock.elapsedRealtime();
        HttpURLConnection connection = null;
        // Stays 0 when the exception comes before a response code, so the failure's AdResponse
        // then reports status 0.
        int status = 0;
        try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(request.getUrl().openConnection());
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(request.getMethod().name());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.getMethod() == HttpMethod.POST && request.getPayload() != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.getPayload().getBytes(StandardCharsets.UTF_8));
                }
            }
            status = connection.getResponseCode();
            // Statuses of 400 and above are read from the error stream, which can be null when the
            // server sent no body, leaving the body null.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? null : read(in);
            return new LoadResult(new AdContent(status, body), null, response(status, start));
        } catch (Exception e) {
            // A timeout while reading a 200 body still reports status 200, with content null and
            // the exception set.
            return new LoadResult(null, e, response(status, start));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private AdResponse response(int status, long start) {
        return new AdResponse(request.getUrl().toString(), status, SystemClock.elapsedRealtime() - start);
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        }
    }

    @Override
    protected void onPostExecute(LoadResult result) {
        if (callback == null) {
            return;
        }
        AdContent content = result.content;
        // A 204, or a 200 with an empty body, goes to onRequestFailed with content set and a null
        // exception.
        if (result.error == null && content != null && content.getStatusCode() == HttpURLConnection.HTTP_OK
                && content.getBody() != null && !content.getBody().isEmpty()) {
            callback.onRequestSuccess(content, result);
        } else {
            callback.onRequestFailed(content, result.error, result);
        }
    }

    /**
     * onSuccess and onFailure are the short names of onRequestSuccess and onRequestFailed: a
     * callback overrides one pair.
     */
    public interface LoadCallback {
        /**
         * Forwards to onSuccess, so a callback overriding only onSuccess is still reached;
         * overriding onRequestSuccess bypasses it.
         */
        default void onRequestSuccess(AdContent content, LoadResult result) {
            onSuccess(content, result);
        }

        default void onRequestFailed(AdContent content, Exception e, LoadResult result) {
            onFailure(content, e, result);
        }

        default void onSuccess(AdContent content, LoadResult result) {
        }

        default void onFailure(AdContent content, Exception e, LoadResult result) {
        }
    }

    /**
     * Exactly one of content and error is non-null: the try path sets content and the catch path
     * sets error.
     */
    public static class LoadResult {
        private final AdContent content;
        private final Exception error;
        private final AdResponse adResponse;

        LoadResult(AdContent content, Exception error, AdResponse adResponse) {
            this.content = content;
            this.error = error;
            this.adResponse = adResponse;
        }

        public AdResponse getAdResponse() {
            return adResponse;
        }
    }
}
