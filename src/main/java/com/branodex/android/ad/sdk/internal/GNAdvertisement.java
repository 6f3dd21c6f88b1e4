package com.branodex.android.ad.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Log;

import com.branodex.android.ad.sdk.Advertisement;
import com.branodex.android.ad.sdk.util.BeanJsonUtil;
import com.branodex.android.ad.sdk.util.ImageCache;
import com.branodex.android.ad.sdk.util.ImageUtil;

import org.json.JSONObject;

/**
 * This Plain Old Java Object holds the data of an advertisement.
 */
class GNAdvertisement implements Advertisement {

    /**
     * Tag name for logging
     */
    private static String TAG_NAME = "GNAdvertisement";

    /**
     * The default height and width of an icon image.
     */
    private final static int IC_HEIGHT = 100;
    /**
     * These icon and banner sizes are not the decoded size. They are passed to
     * calculateInSampleSize as the assumed source size when a caller asks for a smaller image.
     */
    private final static int IC_WIDTH = 100;

    /**
     * The default height and width of a banner image.
     */
    private final static int BN_HEIGHT = 360;
    private final static int BN_WIDTH = 600;

    /**
     * The title of an ad.
     */
    private String title;

    /**
     * The content of an ad.
     */
    private String content;

    /**
     * The url of a icon image of an ad.
     */
    private String iconImageUrl;

    /**
     * The url of a banner image of an ad.
     */
    private String bannerImageUrl;

    /**
     * The id of the media account.
     */
    private String mediaId;

    /**
     * The id of the media user account.
     */
    private String mediaUserId;

    /**
     * The id of the ad frame.
     */
    private String frameId;

    /**
     * The url of the landing page of an ad.
     */
    private String url;

    /**
     * The enum value of the ways how a landing page is opened.
     */
    private OpenType openType;

    /**
     * The bid id of an ad.
     */
    private String bidId;

    /**
     * The id assigned to each impression request.
     */
    private String impressionId;

    /**
     * The id assigned to each click.
     */
    private String clickId;

    /**
     * The ad provider.
     */
    private String provider;

    /**
     * The status of impview request.
     */
    private ImpStatus impStatus = ImpStatus.UNIMPED;

    /**
     * The status of click request.
     */
    private ClickStatus clickStatus = ClickStatus.UNCLICKED;

    /**
     * The number of times the impression loggging failed.
     */
    private int impSentFailureNum;

    /**
     * The number of times the click loggging failed.
     */
    private int clickSentFailureNum;

    /**
     * The ID of the object used to identify this record in database.
     */
    private Long storageRecordId;

    /**
     * The on-memory image cache.
     */
    private ImageCache imageCache;

    /**
     * OnImageFetchedListener for icon image.
     */
    private OnImageFetchedListener iconImageFetchListener;

    /**
     * OnImageFetchedListener for banner image.
     */
    private OnImageFetchedListener bannerImageFetchListener;

    @Override
    public String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getContent() {
        return content;
    }

    void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getIconImageUrl() {
        return iconImageUrl;
    }

    void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    @Override
    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    @Override
    public String getMediaId() {
        return mediaId;
    }

    void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public String getMediaUserId() {
        return mediaUserId;
    }

    void setMediaUserId(String mediaUserId) {
        this.mediaUserId = mediaUserId;
    }

    @Override
    public String getFrameId() {
        return frameId;
    }

    void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    void setUrl(String url) {
        this.url = url;
    }

    @Override
    public OpenType getOpenType() {
        return openType;
    }

    void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    String getBidId() {
        return bidId;
    }

    void setBidId(String bidId) {
        this.bidId = bidId;
    }

    String getImpressionId() {
        return impressionId;
    }

    void setImpressionId(String impressionId) {
        this.impressionId = impressionId;
    }

    String getClickId() {
        return clickId;
    }

    void setClickId(String clickId) {
        this.clickId = clickId;
    }

    String getProvider() {
        return provider;
    }

    void setProvider(String provider) {
        this.provider = provider;
    }

    ImpStatus getImpStatus() {
        return impStatus;
    }

    void setImpStatus(ImpStatus impStatus) {
        this.impStatus = impStatus;
    }

    ClickStatus getClickStatus() {
        return clickStatus;
    }

    void setClickStatus(ClickStatus clickStatus) {
        this.clickStatus = clickStatus;
    }

    int getImpSentFailureNum() {
        return impSentFailureNum;
    }

    void setImpSentFailureNum(int impSentFailureNum) {
        this.impSentFailureNum = impSentFailureNum;
    }

    /**
     * No upper bound is applied here. The count only goes back to zero through
     * clearImpSentFailureNum or setImpSentFailureNum.
     */
    void incrementImpSentFailureNum() {
        this.impSentFailureNum += 1;
    }

    void clearImpSentFailureNum() {
        this.impSentFailureNum = 0;
    }

    int getClickSentFailureNum() {
        return clickSentFailureNum;
    }

    void setClickSentFailureNum(int clickSentFailureNum) {
        this.clickSentFailureNum = clickSentFailureNum;
    }

    void incrementClickSentFailureNum() {
        this.clickSentFailureNum += 1;
    }

    void clearClickSentFailureNum() {
        this.clickSentFailureNum = 0;
    }

    Long getStorageRecordId() {
        return storageRecordId;
    }

    void setStorageRecordId(Long storageRecordId) {
        this.storageRecordId = storageRecordId;
    }

    /**
     * If this is never set, every fetch goes through ImageUtil and nothing is cached.
     */
    void setImageCache(ImageCache imageCache) {
        this.imageCache = imageCache;
    }

    @Override
    public void setOnIconImageFetchedListener(OnImageFetchedListener iconImageFetchListener) {
        this.iconImageFetchListener = iconImageFetchListener;
        // Setting a listener starts a fetch right away, and every call starts a new one. The -1
        // sizes mean no down-sampling, so the image is decoded at full size.
        fetchImageWithListener(iconImageUrl, IC_WIDTH, IC_HEIGHT, -1, -1, iconImageFetchListener);
    }

    @Override
    public void setOnIconImageFetchedListener(OnImageFetchedListener iconImageFetchListener, int reqWidth, int reqHeight) {
        this.iconImageFetchListener = iconImageFetchListener;
        // The sample size is computed from the icon default size, not from the real dimensions of
        // the image at the URL.
        fetchImageWithListener(iconImageUrl, IC_WIDTH, IC_HEIGHT, reqWidth, reqHeight, iconImageFetchListener);
    }

    @Override
    public void setOnBannerImageFetchedListener(OnImageFetchedListener bannerImageFetchListener) {
        this.bannerImageFetchListener = bannerImageFetchListener;
        fetchImageWithListener(bannerImageUrl, BN_WIDTH, BN_HEIGHT, -1, -1, bannerImageFetchListener);
    }

    @Override
    public void setOnBannerImageFetchedListener(OnImageFetchedListener bannerImageFetchListener, int reqWidth, int reqHeight) {
        this.bannerImageFetchListener = bannerImageFetchListener;
        fetchImageWithListener(bannerImageUrl, BN_WIDTH, BN_HEIGHT, reqWidth, reqHeight, bannerImageFetchListener);
    }

    /**
     * Fetch an image with Listener.
     *
     * @param url               Image URL
     * @param default_reqWidth  Default image width
     * @param default_reqHeight Default image height
     * @param reqWidth          Requested width; down-sampling is applied only if both requested sizes are positive
     * @param reqHeight         Requested height; down-sampling is applied only if both requested sizes are positive
     * @param listener          OnImageFetchedListener
     */
    private void fetchImageWithListener(final String url, final int default_reqWidth, final int default_reqHeight, final int reqWidth, final int reqHeight, final OnImageFetchedListener listener) {
        // Every exception is logged and swallowed, including one thrown by a null listener on a
        // cache hit. In that case the listener is never called and the caller is not told.
        try {
            final String cacheKey = (reqWidth > 0 && reqHeight > 0)
                    ? url + "#inSampleSize=" + calculateInSampleSize(default_reqWidth, default_reqHeight, reqWidth, reqHeight)
                    : url;
            Bitmap image = null;
            if (imageCache != null) {
                image = imageCache.getImageFromCache(cacheKey); // Retrieve the image from the on-memory cache.
            }
            if (image != null) {
                // The requested image is on cache.
                if (Log.isLoggable(TAG_NAME, Log.DEBUG)) {
                    Log.d(TAG_NAME, "The requested image is on cache. Returns it immediately. url=[" + url + "].");
                }
                // On a cache hit the listener runs synchronously on the caller's thread, before
                // the setter returns. On a miss it runs whenever ImageUtil invokes the callback.
                listener.onFetched(image);

            } else {
                // No image on cache. Retrieve the image with ImageUtil.
                if (Log.isLoggable(TAG_NAME, Log.DEBUG)) {
                    Log.d(TAG_NAME, "The requested image is not on cache. Tries to retrive the image. url=[" + url + "].");
                }

                final BitmapFactory.Options options;
                // Both requested sizes must be positive to get down-sampling. Zero, negative or
                // mixed values leave options null and decode at full size.
                if (reqWidth > 0 && reqHeight > 0) {
                    options = new BitmapFactory.Options();
                    // For example, a 600x360 banner requested at 150x90 gives an inSampleSize of
                    // 8.
                    options.inSampleSize = calculateInSampleSize(default_reqWidth, default_reqHeight, reqWidth, reqHeight);
                } else {
                    options = null;
                }
                ImageUtil.loadBitmapAsync(url, null, options, new ImageUtil.Callback() {
                    @Override
                    public void call(final Bitmap bitmap, Rect outPadding, BitmapFactory.Options outOptions) {
                        if (Log.isLoggable(TAG_NAME, Log.DEBUG)) {
                            Log.d(TAG_NAME, "The requested image is retrieved url=[" + url + "].");
                        }
                        try {
                            // The listener is notified before the image is cached. If onFetched
                            // throws, the bitmap is not cached and the next fetch loads it again.
                            // A null bitmap is passed on without any check.
                            listener.onFetched(bitmap);
                            if (imageCache != null) {
                                imageCache.addImageToCache(cacheKey, bitmap);
                            }
                        } catch (Exception e) {
                            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                                Log.e(TAG_NAME, "Failed to load Bitmap image.", e);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                Log.e(TAG_NAME, "Failed to get ad image.", e);
            }
        }
    }

    /**
     * Calculate the scale for image.
     *
     * @param width     Source image width
     * @param height    Source image height
     * @param reqWidth  Max width of the view
     * @param reqHeight Max height of the view
     * @return scale
     */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        // The result is always a power of two and at least 1. It stays 1 when the source is no
        // larger than the request in both dimensions.
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Doubles for as long as both halved dimensions, divided by the current sample size,
            // are still larger than the request.
            while (((halfHeight / inSampleSize) > reqHeight)
                    && ((halfWidth / inSampleSize) > reqWidth)) {
                inSampleSize *= 2;
            }

            // Keeps doubling until the estimate drops to twice the requested pixel count or below,
            // and the estimate halves with each doubling. For 600x360 to 150x90: the first loop
            // gives 2, then 108000 falls to 54000 and then 27000 against a cap of 27000, giving 8.
            long totalPixels = width * height / inSampleSize;
            final long totalReqPixelsCap = reqWidth * reqHeight * 2;
            while (totalPixels > totalReqPixelsCap) {
                inSampleSize *= 2;
                totalPixels /= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Convert an object into JSON String.
     */
    String toJson() {
        // storageRecordId, imageCache and the listeners are not written. If a conversion throws,
        // the JSON holds only the properties written before the failure.
        JSONObject retval = new JSONObject();
        try {
            // These keys and their order must match fromJson, or stored ads will not read back.
            BeanJsonUtil.convertBeanToJsonString(this, retval, "title");
            BeanJsonUtil.convertBeanToJsonString(this, retval, "content");
            BeanJsonUtil.convertBeanToJsonString(this, retval, "iconImageUrl");
            BeanJsonUtil.convertBeanToJsonString(this, retval, "bannerImageUrl");
            BeanJsonUtil.convertBeanToJsonString(this, retval, "mediaId");
            BeanJsonUtil.convertBeanToJsonString(this, retval, "mediaUserId");
            BeanJsonUtil.convertBeanToJsonString(this, retval, "frameId");
            BeanJsonUtil.convertBeanToJsonString(this, retval, "url");
            BeanJsonUtil.convertBeanToJsonEnum(this, retval, "openType", OpenType.class);
            BeanJsonUtil.convertBeanToJsonString(this, retval, "bidId");
            BeanJsonUtil.convertBeanToJsonString(this, retval, "impressionId");
            BeanJsonUtil.convertBeanToJsonString(this, retval, "clickId");
            BeanJsonUtil.convertBeanToJsonString(this, retval, "provider");
            BeanJsonUtil.convertBeanToJsonEnum(this, retval, "impStatus", ImpStatus.class);
            BeanJsonUtil.convertBeanToJsonEnum(this, retval, "clickStatus", ClickStatus.class);
            BeanJsonUtil.convertBeanToJsonInt(this, retval, "impSentFailureNum");
            BeanJsonUtil.convertBeanToJsonInt(this, retval, "clickSentFailureNum");

        } catch (Exception e) {
            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                Log.e(TAG_NAME, "Failed to BeanJsonUtil.convert object -> json. obj=[" + this + "]", e);
            }
        }
        return retval.toString();
    }

    /**
     * Create an object from a JSON String.
     */
    static GNAdvertisement fromJson(String json) {
        // Never returns null. If parsing fails, properties read before the failure are kept and
        // the rest keep their defaults: null, UNIMPED, UNCLICKED or 0. The result has no
        // imageCache or storageRecordId, so callers must set them again.
        GNAdvertisement ad = new GNAdvertisement();
        try {
            JSONObject jsonObj = new JSONObject(json);
            BeanJsonUtil.convertJsonToBeanString(ad, jsonObj, "title");
            BeanJsonUtil.convertJsonToBeanString(ad, jsonObj, "content");
            BeanJsonUtil.convertJsonToBeanString(ad, jsonObj, "iconImageUrl");
            BeanJsonUtil.convertJsonToBeanString(ad, jsonObj, "bannerImageUrl");
            BeanJsonUtil.convertJsonToBeanString(ad, jsonObj, "mediaId");
            BeanJsonUtil.convertJsonToBeanString(ad, jsonObj, "mediaUserId");
            BeanJsonUtil.convertJsonToBeanString(ad, jsonObj, "frameId");
            BeanJsonUtil.convertJsonToBeanString(ad, jsonObj, "url");
            BeanJsonUtil.convertJsonToBeanEnum(ad, jsonObj, "openType", OpenType.class);
            BeanJsonUtil.convertJsonToBeanString(ad, jsonObj, "bidId");
            BeanJsonUtil.convertJsonToBeanString(ad, jsonObj, "impressionId");
            BeanJsonUtil.convertJsonToBeanString(ad, jsonObj, "clickId");
            BeanJsonUtil.convertJsonToBeanString(ad, jsonObj, "provider");
            BeanJsonUtil.convertJsonToBeanEnum(ad, jsonObj, "impStatus", ImpStatus.class);
            BeanJsonUtil.convertJsonToBeanEnum(ad, jsonObj, "clickStatus", ClickStatus.class);
            BeanJsonUtil.convertJsonToBeanInt(ad, jsonObj, "impSentFailureNum");
            BeanJsonUtil.convertJsonToBeanInt(ad, jsonObj, "clickSentFailureNum");

        } catch (Exception e) {
            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                Log.e(TAG_NAME, "Failed to parse the JSON string [" + json + "] as GNAdvertisement: " + e.getMessage(), e);
            }
        }
        return ad;
    }

    /**
     * An enumeration for impression status.
     */
    public enum ImpStatus {
        UNIMPED,
        IMP_SENT_STARTED,
        IMP_SENT_FINISHED_SUCCESSFULLY,
        IMP_SENT_FINISHED_FAILURE,
    }

    /**
     * An enumeration for click(view) status.
     */
    public enum ClickStatus {
        UNCLICKED,
        CLICK_SENT_STARTED,
        CLICK_SENT_FINISHED_SUCCESSFULLY,
        CLICK_SENT_FINISHED_FAILURE,
    }
}
