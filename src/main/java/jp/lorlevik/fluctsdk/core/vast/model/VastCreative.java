package jp.lorlevik.fluctsdk.core.vast.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The creative that an ad plays: its ad, its linear video and its companions.
 */
public class VastCreative {
    public AdInfo adInfo;
    public LinearCreative linearCreative;
    /**
     * The media file that the player uses, or null.
     */
    public MediaFile mediaSource;
    public final List<CompanionAd> companionAds = new ArrayList<>();

    public static class AdInfo {
        public final String id;

        public AdInfo(String id) {
            this.id = id;
        }
    }

    /**
     * The linear (video) part. Times are in ms.
     */
    public static class LinearCreative {
        public String title;
        public int duration = -1;
        public boolean skippable;
        public int skipOffset;
        public boolean hasMediaFiles;
        public List<MediaFile> mediaFiles = new ArrayList<>();
        public List<String> impressionUrls = new ArrayList<>();
        /**
         * Tracking URLs by event name, e.g. "start", "complete".
         */
        public Map<String, List<String>> trackingEvents = new HashMap<>();
        /**
         * Trackings with an offset by event name: "progress".
         */
        public Map<String, List<ProgressTracking>> childAds = new HashMap<>();
    }
}
