// Stand-in for AdStir's rewarded video (com.ad_stir.videoreward.AdstirVideoReward): no network; a
// load succeeds on the main thread and a shown video starts, finishes, rewards and closes there.
package com.ad_stir.videoreward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdstirVideoReward {
    private final int spotNo;
    private AdstirVideoRewardListener listener;
    private boolean loaded;

    public static void init(Activity activity, String mediaId, int[] spotNos) {
    }

    public AdstirVideoReward(Activity activity, String mediaId, int spotNo) {
        this.spotNo = spotNo;
    }

    public void setAdstirVideoRewardListener(AdstirVideoRewardListener listener) {
        this.listener = listener;
    }

    /**
     * Every load fills on the main thread, so onFailed is never called here; the real SDK fetches
     * over the network and can report a failure.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) listener.onLoad(spotNo);
        });
    }

    public boolean canShow() {
        return loaded;
    }

    public void showRewardVideo() {
        if (!loaded) return;
        loaded = false;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { if (listener != null) listener.onStart(spotNo); });
        main.post(() -> { if (listener != null) listener.onFinished(spotNo); });
        main.post(() -> { if (listener != null) listener.onReward(spotNo); });
        main.post(() -> { if (listener != null) listener.onClose(spotNo); });
    }

    public void resume() {
    }

    public void pause() {
    }
}
