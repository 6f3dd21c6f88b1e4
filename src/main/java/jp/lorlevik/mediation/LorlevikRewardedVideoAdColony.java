/*
 * Adapts the AdColony SDK to the rewarded-video custom event contract, using the shared manager
 * singleton for all SDK calls. The constructor reads app_id, zone_id and a comma-separated zone
 * list from the server extras. load() reconfigures AdColony, registers this event's listener under
 * its zone and requests an interstitial, and show() plays the ad once the fill callback has stored
 * it. Callbacks reach mInterstitialListener, which updates mAdnetworkStatus and forwards them to
 * the outer Listener. The status goes from NOT_LOADED to LOADING on load, then to LOADED on fill
 * or NOT_DISPLAYABLE on failure, and NOT_DISPLAYABLE makes every later load fail at once.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyUserMetadata;

import java.util.Map;

import jp.lorlevik.fluctsdk.ChildDirectedConfigs;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikErrorCode;
import jp.lorlevik.fluctsdk.LorlevikInternalLog;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoCustomEvent;

public class LorlevikRewardedVideoAdColony extends LorlevikRewardedVideoCustomEvent {
    private static final String NAME = "AdColony";

    private static final String TAG = "LorlevikRewardedVideoAdColony";

    // 'all_zone_ids_processed' として複数のZoneIdを受け取る
    private static final String KEY_ALL_ZONE_IDS_PROCESSED = "all_zone_ids_processed";

    // all_zone_ids_processed は","区切りで渡される
    private static final String DELIMITER_ALL_ZONE_IDS_PROCESSED = ",";

    /**
     * Maps each failure to the string handed to the listener as the ad network error; most values
     * reuse their own name, while EXPIRING carries a numeric string instead.
     */
    enum AdColonyErrorExt {
        NOT_FILLED("NOT_FILLED"), // ZoneからAdが用意されていない
        EXPIRING("-2"), // 広告の有効期限が切れた
        CONFIGURE_FAILED("CONFIGURE_FAILED"), // 既に表示不可の状態でloadが呼ばれた
        REWARD_LISTENER_SET_FAILED("REWARD_LISTENER_SET_FAILED"), // AdColonyのコールバック設定で失敗
        REQUEST_INTERSTITIAL_FAILED("REQUEST_INTERSTITIAL_FAILED"), // AdColonyの広告取得で失敗
        PRELOAD_NOT_COMPLETED("PRELOAD_NOT_COMPLETED"), // loadが完了せずshowが呼ばれた
        CANT_SHOW("CANT_SHOW")
        ;

        public final String adnetworkError;
        AdColonyErrorExt(String adnetworkError) {
            this.adnetworkError = adnetworkError;
        }
    }

    /**
     * Warnings go through this interface; the public constructor supplies one that writes to
     * LorlevikInternalLog under TAG, while the package-private constructor accepts any other
     * implementation.
     */
    interface ILogger {
        void warn(String errorMsg);
    }

    /**
     * Supplies the empty AdColony option objects that createConfiguredAdOptions then fills in.
     */
    interface ICreator {
        AdColonyAdOptions createEmptyAdOptions();
        AdColonyUserMetadata createEmptyUserMetadata();
    }

    private final ILogger mLogger;
    private final ICreator mCreator;

    private final String mAppId;
    private final String mZoneId;
    private final String[] mAllZoneIds;

    public AdColonyInterstitial mAd = null;

    public LorlevikRewardedVideoAdColony(
            Map<String, String> serverExtra,
            Activity activity,
            Boolean debugMode,
            Boolean testMode,
            Listener listener,
            LorlevikAdRequestTargeting targeting
            ) {
        this(
                serverExtra,
                activity,
                debugMode,
                testMode,
                listener,
                targeting,
                new ILogger() {
                    @Override
                    public void warn(String errorMsg) {
                        LorlevikInternalLog.w(LorlevikRewardedVideoAdColony.TAG, errorMsg);
                    }
                },
                new ICreator() {
                    @Override
                    public AdColonyAdOptions createEmptyAdOptions() {
                        return new AdColonyAdOptions();
                    }

                    @Override
                    public AdColonyUserMetadata createEmptyUserMetadata() {
                        return new AdColonyUserMetadata();
                    }
                }
        );
    }

    LorlevikRewardedVideoAdColony(
            Map<String, String> serverExtra,
            Activity activity,
            Boolean debugMode,
            Boolean testMode,
            Listener listener,
            LorlevikAdRequestTargeting targeting,
            ILogger logger,
            ICreator creator
            ) {
        super(serverExtra, debugMode, testMode, listener, targeting);
        mLogger = logger;
        mCreator = creator;

        mAdnetworkStatus = AdnetworkStatus.NOT_LOADED;

        // 必須パラメータ
        mAppId = serverExtra.get("app_id");
        mZoneId = serverExtra.get("zone_id");
        // String.split drops trailing empty strings, so "a,b" and "a,b," both give ["a","b"], and
        // a single id without commas gives a one-element array.
        mAllZoneIds = serverExtra.get(KEY_ALL_ZONE_IDS_PROCESSED).split(DELIMITER_ALL_ZONE_IDS_PROCESSED);
    }

    /**
     * LorlevikRewardedVideoAdColonyManagerを取得する
     *
     * 何回も呼ぶので略記できるようにしておく
     */
    private LorlevikRewardedVideoAdColonyManager mgr() {
        // All instances share one manager, so listener registrations and the last-configured state
        // are common to every event object.
        return LorlevikRewardedVideoAdColonyManager.getInstance();
    }

    /**
     * Returns "male" or "female" for the two known genders and null for null or any other value; a
     * null result leaves gender unset in createConfiguredAdOptions.
     */
    static private String getAdColonyGenderFromLorlevikGender(LorlevikAdRequestTargeting.LorlevikGender lorlevikGender) {
        if (lorlevikGender == null) return null;
        switch (lorlevikGender) {
            case MALE:
                return "male";
            case FEMALE:
                return "female";
            default:
                return null;
        }
    }

    @Override
    public void load(Map<String, String> adnetworkExtra, Activity activity) {
        // An event that failed before never retries: it reports LOAD_FAILED with CONFIGURE_FAILED
        // at once, without touching the manager.
        if (loadStatus() == AdnetworkStatus.NOT_DISPLAYABLE) {
            mListener.onFailedToLoad(
                    this,
                    LorlevikErrorCode.LOAD_FAILED,
                    AdColonyErrorExt.CONFIGURE_FAILED.adnetworkError
            );
            return;
        }

        // Only NOT_LOADED advances; LOADING or LOADED means an earlier load is still running or
        // has finished, so a second call only warns and returns.
        if (loadStatus() == AdnetworkStatus.NOT_LOADED) {
            mAdnetworkStatus = AdnetworkStatus.LOADING;
        } else {
            mLogger.warn("`LorlevikRewardedVideoAdColony#load` was already fired. Do nothing.");
            return;
        }

        // load（厳密にはconfigure）の前にAdColonyのAppOptions等を設定しておく必要がある
        mgr().reconfigureIfNeeded(mAppId, mAllZoneIds, activity, mDebugMode, mTestMode, mTargeting);

        // The listener is registered before the request so that the fill or no-fill callback,
        // which the manager routes by zone id, can find this event; false means AdColony rejected
        // the shared reward listener.
        if (!mgr().addListener(mZoneId, mInterstitialListener)) {
            // rewardListenerのset操作に失敗した
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onFailedToLoad(
                    this,
                    LorlevikErrorCode.WRONG_CONFIGURATION,
                    AdColonyErrorExt.REWARD_LISTENER_SET_FAILED.adnetworkError
            );
            return;
        }

        // Builds the per-request options from the targeting given to the constructor.
        final AdColonyAdOptions adOptions = createConfiguredAdOptions(mTargeting);
        // False means AdColony refused the request right away; otherwise the result arrives later
        // through mInterstitialListener, and the status stays LOADING until then.
        if (!mgr().load(mZoneId, adOptions)) {
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onFailedToLoad(
                    this,
                    LorlevikErrorCode.WRONG_CONFIGURATION,
                    AdColonyErrorExt.REQUEST_INTERSTITIAL_FAILED.adnetworkError
            );
            return;
        }
    }

    @Override
    public AdnetworkStatus loadStatus() {
        return mAdnetworkStatus;
    }

    @Override
    public void show(Activity activity) {
        // Playback needs a completed fill; in any other state this reports PRELOAD_NOT_COMPLETED
        // without changing the status, so a later show can still succeed once loading finishes.
        if (loadStatus() != AdnetworkStatus.LOADED || mAd == null) {
            mListener.onFailedToPlay(
                    this,
                    LorlevikErrorCode.VIDEO_PLAY_FAILED,
                    AdColonyErrorExt.PRELOAD_NOT_COMPLETED.adnetworkError
            );
            return;
        }

        // A refused show marks the event NOT_DISPLAYABLE, so this instance can neither show nor
        // load again.
        if (!mAd.show()) {
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onFailedToPlay(
                    this,
                    LorlevikErrorCode.VIDEO_PLAY_FAILED,
                    AdColonyErrorExt.CANT_SHOW.adnetworkError
            );
            return;
        }
    }

    @Override
    public String getSdkVersion() {
        return AdColony.getSDKVersion();
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Receives the per-zone callbacks dispatched by the manager; the field is final and created
     * with the instance, so addListener always registers the same object for this event, and
     * reward calls arrive here only for successful rewards.
     */
    final LorlevikRewardedVideoAdColonyManager.IListener mInterstitialListener = new LorlevikRewardedVideoAdColonyManager.IListener() {
        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            // AdColonyInterstitialListener::onRequestFilled を受けた時
            mAd = ad;
            // mAd is stored before the status changes and before onLoaded runs, so a show() called
            // from inside onLoaded finds the ad ready.
            mAdnetworkStatus = AdnetworkStatus.LOADED;
            mListener.onLoaded(LorlevikRewardedVideoAdColony.this);
        }

        @Override
        public void onRequestNotFilled() {
            // AdColonyInterstitialListener::onRequestNotFilled を受けた時
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onFailedToLoad(
                    LorlevikRewardedVideoAdColony.this,
                    LorlevikErrorCode.NO_ADS,
                    AdColonyErrorExt.NOT_FILLED.adnetworkError
            );
        }

        @Override
        public void onExpiring() {
            // AdColonyInterstitialListener::onExpiring を受けた時
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            // Expiry turns the event NOT_DISPLAYABLE and is reported as a play failure with
            // EXPIRED, not as a load failure.
            mListener.onFailedToPlay(
                    LorlevikRewardedVideoAdColony.this,
                    LorlevikErrorCode.EXPIRED,
                    AdColonyErrorExt.EXPIRING.adnetworkError
            );
        }

        @Override
        public void onOpened() {
            // AdColonyInterstitialListener::onOpened を受けた時、OpenedとStartedを同時に通知する
            mListener.onOpened(LorlevikRewardedVideoAdColony.this);
            mListener.onStarted(LorlevikRewardedVideoAdColony.this);
        }

        @Override
        public void onClosed() {
            // AdColonyInterstitialListener::onClosed を受けた時
            mListener.onClosed(LorlevikRewardedVideoAdColony.this);
        }

        @Override
        public void onClicked() {
            // AdColonyInterstitialListener::onClicked を受けた時
            mListener.onClicked(LorlevikRewardedVideoAdColony.this);
        }

        @Override
        public void onReward() {
            // AdColonyRewardListener::onReward を受けた時
            mListener.onShouledReward(LorlevikRewardedVideoAdColony.this);
        }
    };

    /**
     * With null targeting the metadata stays empty; under child-directed treatment only an age is
     * set, otherwise age and gender are copied when present, and both dialogs are disabled in
     * every case.
     */
    AdColonyAdOptions createConfiguredAdOptions(LorlevikAdRequestTargeting targeting) {
        AdColonyAdOptions adOptions = mCreator.createEmptyAdOptions();
        AdColonyUserMetadata userMetadata = mCreator.createEmptyUserMetadata();

        if (targeting != null) {
            // 子供判定系
            if (ChildDirectedConfigs.isChildDirectedTreatmentRequired(targeting.getChildDirectedConfigs())) {
                // Only age is passed under child-directed treatment; gender is left out even when
                // targeting has one.
                if (targeting.getAge() != null) {
                    userMetadata = userMetadata.setUserAge(targeting.getAge());
                } else {
                    // ageが不明な場合は対応年齢の最大値を設定しておく
                    userMetadata.setUserAge(ChildDirectedConfigs.GOOGLE_CHILD_RATE.maxAge);
                }
            } else {
                // 子供向けでなければ、設定できるTargeting情報を渡しておく
                if (targeting.getAge() != null) {
                    userMetadata = userMetadata.setUserAge(targeting.getAge());
                }
                // Gender is added only when it maps to an AdColony value, e.g. MALE becomes
                // "male", while null or any other value leaves it unset.
                String userGender = getAdColonyGenderFromLorlevikGender(targeting.getGender());
                if (userGender != null) {
                    userMetadata = userMetadata.setUserGender(userGender);
                }
            }
        }

        return adOptions
                .enableConfirmationDialog(false) // ConfirmationDialogは使わない
                .enableResultsDialog(false) // ResultsDialogは使わない
                .setUserMetadata(userMetadata)
        ;
    }
}
