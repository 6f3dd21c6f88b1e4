/*
 * Downloads a video by URL into a VideoCacheStore on the AsyncTask thread pool and reports the
 * cached path, or an error, through a listener on the main thread. Each load call first cancels
 * any earlier load, so one loader has at most one task reporting. A URL already in the store still
 * goes through the task but returns the existing path without any network access. The task's
 * result object carries either a path or an exception, and deliverResult picks the callback from
 * it.
 */
package jp.lorlevik.fluctsdk.loader;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.lorlevik.fluctsdk.core.cache.VideoCacheStore;

/**
 * ビデオを読み込みキャッシュに載せる
 */
public class VideoLoader {
    /**
     * Task started by the latest load; null when idle, after cancel, or once its result has been
     * delivered.
     */
    private VideoLoadTask loadTask;

    /**
     * ビデオのロードを行う
     *
     * @param url    ビデオのURL
     * @param source ビデオを含んだキャッシュ
     * @param listener  ビデオのロード結果を受け取るリスナー
     */
    public void load(String url, VideoCacheStore source,
                     final VideoLoadListener listener) {

        // A null URL is reported synchronously on the caller's thread; it returns before cancel,
        // so an earlier load keeps running.
        if (url == null) {
            //nullだった場合はエラーを返す
            listener.onError(new VideoLoadException(VideoLoadException.VideoErrorType.INVALID_URL));
            return;
        }

        // A cancelled task never reaches onPostExecute, so its wrapper cannot clear the new task
        // set just below. That is why these wrappers null the field without checking which task
        // finished.
        cancel();
        loadTask = new VideoLoadTask(source, new VideoLoadListener() {
            @Override
            public void onSuccess(String url) {
                loadTask = null;
                listener.onSuccess(url);
            }

            @Override
            public void onError(Exception exception) {
                loadTask = null;
                listener.onError(exception);
            }
        });
        // The thread pool executor runs loads from separate loaders in parallel.
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    /**
     * ロードをキャンセルする
     */
    public void cancel() {
        if (loadTask != null) {
            // After cancel(true) the listener receives neither onSuccess nor onError.
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * ビデオのロードを受け取るためのリスナー
     */
    public interface VideoLoadListener {
        /**
         * ロードが正常に完了した
         *
         * @param uri
         */
        void onSuccess(String uri);

        /**
         * ロード時にエラーが起きた
         */
        void onError(Exception exception);
    }

    static class VideoLoadTask extends AsyncTask<String, Void, VideoLoadTask.VideoLoadResult> {

        private final VideoCacheStore source;
        private final VideoLoadListener callback;

        /**
         * Holds a cached path on success or an exception on failure; a non-null url is what marks
         * success.
         */
        static class VideoLoadResult {
            private final String url;
            private final Exception error;

            VideoLoadResult(String url, Exception error) {
                this.url = url;
                this.error = error;
            }

            String getUrl() {
                return url;
            }

            Exception getError() {
                return error;
            }
        }

        public VideoLoadTask(VideoCacheStore source,
                             VideoLoadListener callback) {
            this.source = source;
            this.callback = callback;
        }

        @Override
        protected VideoLoadTask.VideoLoadResult doInBackground(String... params) {
            return downloadVideo(params);
        }

        @Override
        protected void onPostExecute(VideoLoadTask.VideoLoadResult videoLoadResult) {
            deliverResult(videoLoadResult);
        }


        /**
         * Steps in order: make sure the store is ready (preparing it if needed), return a cached
         * path if there is one, otherwise fetch. Only statuses 200–299 are accepted; a 500 gives
         * INVALID_HTTP_STATUS.
         */
        protected VideoLoadResult downloadVideo(String... params) {
            if (!source.isReady() && !source.prepare()) {
                return new VideoLoadResult(null, new VideoLoadException(
                        VideoLoadException.VideoErrorType.CACHE_FAILURE));
            }

            final String videoURL = params[0];
            if (source.getCachedPath(videoURL) != null) {
                return new VideoLoadResult(source.getCachedPath(videoURL), null);
            }

            HttpURLConnection connection = null;
            try {
                URL url = new URL(videoURL);

                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                int statusCode = connection.getResponseCode();
                if (statusCode < HttpURLConnection.HTTP_OK || statusCode >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    return new VideoLoadResult(null, new VideoLoadException(
                            VideoLoadException.VideoErrorType.INVALID_HTTP_STATUS));
                }
                // The limit is 25 × 1024 × 1024 = 26,214,400 bytes. getContentLength returns -1
                // when the length is unknown, which passes this check.
                if (connection.getContentLength() > 25 * 1024 * 1024) {
                    return new VideoLoadResult(null, new VideoLoadException(
                            VideoLoadException.VideoErrorType.OVER_MAX_VIDEO_SIZE));
                }
                final InputStream stream = new BufferedInputStream(connection.getInputStream());

                try {
                    // The store consumes the stream; the returned path is then looked up from the
                    // store under the same URL key.
                    source.save(videoURL, stream);
                    return new VideoLoadResult(source.getCachedPath(videoURL), null);
                } finally {
                    // The inner finally closes the stream even if save throws; the outer finally
                    // still disconnects.
                    stream.close();
                }
            } catch (Exception e) {
                // Malformed URLs, I/O failures and exceptions from the store all become error
                // results instead of escaping the task.
                return new VideoLoadResult(null, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        protected void deliverResult(VideoLoadResult videoLoadResult) {
            // Runs on the main thread from onPostExecute.
            if (videoLoadResult.getUrl() != null) {
                callback.onSuccess(videoLoadResult.getUrl());
            } else {
                callback.onError(videoLoadResult.getError());
            }
        }
    }

    /**
     * VideoLoader処理中に発生したエラーを表す例外
     */
    public static class VideoLoadException extends Exception {
        // 以下のようなエラーがある
        // INVALID_URL: 指定されたURLが無効だった
        // INVALID_HTTP_STATUS: 200番台以外のhttpステータスが来た場合
        // CACHE_FAILURE: キャッシュの準備に失敗した場合
        // OVER_MAX_VIDEO_SIZE: 最大のビデオ容量（25MBまで）を超えた場合
        private final VideoErrorType errorType;
        /**
         * The constructor is private, so only code within VideoLoader creates these exceptions.
         */
        private VideoLoadException(VideoErrorType errorType) {
            this.errorType = errorType;
        }

        enum VideoErrorType {
            INVALID_URL,
            INVALID_HTTP_STATUS,
            OVER_MAX_VIDEO_SIZE,
            CACHE_FAILURE,
        }
    }

}
