package jp.lorlevik.fluctsdk.core;

/**
 * What the events tell of the native ad that is shown: its ad and creative ids.
 */
public class AdTracking {
    private final String adId;
    private final String creativeId;

    public AdTracking(String adId, String creativeId) {
        this.adId = adId;
        this.creativeId = creativeId;
    }

    public String getAdId() {
        return adId;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
