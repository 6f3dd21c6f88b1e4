// Stand-in for AdColony's SDK entry point (com.adcolony.sdk.AdColony): no network; a requested
// interstitial fills at once on the main thread.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
    private static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;

    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        appOptions = options != null ? options : new AdColonyAppOptions();
        appOptions.setOption("app_id", appId);
        return true;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    /**
     * Every request fills once configured, so onRequestNotFilled never fires here, unlike the real
     * SDK.
     */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        if (appOptions == null) return false;
        final AdColonyInterstitial ad = new AdColonyInterstitial(zoneId, listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestFilled(ad));
        return true;
    }

    /**
     * A fixed label, where the real SDK returns its version number.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }
}
