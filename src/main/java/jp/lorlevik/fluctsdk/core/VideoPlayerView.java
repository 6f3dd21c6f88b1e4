/*
 * Plays one VAST ad media file through a MediaPlayer that draws into this TextureView's own
 * SurfaceTexture, and reports playback progress to a VideoCallback. The caller sets the ad, data
 * source and listener, then calls init(), which registers the view as its own surface listener.
 * When the texture becomes available, the player is built, configured and prepared asynchronously,
 * and the prepared listener seeks to the saved position and reports the duration. play() starts
 * playback and a 100 ms polling runnable that records the position and reports skippability, time,
 * progress tracking URLs and quartile milestones. When the surface is destroyed, the position is
 * saved, and a new surface reuses the same player and seeks back.
 */
package jp.lorlevik.fluctsdk.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.lorlevik.fluctsdk.LorlevikInternalLog;
import jp.lorlevik.fluctsdk.vast.SelectedAd;
import jp.lorlevik.fluctsdk.vast.VastError;
import jp.lorlevik.fluctsdk.core.vast.model.MediaFile;
import jp.lorlevik.fluctsdk.core.vast.model.ProgressTracking;

public class VideoPlayerView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = VideoPlayerView.class.getSimpleName();
    /**
     * Carries the player callbacks' listener notifications and the progress polling loop; the
     * one-argument constructor binds it to the main looper.
     */
    private final Handler callbackHandler;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * view. It only carries play() retries, which pause() clears in one call.
     */
    private final Handler retryHandler = new Handler();
    private VideoCallback listener;
    /**
     * The selected ad: its tracking URLs go with error reports, its skip settings drive
     * onSkippable, and its "progress" child ads fill progressTrackings when the player is
     * prepared.
     */
    private SelectedAd resource;
    /**
     * Data sources are read only when initMediaPlayer creates a new player, in this order of
     * precedence: descriptor with offset and length, descriptor alone, asset descriptor, then
     * path.
     */
    private FileDescriptor fileDescriptor;
    private AssetFileDescriptor assetFileDescriptor;
    private String dataSourcePath;

    private MediaPlayer mediaPlayer;
    private Surface surface;

    /**
     * Only logs the info code as a readable label together with the extra value; returning false
     * reports the event as not handled.
     */
    private final MediaPlayer.OnInfoListener onInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            String type;
            switch (what) {
                case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                    type = "bad interleaving";
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    type = "buffering end";
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    type = "buffering start";
                    break;
                case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                    type = "metadata update";
                    break;
                case 703: // MEDIA_INFO_NETWORK_BANDWIDTH (hidden in the SDK)
                    type = "network bandwidth";
                    break;
                case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                    type = "not seekable";
                    break;
                case MediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT:
                    type = "subtitle timed out";
                    break;
                case MediaPlayer.MEDIA_INFO_UNKNOWN:
                    type = "unknown";
                    break;
                case MediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE:
                    type = "unsupported subtitle";
                    break;
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    type = "video rendering start";
                    break;
                case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                    type = "video track lagging";
                    break;
                default:
                    type = "unknown info type";
            }
            String msg = String.format(Locale.getDefault(),
                    "[OnInfoListener] received info from MediaPlayer (%s, %d)", type, extra);
            LorlevikInternalLog.v(TAG, msg);
            // return true if you handled the message
            return false;
        }
    };

    /**
     * Tracks the MediaPlayer lifecycle as this class drives it. init, play and pause check it
     * before acting, and the listeners below move it to PREPARED, PLAYBACK_COMPLETED or ERROR.
     */
    private PlayerState state = PlayerState.IDLE;

    /**
     * Long.MIN_VALUE marks a value as not set. The offset and length overload of setDataSource is
     * used only when both differ from it and a FileDescriptor is present.
     */
    private long fileOffset = Long.MIN_VALUE;
    private long fileLength = Long.MIN_VALUE;
    /**
     * Copied from the media file in setResource and used only by onMeasure to keep the video's
     * aspect ratio.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * Moves to ERROR, turns the MediaPlayer codes into readable labels and a VAST error code, and
     * posts onError2 with the ad's tracking URLs. Returning true marks the error as handled. With
     * no listener it returns false, and MediaPlayer then goes on to call its completion listener.
     */
    private final MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            state = PlayerState.ERROR;
            String whatType;
            switch (what) {
                case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                    whatType = "server died";
                    break;
                case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                    whatType = "unknown";
                    break;
                default:
                    whatType = "" + what;
            }
            String extraType;
            VastError.ErrorCode vastErrorCode;
            // The VAST code depends on extra alone. For example, what = MEDIA_ERROR_UNKNOWN with
            // extra = MEDIA_ERROR_TIMED_OUT logs "(unknown, timed out)" and reports the media URI
            // timeout code. An extra value not matched below logs as its number and falls back to
            // the general linear error.
            switch (extra) {
                case MediaPlayer.MEDIA_ERROR_IO:
                    extraType = "io";
                    vastErrorCode = VastError.ErrorCode.VAST_ERROR_PROBLEM_DISPLAYING_MEDIA_FILE;
                    break;
                case MediaPlayer.MEDIA_ERROR_MALFORMED:
                    extraType = "malformed";
                    vastErrorCode = VastError.ErrorCode.VAST_ERROR_PROBLEM_DISPLAYING_MEDIA_FILE;
                    break;
                case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                    extraType = "unsupported";
                    vastErrorCode = VastError.ErrorCode.VAST_ERROR_FAILED_TO_FIND_SUPPORTED_MEDIA_FILE;
                    break;
                case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                    extraType = "timed out";
                    vastErrorCode = VastError.ErrorCode.VAST_ERROR_TIMEOUT_OF_MEDIA_FILE_URI;
                    break;
                case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                    extraType = "not valid for progressive playback";
                    vastErrorCode = VastError.ErrorCode.VAST_ERROR_PROBLEM_DISPLAYING_MEDIA_FILE;
                    break;
                default:
                    extraType = "" + extra;
                    vastErrorCode = VastError.ErrorCode.VAST_ERROR_GENERAL_LINEAR_ERROR;
            }
            String msg = String.format(Locale.getDefault(),
                    "[OnErrorListener] MediaPlayer ERROR occurred (%s, %s)", whatType, extraType);
            LorlevikInternalLog.e(TAG, msg);
            if (listener != null) {
                // Declared inside the branch so the posted Runnable can capture it as an
                // effectively final local.
                VastError error = new VastError(vastErrorCode, msg);
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError2(error, resource.trackingUrls);
                    }
                });
                // we handled the error
                return true;
            }
            return false;
        }
    };
    /**
     * Pending progress tracking entries. notifyProgressTrackings removes each one as it fires, so
     * each URL in the list is reported at most once.
     */
    private List<ProgressTracking> progressTrackings;
    /**
     * Starts at OFF (volume 0), so a new player is muted until setSoundState chooses another
     * state.
     */
    private SoundState soundState = SoundState.OFF;
    /**
     * Milestone thresholds in milliseconds, in ascending order: 0, 25%, 50%, 75% and 100% of
     * duration. The progress runnable consumes the head, and the number of entries left tells
     * which milestone comes next.
     */
    private List<Double> quartiles;
    /**
     * Counts completions; together with duration it gives totalTime across replays.
     */
    private int loopCount = 0;
    /**
     * Integer.MIN_VALUE means not yet known. onPrepared reads the duration only while the value is
     * still unknown, so quartiles are built only once for this view.
     */
    private int duration = Integer.MIN_VALUE;
    /**
     * Integer.MIN_VALUE means there is no saved position, and onPrepared then seeks to 0.
     */
    private int currentTime = Integer.MIN_VALUE;
    private int totalTime = 0;
    /**
     * Makes onSkippable fire once per view, the first time the skip offset is passed.
     */
    private boolean skipNotified = false;

    /**
     * Runs on callbackHandler every 100 ms while playing. It stops rescheduling itself after
     * completion or after the player is released; otherwise it records the position, reposts
     * itself and then notifies the listener.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (state == PlayerState.PLAYBACK_COMPLETED) {
                LorlevikInternalLog.v(TAG, "[ProgressRunnable] video has already been ended");
                return;
            }
            if (mediaPlayer == null) {
                LorlevikInternalLog.v(TAG, "[ProgressRunnable] MediaPlayer has been terminated");
                return;
            }

            int ctime = mediaPlayer.getCurrentPosition();
            currentTime = ctime;
            // Play time summed across loops. For example, with duration 30000, loopCount 1 and
            // position 5000, totalTime is 35000.
            totalTime = loopCount*duration + ctime;
            // Rescheduling comes before the listener check, so polling continues without a
            // listener; pause and completion end it with removeCallbacks.
            callbackHandler.postDelayed(this, 100);
            if (listener == null) {
                LorlevikInternalLog.v(TAG, "[ProgressRunnable] return, because videoVideoCallback is not set");
                return;
            }
            if (resource != null) {
                // Requires the position to be strictly past the skip offset. For example, with an
                // offset of 5000, a poll at 5000 does not fire but a poll at 5100 does.
                if(!skipNotified && resource.isSkippable() && resource.getSkipOffset() < ctime) {
                    callbackHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSkippable();
                        }
                    });
                    skipNotified = true;
                }
            }

            // The posted Runnable reads the currentTime field when it runs, not the local ctime,
            // so it reports whatever value the field holds at that moment.
            callbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onTimeUpdate(currentTime);
                }
            });

            // This return comes before notifyProgressTrackings, so progress tracking notifications
            // also stop once all five milestones are consumed.
            if (quartiles.isEmpty()) {
                LorlevikInternalLog.v(TAG, "[ProgressRunnable] mQuartiles have already been notified");
                return;
            }
            notifyProgressTrackings(ctime);

            // Only the head is checked, so at most one milestone fires per poll. If playback jumps
            // past several thresholds, they fire on successive polls 100 ms apart.
            double next = quartiles.get(0);
            // The head must be strictly below the position. For a duration of 20000, the 25% mark
            // of 5000.0 fires on the first poll at 5001 ms or later, and the 0.0 start mark fires
            // on the first poll with a position above 0.
            if (next >= ctime) {
                // not reached next session.
                return;
            }
            // The number of entries left maps to a milestone: 5 means start, 4 means 25%, 3 means
            // 50%, 2 means 75% and 1 means 100%.
            int n = quartiles.size();
            switch (n) {
                case 1:
                    LorlevikInternalLog.v(TAG, "[ProgressRunnable] reached 100%");
                    callbackHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFullyPlayed();
                        }
                    });
                    break;
                case 2:
                    LorlevikInternalLog.v(TAG, "[ProgressRunnable] reached 75%");
                    callbackHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onThreeQuartersPlayed();
                        }
                    });
                    break;
                case 3:
                    LorlevikInternalLog.v(TAG, "[ProgressRunnable] reached 50%");
                    callbackHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onHalfPlayed();
                        }
                    });
                    break;
                case 4:
                    LorlevikInternalLog.v(TAG, "[ProgressRunnable] reached 25%");
                    callbackHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onQuarterPlayed();
                        }
                    });
                    break;
                case 5:
                    LorlevikInternalLog.v(TAG, "[ProgressRunnable] start");
                    callbackHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onStart();
                        }
                    });
                    break;
                default:
            }
            // Passing a Double selects remove(Object), which drops the first element equal to
            // next, which is the head just handled.
            quartiles.remove(next);
        }
    };

    /**
     * Marks completion and stops polling. If milestones remain and a listener is set, it reports
     * onFullyPlayed and clears the list so the runnable cannot report it again. It then counts the
     * pass and sets currentTime to duration, so after a second completion of a 15000 ms video,
     * totalTime is 2 * 15000 = 30000.
     */
    private final MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            LorlevikInternalLog.v(TAG, "[OnCompletionListener] MediaPlayer completed");

            state = PlayerState.PLAYBACK_COMPLETED;
            callbackHandler.removeCallbacks(progressRunnable);

            if (!quartiles.isEmpty()) {
                LorlevikInternalLog.v(TAG, "[OnCompletionListener] reached 100%");
                if (listener != null) {
                    callbackHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFullyPlayed();
                        }
                    });
                    // invalidate all quartiles
                    quartiles.clear();
                }
            }
            if (listener != null) {
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPlaybackCompleted();
                    }
                });
            }
            loopCount++;
            currentTime = duration;
            totalTime = loopCount*duration;
        }
    };

    /**
     * Builds the quartiles only once; for example, a duration of 20000 gives 0, 5000, 10000, 15000
     * and 20000. It reloads progress trackings from the ad, attaches the completion listener,
     * seeks to the saved position or to 0, and posts onPrepared2. Playback does not start here:
     * play() must be called once the state is PREPARED.
     */
    private final MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            LorlevikInternalLog.v(TAG, "[OnPreparedListener] MediaPlayer prepared");
            state = PlayerState.PREPARED;
            if (duration == Integer.MIN_VALUE) {
                duration = mp.getDuration();
                quartiles = new CopyOnWriteArrayList<>();
                quartiles.add(0.0);
                quartiles.add(0.25 * duration);
                quartiles.add(0.50 * duration);
                quartiles.add(0.75 * duration);
                quartiles.add((double) duration);
            }

            progressTrackings = resource.getChildAds("progress");
            mp.setOnCompletionListener(onCompletionListener);
            if (currentTime != Integer.MIN_VALUE) {
                mp.seekTo(currentTime);
            } else {
                mp.seekTo(0);
            }
            if (listener != null) {
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPrepared2(duration);
                    }
                });
            }
        }
    };

    /**
     * Events reported to the owner. Most arrive through callbackHandler, but onSurfaceDestroyed
     * and onFailure are called directly from the surface callbacks.
     */
    public interface VideoCallback {
        void onPrepared2(int duration);
        void onStart();
        void onFailure(Exception e);
        void onFullyPlayed();
        void onThreeQuartersPlayed();
        void onHalfPlayed();
        void onQuarterPlayed();
        void onSurfaceDestroyed(int position);
        void onProgressTrackings(List<String> urls);
        void onTimeUpdate(int ctime);
        void onError2(VastError error, List<String> urls);
        void onPlaybackCompleted();
        void onSkippable();
    }

    /**
     * Each state carries the volume that setSoundState applies to both channels; for example,
     * ON_DUCK sets 0.3f on left and right.
     */
    public enum SoundState {
        OFF(0.0f), ON_DUCK(0.3f), ON_FULL(1.0f);

        final float volume;

        SoundState(float volume) {
            this.volume = volume;
        }

        float getVolume()  {
            return volume;
        }
    }

    /**
     * Bundles an ad with its media path and the media file's size, which setResource copies into
     * the view. The constructor unboxes width and height from the MediaFile.
     */
    static class VideoResource {
        private final SelectedAd resource;
        private final String sourcePath;
        private final int width;
        private final int height;

        VideoResource(SelectedAd ad, String sourcePath, MediaFile mediaFile) {
            this.resource = ad;
            this.sourcePath = sourcePath;
            this.width = mediaFile.width.intValue();
            this.height = mediaFile.height.intValue();
        }
    }

    /**
     * init accepts only IDLE, pause accepts only STARTED, and play accepts PREPARED, STARTED,
     * STOPPED, PAUSED and PLAYBACK_COMPLETED.
     */
    private enum PlayerState {
        IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, STOPPED, PAUSED, PLAYBACK_COMPLETED, END, ERROR
    }

    /**
     * An inner (non-static) class, so each instance belongs to a view. It is thrown when no data
     * source can be set and is reported through onFailure.
     */
    public class PlayerException extends Exception {
        public PlayerException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Delivers callbacks and polling on the main looper.
     */
    public VideoPlayerView(Context context) {
        this(context, new Handler(Looper.getMainLooper()));
    }

    /**
     * Lets the caller choose the thread for listener callbacks and the progress polling loop.
     */
    public VideoPlayerView(Context context, Handler handler) {
        super(context);
        this.callbackHandler = handler;
    }

    /**
     * A second call finds null and returns at once. Once the player is null, play, pause and the
     * seek methods log and return, and the progress runnable stops on its next run. The state
     * becomes END, so init is refused until a failure path resets it to IDLE.
     */
    void releaseMediaPlayer() {
        LorlevikInternalLog.d(TAG, "releaseMediaPlayer");
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.release();
        mediaPlayer = null;
        state = PlayerState.END;
    }

    List<ProgressTracking> getProgressTrackings() {
        return progressTrackings;
    }

    void setProgressTrackings(List<ProgressTracking> progressTrackings) {
        this.progressTrackings = progressTrackings;
    }

    /**
     * Collects each pending tracking whose offset is at or below the position, removes it from the
     * list, and posts one onProgressTrackings with all the URLs found. For example, offsets 3000
     * and 8000 at position 5000 report only the first and leave the second pending.
     */
    void notifyProgressTrackings(int currentTime) {
        if (progressTrackings == null || progressTrackings.isEmpty()) {
            return;
        }
        final List<String> urls = new ArrayList<>();
        Iterator<ProgressTracking> iterator = progressTrackings.iterator();
        while(iterator.hasNext()) {
            ProgressTracking pt = iterator.next();
            if (currentTime < pt.offset.intValue()) {
                continue;
            }
            urls.add(pt.content);
            iterator.remove();
        }
        if (urls.isEmpty()) {
            return;
        }
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgressTrackings(urls);
            }
        });
    }

    public void setListener(VideoCallback listener) {
        this.listener = listener;
    }

    /**
     * Sets the ad, path and size together. The path replaces any earlier setDataSource(String),
     * and it is used only when neither descriptor source applies.
     */
    public void setResource(VideoResource resource) {
        this.resource = resource.resource;
        this.dataSourcePath = resource.sourcePath;
        this.videoWidth = resource.width;
        this.videoHeight = resource.height;
    }

    /**
     * Must be set before the surface becomes available, because sources are read only when a new
     * player is created.
     */
    public void setDataSource(FileDescriptor fd) {
        fileDescriptor = fd;
    }

    /**
     * Used only when SDK_INT is above 23.
     */
    public void setDataSource(AssetFileDescriptor assetFileDescriptor) {
        this.assetFileDescriptor = assetFileDescriptor;
    }

    public void setDataSource(String path) {
        dataSourcePath = path;
    }

    /**
     * Only registers the surface listener; the player is created later, in
     * onSurfaceTextureAvailable. Any state other than IDLE is refused with a warning.
     */
    public void init() {
        if (PlayerState.IDLE != state) {
            String msg = String.format(Locale.getDefault(),
                    "init is not permitted, current mState is %s", state);
            LorlevikInternalLog.w(TAG, msg);
            return;
        }
        setSurfaceTextureListener(this);
    }

    /**
     * A call while the player is still preparing is refused and not queued. Starting from
     * PLAYBACK_COMPLETED replays the video, and milestones already consumed in an earlier pass do
     * not fire again.
     */
    public void play() {
        LorlevikInternalLog.d(TAG, "play");
        if (PlayerState.PREPARED != state
                && PlayerState.STARTED != state
                && PlayerState.STOPPED != state
                && PlayerState.PLAYBACK_COMPLETED != state
                && PlayerState.PAUSED != state) {
            String msg = String.format(Locale.getDefault(),
                    "play is not permitted, current mState is %s", state);
            LorlevikInternalLog.w(TAG, msg);
            return;
        }
        // Until the surface is available, play retries every 200 ms on retryHandler with no limit.
        // A pause removes pending retries, and the state is checked again on each retry, so a
        // release in between also stops the retries.
        if (!isAvailable()) {
            retryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LorlevikInternalLog.w(TAG, "media player couldn't start surface is not available");
                    play();
                }
            }, 200);
            return;
        }
        if (mediaPlayer == null) {
            LorlevikInternalLog.w(TAG, "skip play. media player has already been released");
            return;
        }
        mediaPlayer.start();
        // Removing the runnable first keeps a single polling loop when play is called while
        // already playing.
        callbackHandler.removeCallbacks(progressRunnable);
        callbackHandler.postDelayed(progressRunnable, 100);
        state = PlayerState.STARTED;
    }

    public void pause() {
        LorlevikInternalLog.d(TAG, "pause");
        // Pending play retries are cancelled before the state check, so a pause cancels them even
        // when the pause itself is refused.
        retryHandler.removeCallbacksAndMessages(null);
        if (PlayerState.STARTED != state) {
            String msg = String.format(Locale.getDefault(),
                    "pause is not permitted, current mState is %s", state);
            LorlevikInternalLog.w(TAG, msg);
            return;
        }
        if (mediaPlayer == null) {
            LorlevikInternalLog.w(TAG, "skip pause. media player has already been released");
            return;
        }
        mediaPlayer.pause();
        callbackHandler.removeCallbacks(progressRunnable);
        state = PlayerState.PAUSED;
    }

    /**
     * Requires both a surface and a player. Setting currentTime to 0 makes a later
     * seekToCurrentTime or re-prepare start from the beginning; loopCount and quartiles are left
     * unchanged.
     */
    public void resetPosition() {
        if (!isAvailable()) {
            LorlevikInternalLog.d(TAG, "skip resetPosition. No surface");
            return;
        }
        if (mediaPlayer == null) {
            LorlevikInternalLog.w(TAG, "skip resetPosition. media player has already been released");
            return;
        }
        LorlevikInternalLog.d(TAG, "resetPosition");

        mediaPlayer.seekTo(0);
        currentTime = 0;
    }

    /**
     * Called by initMediaPlayer when a new surface is attached to an existing player, to return to
     * the position saved in onSurfaceTextureDestroyed.
     */
    public void seekToCurrentTime() {
        if (mediaPlayer == null) {
            LorlevikInternalLog.w(TAG, "skip seekToCurrentTime. media player has already been released");
            return;
        }
        LorlevikInternalLog.d(TAG, "seekToCurrentTime");
        mediaPlayer.seekTo(currentTime);
    }

    public int getCurrentTime() {
        return currentTime;
    }

    /**
     * Only stores the value; it takes effect at the next seekToCurrentTime or at the seek in
     * onPrepared.
     */
    void setCurrentTime(int time) {
        currentTime = time;
    }

    /**
     * Returns Integer.MIN_VALUE until the first prepare completes.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Updated by each poll and at each completion.
     */
    public int getTotalTime() {
        return totalTime;
    }

    public boolean isPlaybackCompleted() {
        return state == PlayerState.PLAYBACK_COMPLETED;
    }

    public void setSoundState(SoundState soundState) {
        LorlevikInternalLog.d(TAG, "setSoundState");
        // The requested state is stored even without a player, so a player built later gets it.
        this.soundState = soundState;
        if (mediaPlayer == null) {
            LorlevikInternalLog.w(TAG, "skip setVolume. media player has already been released");
            return;
        }

        mediaPlayer.setVolume(soundState.getVolume(), soundState.getVolume());
    }

    /**
     * Releases only the Surface wrapper and keeps the MediaPlayer, so the player can be reused
     * with a new surface.
     */
    private void terminate() {
        LorlevikInternalLog.d(TAG, "terminate");
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    /**
     * Has two paths. With an existing player, it only swaps in the new surface and seeks back,
     * keeping the player's state. Otherwise it builds a player, picks a data source, sets audio,
     * applies the volume, attaches listeners and prepares asynchronously, and onPreparedListener
     * continues from there.
     */
    private void initMediaPlayer(SurfaceTexture surfaceTexture) throws IOException, PlayerException {
        LorlevikInternalLog.d(TAG, "initMediaPlayer");
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
            seekToCurrentTime();
            return;
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.reset();

        // supported sources are:
        // fileDescriptor with offset and length
        // fileDescriptor
        // assetFileDescriptor on API >= 24
        // dataSourcePath
        if (fileDescriptor != null
                && fileOffset != Long.MIN_VALUE
                && fileLength != Long.MIN_VALUE) {
            mediaPlayer.setDataSource(fileDescriptor, fileOffset, fileLength);
        } else if (fileDescriptor != null) {
            mediaPlayer.setDataSource(fileDescriptor);
        } else if (assetFileDescriptor != null && Build.VERSION.SDK_INT > 23) {
            mediaPlayer.setDataSource(assetFileDescriptor);
        } else if (dataSourcePath != null) {
            mediaPlayer.setDataSource(dataSourcePath);
        } else {
            // Caught by the caller, which releases the player, returns the state to IDLE and
            // reports onFailure.
            throw new PlayerException("cannot set datasource to MediaPlayer");
        }

        if (Build.VERSION.SDK_INT >= 24) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            mediaPlayer.setAudioAttributes(attributes);
        } else {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        // Runs now that mediaPlayer is non-null, so the stored sound state reaches the new player
        // instead of setSoundState returning early.
        setSoundState(soundState);
        state = PlayerState.INITIALIZED;

        LorlevikInternalLog.v(TAG, "MediaPlayer initialized");

        mediaPlayer.setSurface(surface);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        // With looping off, each pass ends in onCompletion, which is where loopCount grows.
        mediaPlayer.setLooping(false);

        mediaPlayer.setOnInfoListener(onInfoListener);
        mediaPlayer.setOnErrorListener(onErrorListener);

        mediaPlayer.setOnPreparedListener(onPreparedListener);
        // prepareAsync returns at once. The state is PREPARING until onPreparedListener sets
        // PREPARED, and play() is refused in between.
        mediaPlayer.prepareAsync();
        state = PlayerState.PREPARING;
        LorlevikInternalLog.v(TAG, "MediaPlayer preparing");
    }

    /**
     * Fits the video's aspect ratio into the size the parent offers. A video narrower than the
     * view keeps the height and scales the width; otherwise the width is kept and the height
     * scaled. For example, 1280x720 in 1080x1920: 1.78 > 0.5625, so it measures 1080 x 607
     * (720*1080/1280 = 607.5, truncated).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float ratio = (float) videoWidth / (float) videoHeight;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        float viewRatio = (float) width / (float) height;
        if (ratio < viewRatio) {
            setMeasuredDimension(videoWidth * height / videoHeight, height);
        } else {
            setMeasuredDimension(width, videoHeight * width / videoWidth);
        }
    }

    /**
     * The entry point for building or reattaching the player; init() registers this listener.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        LorlevikInternalLog.d(TAG, "onSurfaceTextureAvailable: surface created");
        initMediaPlayerSafely(surfaceTexture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        LorlevikInternalLog.v(TAG, "onSurfaceTextureSizeChanged: surface size changed");
    }

    /**
     * Saves the position so a later surface resumes from it: the player's position while the
     * player exists and playback is not complete, otherwise 1. The listener hears of this
     * directly, not through callbackHandler. Returning true lets the TextureView release the
     * SurfaceTexture.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        LorlevikInternalLog.d(TAG, "onSurfaceTextureDestoryed: surface destroyed");

        int ct = 1;
        if (isPlaybackCompleted() || mediaPlayer == null) {
            // ct is already set as 1
        } else {
            // get current position before releasing surface
            ct = mediaPlayer.getCurrentPosition();
        }
        currentTime = ct;
        if (listener != null) {
            listener.onSurfaceDestroyed(ct);
        }
        // Here surface is the SurfaceTexture parameter, which shadows the field; terminate() then
        // releases the Surface wrapper held in the field.
        surface.release();
        terminate();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        LorlevikInternalLog.v(TAG, "onSurfaceTextureUpdated: surface updated");
    }

    /**
     * Drops any earlier Surface before building. On an IOException or a missing data source, it
     * releases the player and sets the state back to IDLE, so init is permitted again, then calls
     * onFailure directly.
     */
    private void initMediaPlayerSafely(SurfaceTexture surfaceTexture) {
        terminate();
        try {
            initMediaPlayer(surfaceTexture);
        } catch (IOException|PlayerException e) {
            LorlevikInternalLog.w(TAG, "failed to initialize MediaPlayer", e);
            releaseMediaPlayer();
            state = PlayerState.IDLE;
            if (listener != null) {
                listener.onFailure(e);
            }
        }
    }
}
