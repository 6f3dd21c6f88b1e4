package jp.lorlevik.fluctsdk;

import android.app.Activity;

import java.util.Map;

/**
 * Base of the ad networks that a rewarded video waterfall can call. Subclasses are built by
 * reflection with the public constructor (serverExtra, activity, debugMode, testMode, listener,
 * targeting), report every outcome to the listener and keep their state in mAdnetworkStatus.
 */
public abstract class LorlevikRewardedVideoCustomEvent {

    public enum AdnetworkStatus {
        NOT_LOADED, LOADING, LOADED, NOT_DISPLAYABLE
    }

    /**
     * Thrown by a constructor when the server's parameters for the network are unusable.
     */
    public static class AdnetworkCreativeParseException extends Exception {
        public final LorlevikErrorCode errorCode;

        public AdnetworkCreativeParseException(LorlevikErrorCode errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    public interface Listener {
        void onLoaded(LorlevikRewardedVideoCustomEvent event);

        void onFailedToLoad(LorlevikRewardedVideoCustomEvent event, LorlevikErrorCode errorCode, String adnetworkError);

        void onOpened(LorlevikRewardedVideoCustomEvent event);

        void onStarted(LorlevikRewardedVideoCustomEvent event);

        void onShouledReward(LorlevikRewardedVideoCustomEvent event);

        void onFailedToPlay(LorlevikRewardedVideoCustomEvent event, LorlevikErrorCode errorCode, String adnetworkError);

        void onClosed(LorlevikRewardedVideoCustomEvent event);

        void onClicked(LorlevikRewardedVideoCustomEvent event);
    }

    protected final Map<String, String> mServerExtra;
    protected final Boolean mDebugMode;
    protected final Boolean mTestMode;
    protected final Listener mListener;
    protected final LorlevikAdRequestTargeting mTargeting;
    protected AdnetworkStatus mAdnetworkStatus = AdnetworkStatus.NOT_LOADED;

    protected LorlevikRewardedVideoCustomEvent(Map<String, String> serverExtra, Boolean debugMode,
                                               Boolean testMode, Listener listener,
                                               LorlevikAdRequestTargeting targeting) {
        mServerExtra = serverExtra;
        mDebugMode = debugMode;
        mTestMode = testMode;
        mListener = listener;
        mTargeting = targeting;
    }

    public abstract void load(Map<String, String> adnetworkExtra, Activity activity);

    public abstract AdnetworkStatus loadStatus();

    public abstract void show(Activity activity);

    public abstract String getSdkVersion();

    public abstract String getName();
}
