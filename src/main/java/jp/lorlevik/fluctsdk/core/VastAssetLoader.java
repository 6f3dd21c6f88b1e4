/*
 * Loads everything a VAST video ad needs by running a chain of AssetLoadStep objects that share
 * one LoadResult and one bitmap cache. load starts the parse step. Once the VAST yields a playable
 * media file, the chain is built: an optional play icon, the sound-off and sound-on icons, the
 * video download, the end-card image, and a final step that hands the filled LoadResult to the
 * listener. Each download calls the next step from its callback, so steps run one after another,
 * and the cancelled flag halts progress at the next success callback. A failure reported to
 * onLoadError ends the chain.
 */
package jp.lorlevik.fluctsdk.core;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.List;

import jp.lorlevik.fluctsdk.core.cache.VideoCacheStore;
import jp.lorlevik.fluctsdk.loader.BitmapLoader;
import jp.lorlevik.fluctsdk.loader.VideoLoader;
import jp.lorlevik.fluctsdk.vast.SelectedAd;
import jp.lorlevik.fluctsdk.vast.VastError;
import jp.lorlevik.fluctsdk.vast.VastParser;
import jp.lorlevik.fluctsdk.core.vast.model.MediaFile;

/**
 * stepに分けて実行されるVASTロード処理の抽象化です
 * <ol>
 * <li>VAST データを取得、parse</li>
 * <li>コントローラ用アイコン(サウンド・再生ボタン)を取得</li>
 * <li>動画ダウンロード</li>
 * <li>エンドカードのBitmapを取得</li>
 * </ol>
 */
public class VastAssetLoader {

    /**
     * Player control icon URLs; LoadResult reads their bitmaps back from the cache under these
     * same keys.
     */
    private static final String ENCARD_SOUND_OFF_URL = "https://cdn.example/sdk/img/a/ncr/sound_off.png";
    private static final String ENCARD_SOUND_ON_URL = "https://cdn.example/sdk/img/a/ncr/sound_on.png";
    private static final String ENCARD_VIDEO_PLAY_URL = "https://cdn.example/sdk/img/a/ncr/video_play.png";

    private final AdRequest adRequest;
    private final VideoCacheStore cacheStore;
    private final LruCache<String, Bitmap> bitmapCache;
    /**
     * Set by load, but each ImageDownloadStep constructor also writes it; the callbacks read it
     * when reporting errors.
     */
    private LoadListener listener;

    private final BitmapLoader imageLoader;
    private final VideoLoader videoLoader;
    private final VastParser vastLoader;

    /**
     * Set by cancel and never reset, so a later load on the same instance stops at its first
     * check.
     */
    private boolean cancelled = false;

    VastAssetLoader(AdRequest adRequest,
                    VideoCacheStore cacheStore,
                    LruCache<String, Bitmap> bitmapCache,
                    BitmapLoader imageLoader,
                    VideoLoader videoLoader,
                    VastParser vastLoader) {
        this.adRequest = adRequest;
        this.cacheStore = cacheStore;
        this.bitmapCache = bitmapCache;
        this.imageLoader = imageLoader;
        this.videoLoader = videoLoader;
        this.vastLoader = vastLoader;
    }

    /**
     * The remaining steps are linked only after parsing succeeds, so the parse step starts with no
     * next step.
     */
    void load(LoadListener listener) {
        this.listener = listener;
        AssetLoadStep step = new VastParseStep();
        step.handle(new LoadResult(bitmapCache));
    }

    /**
     * Stops in-flight loaders too; success callbacks that arrive afterwards see the flag and do
     * not advance.
     */
    void cancel() {
        cancelled = true;
        videoLoader.cancel();
        imageLoader.cancel();
    }

    class VastParseStep extends AssetLoadStep {

        @Override
        void handle(final LoadResult result) {
            // The listener is installed before parse is called so that no parser callback is
            // missed.
            vastLoader.setListener(new VastParser.Listener() {

                @Override
                public void onAdLoaded(SelectedAd vastAd) {
                    if (cancelled) {
                        return;
                    }
                    // Without a playable media file there is nothing to download, so loading ends
                    // with NO_VIDEO_RESOURCE_URL_IN_VAST and a null exception.
                    MediaFile file = vastAd.getPlayableMediaFile();
                    if (file == null) {
                        if (listener != null) {
                            listener.onLoadError(LoadError.NO_VIDEO_RESOURCE_URL_IN_VAST, null);
                        }
                        return;
                    }
                    result.setVastAd(vastAd);
                    result.setVastMedia(file);
                    String bannerUrl = null;
                    // The end-card URL stays null when the first ad or its end card is missing;
                    // the end-card step then skips straight on and getBannerBitmap returns null.
                    if (vastAd.getFirstAd() != null && vastAd.getFirstAd().endcard != null) {
                        bannerUrl = vastAd.getFirstAd().endcard.imageUrl;
                        result.setAdUrl(bannerUrl);
                    }
                    addEndcardSteps(file.url, bannerUrl);
                    next.handle(result);
                }

                @Override
                public void onAdLoadedWithResult(SelectedAd vastAd, VastError error) {
                    result.setVastAd(vastAd);

                    if (listener != null) {
                        listener.onVastLoaded(error, vastAd.trackingUrls);
                    }
                }
            });

            vastLoader.parse(adRequest.getVideo().getVast());
        }

        /**
         * With autoplay off the order is play icon, sound off, sound on, video, end card,
         * listener; with autoplay on the play icon is left out. All image steps share the loader
         * and cache, and the listener step ends the chain.
         */
        void addEndcardSteps(String videoUrl, String endcardUrl) {
            AssetLoadStep iconOffStep = new ImageDownloadStep(ENCARD_SOUND_OFF_URL,
                    listener, imageLoader, LoadError.VIDEO_PLAYER_ICON_DOWNLOAD_ERROR);
            AssetLoadStep iconOnStep = new ImageDownloadStep(ENCARD_SOUND_ON_URL,
                    listener, imageLoader, LoadError.VIDEO_PLAYER_ICON_DOWNLOAD_ERROR);
            AssetLoadStep iconPlayStep = new ImageDownloadStep(ENCARD_VIDEO_PLAY_URL,
                    listener, imageLoader, LoadError.VIDEO_PLAYER_ICON_DOWNLOAD_ERROR);

            AssetLoadStep endcardStep = new ImageDownloadStep(endcardUrl,
                    listener, imageLoader, LoadError.ENDCARD_IMAGE_DOWNLOAD_ERROR);
            AssetLoadStep videoDownloadStep = new VideoDownloadStep(videoUrl);

            AssetLoadStep listenerStep = new ListenerStep(listener);

            if (!adRequest.getVideo().isAutoPlay()) {
                setNext(iconPlayStep);
                iconPlayStep.setNext(iconOffStep);
            } else {
                setNext(iconOffStep);
            }

            iconOffStep.setNext(iconOnStep);
            iconOnStep.setNext(videoDownloadStep);
            videoDownloadStep.setNext(endcardStep);
            endcardStep.setNext(listenerStep);
        }
    }

    class VideoDownloadStep extends AssetLoadStep {

        private final String url;

        VideoDownloadStep(String url) {
            this.url = url;
        }

        @Override
        void handle(LoadResult result) {
            // The callback captures next at this moment, so the chain must be linked before handle
            // runs.
            videoLoader.load(url, cacheStore, new VideoDownloadCallback(result, next));
        }
    }

    class ImageDownloadStep extends AssetLoadStep {

        private final String url;
        private final BitmapLoader loader;
        private final LoadError error;

        ImageDownloadStep(String url, LoadListener listener, BitmapLoader loader,
                          LoadError error) {
            this.url = url;
            // replaces the loader's listener
            VastAssetLoader.this.listener = listener;
            this.loader = loader;
            this.error = error;
        }

        @Override
        void handle(LoadResult result) {
            // A null URL or an image already in the cache skips the download, so an icon fetched
            // earlier into the same cache is not fetched again.
            if (url == null || result.getBitmapCache().get(url) != null) {
                if (next != null) {
                    next.handle(result);
                }
                return;
            }
            // LoadResult's getters later read this bitmap from the same cache by URL.
            loader.loadBitmap(url, bitmapCache, new ImageCacheCallback(result, next, error));
        }
    }

    class ImageCacheCallback implements BitmapLoader.BitmapLoadCallback {

        private final LoadResult loadResult;
        private final AssetLoadStep next;
        private final LoadError error;

        public ImageCacheCallback(LoadResult loadResult, AssetLoadStep next,
                                  LoadError error) {
            this.loadResult = loadResult;
            this.next = next;
            this.error = error;
        }

        @Override
        public void onLoaded(LruCache<String, Bitmap> cache) {
            if (cancelled) {
                return;
            }
            if (next != null) {
                next.handle(loadResult);
            }
        }

        /**
         * A failed image stops the chain; the error kind given to the step tells player icons
         * apart from the end card.
         */
        @Override
        public void onFailed(Exception e) {
            if (listener != null) {
                listener.onLoadError(error, e);
            }
        }
    }

    class VideoDownloadCallback implements VideoLoader.VideoLoadListener {

        private final LoadResult loadResult;
        private final AssetLoadStep next;

        public VideoDownloadCallback(LoadResult loadResult, AssetLoadStep next) {
            this.loadResult = loadResult;
            this.next = next;
        }

        @Override
        public void onSuccess(String videoUrl) {
            if (cancelled) {
                return;
            }

            // The loader's returned URL is kept as the result's video URL, separate from the VAST
            // media file.
            loadResult.setVideoUrl(videoUrl);
            if (next != null) {
                next.handle(loadResult);
            }
        }

        @Override
        public void onError(Exception e) {
            if (listener != null) {
                listener.onLoadError(LoadError.VIDEO_DOWNLOAD_ERROR, e);
            }
        }
    }

    class ListenerStep extends AssetLoadStep {

        private final LoadListener listener;

        public ListenerStep(LoadListener listener) {
            this.listener = listener;
        }

        @Override
        void handle(LoadResult result) {
            if (cancelled) {
                return;
            }

            // Reaching the end of the chain with no listener is reported by an exception.
            if (listener == null) {
                throw new IllegalStateException("no listener for callback");
            }
            listener.onLoaded(result);
        }
    }

    /**
     * Filled in step by step as the chain runs; bitmaps are not held here but looked up in the
     * shared cache on demand.
     */
    static class LoadResult {
        private final LruCache<String, Bitmap> bitmapCache;
        private SelectedAd vastAd;
        private String videoUrl;
        private MediaFile vastMedia;
        private String adUrl;

        LoadResult(LruCache<String, Bitmap> bitmapCache) {
            this.bitmapCache = bitmapCache;
        }

        public String getAdUrl() {
            return adUrl;
        }

        public void setAdUrl(String adUrl) {
            this.adUrl = adUrl;
        }

        SelectedAd getVastAd() {
            return vastAd;
        }

        public void setVastAd(SelectedAd vastAd) {
            this.vastAd = vastAd;
        }

        String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        MediaFile getVastMedia() {
            return vastMedia;
        }

        public void setVastMedia(MediaFile vastMedia) {
            this.vastMedia = vastMedia;
        }

        /**
         * Null when the VAST had no end-card URL or the image is no longer in the LRU cache.
         */
        Bitmap getBannerBitmap() {
            if (adUrl == null) {
                return null;
            }
            return bitmapCache.get(adUrl);
        }

        Bitmap getSoundOnBitmap() {
            return bitmapCache.get(ENCARD_SOUND_ON_URL);
        }

        Bitmap getSoundOffBitmap() {
            return bitmapCache.get(ENCARD_SOUND_OFF_URL);
        }

        Bitmap getPlayBitmap() {
            return bitmapCache.get(ENCARD_VIDEO_PLAY_URL);
        }

        public LruCache<String, Bitmap> getBitmapCache() {
            return bitmapCache;
        }
    }

    interface LoadListener {
        /**
         * onVastLoaded carries a VAST error with tracking URLs, onLoadError ends a load, and
         * onLoaded is called once all assets are ready.
         */
        void onVastLoaded(VastError error, List<String> trackingUrls);

        void onLoadError(LoadError error, Exception e);

        void onLoaded(LoadResult result);
    }

    enum LoadError {
        NO_VIDEO_RESOURCE_URL_IN_VAST,
        VIDEO_PLAYER_ICON_DOWNLOAD_ERROR,
        ENDCARD_IMAGE_DOWNLOAD_ERROR,
        VIDEO_DOWNLOAD_ERROR,
    }
}
