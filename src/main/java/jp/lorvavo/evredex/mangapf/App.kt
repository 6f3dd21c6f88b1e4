package jp.lorvavo.evredex.mangapf

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager

import androidx.core.app.NotificationManagerCompat
import androidx.multidex.MultiDexApplication

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.tapjoy.TJSetUserIDListener
import com.tapjoy.Tapjoy

import io.fabric.sdk.android.Fabric
import io.fabric.sdk.android.services.network.HttpRequest

import jp.lorvavo.evredex.mangapf.extention.createPurchaseItemOrder
import jp.lorvavo.evredex.mangapf.extention.createSspTypeByName
import jp.lorvavo.evredex.mangapf.extention.createStampRallyVideoReward
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.ad.SspType
import jp.lorvavo.evredex.mangapf.model.ad.StampRallyAdType
import jp.lorvavo.evredex.mangapf.presenters.login.TwitterAuth
import jp.lorvavo.evredex.mangapf.presenters.login.model.Profile
import jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseItemListAdapter
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourViewerActivity
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourViewerCloseEvent
import jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerActivity
import jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerCloseEvent
import jp.lorvavo.evredex.mangapf.repository.AuthApi
import jp.lorvavo.evredex.mangapf.repository.ChargeApi
import jp.lorvavo.evredex.mangapf.repository.MyListRepo
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.repository.UserScreenApi
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.util.FireBaseUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.LocalNotificationUtil
import jp.lorvavo.evredex.mangapf.util.SettingUtil
import jp.evredex.jellyfish.Jellyfish

import kotlin.properties.Delegates

class App : MultiDexApplication() {

    var fireBase: FirebaseAnalytics? = null
        get() {
            // Created on first read. Assigning null makes the next read fetch the instance again.
            if (field == null) {
                field = FirebaseAnalytics.getInstance(this)
            }
            return field
        }

    val tracker: Tracker
        get() {
            // Created once and shared through the companion field. The uid is read from
            // preferences only at creation, so a later mid change is not applied to an existing
            // tracker.
            if (mTracker == null) {
                mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker)
                mTracker!!.set("&uid", context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getString(Const.PREF_KEY_MID, null))
                mTracker!!.enableAdvertisingIdCollection(true)
            }
            return mTracker!!
        }

    val devTracker: Tracker
        get() {
            // Same rule as tracker: the uid is captured once, when this tracker is first built.
            if (sDevTracker == null) {
                sDevTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_dev_tracker)
                sDevTracker!!.set("&uid", context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getString(Const.PREF_KEY_MID, null))
                sDevTracker!!.enableAdvertisingIdCollection(true)
            }
            return sDevTracker!!
        }

    override fun onCreate() {
        super.onCreate()

        // This is set first because countBoot and the remote config setup read the companion
        // context. Any read before this throws IllegalStateException.
        context = applicationContext as App

        // ブート回数の更新
        countBoot()

        // ユーザが読書に使っている状態項目を「マンガDL回数別」に送信する
        sendUserReadingStateDimension()

        // FaceBook SDKなどの初期化
        initSdk()

        // 拡張ユーザータイプを設定
        initPurchaseUserType()

        // マイリスト情報の初期化
        initMylistData()

        registerActivityLifecycleCallbacks(WithdrawalReturnAnalyticsCallback())
        getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE)

        sendNotificationStatusUserProperty()

        jellyfish.init(this, "YOUR_JELLYFISH_KEY")
    }

    fun sendNotificationStatusUserProperty() {
        val pref = getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE)
        // This returns early whenever AppStatusUtil reports that the initial status was already
        // sent.
        if ((AppStatusUtil.isSendInitialNotificationStatus(this))) return
        val notificationManager = NotificationManagerCompat.from(this)

        if (notificationManager.areNotificationsEnabled()) {
            val ticketRecoveringNotificationAccepted =
                    pref.getBoolean(Const.PREF_KEY_ACCEPT_TICKET_RECOVERING_NOTIFICATION, true)
            val acceptPseudoPush = pref.getBoolean(Const.PREF_KEY_ACCEPT_PSEUDO_PUSH, true)
            val acceptAdminPush = pref.getBoolean(Const.PREF_KEY_ACCEPT_ADMIN_PUSH, true)
            // Unset preferences count as true, for example "ticket:true,update:true,admin:false".
            val value =
                    "ticket:${ticketRecoveringNotificationAccepted},update:${acceptPseudoPush},admin:${acceptAdminPush}"
            FireBaseUtil.sendUserProperty("notification_status", value)
        } else {
            // With notifications blocked at OS level, only "os:false" is sent and the app's own
            // switches are ignored.
            FireBaseUtil.sendUserProperty("notification_status", "os:false")
        }
    }

    /**
     * Fabric, Five, FaceBook広告SDK, MoPubなどの初期化を行う
     * FireBaseのリモートコンフィグの準備と、各種FireBase初期化が終わった段階で初期化する
     */
    private fun initSdk() {
        // FireBase
        initFirebaseAnalytics()

        // リモートコンフィグを初期化した下で、以降の処理を行う
        initRemoteConfig {
            // 外部SDKの初期化
            initFabric()
            initFive()
            initFacebookAd()

            // 通知連打検知時ダイアログ表示タイミング制御用
            initNotificationResettingDialogInterval()

            // MoPub starts inside the remote config callback, so it comes after Firebase and the
            // ad types are set.
            initMoPub()
        }
    }

    private fun initMoPub() {
        val initSdkConfig: SdkConfiguration = SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID").build()
        MoPub.initializeSdk(this, initSdkConfig, object : com.mopub.common.SdkInitializationListener{
            override fun onInitializationFinished() {
                logd("MoPub initialize finished!")
            }
        })
    }

    private fun initFacebookAd() {
        AudienceNetworkAds.initialize(this)
    }

    private fun initFirebaseAnalytics() {
        // FireBase
        fireBase?.setUserId(
                Auth.getPrefAccessToken(this)?.mid
        )
    }

    private fun initFabric() {
        TwitterAuth.config(this)

        Fabric.with(this, Crashlytics(), Answers())
        // The identifier is set only after Fabric.with and only when a token is stored. Without a
        // token Crashlytics gets no identifier.
        Auth.getPrefAccessToken(this)?.mid?.let { mid ->
            Crashlytics.setUserIdentifier(mid)
        }
    }

    private fun countBoot() {
        // ブート回数の更新
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val prefEdit = pref.edit()
        // A missing key reads as 0, so the first launch stores 1. This count lives in the default
        // preferences, not in the PREF_KEY file.
        val bootCount = pref.getInt(Const.BOOT_COUNT, 0) + 1
        prefEdit.putInt(Const.BOOT_COUNT, bootCount)
        prefEdit.apply()
    }

    fun sendUserReadingStateDimension() {

        // 一話まとめ読み利用有無
        sendTourViewerUserDimension()

        // 初回起動後のマンガDL回数
        // 詳細閲覧数
        sendFirstBootUsageDimension(this)
    }

    private fun sendTourViewerUserDimension() {
        // 一話まとめ読み機能を使ったことがある場合にのみ「1」を送る
        val tourViewerUser = if (SettingUtil.tourViewerUser) "1" else "0"
        GaUtil.sendCustomDimensionIndex("一話まとめ読み利用有無", tourViewerUser)
    }

    private fun initAbTestConfig() {
        // Only the viewer tutorial type comes from remote config. The tutorial type is always 1.
        tutorialType = 1L
        tutorialViewerType = remoteConfig.getLong("a_tutorial_viewer_type")
        logd("ABTEST tutorial type: $tutorialType")
        logd("ABTEST tutorial_viewer type: $tutorialViewerType")
    }

    private fun initRemoteConfig(callback: () -> Unit) {
        FirebaseApp.initializeApp(context)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(true)
                .build()
        remoteConfig.setConfigSettings(settings)
        remoteConfig.setDefaults(R.xml.remote_config_defaults)
        // This gives the ad types the defaults or the previously activated values before any
        // fetch, so ad code that runs before the fetch completes sees a configured type.
        initAdConfig()

        // A negative fetch time means no fetch has succeeded yet. On that first launch the SDK
        // setup waits for the fetch. The complete listener fires on failure too, so the callback
        // still runs, then with the XML defaults.
        if (remoteConfig.info.fetchTimeMillis < 0L) {
            // 未取得の場合は取得完了を待ってからコールバックする
            remoteConfig.fetch().addOnCompleteListener(OnCompleteListener<Void> {
                logd("ABTEST remoteconfig絶対取得する")
                // Fetched values are not visible to the getters until activated. This must run
                // before initAdConfig re-reads them.
                remoteConfig.activateFetched()
                remoteConfig.getString("android_preroll_ad_type")
                initAdConfig()
                // This is the only call of initAbTestConfig. On launches that already have a
                // fetched config, tutorialType and tutorialViewerType keep their -1 defaults.
                initAbTestConfig()
                callback()
            })
        } else {
            // 取得済みの場合は前回の値で進め、裏で更新する
            logd("ABTEST remoteconfig非同期で取得する")
            // Developer mode is switched on just above, so this is always 0 and every fetch goes
            // to the server. 3600 seconds applies only if that setting changes.
            val cacheExpiration = if (remoteConfig.info.configSettings.isDeveloperModeEnabled) 0L else 3600L
            remoteConfig.fetch(cacheExpiration)
                    .addOnCompleteListener(OnCompleteListener<Void> { task ->
                        if (task.isSuccessful) {
                            remoteConfig.activateFetched()
                            remoteConfig.getString("android_preroll_ad_type")
                            initAdConfig()
                        }
                    })
                    .addOnFailureListener(OnFailureListener { e -> e.printStackTrace() })
            // Here the callback runs at once with the values activated on an earlier launch. The
            // background fetch re-reads only the ad config. The notification dialog values read in
            // the callback pick up new values on a later launch.
            callback()
        }
    }

    private fun initMylistData() {
        MyListRepo.getInstance(this)
    }

    private fun initNotificationResettingDialogInterval() {
        notificationResettingDialogIntervalCompleTitle =
                remoteConfig.getLong("a_notification_resetting_dialog_interval_complete")
        notificationResettingDialogIntervalSerialTitle =
                remoteConfig.getLong("a_notification_resetting_dialog_interval_serial")
        notificationResettingRecoveringTicketDialogText =
                remoteConfig.getString("a_notification_resetting_dialog_ticket")
        notificationResettingComicInfoDialogText =
                remoteConfig.getString("a_notification_resetting_dialog_favorite")
    }

    private fun initPurchaseUserType() {
        recommendItem = remoteConfig.getString("a_recommend_item")
        purchaseItemOrder = remoteConfig.getString("a_purchase_item_order").createPurchaseItemOrder()
    }

    private fun initLotteryRouletteWinAverage() {
        frequencyOfRouletteWinning = remoteConfig.getLong("a_frequency_of_roulette_winning")
    }

    private fun initAdConfig() {
        topHomeRankingRectAdType =
                remoteConfig.getString("a_home_ranking_top_rectangle_type").createSspTypeByName() ?: SspType.adgeneration
        viewerInstiRectAdType = SspType.facebook
        viewerBackInstiRectType = SspType.lorlevik
        dlAdRectType = SspType.lorlevik
        viewerLastPopupRectAdType = SspType.lorlevik
        viewerFooterBanner =
                remoteConfig.getString("a_detail_viewer_footer_banner_type").createSspTypeByName() ?: SspType.admob
        generalFooterBanner =
                remoteConfig.getString("a_other_footer_banner_type").createSspTypeByName() ?: SspType.lorlevik
        listBottomRectangleOther =
                remoteConfig.getString("a_list_bottom_others_rectangle_type").createSspTypeByName() ?: SspType.lorlevik
        listBottomRectangleDetail =
                remoteConfig.getString("a_list_bottom_detail_viewer_rectangle_type").createSspTypeByName() ?: SspType.lorlevik
        isAdmob = remoteConfig.getBoolean("is_admob")
        stampRallyVideoReward =
                remoteConfig.getString("a_stamp_rally_video_reward_ad_type").createStampRallyVideoReward() ?: StampRallyAdType.maio
        stampRallyVideoRewardArrayStr = remoteConfig.getString("a_stamp_rally_video_ad_type_array")
        cmVideoTicketRewardArrayStr = remoteConfig.getString("a_cm_ticket_ad_type_array")
        // There is no trimming. "facebook, maio" yields "facebook" and " maio", and an empty
        // config string yields a single empty entry.
        stampRallyVideoRewardArray = stampRallyVideoRewardArrayStr.split(",").toList()
        cmVideoTicketRewardArray = cmVideoTicketRewardArrayStr.split(",").toList()
        viewerLastFullScreenAdType = remoteConfig.getString("a_viewer_last_fullscreen_ad_type")
    }

    private fun initFive() {}

    class WithdrawalReturnAnalyticsCallback : Application.ActivityLifecycleCallbacks {
        private var running = 0
        private var recovered = false

        override fun onActivityStarted(activity: Activity) {
            // running counts started activities. The step from 0 to 1 marks a return to the
            // foreground: the return event is sent and the flag is set for the following resume.
            if (++running == 1) {
                recovered = true
                val name = activity.javaClass.canonicalName
                GaUtil.sendEvent("復帰・離脱", "復帰", name ?: "(不明)")
                appFinishFlg = false
            }

        }

        override fun onActivityResumed(activity: Activity?) {
            // The recovered flag limits ApplicationRecoverEvent to one post per return, on the
            // first resume after the start that set it.
            if (!recovered) {
                return
            }
            viewerCloseBus.post(ApplicationRecoverEvent())
            recovered = false
        }

        override fun onActivityStopped(activity: Activity) {

            if (activity is ViewerActivity) {
                viewerCloseBus.post(ViewerCloseEvent())
            }

            if (activity is TourViewerActivity) {
                viewerCloseBus.post(TourViewerCloseEvent())
            }

            --running
            // running back at 0 means no activity is started, which is treated as leaving the app.
            // The first-boot record is closed and both local notifications are rescheduled or
            // cancelled from the stored preferences.
            if (running == 0) {
                val name = activity.javaClass.canonicalName
                GaUtil.sendEvent("復帰・離脱", "離脱", name ?: "(不明)")

                val context: Context = activity

                // 初回起動後利用記録の終了
                AppStatusUtil.finishFirstBoot(context)
                sendFirstBootUsageDimension(context)

                SettingUtil.returnFromViewerPage()
                logd("LN ローカル通知の設定")
                val pref = activity.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE)
                // An unset preference counts as accepted, so both local notifications are
                // scheduled until the user turns them off.
                val isAcceptedPseudoPush =
                        pref.getBoolean(Const.PREF_KEY_ACCEPT_PSEUDO_PUSH, true)
                if (isAcceptedPseudoPush) {
                    // publicvolumeのLN設定
                    logd("LN 話後悔通知設定 ON")
                    LocalNotificationUtil.setPublicVolumeNotification(context)
                } else {
                    logd("LN 話後悔通知設定 OFF")
                    LocalNotificationUtil.cancelPublicVolumeNotification(context)
                }

                // チケット回復のLN設定
                val isAcceptedTicketRecoverNotification =
                        pref.getBoolean(Const.PREF_KEY_ACCEPT_TICKET_RECOVERING_NOTIFICATION, true)
                if (isAcceptedTicketRecoverNotification) {
                    logd("LN チケット回復設定 ON")
                    LocalNotificationUtil.setTicketRecoverNotification(context)
                } else {
                    logd("LN チケット回復設定 OFF")
                    LocalNotificationUtil.cancelTicketRecoverNotification(context)
                }
            }

        }

        override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        }

        override fun onActivityPaused(activity: Activity?) {
        }

    }

    companion object {

        var context: App by Delegates.notNull()
        internal var mTracker: Tracker? = null
        internal var sDevTracker: Tracker? = null
        var remoteConfig: FirebaseRemoteConfig by Delegates.notNull()
            internal set
        var appFinishFlg = false
        var jellyfish = Jellyfish()
        var connectInfo: Profile? = null
            set(value) {
                // This logs the previous value, not the one being assigned.
                logd("CNCT connect infoが設定されました $field")
                field = value
            }
            get() {
                logd("CNCT connect infoが取得されました $field")
                return field
            }

        val viewerCloseBus = org.greenrobot.eventbus.EventBus.builder().build()
        val tourViewerCloseBus = org.greenrobot.eventbus.EventBus.builder().build()

        // ABテスト関連の変数
        var tutorialType = -1L
        var tutorialViewerType = -1L

        // レクタングル広告のタイプ
        var topHomeRankingRectAdType = SspType.lorlevik
        var viewerInstiRectAdType = SspType.lorlevik
        var viewerBackInstiRectType = SspType.lorlevik
        var dlAdRectType = SspType.lorlevik
        var viewerLastPopupRectAdType = SspType.lorlevik

        // フッターバナー広告のタイプ
        var viewerFooterBanner = SspType.lorlevik
        var generalFooterBanner = SspType.lorlevik

        // リスト下広告のタイプ
        var listBottomRectangleDetail = SspType.lorlevik
        var listBottomRectangleOther = SspType.lorlevik
        var isAdmob = false

        // 動画リワード広告のリモートコンフィグ設定
        var stampRallyVideoReward = StampRallyAdType.maio
        private var stampRallyVideoRewardArrayStr: String = "facebook,tapjoy,maio,nend"
        var stampRallyVideoRewardArray: List<String> = listOf("facebook", "tapjoy", "maio", "nend")
        private var cmVideoTicketRewardArrayStr: String = "facebook,tapjoy,maio,nend"
        var cmVideoTicketRewardArray: List<String> = listOf("facebook", "tapjoy", "maio", "nend")


        // ビューア最後の全画面広告のタイプ
        var viewerLastFullScreenAdType = "five"

        // ABTEST 通知連打を検知した時にインターバルをもたせるための設定項目群
        // 完結タイトル・連載タイトルのダイアログの表示間隔です
        var notificationResettingDialogIntervalCompleTitle = 3L // default 3
        var notificationResettingDialogIntervalSerialTitle = 3L // default 3
        // 通知再設定ダイアログの文言
        var notificationResettingRecoveringTicketDialogText: String? = ""
        var notificationResettingComicInfoDialogText: String? = ""

        var indicateRecommend = false

        // 購入アイテムの表示順
        var purchaseItemOrder = PurchaseItemListAdapter.PurchaseItemOrder.ascend

        // おすすめアイテムのid
        var recommendItem = "coin008"

        // ABテスト ルーレット当確率
        var frequencyOfRouletteWinning = 5L


        /**
         * GAへ初回起動後のマンガDL回数、マンガ詳細閲覧数を送信
         */
        fun sendFirstBootUsageDimension(context: Context) {
            val dlCount = AppStatusUtil.getDownloadTimesAtFirstBoot(context)
            GaUtil.sendCustomDimensionIndex("初回起動後のマンガDL回数", dlCount.toString())
            val openCount = AppStatusUtil.getOpenComicDetailScreenTimes(context)
            GaUtil.sendCustomDimensionIndex("初回起動後のマンガ詳細閲覧数", openCount.toString())
        }

        /**
         * Access Tokenのリフレッシュを行う
         * @param context
         *
         * @param retry UserApiのリフレッシュに渡すリトライ指定
         */
        fun refreshAccessToken(context: Context, retry: Boolean = true) {
            logd("ACCESS UserApiを初期化します。")
            // The API clients are refreshed before the Tapjoy ID is built, so both use the current
            // stored token. UserApiV3 comes first: UserApi's refresh reads the point info through it.
            UserApiV3.refreshApi(context, false)
            UserApi.refreshApi(context, retry)
            ChargeApi.refreshApi(context)
            AuthApi.refreshApi(context)
            UserScreenApi.refreshApi(context)

            // TapjoyのユーザーIDを設定
            val accountId = connectInfo?.account?.id?.let { ";" + it } ?: ""
            val clientId = 7597486452

            // Format is "clientId;3;mid" plus ";accountId" when an account exists, then Base64.
            // For example, with mid "abc" and account id 42 the plain text ends in ";3;abc;42".
            // Without a stored token the mid part is the text "null".
            val userId = HttpRequest.Base64.encode("${clientId};${3};${Auth.getPrefAccessToken(context)?.mid}${accountId}")
            Tapjoy.setUserID(userId, object : TJSetUserIDListener {
                override fun onSetUserIDSuccess() {
                    logd("ACCESS UserIdを更新しました $userId")
                }

                override fun onSetUserIDFailure(error: String?) {
                    logd("ACCESS UserId更新に失敗しました $userId")
                    // toString() makes a missing mid arrive as "null" instead of failing.
                    GaUtil.sendErrorEvent("広告", "TapjoyUserID更新",Auth.getPrefAccessToken(context)?.mid.toString())
                }
            })

        }


    }
}
