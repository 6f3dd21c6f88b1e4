/*
 * Fires each tracking URL once on AsyncTask's shared thread pool. track returns at once, and the
 * pooled task opens the connection, reads only the response code and logs it, or logs the
 * exception. The task then disconnects. No result or error reaches the caller.
 */
package jp.lorlevik.fluctsdk.loader;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.HttpURLConnection;
import java.net.URL;

import jp.lorlevik.fluctsdk.LorlevikInternalLog;

/**
 * Calls tracking URLs (impressions, VAST events) with a GET, in the background and without
 * waiting for or retrying the answer.
 */
public class ImpressionTracker {
    private static final String TAG = ImpressionTracker.class.getSimpleName();

    /**
     * A null or empty URL is ignored.
     */
    public void track(final String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    // Both timeouts are 10000 ms, so a stalled server holds a pool thread for
                    // about 10 s per phase.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // getResponseCode sends the request, which is a GET by HttpURLConnection's
                    // default, and waits for the status line; the body is never read.
                    LorlevikInternalLog.v(TAG, "tracked " + connection.getResponseCode() + ": " + url);
                } catch (Exception e) {
                    LorlevikInternalLog.w(TAG, "failed to track " + url, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
