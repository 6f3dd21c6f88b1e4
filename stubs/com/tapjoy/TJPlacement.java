// Stand-in for a Tapjoy placement (com.tapjoy.TJPlacement): requested content is ready at once on
// the main thread with no network; showing it shows, plays the video through and dismisses there.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean contentReady;

    public TJPlacement(Context context, String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        Handler main = new Handler(Looper.getMainLooper());
        // The request never fails here, so onRequestFailure is never called, unlike the real
        // placement on a network or no-fill error.
        main.post(() -> { if (listener != null) listener.onRequestSuccess(this); });
        main.post(() -> {
            contentReady = true;
            if (listener != null) listener.onContentReady(this);
        });
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public boolean isContentAvailable() {
        return contentReady;
    }

    public boolean isLimited() {
        return false;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void showContent() {
        if (!contentReady) return;
        contentReady = false;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { if (listener != null) listener.onContentShow(this); });
        main.post(() -> { if (videoListener != null) videoListener.onVideoStart(this); });
        main.post(() -> { if (videoListener != null) videoListener.onVideoComplete(this); });
        main.post(() -> { if (listener != null) listener.onContentDismiss(this); });
    }
}
