/*
 * Holds the ad chosen from a VAST response and the URLs gathered for it. It answers player queries
 * by reading the chosen creative's linear data, media source and companion ads.
 */
package jp.lorlevik.fluctsdk.vast;

import java.util.Collections;
import java.util.List;

import jp.lorlevik.fluctsdk.core.vast.model.ChildAd;
import jp.lorlevik.fluctsdk.core.vast.model.CompanionAd;
import jp.lorlevik.fluctsdk.core.vast.model.MediaFile;
import jp.lorlevik.fluctsdk.core.vast.model.ProgressTracking;
import jp.lorlevik.fluctsdk.core.vast.model.VastCreative;
import jp.lorlevik.fluctsdk.core.vast.model.ViewableImpression;

import org.w3c.dom.NodeList;

public class SelectedAd {

    public List<String> impressionUrls;
    public List<String> trackingUrls;
    public List<String> clickUrls;
    public VastError.ErrorCode errorCode = VastError.ErrorCode.VAST_ERROR_NO_ERROR;
    public ViewableImpression linear;
    public VastCreative ad;
    public Float duration;
    public NodeList mediaNodes;

    /**
     * These accessors dereference ad, so they need an instance built with an ad. getAdId and
     * getMediaUrl return null when adInfo or mediaSource is missing.
     */
    public String getAdId() {
        return (this.ad.adInfo != null) ? this.ad.adInfo.id : null;
    }

    public List<String> getTrackingUrls(String key) {
        List<String> result = ad.linearCreative.trackingEvents.get(key);
        // An event key with no URLs gives an empty list rather than null; getChildAds below can
        // still return null.
        return (result != null) ? result : Collections.<String>emptyList();
    }

    public String getAdTitle() {
        return ad.linearCreative.title;
    }

    public List<String> getImpressionUrls() {
        return ad.linearCreative.impressionUrls;
    }

    public List<ProgressTracking> getChildAds(String key) {
        return ad.linearCreative.childAds.get(key);
    }

    public String getMediaUrl() {
        return (ad.mediaSource != null) ? ad.mediaSource.url : null;
    }

    public boolean isSkippable() {
        return ad.linearCreative.skippable;
    }

    public int getSkipOffset() {
        return ad.linearCreative.skipOffset;
    }

    public MediaFile getPlayableMediaFile() {
        if (!ad.linearCreative.hasMediaFiles) {
            return null;
        }

        for (MediaFile file : ad.linearCreative.mediaFiles) {
            String type = file.type;
            // The whole type must match: a lowercase "video/" prefix, then a subtype ending in a
            // listed name in any case. So "video/MP4" and "video/x-matroska" match, but
            // "video/mp4; codecs=x" does not. The first matching file in list order wins.
            if (type.matches("video/.*(?i)(mp4|3gpp|mp2t|webm|matroska)")) {
                return file;
            }
        }

        return null;
    }

    public CompanionAd getFirstAd() {
        try {
            return ad.companionAds.get(0);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }
}
