/*
 * Routes AdColony SDK callbacks to per-zone listeners through one shared instance. A single
 * AdColonyInterstitialListener and a single AdColonyRewardListener are given to AdColony, and each
 * callback looks up the IListener registered in mListeners for its zone id. AdColony.configure is
 * called only when the zone list or targeting differs from the last recorded call. Callers run
 * reconfigureIfNeeded, then addListener, then load for a zone, so the listener is in place before
 * requestInterstitial can produce a callback.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikInternalLog;
import jp.lorlevik.fluctsdk.LorlevikUtils;

/**
 * AdColonyまわりの処理をまとめたクラス
 *
 * - この1つのインスタンスを経由して、AdColonyのコールバックがZoneIdごとに各Eventに流れるようにする
 */
class LorlevikRewardedVideoAdColonyManager {
    // Singleton
    private static final LorlevikRewardedVideoAdColonyManager sInstance = newInstance();
    private static final String TAG = "LorlevikRewardedVideoAdColonyManager";

    private static final String KEY_ADCOLONY_APPOPTIONS_APP_ID = "app_id";

    private LorlevikRewardedVideoAdColonyManager() {}

    /**
     * Builds sInstance at class load; getInstance always returns that instance, though other code
     * in the package could create separate ones here.
     */
    static LorlevikRewardedVideoAdColonyManager newInstance() {
        return new LorlevikRewardedVideoAdColonyManager();
    }

    static LorlevikRewardedVideoAdColonyManager getInstance() {
        return sInstance;
    }

    interface IListener {
        // AdColonyInterstitialListener::onRequestFilled を受けた時
        void onRequestFilled(AdColonyInterstitial ad);
        // AdColonyInterstitialListener::onRequestNotFilled を受けた時
        void onRequestNotFilled();
        // AdColonyInterstitialListener::onExpiring を受けた時
        void onExpiring();
        // AdColonyInterstitialListener::onOpened を受けた時
        void onOpened();
        // AdColonyInterstitialListener::onClosed を受けた時
        void onClosed();
        // AdColonyInterstitialListener::onClicked を受けた時
        void onClicked();
        // AdColonyRewardListener::onReward を受けた時
        void onReward();
    }

    /**
     * Hold the arguments of the last reconfigureIfNeeded call that got past the comparison,
     * whether or not configure succeeded; null means configure has not run through this instance
     * yet.
     */
    private String[] mLastConfiguredAllZoneIds = null;
    private LorlevikAdRequestTargeting mLastConfiguredTargeting = null;

    /**
     * Maps a zone id to the event handling it; put replaces an earlier entry, so with two events
     * on one zone only the latest gets callbacks, and this class never removes entries.
     */
    final Map<String, IListener> mListeners = new HashMap<>();

    /** {@link #execWithListenerIfExists} のためのinterface */
    private interface IListenerTask {
        void exec(IListener listener);
    }

    /**
     * {@link #mListeners}に指定のZoneIdがある場合、タスクを実行する
     *
     * @param zoneId コールバックを受けた広告のZoneId
     * @return zoneIdに対応するlistenerを保持している場合true
     */
    private boolean execWithListenerIfExists(String zoneId, IListenerTask task) {
        // Callbacks for zones without a registered listener are dropped; every caller in this
        // class ignores the boolean result.
        if (mListeners.containsKey(zoneId)) {
            task.exec(mListeners.get(zoneId));
            return true;
        } else {
            return false;
        }
    }

    /** 全Zone共通のInterstitialListener。ZoneIdに対応するListenerへ処理を引き渡す */
    final AdColonyInterstitialListener mGlobalInterstitialListener = new AdColonyInterstitialListener() {
        // Each handler reads the zone id from the callback's ad, zone or reward and forwards to
        // that zone's IListener; only the fill passes its argument on, the ad the event later
        // shows.
        @Override
        public void onRequestFilled(final AdColonyInterstitial ad) {
            // AdColonyInterstitialListener::onRequestFilled を受けた時
            execWithListenerIfExists(ad.getZoneID(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onRequestFilled(ad);
                }
            });
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            // AdColonyInterstitialListener::onRequestNotFilled を受けた時
            super.onRequestNotFilled(zone);
            // The zone id comes from the zone object here because this callback receives no
            // interstitial.
            execWithListenerIfExists(zone.getZoneID(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onRequestNotFilled();
                }
            });
        }

        @Override
        public void onExpiring(AdColonyInterstitial ad) {
            // AdColonyInterstitialListener::onExpiring を受けた時
            super.onExpiring(ad);
            execWithListenerIfExists(ad.getZoneID(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onExpiring();
                }
            });
        }

        @Override
        public void onOpened(final AdColonyInterstitial ad) {
            // AdColonyInterstitialListener::onOpened を受けた時
            super.onOpened(ad);
            execWithListenerIfExists(ad.getZoneID(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onOpened();
                }
            });
        }

        @Override
        public void onClosed(final AdColonyInterstitial ad) {
            // AdColonyInterstitialListener::onClosed を受けた時
            super.onClosed(ad);
            execWithListenerIfExists(ad.getZoneID(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onClosed();
                }
            });
        }

        @Override
        public void onClicked(final AdColonyInterstitial ad) {
            // AdColonyInterstitialListener::onClicked を受けた時
            super.onClicked(ad);
            execWithListenerIfExists(ad.getZoneID(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onClicked();
                }
            });
        }
    };

    /** {@link #mGlobalInterstitialListener} と同様にrewardのコールバックもZoneIdに対応するListenerに引き渡す */
    final AdColonyRewardListener mGlobalRewardListener = new AdColonyRewardListener() {
        @Override
        public void onReward(AdColonyReward reward) {
            // AdColonyRewardListener::onReward(AdColonyReward reward) を受けた時
            if (!reward.success()) {
                return; // rewardが成功でなければ無視する
            }
            // Only successful rewards get this far; the zone id comes from the reward itself, so
            // it is dispatched like the interstitial callbacks.
            execWithListenerIfExists(reward.getZoneID(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onReward();
                }
            });
        }
    };

    // AdColonyAppOptionsを生成
    AdColonyAppOptions createConfiguredAppOptions(boolean testMode, LorlevikAdRequestTargeting targeting) {
        // Test mode is always set; with non-null targeting the hashed user id is added and, for
        // users under the age of consent, GDPR is marked required with the consent string "0".
        AdColonyAppOptions adOptions = createEmptyAppOptions().setTestModeEnabled(testMode);

        if (targeting != null) {
            adOptions = adOptions.setUserID(targeting.getHashedUserId());
            if (targeting.isUnderAgeOfConsent()) {
                // 同意が得られていない場合、GDPRRequiredとConsentStringを設定する
                adOptions = adOptions.setGDPRRequired(true).setGDPRConsentString("0");
            }
        }

        return adOptions;
    }

    AdColonyAppOptions createEmptyAppOptions() { return new AdColonyAppOptions(); }

    boolean configureAdColony(
            Activity activity,
            AdColonyAppOptions adOptions,
            String appId,
            String[] allZoneIds) {
        // Thin wrapper around the static AdColony.configure; its boolean result triggers the app
        // id check in reconfigureIfNeeded.
        return AdColony.configure(activity, adOptions, appId, allZoneIds);
    }

    Object getCurrentConfiguredAppId() {
        // Reads the app_id option from the AdColony app options now in effect; it comes back as
        // Object and is compared with equals against the requested id.
        return AdColony.getAppOptions().getOption(KEY_ADCOLONY_APPOPTIONS_APP_ID);
    }

    /**
     * 条件が変化していればAdColony.configureを実行する
     * @param appId AdColony.configureに渡すappId
     * @param allZoneIds AdColony.configureに渡す全ZoneId
     * @param activity AdColony.configureに必要
     * @param debugMode デバッグログを出す場合
     * @param testMode TestModeを使う場合
     * @param targeting GDPR関連の同意情報を渡すのに必要
     */
    void reconfigureIfNeeded(
            String appId,
            String[] allZoneIds,
            Activity activity,
            Boolean debugMode,
            Boolean testMode,
            LorlevikAdRequestTargeting targeting
    ) {
        // Configure runs when no earlier call was recorded, when the zone arrays differ element by
        // element, or when targeting differs by LorlevikUtils.objectsEquals; e.g. ["a","b"] after
        // ["a","b"] with the same targeting returns early, while ["b","a"] reconfigures.
        boolean lastAllZoneIdsWillBeChanged = mLastConfiguredAllZoneIds == null || !Arrays.equals(allZoneIds, mLastConfiguredAllZoneIds);
        boolean lastTargetingWillBeChanged = !LorlevikUtils.objectsEquals(mLastConfiguredTargeting, targeting);
        if (!lastAllZoneIdsWillBeChanged && !lastTargetingWillBeChanged) {
            if (debugMode) {
                LorlevikInternalLog.d(TAG, "AllZoneIds and Targeting are same. Do nothing.");
            }
            return;
        }

        // A failed configure is only logged, and only when AdColony reports a different app id;
        // the new zone ids and targeting are still recorded below, so the same arguments will not
        // trigger another attempt.
        if (!configureAdColony(activity, createConfiguredAppOptions(testMode, targeting), appId, allZoneIds)) {
            // configureに失敗し、既に別のappIdで設定されている場合は警告する
            final Object currentConfiguredAppId = getCurrentConfiguredAppId();
            if (!appId.equals(currentConfiguredAppId)) {
                LorlevikInternalLog.w(
                        TAG,
                        "`AdColony::configure` was failed. Different app_id detected: " + currentConfiguredAppId
                );
            }
        }
        mLastConfiguredAllZoneIds = allZoneIds;
        mLastConfiguredTargeting = targeting;
    }

    /**
     * コールバックリスナーを設定する
     * @param zoneId AdColony側でコールバックの通知仕分けとして使う
     * @param listener コールバックを受け取るlistener
     * @return {@link AdColony#setRewardListener} を実施して成功したか
     */
    boolean addListener(String zoneId, IListener listener) {
        // The zone listener is stored before the reward listener check, so it stays registered
        // even when this method returns false.
        mListeners.put(zoneId, listener);

        AdColonyRewardListener currentRewardListener = AdColony.getRewardListener();
        // The reward listener is global to AdColony, so it is replaced only when it is not this
        // instance's own; a foreign one is overwritten with a warning, and when ours is already
        // set this returns true without calling setRewardListener.
        if (currentRewardListener != mGlobalRewardListener) {
            if (currentRewardListener != null) {
                // 他で設定されたRewardListenerを上書きすることを警告する
                LorlevikInternalLog.w(TAG, "Different `AdColony::getRewardListener` was detected. Will be overwritten.");
            }
            return AdColony.setRewardListener(mGlobalRewardListener);
        }
        return true;
    }

    /**
     * 広告loadを実行する
     * @param zoneId loadを発行するZoneID
     * @param adOptions AdColony側に渡すAdOptions
     * @return {@link AdColony#requestInterstitial} を実施して成功したか
     */
    boolean load(String zoneId, AdColonyAdOptions adOptions) {
        // Every request shares mGlobalInterstitialListener, so callbacks can only be told apart by
        // zone id, not by listener.
        return AdColony.requestInterstitial(zoneId, mGlobalInterstitialListener, adOptions);
    }
}
