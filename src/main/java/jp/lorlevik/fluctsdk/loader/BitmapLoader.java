/*
 * Fetches an image over HTTP on the AsyncTask thread pool, decodes it and stores it in the
 * supplied LruCache under its URL, then reports the outcome through a callback on the main thread.
 * When the URL is already cached, the callback runs at once on the caller's thread and no task
 * starts. The loadTask field holds the latest started task so that cancel can stop it. A wrapper
 * callback clears that field only if it still points at the task that finished.
 */
package jp.lorlevik.fluctsdk.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.LruCache;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmapを取得するLoader
 * */
public class BitmapLoader {

    /**
     * Latest task started by loadBitmap; null when nothing has started, after cancel, or after
     * that task has reported.
     */
    private BitmapLoadTask loadTask;

    /**
     * 画像URLのBitmapをキャッシュに読み込む
     * @param imageUrl 画像URL
     * @param cache キャッシュ
     * @param callback 読み込み結果を受け取るコールバック
     * */
    public void loadBitmap(String imageUrl, LruCache<String, Bitmap> cache,
                                  final BitmapLoadCallback callback) {
        if (cache.get(imageUrl) == null) {
            // A one-element array lets the anonymous callback reach the task it belongs to, which
            // is only assigned after construction (below); a later loadBitmap call may already
            // have replaced loadTask by then.
            final BitmapLoadTask[] task = new BitmapLoadTask[1];
            loadTask = new BitmapLoadTask(cache, new BitmapLoadCallback() {
                @Override
                public void onLoaded(LruCache<String, Bitmap> cache) {
                    // Clear the field only when no newer load has replaced it, so an older task
                    // finishing late leaves the newer task cancellable.
                    if(loadTask == task[0]) {
                        loadTask = null;
                    }
                    callback.onLoaded(cache);
                }

                @Override
                public void onFailed(Exception e) {
                    if(loadTask == task[0]) {
                        loadTask = null;
                    }
                    callback.onFailed(e);
                }
            });
            task[0] = loadTask;
            // The thread pool executor lets several loads run in parallel instead of queuing on
            // AsyncTask's serial default.
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, imageUrl);
        } else {
            // Cache hit: the callback fires synchronously on the calling thread.
            callback.onLoaded(cache);
        }
    }

    /**
     * ローディングのキャンセルを行う
     * */
    public void cancel() {
        if (loadTask != null) {
            // A cancelled AsyncTask skips onPostExecute, so the caller's callback receives neither
            // onLoaded nor onFailed.
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * Bitmap取得のためのコールバックリスナ
     * */
    public interface BitmapLoadCallback {

        /**
         * 画像読み込みに成功し、キャッシュへの書き込みが終了した時に呼ばれる
         * @param cacheStore 画像の書き込まれたキャッシュ
         * */
        void onLoaded(LruCache<String, Bitmap> cacheStore);

        /**
         * 画像の読み込みに失敗した時に呼ばれる
         * @param exception 失敗の原因
         * */
        void onFailed(Exception exception);
    }

    static class BitmapLoadTask extends AsyncTask<String, Void, Exception> {

        private final LruCache<String, Bitmap> cache;
        private final BitmapLoadCallback callback;

        BitmapLoadTask(LruCache<String, Bitmap> cache, BitmapLoadCallback callback) {
            this.cache = cache;
            this.callback = callback;
        }

        @Override
        protected Exception doInBackground(String ... params) {
            return downloadBitmap(params);
        }

        @Override
        protected void onPostExecute(Exception exception) {
            deliverResult(exception);
        }

        /**
         * Runs on the worker thread and returns null for success, or the failure as a value so it
         * reaches the main thread through onPostExecute. A status in 200–299 is decoded; 404 gives
         * INVALID_HTTP_STATUS; a 200 whose body BitmapFactory cannot decode gives a null bitmap
         * and CACHE_FAILURE. Malformed URLs and I/O errors are caught and returned as they are.
         */
        protected Exception downloadBitmap(String ... params) {
            final String imageUrl = params[0];
            HttpURLConnection connection = null;
            try {
                URL url = new URL(imageUrl);
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                int statusCode = connection.getResponseCode();
                if (statusCode >= HttpURLConnection.HTTP_OK
                        && statusCode < HttpURLConnection.HTTP_MULT_CHOICE) {
                    final InputStream stream = connection.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    if (bitmap != null) {
                        cache.put(imageUrl, bitmap);
                        stream.close();
                    }
                    else {
                        return new BitmapLoadException(BitmapLoadException.BitmapErrorType.CACHE_FAILURE);
                    }
                }
                else {
                    return new BitmapLoadException(
                        BitmapLoadException.BitmapErrorType.INVALID_HTTP_STATUS);
                }
            } catch (Exception e) {
                return e;
            } finally {
                if(connection != null) {
                    // The finally block disconnects on every return path, including the error
                    // returns inside the try.
                    connection.disconnect();
                }
            }
            return null; // success
        }

        /**
         * Called from onPostExecute, so both callbacks run on the main thread.
         */
        protected void deliverResult(Exception exception) {
            if (exception != null) {
                callback.onFailed(exception);
            } else {
                callback.onLoaded(cache);
            }
        }
    }

    /**
     * BitmapLoader処理中に発生したエラーを表す例外
     */
    public static class BitmapLoadException extends Exception {
        // 以下のようなエラーがある
        // INVALID_HTTP_STATUS: 200番台以外のhttpステータスが来た場合
        // CACHE_FAILURE: キャッシュ系、というかBitmap化に失敗した場合
        private final BitmapErrorType errorType;
        public BitmapLoadException(BitmapErrorType errorType) {
            this.errorType = errorType;
        }

        enum BitmapErrorType {
            INVALID_HTTP_STATUS,
            CACHE_FAILURE,
        }
    }

}
