package jp.lorlevik.fluctsdk.core.vast.model;

/**
 * A companion of the video. Its image, when it has one, is the endcard shown after playback.
 */
public class CompanionAd {
    /**
     * Null when the companion has no image resource.
     */
    public Endcard endcard;

    public static class Endcard {
        public final String imageUrl;

        public Endcard(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
