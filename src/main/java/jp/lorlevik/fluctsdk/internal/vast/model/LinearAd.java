/*
 * Parses a VAST Linear element into the inherited linear creative fields. Duration is read first
 * because the skip offset and every progress offset are resolved with it. Media files are split
 * into progressive mp4 and webm files plus VPAID files, and tracking URLs are grouped by event
 * name, with progress events kept apart together with their offsets.
 */
package jp.lorlevik.fluctsdk.internal.vast.model;

import java.util.ArrayList;
import java.util.List;

import jp.lorlevik.fluctsdk.core.vast.model.MediaFile;
import jp.lorlevik.fluctsdk.core.vast.model.ProgressTracking;
import jp.lorlevik.fluctsdk.core.vast.model.VastCreative;
import jp.lorlevik.fluctsdk.vast.VastUtils;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A Linear element: duration, skip offset, media files, click-through and tracking events.
 */
public class LinearAd extends VastCreative.LinearCreative {
    /**
     * True when the element has any MediaFile, supported or not.
     */
    public final boolean hasMediaFile;
    public final List<MediaFile> vpaidMediaFiles;
    public final String clickThrough;

    public LinearAd(Element linear) {
        duration = VastUtils.parseTime(Nodes.text(linear, "Duration"), -1);
        String skip = linear.getAttribute("skipoffset");
        skippable = !skip.isEmpty();
        skipOffset = VastUtils.parseTimeOrPercent(skippable ? skip : null, duration, 0);

        Element files = Nodes.child(linear, "MediaFiles");
        NodeList fileNodes = files != null ? files.getElementsByTagName("MediaFile") : null;
        // getElementsByTagName also finds nested MediaFile elements, unlike the direct-child reads
        // of Nodes.
        hasMediaFile = fileNodes != null && fileNodes.getLength() > 0;
        if (hasMediaFile) {
            // mp4 files are added before webm ones, and VastCreative takes the first entry as
            // mediaSource, so an mp4 file is preferred.
            mediaFiles = new ArrayList<>(VastUtils.getMediaFilesByDelivery(fileNodes, "progressive", "mp4"));
            mediaFiles.addAll(VastUtils.getMediaFilesByDelivery(fileNodes, "progressive", "webm"));
            vpaidMediaFiles = VastUtils.getVpaidMediaFiles(fileNodes);
        } else {
            vpaidMediaFiles = new ArrayList<>();
        }
        // Counts only progressive mp4 and webm files, so it can be false while hasMediaFile is
        // true.
        hasMediaFiles = !mediaFiles.isEmpty();
        clickThrough = Nodes.text(Nodes.child(linear, "VideoClicks"), "ClickThrough");

        for (Element tracking : Nodes.children(Nodes.child(linear, "TrackingEvents"), "Tracking")) {
            String event = tracking.getAttribute("event");
            String url = tracking.getTextContent().trim();
            if ("progress".equals(event)) {
                int offset = VastUtils.parseTimeOrPercent(tracking.getAttribute("offset"), duration, -1);
                // Progress trackings whose offset resolves to a negative value are dropped.
                if (offset >= 0) {
                    listOf(childAds, event).add(new ProgressTracking(url, offset));
                }
            } else {
                // A Tracking without an event attribute is filed under the empty key, since
                // getAttribute returns an empty string for it.
                listOf(trackingEvents, event).add(url);
            }
        }
    }

    public boolean isDurationDetermined() {
        return duration >= 0;
    }

    /**
     * Returns the key's list, creating and storing an empty one on first use so callers can append
     * to it.
     */
    static <T> List<T> listOf(java.util.Map<String, List<T>> map, String key) {
        List<T> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list;
    }
}
