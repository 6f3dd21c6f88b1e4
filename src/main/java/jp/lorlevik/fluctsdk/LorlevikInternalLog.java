/*
 * Forwards each message to android.util.Log at the matching level with "Lorlevik." prepended to
 * the tag, so tag "Ad" is logged as "Lorlevik.Ad".
 */
package jp.lorlevik.fluctsdk;

import android.util.Log;

/**
 * The SDK's own log, written to logcat with the SDK's prefix on each tag.
 */
public class LorlevikInternalLog {
    private static final String PREFIX = "Lorlevik.";

    public static void v(String tag, String message) {
        Log.v(PREFIX + tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(PREFIX + tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(PREFIX + tag, message);
    }

    /**
     * Logs only the throwable, with no message of its own.
     */
    public static void w(String tag, Throwable error) {
        Log.w(PREFIX + tag, error);
    }

    public static void w(String tag, String message, Throwable error) {
        Log.w(PREFIX + tag, message, error);
    }

    public static void e(String tag, String message) {
        Log.e(PREFIX + tag, message);
    }
}
