package jp.lorlevik.fluctsdk.internal.vast.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.lorlevik.fluctsdk.core.vast.model.MediaFile;
import jp.lorlevik.fluctsdk.core.vast.model.ProgressTracking;
import jp.lorlevik.fluctsdk.vast.VastError;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A Creative element as the parser reads it. The constructor fills the played parts (ad id,
 * linear creative with the ad's title and impressions, media source); the parser checks the
 * schema, sets linear, errorCode and adds the companions and non-linear ads.
 */
public class VastCreative extends jp.lorlevik.fluctsdk.core.vast.model.VastCreative {
    public VastError.ErrorCode errorCode = VastError.ErrorCode.VAST_ERROR_NO_ERROR;
    public final String adId;
    public LinearAd linear;
    public final List<NonLinearAd> nonLinearAds = new ArrayList<>();

    public VastCreative(Element creative) {
        String id = creative.getAttribute("adId");
        adId = id.isEmpty() ? null : id;

        // Creative < Creatives < InLine or Wrapper < Ad
        Node adBody = creative.getParentNode() != null ? creative.getParentNode().getParentNode() : null;
        Node ad = adBody != null ? adBody.getParentNode() : null;
        if (ad instanceof Element) {
            adInfo = new AdInfo(((Element) ad).getAttribute("id"));
        }
        Element linearElement = Nodes.child(creative, "Linear");
        if (linearElement != null) {
            LinearAd parsed = new LinearAd(linearElement);
            parsed.title = Nodes.text(adBody, "AdTitle");
            parsed.impressionUrls.addAll(Nodes.texts(adBody, "Impression"));
            linearCreative = parsed;
            for (MediaFile file : parsed.mediaFiles) {
                mediaSource = file;
                break;
            }
        }
    }

    /**
     * Folds another valid creative of the same ad (e.g. one from a wrapper) into this one: its
     * impressions and trackings are added, and what this one lacks is taken from it.
     */
    public void merge(VastCreative other) {
        if (linearCreative == null) {
            linearCreative = other.linearCreative;
            mediaSource = other.mediaSource;
        } else if (other.linearCreative != null && other.linearCreative != linearCreative) {
            linearCreative.impressionUrls.addAll(other.linearCreative.impressionUrls);
            for (Map.Entry<String, List<String>> e : other.linearCreative.trackingEvents.entrySet()) {
                LinearAd.listOf(linearCreative.trackingEvents, e.getKey()).addAll(e.getValue());
            }
            for (Map.Entry<String, List<ProgressTracking>> e : other.linearCreative.childAds.entrySet()) {
                LinearAd.listOf(linearCreative.childAds, e.getKey()).addAll(e.getValue());
            }
        }
        if (companionAds.isEmpty()) {
            companionAds.addAll(other.companionAds);
        }
        nonLinearAds.addAll(other.nonLinearAds);
    }
}
