// Stand-in for Google Mobile Ads' rewarded load callbacks (com.google.android.gms.ads.rewarded.RewardedAdLoadCallback).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
