// Stand-in for AdGeneration's ad view (com.socdm.d.adgeneration.ADG): an empty FrameLayout that
// keeps its settings; start() reports a received ad on the main thread with no network.
package com.socdm.d.adgeneration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class ADG extends FrameLayout {
    public enum AdFrameSize {
        SP, LARGE, RECT, TABLET, FREE;

        private int width;
        private int height;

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

    public void setAdScale(double scale) {
    }

    public void setPreLoad(boolean preLoad) {
    }

    public void setFillerRetry(boolean retry) {
    }

    public boolean isReadyForInterstitial() {
        return started;
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && adListener != null) adListener.onReceiveAd();
        });
    }

    public void stop() {
        started = false;
    }
}
