// Stand-in for Facebook Audience Network's rewarded video (com.facebook.ads.RewardedVideoAd): no
// network; a load succeeds on the main thread, and show logs an impression, completes and closes.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * onError never fires here; Audience Network's fetch can fail and report it through that
     * callback.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { if (listener != null) listener.onLoggingImpression(this); });
        main.post(() -> { if (listener != null) listener.onRewardedVideoCompleted(); });
        main.post(() -> { if (listener != null) listener.onRewardedVideoClosed(); });
        return true;
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
