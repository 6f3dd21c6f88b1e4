/*
 * Shows one VastRewardedVideo full screen. onCreate takes the ad from the static field set by
 * show, builds a black FrameLayout with a VideoPlayerView, a sound toggle and a hidden close
 * button, and wires the player's callbacks. Playback events fire the ad's VAST tracking URLs and
 * its listener: impressions with the start, the quartiles, the reward with completion, and a
 * failure that also finishes the activity. Finishing by any route reaches onDestroy, which
 * releases the player and reports onClosed.
 */
package jp.lorlevik.fluctsdk.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import jp.lorlevik.fluctsdk.LorlevikErrorCode;
import jp.lorlevik.fluctsdk.vast.SelectedAd;
import jp.lorlevik.fluctsdk.vast.VastError;

/**
 * Plays the loaded VAST video of a VastRewardedVideo full screen. The close button appears when
 * playback has completed; the ad is told it closed when this activity is destroyed.
 */
public class VastVideoActivity extends Activity {
    /**
     * The ad to play, handed over by VastRewardedVideo.show for the activity it starts.
     */
    static VastRewardedVideo showing;

    private VastRewardedVideo video;
    private VideoPlayerView player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taking and clearing the handoff means only the first activity created after a show gets
        // the ad. Any later one, such as a recreation, finds null and finishes without callbacks.
        video = showing;
        showing = null;
        if (video == null) {
            finish();
            return;
        }
        // show starts this activity only when loaded is non-null and the status is LOADED, so the
        // load result is present here.
        final VastAssetLoader.LoadResult loaded = video.loaded;
        final SelectedAd ad = loaded.getVastAd();
        final FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        player = new VideoPlayerView(this);
        player.setResource(new VideoPlayerView.VideoResource(ad, loaded.getVideoUrl(), loaded.getVastMedia()));
        root.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        final ImageView sound = new ImageView(this);
        sound.setImageBitmap(loaded.getSoundOffBitmap());
        sound.setOnClickListener(new View.OnClickListener() {
            // Starts false, matching the sound-off icon set above, so the first tap turns sound to
            // ON_FULL.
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

        final Button close = new Button(this);
        close.setText("×");
        // Stays hidden until onPlaybackCompleted, and back is ignored, so the viewer cannot leave
        // before the end unless playback fails.
        close.setVisibility(View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        player.setListener(new VideoPlayerView.VideoCallback() {
            @Override
            public void onPrepared2(int duration) {
                // Playback starts as soon as the player is prepared, with no user action.
                player.play();
            }

            @Override
            public void onStart() {
                // Impression URLs fire here, at the start of playback rather than when the ad
                // opens, together with the VAST start event.
                video.track(ad.getImpressionUrls(), null);
                video.track(ad.getTrackingUrls("start"), null);
                video.listener().onStarted(video);
            }

            @Override
            public void onFailure(Exception e) {
                // Reports onFailedToPlay and finishes; onDestroy then also reports onClosed, so
                // the listener gets both callbacks.
                video.listener().onFailedToPlay(video, LorlevikErrorCode.VIDEO_PLAY_FAILED, String.valueOf(e));
                finish();
            }

            @Override
            public void onFullyPlayed() {
                video.track(ad.getTrackingUrls("complete"), null);
                // The reward follows the VAST complete event. The close button waits for
                // onPlaybackCompleted, which is a separate callback.
                video.listener().onShouledReward(video);
            }

            @Override
            public void onThreeQuartersPlayed() {
                video.track(ad.getTrackingUrls("thirdQuartile"), null);
            }

            @Override
            public void onHalfPlayed() {
                video.track(ad.getTrackingUrls("midpoint"), null);
            }

            @Override
            public void onQuarterPlayed() {
                video.track(ad.getTrackingUrls("firstQuartile"), null);
            }

            @Override
            public void onSurfaceDestroyed(int position) {
            }

            @Override
            public void onProgressTrackings(List<String> urls) {
                video.track(urls, null);
            }

            @Override
            public void onTimeUpdate(int ctime) {
            }

            @Override
            public void onError2(VastError error, List<String> urls) {
                // The error code is passed so that the macros of the error URLs can carry it.
                video.track(urls, error.code);
                video.listener().onFailedToPlay(video, LorlevikErrorCode.VIDEO_PLAY_FAILED, error.toString());
                finish();
            }

            @Override
            public void onPlaybackCompleted() {
                close.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSkippable() {
            }
        });
        setContentView(root);
        // init runs after setContentView, once the player is in the view tree.
        player.init();
    }

    /**
     * Back does not close the ad: only the close button does.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the case where onCreate finished early with no ad and the player was never made.
        if (video != null) {
            player.releaseMediaPlayer();
            video.listener().onClosed(video);
        }
    }
}
