// Stand-in for the Five ad SDK's callbacks (com.five_corp.ad.FiveAdListener).
package com.five_corp.ad;

public interface FiveAdListener {
    enum ErrorCode {
        NETWORK_ERROR, NO_CACHED_AD, NO_FILL, BAD_APP_ID, STORAGE_ERROR, INTERNAL_ERROR, UNSUPPORTED_OS_VERSION, INVALID_STATE, BAD_SLOT_ID, SUPPRESSED, CONTENT_UNAVAILABLE, PLAYER_ERROR
    }

    void onFiveAdLoad(FiveAdInterface ad);

    /**
     * The stub ads never call this; they fire only load, start, view-through and close.
     */
    void onFiveAdError(FiveAdInterface ad, ErrorCode errorCode);

    void onFiveAdClick(FiveAdInterface ad);

    void onFiveAdClose(FiveAdInterface ad);

    void onFiveAdStart(FiveAdInterface ad);

    void onFiveAdPause(FiveAdInterface ad);

    void onFiveAdResume(FiveAdInterface ad);

    void onFiveAdViewThrough(FiveAdInterface ad);

    void onFiveAdReplay(FiveAdInterface ad);

    void onFiveAdImpressionImage(FiveAdInterface ad);

    void onFiveAdStall(FiveAdInterface ad);

    void onFiveAdRecover(FiveAdInterface ad);
}
