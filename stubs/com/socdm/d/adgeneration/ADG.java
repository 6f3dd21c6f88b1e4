// Stand-in for AdGeneration's ad view (com.socdm.d.adgeneration.ADG): an empty FrameLayout that
// keeps its settings; start() reports a received ad on the main thread with no network.
package com.socdm.d.adgeneration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class ADG extends FrameLayout {
    /** The ad sizes; constants of a class, not an enum, as the app's `when` over them lists only some. */
    public static final class AdFrameSize {
        public static final AdFrameSize SP = new AdFrameSize(320, 50);
        public static final AdFrameSize LARGE = new AdFrameSize(320, 100);
        public static final AdFrameSize RECT = new AdFrameSize(300, 250);
        public static final AdFrameSize TABLET = new AdFrameSize(728, 90);
        public static final AdFrameSize FREE = new AdFrameSize(0, 0);

        private int width;
        private int height;

        private AdFrameSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public AdFrameSize setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }

    private String locationId;
    private AdFrameSize adFrameSize = AdFrameSize.SP;
    private ADGListener adListener;
    private boolean reloadWithVisibilityChanged = true;
    private boolean preLoad;
    private boolean started;

    public ADG(Context context) {
        super(context);
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public AdFrameSize getAdFrameSize() {
        return adFrameSize;
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
        this.adFrameSize = adFrameSize;
    }

    public ADGListener getAdListener() {
        return adListener;
    }

    public void setAdListener(ADGListener adListener) {
        this.adListener = adListener;
    }

    public boolean getReloadWithVisibilityChanged() {
        return reloadWithVisibilityChanged;
    }

    public void setReloadWithVisibilityChanged(boolean reload) {
        reloadWithVisibilityChanged = reload;
    }

    /**
     * The scale is ignored in this stub; the real ad view resizes the ad by it.
     */
    public void setAdScale(double scale) {
    }

    public boolean getPreLoad() {
        return preLoad;
    }

    public void setPreLoad(boolean preLoad) {
        this.preLoad = preLoad;
    }

    public void setFillerRetry(boolean retry) {
    }

    public boolean isReadyForInterstitial() {
        return started;
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only onReceiveAd ever fires and nothing is drawn, whereas the real view loads and
            // shows an ad, or calls onFailedToReceiveAd on failure.
            if (started && adListener != null) adListener.onReceiveAd();
        });
    }

    public void stop() {
        started = false;
    }
}
