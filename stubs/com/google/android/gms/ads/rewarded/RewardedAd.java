// Stand-in for AdMob's rewarded ad (com.google.android.gms.ads.rewarded.RewardedAd): no network; a
// load succeeds on the main thread, and show opens, rewards and closes there.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Never calls onRewardedAdFailedToLoad, unlike AdMob.
     */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (callback != null) callback.onRewardedAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onRewardedAdFailedToShow(0));
            return;
        }
        loaded = false;
        // Type is the unit id and amount is 1; AdMob takes both from the unit's settings.
        RewardItem reward = new RewardItem() {
            @Override
            public String getType() {
                return adUnitId;
            }

            @Override
            public int getAmount() {
                return 1;
            }
        };
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onRewardedAdOpened);
        main.post(() -> callback.onUserEarnedReward(reward));
        main.post(callback::onRewardedAdClosed);
    }
}
