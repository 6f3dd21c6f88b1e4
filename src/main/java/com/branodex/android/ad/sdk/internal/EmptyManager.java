/*
 * Acts as an AdManager that serves no advertisements. Startup, shutdown, click and impression
 * reporting do nothing, every ad request fails through its callback, and the getters return the
 * values given to the constructor.
 */
package com.branodex.android.ad.sdk.internal;

import com.branodex.android.ad.sdk.AdManager;
import com.branodex.android.ad.sdk.Advertisement;

/**
 * AdManager implementation that delivers no advertisements.
 */
class EmptyManager implements AdManager {
    private final String mediaId;
    private final String mediaUserId;
    private boolean imagePreloadEnabled;

    public EmptyManager(String mediaId, String mediaUserId, boolean imagePreloadEnabled) {
        this.mediaId = mediaId;
        this.mediaUserId = mediaUserId;
        this.imagePreloadEnabled = imagePreloadEnabled;
    }

    @Override
    public void startup() {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void getAdvertisementsByFrameId(String frameId, AdResponseCallback callback) {
        // Reports failure at once on the caller's thread with a null second argument. The callback
        // must be non-null, or this throws NullPointerException.
        callback.onFailure("getAdvertisementsByFrameId is not supported on this class: " + getClass(), null);
    }

    @Override
    public void sendClick(Advertisement advertisement) {
    }

    @Override
    public void sendImpression(Advertisement advertisement) {
    }

    @Override
    public String getMediaId() {
        return mediaId;
    }

    @Override
    public String getMediaUserId() {
        return mediaUserId;
    }

    @Override
    public boolean isImagePreloadEnabled() {
        return imagePreloadEnabled;
    }
}
