/*
 * Turns one native ad's JSON into content and drives it from load to teardown. setCallback starts
 * the load: an image ad reports its content at once, while a video ad first loads its VAST assets
 * and builds a VideoPlayerView. attachView watches the root view and, on its first viewable
 * report, fires the impression URLs, the event and onShown. registerView makes a view fire the
 * click URLs, the event and the link. pauseMedia and stopMedia reach the player, and destroy
 * cancels the loaders, stops tracking, releases the player and drops the callback.
 */
package jp.lorlevik.fluctsdk.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import jp.lorlevik.fluctsdk.LorlevikAdError;
import jp.lorlevik.fluctsdk.LorlevikErrorCode;
import jp.lorlevik.fluctsdk.LorlevikNativeAdContent;
import jp.lorlevik.fluctsdk.core.cache.VideoCacheStore;
import jp.lorlevik.fluctsdk.core.event.Environment2;
import jp.lorlevik.fluctsdk.core.event.LogEvent;
import jp.lorlevik.fluctsdk.core.event.LogEventSender;
import jp.lorlevik.fluctsdk.core.viewability.ViewabilityConfig;
import jp.lorlevik.fluctsdk.loader.BitmapLoader;
import jp.lorlevik.fluctsdk.loader.ImpressionTracker;
import jp.lorlevik.fluctsdk.loader.ImpressionTracker2;
import jp.lorlevik.fluctsdk.loader.VideoLoader;
import jp.lorlevik.fluctsdk.vast.VastError;
import jp.lorlevik.fluctsdk.vast.VastParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One native ad: loads its content (and for a video ad its VAST assets) once a callback is set,
 * counts its impression when the rendered view has been in view, handles clicks on the registered
 * views and loads its images.
 */
class AdView {
    interface Callback {
        void onContentLoaded(LorlevikNativeAdContent content);

        void onLoadFailed(LorlevikAdError error);

        void onDownloadFailed(LorlevikErrorCode code);

        void onMediaPause();

        void onShown();

        void onClicked();
    }

    /**
     * Shared by every AdView and keyed by URL; LruCache counts entries by default, so it keeps up
     * to 32 bitmaps.
     */
    private static final LruCache<String, Bitmap> BITMAP_CACHE = new LruCache<>(32);

    private final Context context;
    private final LogEventSender sender;
    private final LorlevikNativeAdContent content;
    private final AdTracking adTracking;
    private final String vast;
    private final String link;
    private final List<String> impressionUrls;
    private final List<String> clickUrls;
    /**
     * Fires the impression and click URLs of this ad.
     */
    private final ImpressionTracker tracker = new ImpressionTracker();
    /**
     * Holds every loader that loadImage starts, so destroy can cancel them all.
     */
    private final List<BitmapLoader> imageLoaders = new ArrayList<>();

    private Callback callback;
    private VastAssetLoader assetLoader;
    private VideoPlayerView player;
    private ImpressionTracker2 impressionTracker;
    private View root;
    /**
     * Latches the first viewable report and is never reset, so an AdView counts one impression
     * even across several attachView calls.
     */
    private boolean shown;

    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Detaching the root from its window asks the callback to pause media; attaching does
            // nothing.
            if (callback != null) {
                callback.onMediaPause();
            }
        }
    };

    /**
     * title is the one key whose absence throws JSONException and refuses the ad; the other fields
     * are optional.
     */
    AdView(Context context, JSONObject ad, LogEventSender sender, Environment2 environment) throws JSONException {
        this.context = context;
        this.sender = sender;
        this.vast = ad.optString("vast", null);
        // A non-null vast makes the ad VIDEO, otherwise IMAGE.
        this.content = new LorlevikNativeAdContent(
                vast != null ? LorlevikNativeAdContent.AdType.VIDEO : LorlevikNativeAdContent.AdType.IMAGE,
                ad.getString("title"), ad.optString("description", null), ad.optString("cta", null),
                ad.optString("product_name", null), ad.optString("advertiser_name", null),
                ad.optString("icon", null), ad.optString("adchoice", null), ad.optString("main_image", null));
        this.adTracking = new AdTracking(ad.optString("id", null), ad.optString("creative_id", null));
        this.link = ad.optString("link", null);
        this.impressionUrls = strings(ad.optJSONArray("impression_urls"));
        this.clickUrls = strings(ad.optJSONArray("click_urls"));
    }

    private static List<String> strings(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        // A null array yields an empty list, so an ad without "click_urls" fires no click URLs.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    AdTracking getAdTracking() {
        return adTracking;
    }

    /**
     * Starts loading the content; its outcome goes to this callback.
     */
    void setCallback(Callback callback) {
        this.callback = callback;
        // An image ad needs no download, so onContentLoaded runs synchronously inside this call.
        if (vast == null) {
            callback.onContentLoaded(content);
            return;
        }
        // Loads a video with autoPlay on, backed by the video cache store and the shared bitmap
        // cache.
        assetLoader = new VastAssetLoader(new AdRequest(new AdRequest.Video(vast, true)),
                new VideoCacheStore(context), BITMAP_CACHE, new BitmapLoader(), new VideoLoader(), new VastParser());
        assetLoader.load(new VastAssetLoader.LoadListener() {
            @Override
            public void onVastLoaded(VastError error, List<String> trackingUrls) {
                // Only a VAST error whose code is flagged as an error fails the load, as NO_ADS;
                // the tracking URLs are unused here.
                if (error != null && error.code.isError && AdView.this.callback != null) {
                    AdView.this.callback.onLoadFailed(new LorlevikAdError(LorlevikErrorCode.NO_ADS, error.toString()));
                }
            }

            @Override
            public void onLoadError(VastAssetLoader.LoadError error, Exception e) {
                if (AdView.this.callback != null) {
                    // Asset loading failures become LOAD_FAILED, with the LoadError's name as the
                    // message.
                    AdView.this.callback.onLoadFailed(new LorlevikAdError(LorlevikErrorCode.LOAD_FAILED, error.name()));
                }
            }

            @Override
            public void onLoaded(VastAssetLoader.LoadResult result) {
                // The player is built and set as the video view before the callback runs, so
                // onContentLoaded sees VIDEO content with its view.
                player = new VideoPlayerView(context);
                player.setResource(new VideoPlayerView.VideoResource(result.getVastAd(), result.getVideoUrl(), result.getVastMedia()));
                player.setListener(new PlayOnPrepared(player));
                player.init();
                content.setVideoView(player);
                if (AdView.this.callback != null) {
                    AdView.this.callback.onContentLoaded(content);
                }
            }
        });
    }

    void attachView(View rootView) {
        // Re-attaching moves the listener and the tracker to the new root, so the old root neither
        // pauses media nor reports viewability.
        if (root != null) {
            root.removeOnAttachStateChangeListener(attachListener);
        }
        if (impressionTracker != null) {
            impressionTracker.stop();
        }
        root = rootView;
        root.addOnAttachStateChangeListener(attachListener);
        // Reports the root's viewability under the default viewability config.
        impressionTracker = new ImpressionTracker2(rootView, ViewabilityConfig.defaultConfig(),
                new ImpressionTracker2.ImpressionListener() {
                    @Override
                    public void onViewable() {
                        if (shown) {
                            return;
                        }
                        shown = true;
                        // Impression URLs go first, then the IMPRESSION event, then onShown.
                        for (String url : impressionUrls) {
                            tracker.track(url);
                        }
                        sender.sendEvent(new LogEvent(LogEvent.Type.IMPRESSION));
                        if (callback != null) {
                            callback.onShown();
                        }
                    }
                });
    }

    void registerView(View view) {
        // setOnClickListener replaces any listener the view had.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (String url : clickUrls) {
                    tracker.track(url);
                }
                sender.sendEvent(new LogEvent(LogEvent.Type.CLICK));
                // Without a link, the tracking, the CLICK event and onClicked still run.
                if (link != null) {
                    try {
                        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity; a
                        // failed start is swallowed, so onClicked still runs.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        // no app opens the link
                    }
                }
                if (callback != null) {
                    callback.onClicked();
                }
            }
        });
    }

    void loadImage(String url, final ImageView view, ViewInflater.AssetType type) {
        final BitmapLoader loader = new BitmapLoader();
        imageLoaders.add(loader);
        final String key = url;
        loader.loadBitmap(url, BITMAP_CACHE, new BitmapLoader.BitmapLoadCallback() {
            @Override
            public void onLoaded(LruCache<String, Bitmap> cache) {
                // The loader signals success by having filled the shared cache, so the bitmap is
                // read back by its URL.
                view.setImageBitmap(cache.get(key));
            }

            @Override
            public void onFailed(Exception exception) {
                // A failed image leaves the view unchanged and reports LOAD_FAILED for that image.
                if (callback != null) {
                    callback.onDownloadFailed(LorlevikErrorCode.LOAD_FAILED);
                }
            }
        });
    }

    void pauseMedia() {
        // No player exists for an image ad or before the video assets load, so the call then does
        // nothing.
        if (player != null) {
            player.pause();
        }
    }

    void stopMedia() {
        if (player != null) {
            player.releaseMediaPlayer();
        }
    }

    void destroy() {
        // Works in any state, since each step checks for what may never have been created.
        if (assetLoader != null) {
            assetLoader.cancel();
        }
        for (BitmapLoader loader : imageLoaders) {
            loader.cancel();
        }
        if (impressionTracker != null) {
            impressionTracker.stop();
        }
        if (root != null) {
            root.removeOnAttachStateChangeListener(attachListener);
        }
        stopMedia();
        // With the callback cleared, pending loads, detach, viewability and clicks report nothing
        // to it.
        callback = null;
    }

    /**
     * A native video plays muted as soon as it is prepared.
     */
    private static class PlayOnPrepared implements VideoPlayerView.VideoCallback {
        private final VideoPlayerView player;

        PlayOnPrepared(VideoPlayerView player) {
            this.player = player;
        }

        /**
         * Playback starts as soon as the player is prepared; every other player event is ignored.
         */
        @Override public void onPrepared2(int duration) { player.play(); }
        @Override public void onStart() { }
        @Override public void onFailure(Exception e) { }
        @Override public void onFullyPlayed() { }
        @Override public void onThreeQuartersPlayed() { }
        @Override public void onHalfPlayed() { }
        @Override public void onQuarterPlayed() { }
        @Override public void onSurfaceDestroyed(int position) { }
        @Override public void onProgressTrackings(List<String> urls) { }
        @Override public void onTimeUpdate(int ctime) { }
        @Override public void onError2(VastError error, List<String> urls) { }
        @Override public void onPlaybackCompleted() { }
        @Override public void onSkippable() { }
    }
}
