/*
 * Runs one rewarded video placement: it fetches an ad config, builds a list of network adapters
 * sorted by priority, and tries them one by one until one fills, then passes playback callbacks on
 * to a Listener. loadAd fetches the config on a background executor. loadConfig builds the
 * adapters and starts requestAdapter at index 0. The Adapter callbacks then either move
 * adapterIndex forward or step state through LOADING, LOADED and PLAY. Each step sends an Event2
 * to the EventLogger. attachActivity must be called before a load, because createAdapters and
 * requestAdapter dereference activityRef without a null check.
 */
package jp.lorlevik.fluctsdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikErrorCode;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoCustomEvent;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;
import jp.lorlevik.fluctsdk.core.event.Environment2;
import jp.lorlevik.fluctsdk.core.event.Event2;
import jp.lorlevik.fluctsdk.core.event.EventBuilder;
import jp.lorlevik.fluctsdk.core.event.EventLogger;
import jp.lorlevik.fluctsdk.loader.AdContent;
import jp.lorlevik.fluctsdk.loader.AdLoader;
import jp.lorlevik.fluctsdk.loader.ImpressionTracker;
import jp.lorlevik.fluctsdk.loader.RewardVideoRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardedVideoController implements Adapter.AdapterListener {
    private final String unitId;
    private final String spotId;
    private final LorlevikRewardedVideoSettings settings;
    private final Environment2 sdkInfo;
    private final EventLogger eventLogger;
    private Context context;

    private List<Adapter> adapters;
    /**
     * Index into adapters of the adapter currently loading or shown; it stays -1 until loadConfig
     * has built a non-empty list.
     */
    private int adapterIndex;
    private Listener listener;
    /**
     * Held weakly so the controller does not keep the Activity alive; each user calls get() and
     * handles a collected Activity separately.
     */
    private WeakReference<Activity> activityRef;
    private State state;
    /**
     * The latest server response, attached to every event built after the request completes and
     * null before that.
     */
    private AdResponse adResponse;
    private LorlevikAdRequestTargeting targeting;

    /**
     * Shared by every controller in the process, so the first settings passed to verifySettings
     * fix the allowed hash for all later calls.
     */
    public static Integer settingsHash;

    public RewardedVideoController(String unitId, String spotId,
                                   LorlevikRewardedVideoSettings settings,
                                   Environment2 sdkInfo,
                                   EventLogger eventLogger){
        this.unitId = unitId;
        this.spotId = spotId;
        this.settings = settings;
        this.sdkInfo = sdkInfo;
        this.eventLogger = eventLogger;
        adapterIndex = -1;
        state = State.NOT_LOADED;
    }

    /**
     * Checks before storing, so the very first call never throws. For example, settings A store
     * hashA; a later call with settings whose hashCode differs throws IllegalArgumentException
     * unless SdkDebug.enabled is set.
     */
    public static void verifySettings(LorlevikRewardedVideoSettings testTimeSettings){
        checkSettingsHash(testTimeSettings);
        storeSettingsHash(testTimeSettings);
    }

    private static void checkSettingsHash(LorlevikRewardedVideoSettings testTimeSettings) {
        // A debug build skips the comparison, but storeSettingsHash still keeps the first hash it
        // recorded.
        boolean isNewHash = SdkDebug.enabled || settingsHash == null;
        if (isNewHash) {
            return;
        }
        int testTimeHash = testTimeSettings.hashCode();
        if (!settingsHash.equals(testTimeHash)) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Different settings are not allowed. Expected hashCode is %d, Actual is %d.", settingsHash, testTimeHash));
        }
    }

    private static void storeSettingsHash(LorlevikRewardedVideoSettings testTimeSettings) {
        if (settingsHash != null) {
            return;
        }
        settingsHash = testTimeSettings.hashCode();
    }

    /**
     * A call is ignored unless state is NOT_LOADED. State becomes LOADING only later, in
     * requestAdapter, once a config has produced adapters.
     */
    public void loadAd(LorlevikAdRequestTargeting targeting) {
        try {
            if(state!=State.NOT_LOADED){
                return;
            }
            this.targeting = targeting;
            // The request uses the application context set by attachActivity.
            AdLoader adLoader = new RewardVideoRequest().createRequest(context, new AdRequestListener(unitId, spotId), this.targeting);
            adLoader.setCallback(new AdLoader.LoadCallback() {
                @Override
                public void onSuccess(AdContent result, AdLoader.LoadResult loadResult) {
                    try {
                        // Stored before parsing so that any event built inside loadConfig carries
                        // the response.
                        adResponse = loadResult.getAdResponse();
                        loadConfig(result);
                    } catch (Exception e) {
                        // A failure is logged as a CRASH event and then rethrown, so the caller
                        // still sees the exception.
                        reportCrash(e);
                        throw e;
                    }
                }

                @Override
                public void onFailure(AdContent result, Exception e, AdLoader.LoadResult loadResult) {
                    adResponse = loadResult.getAdResponse();
                    LorlevikErrorCode errorCode = ErrorConverter.convert(result, e);
                    // An empty fill is reported as NO_CONTENT, and every other converted error
                    // code as FAILED_REQUEST.
                    EventBuilder.EventType eventType = errorCode == LorlevikErrorCode.NO_ADS
                            ? EventBuilder.EventType.NO_CONTENT
                            : EventBuilder.EventType.FAILED_REQUEST;
                    Event2 event = createEventBuilder(eventType)
                            .withErrorCode(errorCode)
                            .build();
                    eventLogger.log(event);
                    logEvent(event);

                    if (listener != null) {
                        listener.onFailedToLoad(unitId, spotId, errorCode);
                    }
                }
            });
            // Runs on the shared AsyncTask thread pool rather than the serial default, so this
            // request is not queued behind other AsyncTasks.
            adLoader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            reportCrash(e);
            throw e;
        }
    }

    /**
     * Does not check state; it defers to the current adapter. It reports NOT_READY when no adapter
     * list exists, and ILLEGAL_STATE when the Activity has been collected.
     */
    public void showAd(){
        try{
            if (adapters == null) {
                if (listener != null) {
                    listener.onFailedToPlay(unitId, spotId, LorlevikErrorCode.NOT_READY);
                }
                return;
            }

            Activity activity = activityRef.get();
            if (activity == null) {
                if (listener != null) {
                    listener.onFailedToPlay(unitId, spotId, LorlevikErrorCode.ILLEGAL_STATE);
                }
                return;
            }
            adapters.get(adapterIndex).show(activity);
        }catch (Exception e) {
            reportCrash(e);
            throw e;
        }
    }

    /**
     * There are three ways this can fail: malformed JSON, a config with no adapter entries, or
     * entries none of which could be built. Each one logs an event and reports WRONG_CONFIGURATION
     * to the listener.
     */
    private void loadConfig(AdContent adContent) {
        AdConfigParser parser = new AdConfigParser(settings);
        // Invoked for individual entries the parser rejects; these are logged, but the load
        // continues with whatever entries did parse.
        parser.setErrorListener(new AdConfigParser.ErrorListener() {
            @Override
            public void onError(JSONObject json, Exception exc) {
                Event2 event = createEventBuilder(EventBuilder.EventType.CREATIVE_PARSE_ERROR)
                        .withErrorCode(LorlevikErrorCode.WRONG_CONFIGURATION)
                        .withJson(json)
                        .withStackTrace(Log.getStackTraceString(exc))
                        .build();
                eventLogger.log(event);
                logEvent(event);
            }
        });

        AdConfig config;
        try {
            config = parser.parse(adContent.getBody());
        } catch (JSONException exc) {
            Event2 event = createEventBuilder(EventBuilder.EventType.FAILED_MAKE_AD_CONFIG)
                    .withErrorCode(LorlevikErrorCode.WRONG_CONFIGURATION)
                    .withStackTrace(Log.getStackTraceString(exc))
                    .build();
            eventLogger.log(event);
            logEvent(event);
            if (listener != null) {
                listener.onFailedToLoad(unitId, spotId, LorlevikErrorCode.WRONG_CONFIGURATION);
            }
            return;
        }

        if (config.getAdapterConfigs().size() == 0) {
            Event2 event = createEventBuilder(EventBuilder.EventType.FAILED_MAKE_AD_CONFIG)
                    .withErrorCode(LorlevikErrorCode.WRONG_CONFIGURATION)
                    .build();
            eventLogger.log(event);
            logEvent(event);
            if (listener != null) {
                listener.onFailedToLoad(unitId, spotId, LorlevikErrorCode.WRONG_CONFIGURATION);
            }
            return;
        }

        adapters = createAdapters(config);
        if (adapters.size() == 0) {
            // Reset to null because showAd and isReady treat a non-null list as meaning
            // adapterIndex is valid.
            adapters = null;
            Event2 event = createEventBuilder(EventBuilder.EventType.FAILED_MAKE_ADAPTERS)
                    .withErrorCode(LorlevikErrorCode.WRONG_CONFIGURATION)
                    .build();
            eventLogger.log(event);
            logEvent(event);
            if (listener != null) {
                listener.onFailedToLoad(unitId, spotId, LorlevikErrorCode.WRONG_CONFIGURATION);
            }
            return;
        }
        // Set only here, after the list is known to be non-empty, so index 0 always exists.
        adapterIndex = 0;

        Event2 event = createEventBuilder(EventBuilder.EventType.REQUEST_LORLEVIK)
                .build();
        eventLogger.log(event);
        logEvent(event);

        requestAdapter(adapters, adapterIndex);
    }

    List<Adapter> createAdapters(AdConfig adConfig) {
        List<Adapter> adapters = new ArrayList<>();
        for (AdapterConfig adapterConfig : adConfig.getAdapterConfigs()) {
            try {
                // Test and debug modes reach the adapters only when the server says the config is
                // not for production; otherwise both are false whatever the settings say.
                boolean isTestMode = !adConfig.isProduction() && settings.isTestMode();
                boolean isDebugMode = !adConfig.isProduction() && settings.isDebugMode();
                Adapter adapter = new Adapter(adapterConfig, activityRef.get(), isTestMode,
                        isDebugMode, this, targeting);
                adapters.add(adapter);
            } catch (Throwable e) {
                // Unwraps to the exception the adapter itself threw, so the error code and stack
                // trace describe the real cause.
                if (e instanceof InvocationTargetException) {
                    e = ((InvocationTargetException) e).getTargetException();
                }
                EventBuilder eventBuilder = createEventBuilder(EventBuilder.EventType.CREATIVE_PARSE_ERROR);
                // A network-specific parse exception carries its own error code. Any other failure
                // falls back to WRONG_CONFIGURATION. Either way the entry is skipped and the loop
                // goes on.
                if (e instanceof LorlevikRewardedVideoCustomEvent.AdnetworkCreativeParseException) {
                    eventBuilder.withErrorCode(((LorlevikRewardedVideoCustomEvent.AdnetworkCreativeParseException) e).errorCode);
                } else {
                    eventBuilder.withErrorCode(LorlevikErrorCode.WRONG_CONFIGURATION);
                }
                Event2 event = eventBuilder
                        .withAdapterConfig(adapterConfig)
                        .withStackTrace(Log.getStackTraceString(e))
                        .build();
                eventLogger.log(event);
                logEvent(event);
            }
        }

        // Sorts in ascending order of priority value, so the lowest value is tried first. For
        // example, priorities 3, 1, 2 become 1, 2, 3.
        Collections.sort(adapters, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compare((Adapter) o1, (Adapter) o2);
            }

            public int compare(Adapter adapter1, Adapter adapter2) {
                return adapter1.getConfig().getPriority() < adapter2.getConfig().getPriority()
                        ? -1
                        : 1;
            }
        });

        return adapters;
    }

    /**
     * The Adapter reference is taken from the list before the Activity check, so a list index
     * outside its bounds throws here.
     */
    void requestAdapter(List<Adapter> adapters, int index) {
        Adapter adapter = adapters.get(index);
        Activity activity = activityRef.get();
        if (adapter == null || activity == null) {
            if (listener != null) {
                listener.onFailedToLoad(unitId, spotId, LorlevikErrorCode.ILLEGAL_STATE);
            }
            return;
        }

        // Set before load so that an adapter calling back synchronously from load already passes
        // the LOADING guard in onAdapterLoaded and onAdapterFailedToLoad.
        state = State.LOADING;
        adapter.load(activity);

        Event2 event = createEventBuilder(EventBuilder.EventType.REQUEST_ADNW)
                .withAdapterConfig(adapter.getConfig())
                .withAdapter(adapter)
                .build();
        eventLogger.log(event);
        logEvent(event);
    }


    /**
     * Every event carries the ids, the environment, the settings and the current adResponse;
     * targeting is added only when loadAd received one.
     */
    private EventBuilder createEventBuilder(EventBuilder.EventType type) {
        EventBuilder builder = new EventBuilder(type)
                .withIds(new AdRequestListener(unitId, spotId))
                .withEnvironment(sdkInfo)
                .withSettings(settings)
                .withAdResponse(adResponse);
        if (targeting != null) {
            builder.withTargeting(targeting);
        }
        return builder;
    }

    /**
     * The eventLogger always receives the event; this only adds a Logcat line when the settings
     * enable debug mode.
     */
    private void logEvent(Event2 event) {
        if (!isDebugMode()) {
            return;
        }

        Log.d("[LorlevikSDK]", event.getMessage());
    }

    public boolean isTestMode() {
        return settings.isTestMode();
    }

    public boolean isDebugMode(){
        return settings.isDebugMode();
    }

    public boolean isReady(){
        try{
            // Short-circuits on a null list, so adapterIndex is read only when loadConfig has set
            // it to a valid position.
            return adapters != null && adapters.get(adapterIndex).isReady();
        }catch (Exception e) {
            reportCrash(e);
            throw e;
        }
    }

    // region Adapter Listener

    @Override
    public void onAdapterLoaded(Adapter adapter) {
        // Like the other adapter callbacks, this ignores calls from any adapter other than the
        // current one, so a late callback from an adapter already passed over cannot change state.
        try{
            if(state!=State.LOADING || adapter!=adapters.get(adapterIndex)){
                return;
            }
            state = State.LOADED;
            Event2 event = createEventBuilder(EventBuilder.EventType.READY)
                    .withAdapterConfig(adapter.getConfig())
                    .withAdapter(adapter)
                    .build();
            eventLogger.log(event);
            logEvent(event);
            if (listener != null) {
                listener.onLoaded(unitId, spotId);
            }
        } catch (Exception e) {
            reportCrash(e);
            throw e;
        }
    }

    /**
     * Works through the list as a waterfall. With three adapters, a failure at index 0 moves on to
     * index 1, while a failure at index 2 gives size minus 1 equal to 2, which is at most 2, so it
     * logs NOFILL and reports NO_ADS.
     */
    @Override
    public void onAdapterFailedToLoad(Adapter adapter, LorlevikErrorCode errorCode, String message) {
        try{
            if(state!=State.LOADING || adapter!=adapters.get(adapterIndex)){
                return;
            }

            Event2 eventFailedReady = createEventBuilder(EventBuilder.EventType.FAILED_READY)
                    .withAdapterConfig(adapter.getConfig())
                    .withAdapter(adapter)
                    .withErrorCode(errorCode)
                    .withMessage(message)
                    .build();
            eventLogger.log(eventFailedReady);
            logEvent(eventFailedReady);

            if (adapters.size() - 1 <= adapterIndex) {
                // Going back to NOT_LOADED lets a later loadAd call start a fresh request.
                state = State.NOT_LOADED;
                Event2 event = createEventBuilder(EventBuilder.EventType.NOFILL)
                        .withAdapterConfig(adapter.getConfig())
                        .withAdapter(adapter)
                        .withErrorCode(errorCode)
                        .withMessage(message)
                        .build();
                eventLogger.log(event);
                logEvent(event);
                if (listener != null) {
                    listener.onFailedToLoad(unitId, spotId, LorlevikErrorCode.NO_ADS);
                }
                return;
            }

            adapterIndex += 1;

            // requestAdapter sets state to LOADING again, so the guard above accepts the next
            // adapter's callbacks.
            requestAdapter(adapters, adapterIndex);
        } catch (Exception e) {
            reportCrash(e);
            throw e;
        }
    }

    /**
     * A reward is honoured only during PLAY, meaning after onAdapterStarted has accepted the
     * current adapter.
     */
    @Override
    public void onAdapterShouldReward(Adapter adapter) {
        try{
            if(state!=State.PLAY || adapter!=adapters.get(adapterIndex)){
                return;
            }
            Event2 event = createEventBuilder(EventBuilder.EventType.COMPLETE)
                    .withAdapterConfig(adapter.getConfig())
                    .withAdapter(adapter)
                    .build();
            eventLogger.log(event);
            logEvent(event);
            if (listener != null) {
                listener.onShouldReward(unitId, spotId);
            }
        } catch (Exception e) {
            reportCrash(e);
            throw e;
        }
    }

    /**
     * Forwarded only while LOADED. No event is logged, and this callback has no crash reporting.
     */
    @Override
    public void onAdapterOpened(Adapter adapter) {
        if(state!=State.LOADED || adapter!=adapters.get(adapterIndex)){
            return;
        }

        if (listener != null) {
            listener.onOpened(unitId, spotId);
        }
    }

    @Override
    public void onAdapterStarted(Adapter adapter) {
        try{
            if(state!=State.LOADED || adapter!=adapters.get(adapterIndex)){
                return;
            }
            // Switching to PLAY here is what allows the reward, click and close callbacks through;
            // each of them checks for PLAY.
            state = State.PLAY;
            // The impression is tracked once per accepted start, using the URL from the adapter's
            // config.
            new ImpressionTracker().track(adapter.getConfig().getImpressionUrl());

            Event2 event = createEventBuilder(EventBuilder.EventType.START)
                    .withAdapterConfig(adapter.getConfig())
                    .withAdapter(adapter)
                    .build();
            eventLogger.log(event);
            logEvent(event);

            if (listener != null) {
                listener.onStarted(unitId, spotId);
            }
        } catch (Exception e) {
            // Unlike the load and close callbacks, this one reports the crash but does not rethrow
            // it; onAdapterFailedToPlay and onAdapterClicked do the same.
            reportCrash(e);
        }
    }

    @Override
    public void onAdapterFailedToPlay(Adapter adapter, LorlevikErrorCode errorCode, String message) {
        try{
            // Accepted both before playback (LOADED) and during it (PLAY); either way the
            // controller returns to NOT_LOADED.
            if((state!=State.LOADED && state!=State.PLAY) || adapter!=adapters.get(adapterIndex)){
                return;
            }
            state = State.NOT_LOADED;
            Event2 event = createEventBuilder(EventBuilder.EventType.FAILED_PLAY)
                    .withAdapterConfig(adapter.getConfig())
                    .withAdapter(adapter)
                    .withErrorCode(errorCode)
                    .withMessage(message)
                    .build();
            eventLogger.log(event);
            logEvent(event);

            if (listener != null) {
                listener.onFailedToPlay(unitId, spotId, errorCode);
            }
        } catch (Exception e) {
            reportCrash(e);
        }
    }

    @Override
    public void onAdapterClosed(Adapter adapter) {
        try{
            if(state!=State.PLAY || adapter!=adapters.get(adapterIndex)){
                return;
            }
            // Closing ends the cycle, and NOT_LOADED lets loadAd request a new ad.
            state = State.NOT_LOADED;
            Event2 event = createEventBuilder(EventBuilder.EventType.CLOSE)
                    .withAdapterConfig(adapter.getConfig())
                    .withAdapter(adapter)
                    .build();
            eventLogger.log(event);
            logEvent(event);
            if (listener != null) {
                listener.onClosed(unitId, spotId);
            }
        } catch (Exception e) {
            reportCrash(e);
            throw e;
        }
    }

    @Override
    public void onAdapterClicked(Adapter adapter) {
        try{
            if(state!=State.PLAY || adapter!=adapters.get(adapterIndex)){
                return;
            }

            // Clicks are only logged; the Listener has no click callback.
            Event2 event = createEventBuilder(EventBuilder.EventType.CLICK)
                    .withAdapterConfig(adapter.getConfig())
                    .withAdapter(adapter)
                    .build();
            eventLogger.log(event);
            logEvent(event);
        } catch (Exception e) {
            reportCrash(e);
        }
    }

    // endregion Adapter Listener

    private void reportCrash(Exception e) {
        // Logs a CRASH event with the stack trace. The callers decide whether to rethrow.
        Event2 event = createEventBuilder(EventBuilder.EventType.CRASH)
                .withStackTrace(Log.getStackTraceString(e))
                .build();
        eventLogger.log(event);
        logEvent(event);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void attachActivity(Activity activity) {
        // Only a weak reference to the Activity is kept, while the application context is held
        // strongly for the ad request in loadAd.
        setActivityRef(new WeakReference<>(activity));
        context = activity.getApplicationContext();
    }

    /**
     * Package-private, so callers in this package can set the reference without going through
     * attachActivity; in that case context is left unset.
     */
    void setActivityRef(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }

    /**
     * Each callback receives the unit and spot ids given to the constructor, so one listener can
     * serve several controllers.
     */
    public interface Listener {
        void onLoaded(String unitId, String spotId);

        void onOpened(String unitId, String spotId);

        void onStarted(String unitId, String spotId);

        void onShouldReward(String unitId, String spotId);

        void onFailedToLoad(String unitId, String spotId, LorlevikErrorCode errorCode);

        void onFailedToPlay(String unitId, String spotId, LorlevikErrorCode errorCode);

        void onClosed(String unitId, String spotId);
    }

    /**
     * The normal path runs NOT_LOADED, LOADING, LOADED, PLAY, then back to NOT_LOADED on close, on
     * a failed play or when every adapter fails to fill.
     */
    enum State {NOT_LOADED, LOADING, LOADED, PLAY}
}
