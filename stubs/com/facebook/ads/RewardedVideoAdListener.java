// Stand-in for Facebook Audience Network's rewarded video callbacks (com.facebook.ads.RewardedVideoAdListener).
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
