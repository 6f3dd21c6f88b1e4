// Stand-in for a filled AdColony interstitial (com.adcolony.sdk.AdColonyInterstitial): show() opens,
// rewards and closes on the main thread, nothing is displayed.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdColonyInterstitial {
    private final String zoneId;
    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean show() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onOpened(this));
        main.post(() -> {
            AdColonyRewardListener reward = AdColony.getRewardListener();
            if (reward != null) reward.onReward(new AdColonyReward(zoneId, true));
        });
        main.post(() -> listener.onClosed(this));
        return true;
    }
}
