package com.branodex.android.ad.sdk;

import android.graphics.Bitmap;

/**
 * The Advertisement class represents an ad which consists of various attributes such as title,
 * description (content), URL to message ad, images, etc. An Advertisement can be obtained by calling
 * {@link AdManager#getAdvertisementsByFrameId(String, AdManager.AdResponseCallback)}.
 */
public interface Advertisement {
    // ==================================================================
    // Attributes
    // ==================================================================
    /**
     * Defines how Advertisement should be opened
     */
    enum OpenType {
        /**
         * The order of these constants sets ordinal() and the order of values(), so reordering
         * them changes both.
         */
        MARKET_PLACE,
        WEB_VIEW,
        BROWSER
    }

    /**
     * Returns the value of frameId.
     *
     * @return the frameId as String
     */
    String getFrameId();

    /**
     * Returns Advertisement's title.
     *
     * @return the title as String
     */
    String getTitle();

    /**
     * Returns a String of the description (content).
     *
     * @return the description as String
     */
    String getContent();

    /**
     * Returns The url used when the banner is clicked.
     *
     * @return the url as String
     */
    String getUrl();

    /**
     * Returns {@link OpenType} which tells how the URL should be opened.
     *
     * @return the open type as {@link OpenType}.
     */
    OpenType getOpenType();

    /**
     * Returns The url of the icon image.
     *
     * @return the icon image url as String. If the advertisement does not have a corresponding attribute, returns null.
     */
    String getIconImageUrl();

    /**
     * Returns The url of the banner image.
     *
     * @return the banner image url as String. If the advertisement does not have a corresponding attribute, returns null.
     */
    String getBannerImageUrl();

    // ==================================================================
    // Images
    // ==================================================================
    /**
     * This callback is called when the image is fetched.
     */
    interface OnImageFetchedListener {
        /**
         * Called when the image is fetched
         *
         * @param bitmap fetched image data. Returns null if it failed to fetch the image.
         */
        void onFetched(Bitmap bitmap);
    }

    /**
     * Sets a listener to receive the image taken from the internet (Downloaded the image at URL to get the image).
     * <p>
     * The calling process is executed asynchronously, and the passed listener will be executed on UI thread.<br>
     * The image fetched can be resized by SDK.
     * </p>
     *
     * @param listener {@link OnImageFetchedListener} to receive fetched image
     * @param width    The desired width for fetched image
     * @param height   The desired height for fetched image
     */
    void setOnIconImageFetchedListener(OnImageFetchedListener listener, int width, int height);

    /**
     * Sets a listener to receive the image taken from the internet (Downloaded the image at URL to get the image).
     * <p>
     * The calling process is executed asynchronously, and the passed listener will be executed on UI thread.
     * </p>
     *
     * @param listener {@link OnImageFetchedListener} to receive fetched image
     */
    void setOnIconImageFetchedListener(OnImageFetchedListener listener);

    /**
     * Sets a listener to receive the image taken from the internet (Downloaded the image at URL to get the image).
     * <p>
     * The calling process is executed asynchronously, and the passed listener will be executed on UI thread.<br>
     * The image fetched can be resized by SDK.
     * </p>
     *
     * @param listener {@link OnImageFetchedListener} to receive fetched image
     * @param width    The desired width for fetched image
     * @param height   The desired height for fetched image
     */
    void setOnBannerImageFetchedListener(OnImageFetchedListener listener, int width, int height);

    /**
     * Sets a listener to receive the image taken from the internet (Downloaded the image at URL to get the image).
     * <p>
     * The calling process is executed asynchronously, and the passed listener will be executed on UI thread.
     * </p>
     *
     * @param listener {@link OnImageFetchedListener} to receive fetched image
     */
    void setOnBannerImageFetchedListener(OnImageFetchedListener listener);

    /**
     * Returns MediaId.
     *
     * @return the MediaId as String
     */
    String getMediaId();

    /**
     * Returns MediaUserId.
     *
     * @return the MediaUserId as String
     */
    String getMediaUserId();
}
