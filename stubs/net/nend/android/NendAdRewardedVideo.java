// Stand-in for nend's rewarded video (net.nend.android.NendAdRewardedVideo): no network; loadAd
// succeeds on the main thread, showAd shows, starts, completes, rewards and closes there.
package net.nend.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NendAdRewardedVideo extends NendAdVideo {
    private final int spotId;
    private NendAdRewardedListener listener;
    private boolean loaded;

    /**
     * The context and API key are ignored here, while nend uses them to request ads over the
     * network.
     */
    public NendAdRewardedVideo(Context context, int spotId, String apiKey) {
        this.spotId = spotId;
    }

    public void setAdListener(NendAdRewardedListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) listener.onLoaded(this);
        });
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    public void showAd(Activity activity) {
        if (!loaded) return;
        loaded = false;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { if (listener != null) listener.onShown(this); });
        main.post(() -> { if (listener != null) listener.onStarted(this); });
        main.post(() -> { if (listener != null) listener.onCompleted(this); });
        main.post(() -> { if (listener != null) listener.onRewarded(this, new NendAdRewardItem("reward", 1)); });
        main.post(() -> { if (listener != null) listener.onClosed(this); });
    }

    public void releaseAd() {
        listener = null;
        loaded = false;
    }
}
