package jp.lorlevik.fluctsdk.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import jp.lorlevik.fluctsdk.vast.SelectedAd;
import jp.lorlevik.fluctsdk.vast.VastError;
import jp.lorlevik.fluctsdk.vast.VastParser;

/**
 * The SDK's own rewarded video: the ad server gives a VAST document in the server extra "vast".
 * load parses it and downloads the video and icons (VastAssetLoader); show plays the video full
 * screen in a VideoPlayerView and rewards once it has been fully played. The close button appears
 * when playback has completed.
 */
public class VastRewardedVideo extends LorlevikRewardedVideoCustomEvent {
    private static final String NAME = "Lorlevik";
    private static final String VERSION = "1.0.0";

    private static final LruCache<String, Bitmap> BITMAP_CACHE = new LruCache<>(16);

    private final String vast;
    private final ImpressionTracker tracker = new ImpressionTracker();
    private VastAssetLoader.LoadResult loaded;

    public VastRewardedVideo(Map<String, String> serverExtra, Activity activity, Boolean debugMode,
                             Boolean testMode, Listener listener, LorlevikAdRequestTargeting targeting)
            throws AdnetworkCreativeParseException {
        super(serverExtra, debugMode, testMode, listener, targeting);
        vast = serverExtra.get("vast");
        if (vast == null || vast.isEmpty()) {
            throw new AdnetworkCreativeParseException(LorlevikErrorCode.WRONG_CONFIGURATION, "no vast");
        }
    }

    @Override
    public void load(Map<String, String> adnetworkExtra, Activity activity) {
        if (mAdnetworkStatus != AdnetworkStatus.NOT_LOADED) {
            return;
        }
        mAdnetworkStatus = AdnetworkStatus.LOADING;
        VastAssetLoader loader = new VastAssetLoader(new AdRequest(new AdRequest.Video(vast, true)),
                new VideoCacheStore(activity), BITMAP_CACHE, new BitmapLoader(), new VideoLoader(), new VastParser());
        loader.load(new VastAssetLoader.LoadListener() {
            @Override
            public void onVastLoaded(VastError error, List<String> trackingUrls) {
                if (error == null || !error.code.isError) {
                    return;
                }
                track(trackingUrls, error.code);
                mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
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
        if (mAdnetworkStatus != AdnetworkStatus.LOADED || loaded == null) {
            mListener.onFailedToPlay(this, LorlevikErrorCode.VIDEO_PLAY_FAILED, "not loaded");
            return;
        }
        // one play per load
        mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
        final SelectedAd ad = loaded.getVastAd();
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);

        final VideoPlayerView player = new VideoPlayerView(activity);
        player.setResource(new VideoPlayerView.VideoResource(ad, loaded.getVideoUrl(), loaded.getVastMedia()));
        root.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        final ImageView sound = new ImageView(activity);
        sound.setImageBitmap(loaded.getSoundOffBitmap());
        sound.setOnClickListener(new View.OnClickListener() {
            private boolean on;

            @Override
            public void onClick(View v) {
                on = !on;
                player.setSoundState(on ? VideoPlayerView.SoundState.ON_FULL : VideoPlayerView.SoundState.OFF);
                sound.setImageBitmap(on ? loaded.getSoundOnBitmap() : loaded.getSoundOffBitmap());
            }
        });
        root.addView(sound, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        final Button close = new Button(activity);
        close.setText("×");
        close.setVisibility(View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        player.setListener(new VideoPlayerView.VideoCallback() {
            @Override
            public void onPrepared2(int duration) {
                player.play();
            }

            @Override
            public void onStart() {
                track(ad.getImpressionUrls(), null);
                track(ad.getTrackingUrls("start"), null);
                mListener.onStarted(VastRewardedVideo.this);
            }

            @Override
            public void onFailure(Exception e) {
                mListener.onFailedToPlay(VastRewardedVideo.this, LorlevikErrorCode.VIDEO_PLAY_FAILED, String.valueOf(e));
                dialog.dismiss();
            }

            @Override
            public void onFullyPlayed() {
                track(ad.getTrackingUrls("complete"), null);
                mListener.onShouledReward(VastRewardedVideo.this);
            }

            @Override
            public void onThreeQuartersPlayed() {
                track(ad.getTrackingUrls("thirdQuartile"), null);
            }

            @Override
            public void onHalfPlayed() {
                track(ad.getTrackingUrls("midpoint"), null);
            }

            @Override
            public void onQuarterPlayed() {
                track(ad.getTrackingUrls("firstQuartile"), null);
            }

            @Override
            public void onSurfaceDestroyed(int position) {
            }

            @Override
            public void onProgressTrackings(List<String> urls) {
                track(urls, null);
            }

            @Override
            public void onTimeUpdate(int ctime) {
            }

            @Override
            public void onError2(VastError error, List<String> urls) {
                track(urls, error.code);
                mListener.onFailedToPlay(VastRewardedVideo.this, LorlevikErrorCode.VIDEO_PLAY_FAILED, error.toString());
                dialog.dismiss();
            }

            @Override
            public void onPlaybackCompleted() {
                close.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSkippable() {
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                player.releaseMediaPlayer();
                mListener.onClosed(VastRewardedVideo.this);
            }
        });
        dialog.setCancelable(false);
        dialog.setContentView(root);
        player.init();
        dialog.show();
        mListener.onOpened(this);
    }

    private void track(List<String> urls, VastError.ErrorCode errorCode) {
        if (urls == null) {
            return;
        }
        for (String url : MacroExpander.expandAll(urls, new Environment2(), errorCode)) {
            tracker.track(url);
        }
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
