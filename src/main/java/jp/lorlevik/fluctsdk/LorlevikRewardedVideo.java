/*
 * Keeps one wrapper per group and unit in a static map keyed "groupId/unitId", each owning a
 * RewardedVideoController, and relays the controller's callbacks to the app's listener.
 * getInstance creates or reuses the wrapper and hands the controller the activity of each call.
 * loadAd, isAdLoaded and show forward straight to the controller. Callbacks that arrive while no
 * listener is set are dropped.
 */
package jp.lorlevik.fluctsdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import jp.lorlevik.fluctsdk.core.RewardedVideoController;
import jp.lorlevik.fluctsdk.core.event.Environment2;
import jp.lorlevik.fluctsdk.core.event.EventLogger;

/**
 * A rewarded video ad of one group and unit. There is one instance per group and unit in the
 * process; getInstance attaches the current activity to it. loadAd asks the ad server and loads
 * the first ad network of its waterfall that fills; once isAdLoaded, show plays it, and the
 * listener's onShouldReward tells that the user has earned the reward.
 */
public class LorlevikRewardedVideo implements RewardedVideoController.Listener {

    public interface Listener {
        void onLoaded(String groupId, String unitId);

        void onFailedToLoad(String groupId, String unitId, LorlevikErrorCode errorCode);

        void onOpened(String groupId, String unitId);

        void onStarted(String groupId, String unitId);

        void onFailedToPlay(String groupId, String unitId, LorlevikErrorCode errorCode);

        void onShouldReward(String groupId, String unitId);

        void onClosed(String groupId, String unitId);
    }

    /**
     * Read and written only inside the synchronized getInstance, which serializes access to it.
     */
    private static final Map<String, LorlevikRewardedVideo> INSTANCES = new HashMap<>();

    private final RewardedVideoController controller;
    private Listener listener;

    private LorlevikRewardedVideo(String groupId, String unitId, Activity activity,
                                  LorlevikRewardedVideoSettings settings) {
        // Environment2 wraps the creating activity, while the event logger is given that
        // activity's application context.
        controller = new RewardedVideoController(groupId, unitId, settings, new Environment2(activity),
                EventLogger.getInstance(activity.getApplicationContext()));
        // Routes the controller's events through the relay methods below.
        controller.setListener(this);
    }

    public static LorlevikRewardedVideo getInstance(String groupId, String unitId, Activity activity) {
        // Default settings have test mode and debug mode both off.
        return getInstance(groupId, unitId, activity, LorlevikRewardedVideoSettings.defaultSettings());
    }

    /**
     * Every call in a process must pass equal settings (see RewardedVideoController.verifySettings).
     */
    public static synchronized LorlevikRewardedVideo getInstance(String groupId, String unitId,
                                                                 Activity activity,
                                                                 LorlevikRewardedVideoSettings settings) {
        // Runs on every call before the lookup, so a cached instance is checked too.
        RewardedVideoController.verifySettings(settings);
        // For example, group "g1" and unit "u2" give the key "g1/u2".
        String key = groupId + "/" + unitId;
        LorlevikRewardedVideo video = INSTANCES.get(key);
        if (video == null) {
            video = new LorlevikRewardedVideo(groupId, unitId, activity, settings);
            INSTANCES.put(key, video);
        }
        // Runs for new and cached instances alike, so the controller gets the activity of the
        // latest call.
        video.controller.attachActivity(activity);
        return video;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Null targeting is passed on as no targeting.
        loadAd(null);
    }

    public void loadAd(LorlevikAdRequestTargeting targeting) {
        controller.loadAd(targeting);
    }

    public boolean isAdLoaded() {
        return controller.isReady();
    }

    public void show() {
        controller.showAd();
    }

    /**
     * Each relay passes its two ids, in order, to the app listener's groupId and unitId
     * parameters.
     */
    @Override
    public void onLoaded(String unitId, String spotId) {
        // A null listener makes the callback a no-op, for example for events that arrive before
        // setListener.
        if (listener != null) listener.onLoaded(unitId, spotId);
    }

    @Override
    public void onOpened(String unitId, String spotId) {
        if (listener != null) listener.onOpened(unitId, spotId);
    }

    @Override
    public void onStarted(String unitId, String spotId) {
        if (listener != null) listener.onStarted(unitId, spotId);
    }

    @Override
    public void onShouldReward(String unitId, String spotId) {
        if (listener != null) listener.onShouldReward(unitId, spotId);
    }

    @Override
    public void onFailedToLoad(String unitId, String spotId, LorlevikErrorCode errorCode) {
        if (listener != null) listener.onFailedToLoad(unitId, spotId, errorCode);
    }

    @Override
    public void onFailedToPlay(String unitId, String spotId, LorlevikErrorCode errorCode) {
        if (listener != null) listener.onFailedToPlay(unitId, spotId, errorCode);
    }

    @Override
    public void onClosed(String unitId, String spotId) {
        if (listener != null) listener.onClosed(unitId, spotId);
    }
}
