/*
 * Downloads an image through a URL connection traced by Firebase Performance and decodes it into a
 * Bitmap, either on the calling thread or on an AsyncTask that hands the result to a Callback. The
 * async path reuses the synchronous loader, and turns its failures into a null bitmap.
 */
package com.branodex.android.ad.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public abstract class ImageUtil {
    private static final String TAG_NAME = "ImageUtil";

    /**
     * Gets the same padding and options objects that were passed in, so the caller can read values
     * that decoding wrote into them.
     */
    public interface Callback {
        void call(final Bitmap bitmap, final Rect outPadding, final Options opts);
    }

    public static Bitmap loadBitmap(final String imageUrl) throws MalformedURLException, IOException {
        return loadBitmap(imageUrl, null, null);
    }

    public static Bitmap loadBitmap(final String imageUrl, final Rect outPadding, final Options opts)
            throws MalformedURLException, IOException {
        final URL url = new URL(imageUrl);
        final InputStream imageIs = FirebasePerfUrlConnection.openStream(url);

        Bitmap bitmap = null;

        // The stream is closed in finally even if decoding throws; decodeStream can also return
        // null for undecodable data without throwing.
        try {
            bitmap = BitmapFactory.decodeStream(imageIs, outPadding, opts);
        } finally {
            imageIs.close();
        }

        return bitmap;
    }

    public static void loadBitmapAsync(final String imageUrl, final Callback callback) {
        loadBitmapAsync(imageUrl, null, null, callback);
    }

    public static void loadBitmapAsync(final String imageUrl, final Rect outPadding, final Options opts,
            final Callback callback) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(final Void... params) {
                Bitmap bitmap = null;
                // Any exception, such as a malformed URL or network error, is caught here so the
                // callback still runs.
                try {
                    bitmap = loadBitmap(imageUrl, outPadding, opts);
                } catch (final Exception e) {
                    if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                        Log.e(TAG_NAME, "Failed to fetch the image: " + imageUrl, e);
                    }
                }
                if (callback != null) {
                    // bitmap may be null here when fetching or decoding failed.
                    callback.call(bitmap, outPadding, opts);
                }
                return null;
            }
        }.execute();
    }
}
