package jp.lorlevik.fluctsdk.core;

/**
 * What an ad asks the asset loader to prepare: its video.
 */
class AdRequest {
    private final Video video;

    AdRequest(Video video) {
        this.video = video;
    }

    Video getVideo() {
        return video;
    }

    /**
     * A video ad: its VAST document and whether it starts playing by itself.
     */
    static class Video {
        private final String vast;
        private final boolean autoPlay;

        Video(String vast, boolean autoPlay) {
            this.vast = vast;
            this.autoPlay = autoPlay;
        }

        String getVast() {
            return vast;
        }

        boolean isAutoPlay() {
            return autoPlay;
        }
    }
}
