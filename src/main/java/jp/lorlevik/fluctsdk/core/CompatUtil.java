package jp.lorlevik.fluctsdk.core;

import android.content.Context;

/**
 * Work-arounds for old platforms, applied before the first request.
 */
class CompatUtil {
    /**
     * Turns off HTTP keep-alive, whose reused connections old platforms could hand out broken.
     */
    static void prepare(Context context) {
        System.setProperty("http.keepAlive", "false");
    }
}
