// Stand-in for AMoAd's native pre-roll ad (com.amoad.NativePreRoll): no network; renderAd puts an
// empty view into the frame and reports success on the main thread.
package com.amoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativePreRoll {
    public enum Result {
        Success, Empty, Failure
    }

    /** What a render hands to its OnReceiveListener. */
    public static class Response {
        public final Result result;
        public final View convertView;

        Response(Result result, View convertView) {
            this.result = result;
            this.convertView = convertView;
        }
    }

    public static void prepareAd(Context context, String sid) {
    }

    public static void renderAd(Context context, String sid, String tag, ViewGroup frame, Analytics report, OnReceiveListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FrameLayout view = new FrameLayout(context);
            if (frame != null) frame.addView(view);
            if (listener != null) listener.onReceive(sid, new Response(Result.Success, view));
        });
    }
}
