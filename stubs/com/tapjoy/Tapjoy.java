// Stand-in for Tapjoy's SDK entry point (com.tapjoy.Tapjoy): connect succeeds on the main thread
// with no network; the user id is kept.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Hashtable;

public class Tapjoy {
    private static boolean connected;
    private static String userId;

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            if (listener != null) listener.onConnectSuccess();
        });
        return true;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setUserID(String id) {
        userId = id;
    }

    public static void setUserID(String id, TJSetUserIDListener listener) {
        userId = id;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onSetUserIDSuccess();
        });
    }
}
