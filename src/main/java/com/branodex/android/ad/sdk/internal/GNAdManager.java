/*
 * Fetches ads for a frame from the ad server and reports impressions and clicks for them, saving
 * each ad's send status so that unfinished reports can be retried. getInstance builds the manager
 * and falls back to an EmptyManager on any error. startup() must create the HTTP client before any
 * fetch or send works, and it then retries stored reports. A fetch parses the JSON reply into
 * GNAdvertisement objects, inserts them into storage, attaches the image cache and may preload
 * images. Each send marks the ad started and saves it before posting, then saves success or
 * failure from the HTTP callback; shutdown() drops the client and prunes finished records.
 */
package com.branodex.android.ad.sdk.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Log;

import androidx.collection.LruCache;

import com.branodex.android.ad.sdk.AdManager;
import com.branodex.android.ad.sdk.Advertisement;
import com.branodex.android.ad.sdk.util.ImageCache;
import com.branodex.android.ad.sdk.util.ImageUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The implementation of AdManager.
 */
public class GNAdManager implements AdManager, GlobalConstants {

    /**
     * The internal tag name, which is used in the Log.
     */
    private static final String TAG_NAME = "GNAdManager";

    /**
     * The special replacement string for click ID.
     */
    private static final String URL_REPLACEMENT_CLICK_ID = "{CLICK_ID}";

    /**
     * The media ID.
     */
    private final String mediaId;

    /**
     * The media user ID.
     */
    private final String mediaUserId;

    /**
     * The HttpClient.
     */
    private GNHttpClient httpClient;

    /**
     * Holds each ad's record and send status: records are inserted on fetch, updated on every
     * status change, read by resend() and pruned by cleanup() at shutdown.
     */
    private GNAdStorage storage;

    /**
     * Stays null unless image preload is enabled; when set, fetched ads are given it and their
     * icon and banner images are loaded into it.
     */
    private ImageCache imageCache;

    private final boolean imagePreloadEnabled;

    /**
     * Picks GNAdDBStorage when storageEnabled is true, otherwise
     * GNAdInMemoryStorage.getInstance(); the given LRU cache is wrapped in an ImageCache only when
     * preload is enabled.
     */
    private GNAdManager(final Context context, final String mediaId,
            final String mediaUserId, final boolean imagePreloadEnabled,
            final boolean storageEnabled, final LruCache<String, Bitmap> imageCache) {
        this.mediaId = mediaId;
        this.mediaUserId = mediaUserId;
        this.imagePreloadEnabled = imagePreloadEnabled;
        this.storage = storageEnabled
                ? new GNAdDBStorage(context)
                : GNAdInMemoryStorage.getInstance();

        if (imagePreloadEnabled) {
            this.imageCache = new ImageCache(context, imageCache);
        }
    }

    /**
     * Defaults storageEnabled to true, so this overload always picks GNAdDBStorage.
     */
    public static AdManager getInstance(final Context context, final String mediaId,
            final String mediaUserId, final boolean imagePreloadEnabled) {
        return getInstance(context, mediaId, mediaUserId, imagePreloadEnabled, true);
    }

    public static AdManager getInstance(final Context context, final String mediaId,
            final String mediaUserId, final boolean imagePreloadEnabled,
            final boolean storageEnabled) {
        try {
            // getMemoryClass() is in megabytes, so it is scaled to bytes and one eighth of that
            // becomes the cache budget: a memory class of 64 gives 67,108,864 bytes and a cache of
            // 8,388,608 bytes.
            final int maxMemory = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                    .getMemoryClass() * 1024 * 1024;
            final int cacheSize = maxMemory / 8;

            return getInstance(context, mediaId, mediaUserId, imagePreloadEnabled, storageEnabled,
                    new LruCache<String, Bitmap>(cacheSize) {
                        // sizeOf must use the same unit as the budget, so each bitmap is charged
                        // its pixel bytes (row bytes times height) rather than LruCache's default
                        // of one per entry.
                        @Override
                        protected int sizeOf(final String key, final Bitmap value) {
                            // Entries are measured in bytes.
                            return value.getRowBytes() * value.getHeight();
                        }
                    });
        } catch (final Exception e) {
            // Any failure, such as a null activity service, is logged and answered with an
            // EmptyManager carrying the same ids and flag, so callers get a manager instead of an
            // exception.
            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                Log.e(TAG_NAME, "Failed to get AdManager instance.", e);
            }
            return new EmptyManager(mediaId, mediaUserId, imagePreloadEnabled);
        }
    }

    public static AdManager getInstance(final Context context, final String mediaId,
            final String mediaUserId, final boolean imagePreloadEnabled,
            final boolean storageEnabled, final LruCache<String, Bitmap> imageCache) {
        // Errors while creating the storage or the ImageCache end in the same EmptyManager
        // fallback.
        try {
            return new GNAdManager(context, mediaId, mediaUserId, imagePreloadEnabled,
                    storageEnabled, imageCache);
        } catch (final Exception e) {
            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                Log.e(TAG_NAME, "Failed to get AdManager instance.", e);
            }
            return new EmptyManager(mediaId, mediaUserId, imagePreloadEnabled);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startup() {
        if (Log.isLoggable(TAG_NAME, Log.INFO)) {
            Log.i(TAG_NAME, "Starting up ad manager: " + this + ", version=1.0.8");
        }
        try {
            // The client must exist before resend(), because the sends it triggers throw when
            // getHttpClient() returns null.
            setupHttpClient();
            resend();
        } catch (final Exception e) {
            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                Log.e(TAG_NAME, "Failed to startup.", e);
            }
        }
    }

    /**
     * Create HttpClient instance and store it in private field.
     */
    private void setupHttpClient() {
        // Shuts down any earlier client first, so calling startup() twice does not leave the old
        // client running.
        releaseHttpClient();
        this.httpClient = new GNHttpClient("1.0.8");
    }

    /**
     * Retrieve the HttpClient instance from the private field.
     * @return the HttpClient which is associated with this AdManager.
     */
    private GNHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Release the HttpClient instance.
     */
    private void releaseHttpClient() {
        if (httpClient != null) {
            httpClient.shutdown();
            httpClient = null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void shutdown() {
        if (Log.isLoggable(TAG_NAME, Log.INFO)) {
            Log.i(TAG_NAME, "Shutting down ad manager: " + this);
        }
        try {
            // After this, every send logs, and every fetch fails to its callback, that startup() is
            // missing until startup() is called again.
            releaseHttpClient();
            // Storage is opened around cleanup() because cleanup() lists and deletes records
            // without opening it itself.
            if (storage != null) {
                storage.open();
                try {
                    storage.cleanup();
                } finally {
                    storage.close();
                }
            }
        } catch (final Exception e) {
            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                Log.e(TAG_NAME, "Failed to startup.", e);
            }
        }
    }

    @Override
    public void getAdvertisementsByFrameId(final String frameId, final AdResponseCallback callback) {
        try {
            // A null client means startup() was never called or shutdown() has run; the exception
            // thrown for it below is caught at the end and passed on to callback.onFailure.
            final GNHttpClient client = getHttpClient();
            if (client != null) {
                final HashMap<String, String> serverParams = new HashMap<String, String>();

                serverParams.put("media_id", mediaId);
                serverParams.put("user_id", mediaUserId);
                serverParams.put("frame_id", frameId);

                // The reply arrives later through this callback, so results and errors from here
                // on reach the caller only through its callback.
                client.get("/adn/1.2/android_show", serverParams, new GNHttpClient.HttpResponseCallback() {
                    @Override
                    public void onSuccess(final String request, final String response) {
                        if (Log.isLoggable(TAG_NAME, Log.INFO)) {
                            Log.i(TAG_NAME, "Fetched advertisements for [" + request + "]. response=["
                                    + response + "].");
                        }
                        try {
                            // Parsing does not throw: on a malformed reply it returns the ads read
                            // before the error, possibly none, and the caller still gets onSuccess
                            // with that list.
                            final List<Advertisement> ads = parseAdvertisementsListJson(response,
                                    mediaId, mediaUserId, frameId);

                            // Inserting before the list is handed out gives each ad a storage
                            // record id; cleanup() later deletes only ads that have one.
                            registerAdStatusToStorage(ads);

                            // The preload is asynchronous, so callback.onSuccess can run before
                            // any image has reached the cache.
                            if (imageCache != null) {
                                for (final Advertisement ad : ads) {
                                    if (ad instanceof GNAdvertisement) {
                                        ((GNAdvertisement) ad).setImageCache(imageCache);
                                    }
                                }

                                if (imagePreloadEnabled) {
                                    prefetchIconBannerImage(ads);
                                }
                            }

                            callback.onSuccess(ads);
                        } catch (final Exception e) {
                            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                                Log.e(TAG_NAME, "Failed to parse the response: [" + response + "]", e);
                            }
                            callback.onFailure("Failed to parse the response: [" + response + "]", e);
                        }

                    }

                    @Override
                    public void onStart() {
                        // do nothing.
                    }

                    @Override
                    public void onFailure(final String request, final int statusCodes,
                            final String response, final Throwable error) {
                        try {
                            // A 404 means the frame has no ads, so it is reported as success with
                            // an empty list rather than as a failure.
                            if (statusCodes == HttpURLConnection.HTTP_NOT_FOUND) {
                                if (Log.isLoggable(TAG_NAME, Log.INFO)) {
                                    Log.i(TAG_NAME, "No advertisements for [" + request + "].");
                                }
                                callback.onSuccess(new ArrayList<Advertisement>());
                            } else {
                                if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                                    if (error != null) {
                                        Log.e(TAG_NAME, "Failed to retrieve the advertisements. "
                                                + "request=[" + request + "], " + "statusCode=[" + statusCodes
                                                + "], response=[" + response + "], error=["
                                                + (error != null ? error.getMessage() : error) + "]",
                                                error);
                                    } else {
                                        Log.e(TAG_NAME, "Failed to retrieve the advertisements. "
                                                + "request=[" + request + "], " + "statusCode=[" + statusCodes
                                                + "], response=[" + response + "].");
                                    }
                                }
                                // For any other status the caller gets the response body as the
                                // message, together with error, which can be null as the branch
                                // above allows.
                                callback.onFailure(response, error);
                            }
                        } catch (final Exception e) {
                            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                                Log.e(TAG_NAME, "Failed to handle the error response: [" + response + "]", e);
                            }
                        }
                    }
                });
            } else {
                throw new IllegalStateException("The startup() must be called before fetching advertisements.");
            }
        } catch (final Exception e) {
            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                Log.e(TAG_NAME, "Failed to get advertisements by frame ID.", e);
            }
            // Reached when there is no client or when building or issuing the request throws; both
            // cases go to the caller's onFailure.
            callback.onFailure("Failed to get advertisements by frame ID.", e);
        }
    }

    /**
     * Parse JSON and retrieve the list of Advertisements
     */
    private static List<Advertisement> parseAdvertisementsListJson(
            final String json, final String mediaId, final String mediaUserId,
            final String frameId) {
        // Returns a new list on each call. A missing "response" array gives an empty list, and the
        // loop stops at the first entry that lacks a required key, keeping the entries read before
        // it.
        final List<Advertisement> ads = new ArrayList<Advertisement>();
        try {
            final JSONObject root = new JSONObject(json);
            final JSONArray response = root.getJSONArray("response");
            for (int i = 0; i < response.length(); i++) {
                final JSONObject obj = response.getJSONObject(i);
                final GNAdvertisement ad = new GNAdvertisement();

                // Each ad gets its own random click and impression ids; they are posted later as
                // click_id and imp_id by sendClick and sendImpression.
                final String clickId = UUID.randomUUID().toString();
                final String impId = UUID.randomUUID().toString();
                final String openTypeAsString = obj.getString("open_type");
                final String appId = obj.has("app_id")
                        ? obj.getString("app_id") : null;

                // "webview" maps to WEB_VIEW, and "safari" maps to MARKET_PLACE when app_id is
                // present and to BROWSER otherwise; any other value leaves openType null. For
                // example, "safari" without app_id becomes BROWSER.
                Advertisement.OpenType openType = null;
                if ("webview".equals(openTypeAsString)) {
                    openType = Advertisement.OpenType.WEB_VIEW;
                } else if ("safari".equals(openTypeAsString)) {
                    openType = appId != null
                            ? Advertisement.OpenType.MARKET_PLACE
                            : Advertisement.OpenType.BROWSER;
                }
                // Every "{CLICK_ID}" in the URL is replaced by this ad's click id, so a URL ending
                // in click={CLICK_ID} carries the same id that sendClick later posts.
                final String url = obj.getString("url").replace(URL_REPLACEMENT_CLICK_ID, clickId);

                ad.setMediaId(mediaId);
                ad.setMediaUserId(mediaUserId);
                ad.setFrameId(frameId);
                ad.setUrl(url);
                ad.setOpenType(openType);

                ad.setProvider(obj.getString("provider"));
                ad.setBidId(obj.getString("bid_id"));
                ad.setContent(obj.getString("content"));
                ad.setTitle(obj.getString("title"));
                ad.setIconImageUrl(obj.getString("small_image"));
                ad.setBannerImageUrl(obj.getString("big_image"));

                ad.setClickId(clickId);
                ad.setImpressionId(impId);
                ads.add(ad);
            }
        } catch (final Exception e) {
            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                Log.e(TAG_NAME, "Failed to parse JSON: [" + json + "]", e);
            }
        }
        return ads;
    }

    /**
     * Starts two asynchronous loads per ad, icon then banner; it is only called when imageCache is
     * non-null.
     */
    private void prefetchIconBannerImage(final List<Advertisement> ads) {
        for (final Advertisement ad : ads) {
            if (ad instanceof GNAdvertisement) {
                final GNAdvertisement gad = (GNAdvertisement) ad;

                loadImage(imageCache, gad.getIconImageUrl());
                loadImage(imageCache, gad.getBannerImageUrl());
            }
        }
    }

    /**
     * Caches the bitmap under its URL once loading completes; a cache error is logged and not
     * reported any further.
     */
    private static void loadImage(final ImageCache imageCache, final String url) {
        ImageUtil.loadBitmapAsync(url, new ImageUtil.Callback() {
            @Override
            public void call(final Bitmap bitmap, final Rect padding, final BitmapFactory.Options options) {
                try {
                    imageCache.addImageToCache(url, bitmap);
                } catch (final Exception e) {
                    if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                        Log.e(TAG_NAME, "Failed to cache image.", e);
                    }
                }
            }
        });
    }

    @Override
    public synchronized void sendImpression(final Advertisement advertisement) {
        // A call for an ad whose impression is already started or succeeded does nothing, so there
        // is no second post while one is running or after success; an impression that failed can
        // be sent again.
        try {
            if (!(advertisement instanceof GNAdvertisement)) {
                throw new IllegalArgumentException("The given advertisement must be an instance of "
                        + GNAdvertisement.class + ": " + advertisement);
            }

            final GNAdvertisement gad = (GNAdvertisement) advertisement;

            if (gad.getImpStatus() != GNAdvertisement.ImpStatus.IMP_SENT_FINISHED_SUCCESSFULLY
                    && gad.getImpStatus() != GNAdvertisement.ImpStatus.IMP_SENT_STARTED) {
                // The started status is saved before the post, so if the process stops before a
                // reply, resend() finds the ad at the next startup() and retries it.
                gad.setImpStatus(GNAdvertisement.ImpStatus.IMP_SENT_STARTED);
                saveAdStatusToStorage(gad);

                final GNHttpClient client = getHttpClient();

                // When the client is null the ad has already been saved as started, and it stays
                // that way until resend() at a later startup() picks it up.
                if (client != null) {
                    final HashMap<String, String> serverParams = new HashMap<String, String>();

                    serverParams.put("bid_id", gad.getBidId());
                    serverParams.put("imp_id", gad.getImpressionId());

                    client.post("/adn/impression", serverParams, new GNHttpClient.HttpResponseCallback() {
                        @Override
                        public void onSuccess(final String request, final String response) {
                            try {
                                if (Log.isLoggable(TAG_NAME, Log.INFO)) {
                                    Log.i(TAG_NAME, "Successfully sent impression for ["
                                            + gad.getImpressionId() + "], " + "request=[" + request
                                            + "]: " + response);
                                }
                                // Success resets the failure count and saves the final status,
                                // which makes the impression count as done in cleanup().
                                gad.setImpStatus(GNAdvertisement.ImpStatus.IMP_SENT_FINISHED_SUCCESSFULLY);
                                gad.clearImpSentFailureNum();
                                saveAdStatusToStorage(gad);
                            } catch (final Exception e) {
                                if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                                    Log.e(TAG_NAME, "Failed to handle the success response: " + response, e);
                                }
                            }
                        }

                        @Override
                        public void onStart() {
                            // do nothing.
                        }

                        @Override
                        public void onFailure(final String request, final int statusCodes,
                                final String response, final Throwable error) {
                            try {
                                if (error != null) {
                                    if (Log.isLoggable(TAG_NAME, Log.WARN)) {
                                        Log.w(TAG_NAME, "Failed to send impression for ["
                                                + gad.getImpressionId() + "], " + "request=[" + request
                                                + "], statusCode=[" + statusCodes + "], " + "response=["
                                                + response + "], error=[" + error.getMessage() + "].",
                                                error);
                                    }
                                } else {
                                    if (Log.isLoggable(TAG_NAME, Log.WARN)) {
                                        Log.w(TAG_NAME, "Failed to send impression for ["
                                                + gad.getImpressionId() + "], " + "request=[" + request
                                                + "], statusCode=[" + statusCodes + "], " + "response=["
                                                + response + "]");
                                    }
                                }
                                // Failure raises the failure count and leaves the status failed,
                                // which resend() retries and cleanup() keeps.
                                gad.setImpStatus(GNAdvertisement.ImpStatus.IMP_SENT_FINISHED_FAILURE);
                                gad.incrementImpSentFailureNum();
                                saveAdStatusToStorage(gad);
                            } catch (final Exception e) {
                                if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                                    Log.e(TAG_NAME, "Failed to handle the error response: " + response, e);
                                }
                            }
                        }
                    });
                } else {
                    throw new IllegalStateException("The startup() must be called before sending impression.");
                }
            }
        } catch (final Exception e) {
            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                Log.e(TAG_NAME, "Failed to send impression.", e);
            }
        }
    }

    @Override
    public void sendClick(final Advertisement advertisement) {
        try {
            if (!(advertisement instanceof GNAdvertisement)) {
                throw new IllegalArgumentException("The given advertisement must be an instance of "
                        + GNAdvertisement.class + ": " + advertisement);
            }

            final GNAdvertisement gad = (GNAdvertisement) advertisement;

            if (gad.getClickStatus() != GNAdvertisement.ClickStatus.CLICK_SENT_FINISHED_SUCCESSFULLY
                    && gad.getClickStatus() != GNAdvertisement.ClickStatus.CLICK_SENT_STARTED) {
                gad.setClickStatus(GNAdvertisement.ClickStatus.CLICK_SENT_STARTED);
                saveAdStatusToStorage(gad);

                final GNHttpClient client = getHttpClient();

                if (client != null) {
                    final HashMap<String, String> serverParams = new HashMap<String, String>();

                    serverParams.put("bid_id", gad.getBidId());
                    serverParams.put("imp_id", gad.getImpressionId());
                    serverParams.put("click_id", gad.getClickId());

                    client.post("/adn/click", serverParams,
                            new GNHttpClient.HttpResponseCallback() {
                                @Override
                                public void onSuccess(final String request, final String response) {
                                    try {
                                        if (Log.isLoggable(TAG_NAME, Log.INFO)) {
                                            Log.i(TAG_NAME, "Successfully sent click for ["
                                                    + gad.getImpressionId() + "], " + "request=[" + request
                                                    + "]: " + response);
                                        }
                                        gad.setClickStatus(GNAdvertisement.ClickStatus.CLICK_SENT_FINISHED_SUCCESSFULLY);
                                        gad.clearClickSentFailureNum();
                                        saveAdStatusToStorage(gad);
                                    } catch (final Exception e) {
                                        if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                                            Log.e(TAG_NAME, "Failed to handle success response: [" + response
                                                    + "]", e);
                                        }
                                    }
                                }

                                @Override
                                public void onStart() {
                                    // do nothing.
                                }

                                @Override
                                public void onFailure(final String request, final int statusCodes,
                                        final String response, final Throwable error) {
                                    try {
                                        // The status is saved before logging, so an exception
                                        // while logging cannot leave the click marked started.
                                        gad.setClickStatus(GNAdvertisement.ClickStatus.CLICK_SENT_FINISHED_FAILURE);
                                        gad.incrementClickSentFailureNum();
                                        saveAdStatusToStorage(gad);
                                        if (error != null) {
                                            if (Log.isLoggable(TAG_NAME, Log.WARN)) {
                                                Log.w(TAG_NAME, "Failed to send click for ["
                                                        + gad.getImpressionId() + "], " + "request=[" + request
                                                        + "], statusCode=[" + statusCodes
                                                        + "], response=[" + response + "], error=["
                                                        + error.getMessage() + "].", error);
                                            }
                                        } else {
                                            if (Log.isLoggable(TAG_NAME, Log.WARN)) {
                                                Log.w(TAG_NAME, "Failed to send click for ["
                                                        + gad.getImpressionId() + "], " + "request=[" + request
                                                        + "], statusCode=[" + statusCodes
                                                        + "], response=[" + response + "]");
                                            }
                                        }
                                    } catch (final Exception e) {
                                        if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                                            Log.e(TAG_NAME, "Failed to handle error response: ["
                                                    + response + "]", e);
                                        }
                                    }
                                }
                            });
                } else {
                    throw new IllegalStateException("The startup() must be called before sending click.");
                }
            }
        } catch (final Exception e) {
            if (Log.isLoggable(TAG_NAME, Log.ERROR)) {
                Log.e(TAG_NAME, "Failed to send click", e);
            }
        }
    }

    /**
     * Walks every stored ad once and resends its pending impression and click; the two counts are
     * used only in the log line.
     */
    private void resend() {
        if (storage != null) {
            int numOfAdForWhichImpIsReSent = 0;
            int numOfAdForWhichClickIsReSent = 0;

            storage.open();
            try {
                for (final GNAdvertisement ad : storage.listAdvertisements()) {
                    switch (ad.getImpStatus()) {
                    // A status still marked started means no reply was recorded. It is switched to
                    // failed and falls through to the resend, because sendImpression ignores ads
                    // marked started.
                    case IMP_SENT_STARTED:
                        ad.setImpStatus(GNAdvertisement.ImpStatus.IMP_SENT_FINISHED_FAILURE);
                    case IMP_SENT_FINISHED_FAILURE:
                        sendImpression(ad);
                        numOfAdForWhichImpIsReSent++;
                        break;
                    default:
                        break;
                    }

                    switch (ad.getClickStatus()) {
                    // Same reset for clicks, since sendClick also ignores ads marked started.
                    case CLICK_SENT_STARTED:
                        ad.setClickStatus(GNAdvertisement.ClickStatus.CLICK_SENT_FINISHED_FAILURE);
                    case CLICK_SENT_FINISHED_FAILURE:
                        sendClick(ad);
                        numOfAdForWhichClickIsReSent++;
                    default:
                        break;
                    }
                }
            } finally {
                storage.close();
            }

            if (Log.isLoggable(TAG_NAME, Log.INFO)) {
                Log.i(TAG_NAME, "Resend done. " + "Num of ads for which imp is resent: "
                        + numOfAdForWhichImpIsReSent + ", " + "Num of ads for which click is resent: "
                        + numOfAdForWhichClickIsReSent);
            }
        }
    }

    private void registerAdStatusToStorage(final List<Advertisement> ads) {
        if (storage != null) {
            storage.open();
            try {
                for (final Advertisement ad : ads) {
                    if (ad instanceof GNAdvertisement) {
                        final GNAdvertisement gad = (GNAdvertisement) ad;
                        // The returned row id is kept on the ad; cleanup() counts an ad without
                        // one as a failed delete.
                        final Long id = storage.insert(gad);

                        gad.setStorageRecordId(id);
                    }
                }
            } finally {
                storage.close();
            }
        }
    }

    /**
     * Each update opens and closes storage itself, so HTTP callbacks can call it without any
     * open() around them.
     */
    private void saveAdStatusToStorage(final GNAdvertisement ad) {
        if (storage != null) {
            storage.open();
            try {
                storage.update(ad);
            } finally {
                storage.close();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMediaId() {
        return mediaId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMediaUserId() {
        return mediaUserId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isImagePreloadEnabled() {
        return imagePreloadEnabled;
    }

    @Override
    public String toString() {
        // Used in the startup and shutdown log lines.
        return "GNAdManager [mediaId=" + mediaId + ", mediaUserId=" + mediaUserId
                + ", imagePreloadEnabled=" + imagePreloadEnabled + "]";
    }
}
