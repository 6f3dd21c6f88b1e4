package com.branodex.android.ad.sdk;

import java.util.List;

/**
 * The entry point of the SDK: fetches the advertisements of an ad frame and reports their
 * impressions and clicks. {@link #startup()} must be called before the other requests, and
 * {@link #shutdown()} when the manager is no longer used.
 */
public interface AdManager {

    /**
     * Receives the result of {@link #getAdvertisementsByFrameId(String, AdResponseCallback)}.
     */
    interface AdResponseCallback {
        /**
         * Called with the advertisements of the frame; the list is empty when the frame has none.
         */
        void onSuccess(List<Advertisement> advertisements);

        /**
         * Called when the advertisements could not be fetched.
         *
         * @param message the reason, or the response body of the failed request
         * @param error   the cause, or null for a failure by HTTP status alone
         */
        void onFailure(String message, Throwable error);
    }

    void startup();

    void shutdown();

    void getAdvertisementsByFrameId(String frameId, AdResponseCallback callback);

    void sendClick(Advertisement advertisement);

    void sendImpression(Advertisement advertisement);

    String getMediaId();

    String getMediaUserId();

    boolean isImagePreloadEnabled();
}
