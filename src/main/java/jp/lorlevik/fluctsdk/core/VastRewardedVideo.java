/*
 * Plays a VAST ad as a rewarded video. The constructor requires the VAST text under the server
 * extra "vast". load hands that text to a VastAssetLoader and moves mAdnetworkStatus from
 * NOT_LOADED through LOADING to LOADED or NOT_DISPLAYABLE. show passes this object to
 * VastVideoActivity through a static field. The activity then reports start, reward, failure and
 * close through listener(), and fires tracking URLs through track.
 */
package jp.lorlevik.fluctsdk.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.List;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikErrorCode;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoCustomEvent;
import jp.lorlevik.fluctsdk.core.cache.VideoCacheStore;
import jp.lorlevik.fluctsdk.core.env.Environment2;
import jp.lorlevik.fluctsdk.loader.BitmapLoader;
import jp.lorlevik.fluctsdk.loader.ImpressionTracker;
import jp.lorlevik.fluctsdk.loader.VideoLoader;
import jp.lorlevik.fluctsdk.vast.MacroExpander;
import jp.lorlevik.fluctsdk.vast.VastError;
import jp.lorlevik.fluctsdk.vast.VastParser;

/**
 * The SDK's own rewarded video: the ad server gives a VAST document in the server extra "vast".
 * load parses it and downloads the video and icons (VastAssetLoader); show plays the video full
 * screen in VastVideoActivity, which rewards once it has been fully played.
 */
public class VastRewardedVideo extends LorlevikRewardedVideoCustomEvent {
    private static final String NAME = "Lorlevik";
    private static final String VERSION = "1.0.0";

    /**
     * Shared by every instance. An LruCache without a sizeOf override counts entries, so it holds
     * at most 16 bitmaps.
     */
    private static final LruCache<String, Bitmap> BITMAP_CACHE = new LruCache<>(16);

    private final String vast;
    private final ImpressionTracker tracker = new ImpressionTracker();
    VastAssetLoader.LoadResult loaded;

    public VastRewardedVideo(Map<String, String> serverExtra, Activity activity, Boolean debugMode,
                             Boolean testMode, Listener listener, LorlevikAdRequestTargeting targeting)
            throws AdnetworkCreativeParseException {
        super(serverExtra, debugMode, testMode, listener, targeting);
        vast = serverExtra.get("vast");
        // Throwing here makes the Adapter's reflective construction fail with
        // InvocationTargetException, so this network never reaches load.
        if (vast == null || vast.isEmpty()) {
            throw new AdnetworkCreativeParseException(LorlevikErrorCode.WRONG_CONFIGURATION, "no vast");
        }
    }

    @Override
    public void load(Map<String, String> adnetworkExtra, Activity activity) {
        // Only the first load of an instance does anything. Calls made while loading, after
        // success or after failure are ignored, with no callback.
        if (mAdnetworkStatus != AdnetworkStatus.NOT_LOADED) {
            return;
        }
        mAdnetworkStatus = AdnetworkStatus.LOADING;
        VastAssetLoader loader = new VastAssetLoader(new AdRequest(new AdRequest.Video(vast, true)),
                new VideoCacheStore(activity), BITMAP_CACHE, new BitmapLoader(), new VideoLoader(), new VastParser());
        loader.load(new VastAssetLoader.LoadListener() {
            @Override
            public void onVastLoaded(VastError error, List<String> trackingUrls) {
                // A null or non-error VAST result reports nothing here; only a real error ends the
                // load.
                if (error == null || !error.code.isError) {
                    return;
                }
                track(trackingUrls, error.code);
                mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
                // The error URLs are fired with the error code before the listener hears of it.
                // The VAST no-ad error maps to NO_ADS, and any other VAST error counts as
                // WRONG_CONFIGURATION.
                mListener.onFailedToLoad(VastRewardedVideo.this,
                        error.code == VastError.ErrorCode.VAST_ERROR_NO_AD ? LorlevikErrorCode.NO_ADS
                                : LorlevikErrorCode.WRONG_CONFIGURATION, error.toString());
            }

            @Override
            public void onLoadError(VastAssetLoader.LoadError error, Exception e) {
                mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
                mListener.onFailedToLoad(VastRewardedVideo.this, LorlevikErrorCode.LOAD_FAILED, error.name());
            }

            @Override
            public void onLoaded(VastAssetLoader.LoadResult result) {
                loaded = result;
                mAdnetworkStatus = AdnetworkStatus.LOADED;
                mListener.onLoaded(VastRewardedVideo.this);
            }
        });
    }

    @Override
    public AdnetworkStatus loadStatus() {
        return mAdnetworkStatus;
    }

    @Override
    public void show(Activity activity) {
        // Rejects a show before loading has finished, and also a second show, because the first
        // show leaves the status at NOT_DISPLAYABLE.
        if (mAdnetworkStatus != AdnetworkStatus.LOADED || loaded == null) {
            mListener.onFailedToPlay(this, LorlevikErrorCode.VIDEO_PLAY_FAILED, "not loaded");
            return;
        }
        // one play per load
        mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
        // This handoff must be set before startActivity, because VastVideoActivity.onCreate reads
        // it and then clears it.
        VastVideoActivity.showing = this;
        activity.startActivity(new Intent(activity, VastVideoActivity.class));
        // onOpened is reported as soon as the activity is requested, before it has drawn anything.
        mListener.onOpened(this);
    }

    void track(List<String> urls, VastError.ErrorCode errorCode) {
        if (urls == null) {
            return;
        }
        // Each URL has its macros expanded with the given error code, which is null outside
        // errors. A null list fires nothing.
        for (String url : MacroExpander.expandAll(urls, new Environment2(), errorCode)) {
            tracker.track(url);
        }
    }

    /**
     * Lets VastVideoActivity, in this package, report through the same listener the Adapter
     * supplied.
     */
    Listener listener() {
        return mListener;
    }

    @Override
    public String getSdkVersion() {
        return VERSION;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
