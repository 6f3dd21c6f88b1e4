/*
 * Runs a dialog that gives the user a ticket for watching a rewarded video, trying several video
 * ad networks in a configured order. When the dialog is created it first checks the user's premium
 * ticket count. Once a subclass calls initDialog, every network starts preloading, and each
 * network's callbacks enable the play button or hide the spinner. showLoginBonusVideoReward(type)
 * turns the configured network names into a stack and pops names until one network has a ready ad.
 * Most ad objects come from the host activity through OnFragmentInteractionListener; a completed
 * view sets a shared flag that the next onResume turns into onRewardEvent.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.premiumticket

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import com.five_corp.ad.FiveAdInterface
import com.five_corp.ad.FiveAdListener
import com.five_corp.ad.FiveAdVideoReward
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementVideoListener

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean

import jp.lorlevik.fluctsdk.LorlevikErrorCode
import jp.lorlevik.fluctsdk.LorlevikRewardedVideo
import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseActivity
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.maio.sdk.android.FailNotificationReason
import jp.maio.sdk.android.MaioAds
import jp.maio.sdk.android.MaioAdsListener

import net.nend.android.NendAdRewardItem
import net.nend.android.NendAdRewardedListener
import net.nend.android.NendAdRewardedVideo
import net.nend.android.NendAdVideo

/**
 * Subclasses supply checkTicketAvailable, which runs when the ticket count is below its maximum,
 * and onRewardEvent, which receives the reward; they also call initDialog with the dialog that has
 * the llPlayAd and spin_kit views.
 */
abstract class PremiumTicketRewardBaseDialog : DialogFragment() {

    /**
     * Built once per dialog instance and attached to the host's Facebook ad in initDialog. A
     * completed video goes through onRewarded; the other callbacks only log, track, or hide the
     * spinner.
     */
    private val facebookRewardedVideoAdListener by lazy {
        object : RewardedVideoAdListener {
            override fun onRewardedVideoClosed() {
                hiddenLoadingSpinKit()
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                logd("STMP VAD FACEBOOK onError ${adError?.errorCode}, ${adError?.errorMessage}")
                // The error is matched by equality against the AdError constants. A null error or
                // any constant not listed here, for example an internal error, falls to Unknown.
                val error = when (adError) {
                    AdError.NETWORK_ERROR -> VideoAdError.Network
                    AdError.NO_FILL -> VideoAdError.AdStockOut
                    AdError.SERVER_ERROR,
                    AdError.LOAD_TOO_FREQUENTLY,
                    AdError.CACHE_ERROR,
                    AdError.MEDIATION_ERROR -> VideoAdError.Server
                    else -> VideoAdError.Unknown
                }
                // The analytics label is the error's string form, so a null error is sent as
                // "null".
                GaUtil.sendEvent("プレチケ取得動画広告", "facebook", "error", "$adError")
                onVideoAdError(error)
            }

            override fun onAdLoaded(ad: Ad?) {
                logd("STMP VAD FACEBOOK onAdLoaded $ad")
                GaUtil.sendEvent("プレチケ取得動画広告", "facebook", "loaded")
                hiddenLoadingSpinKit()
            }

            override fun onLoggingImpression(ad: Ad?) {
                logd("STMP VAD FACEBOOK onLoggingImpression $ad")
                hiddenLoadingSpinKit()
            }

            override fun onRewardedVideoCompleted() {
                hiddenLoadingSpinKit()
                logd("STMP VAD FACEBOOK onRewardedVideoCompleted ")
                GaUtil.sendEvent("プレチケ取得動画広告", "facebook", "rewarded")
                onRewarded()
            }

            override fun onAdClicked(ad: Ad?) {
            }

        }
    }

    companion object {
        /**
         * rewardSucceeded lives in the companion, so every instance of every subclass shares it.
         * onRewarded sets it to true, and the first instance to resume afterwards consumes it and
         * resets it.
         */
        private var rewardSucceeded = false
        /**
         * This is a process-wide guard that lets only one of these dialogs be shown at a time.
         * show() claims it atomically, and it is released in onResume or when show() throws.
         */
        var isSomeDialogShowing = AtomicBoolean(false)
        const val ARG_PARAM1 = "param1"
        const val ARG_VIDEO_REWARD_TYPE = "arg_video_reward_type"
    }

    /**
     * Also handles the nend instance taken from the host. initDialog and showNendAd re-attach it
     * on each use, so events reach the current dialog.
     */
    private val nendAdListener by lazy {
        object : NendAdRewardedListener {
            override fun onCompleted(p0: NendAdVideo?) {
                hiddenLoadingSpinKit()
            }

            override fun onAdClicked(p0: NendAdVideo?) {
                hiddenLoadingSpinKit()
            }

            override fun onInformationClicked(p0: NendAdVideo?) {
                hiddenLoadingSpinKit()
            }

            override fun onStarted(p0: NendAdVideo?) {
                GaUtil.sendEvent("動画リワード", "視聴開始", "nend")
                hiddenLoadingSpinKit()
            }

            override fun onStopped(p0: NendAdVideo?) {
                hiddenLoadingSpinKit()
            }

            override fun onShown(p0: NendAdVideo?) {
                logd("STMP VAD nend 表示 ")
                hiddenLoadingSpinKit()
                GaUtil.sendEvent("スタンプラリー", "動画視聴", "ERROR nend")
            }

            /**
             * After a reward, a fresh NendAdRewardedVideo replaces the field and starts loading,
             * so the next request can find a loaded ad. The early return skips this when the
             * fragment is detached, because the constructor is given the activity.
             */
            override fun onRewarded(nendVideo: NendAdVideo?, item: NendAdRewardItem) {
                logd("STMP nend リワード完了 ")
                GaUtil.sendEvent("プレチケ取得動画広告", "nend", "rewarded")
                GaUtil.sendEvent("動画リワード", "視聴完了", "nend")
                onRewarded()
                if (activity == null) return
                nendAdRewardedVideo = NendAdRewardedVideo(activity, 899521, "YOUR_NEND_API_KEY")
                nendAdRewardedVideo?.setAdListener(this)
                GaUtil.sendEvent("動画リワード", "ロード開始", "nend")
                nendAdRewardedVideo?.loadAd()
            }

            override fun onFailedToPlay(p0: NendAdVideo?) {
                logd("STMP VAD nend 再生エラー ")
                GaUtil.sendEvent("動画リワード", "視聴時エラー", "nend")
                showErrorDialog("途中でスキップ、キャンセル等をせず、動画CMを最後まで視聴完了させてください。\n" +
                        "※通信環境によってエラーが出ることがございます。ご留意ください。")
                onVideoAdError(VideoAdError.PlayingVideo)
            }

            override fun onFailedToLoad(p0: NendAdVideo?, p1: Int) {
                GaUtil.sendEvent("動画リワード", "ロード失敗", "nend", "$p1")
                logd("STMP VAD nend 読み込みエラー $p1")
                // For example, 204 maps to AdStockOut, 503 falls in 500..599 and maps to Server,
                // 601 to 603 map to Network, and 600 or an unlisted code such as 700 maps to
                // Unknown.
                val error = when (p1) {
                    204 -> VideoAdError.AdStockOut
                    400 -> VideoAdError.Network
                    in 500..599 -> VideoAdError.Server
                    600 -> VideoAdError.Unknown
                    601 -> VideoAdError.Network
                    602 -> VideoAdError.Network
                    603 -> VideoAdError.Network
                    else -> VideoAdError.Unknown
                }
                GaUtil.sendEvent("プレチケ取得動画広告", "nend", "failedToLoad", "$error")
            }

            override fun onLoaded(p0: NendAdVideo?) {
                GaUtil.sendEvent("プレチケ取得動画広告", "nend", "loaded")
                GaUtil.sendEvent("動画リワード", "ロード完了", "nend")
                logd("STMP VAD NEND 読み込み完了")
                // The play button is enabled as soon as nend has an ad, even if other networks are
                // still loading.
                onLoaded()
            }

        }
    }

    /**
     * This is either the host's instance or one built in initDialog or after a reward. The "nend"
     * branch of the fallback checks its isLoaded.
     */
    private var nendAdRewardedVideo: NendAdRewardedVideo? = null
    /**
     * Read from the fragment arguments in onCreate. The maio initialization callback reads its
     * result flags to decide whether to enable the play button.
     */
    protected var stampRally: UserV3Response? = null
    /**
     * Set from the arguments in onCreate and on every showLoginBonusVideoReward(rewardType) call.
     * It is passed unchanged to onRewardEvent.
     */
    private var videoRewardType: VideoRewardType? = null
    /**
     * Created in onCreateDialog and disposed in onDestroy, so a late point-info result cannot
     * reach a destroyed fragment.
     */
    private var userPointInfoDisposable: Disposable? = null


    /**
     * Registered with MaioAds in initDialog; MaioAds.show() in the fallback depends on this
     * registration for the reward callback.
     */
    private val maioAdListener by lazy {
        object : MaioAdsListener {
            override fun onInitialized() {
                logd("STMP VAD MAIO 初期化完了")
                // ボタンのステータスを有効にする
                if (activity == null) return

                // The play button is enabled only when both result flags of stampRally are true;
                // otherwise the button is left as the layout defines it.
                if (stampRally?.result?.isAvailable!! && stampRally?.result?.isIncrementable!!) {

                    val dialog = dialog
                    dialog?.findViewById<LinearLayout>(R.id.llPlayAd)?.isEnabled = true
                    dialog?.findViewById<FrameLayout>(R.id.spin_kit)?.visibility = View.GONE
                }
            }

            override fun onFailed(reason: FailNotificationReason?, message: String?) {
                logd("STMP VAD MAIO $message, $reason")
                GaUtil.sendEvent("動画リワード", "ロード失敗", "maio", "$message")
                // Each failure reason picks a user-facing message. showErrorDialog shows it, and
                // closing that dialog also dismisses this one.
                val errorMessage = when (reason) {
                    FailNotificationReason.AD_STOCK_OUT ->
                        "動画CMの在庫切れの可能性があります。しばらく経ってからまたお越しください。"
                    FailNotificationReason.VIDEO ->
                        "途中でスキップ、キャンセル等をせず、動画CMを最後まで視聴完了させてください。\n" +
                                "※通信環境によってエラーが出ることがございます。ご留意ください。"
                    FailNotificationReason.NETWORK, FailNotificationReason.NETWORK_NOT_READY, FailNotificationReason.RESPONSE, FailNotificationReason.UNKNOWN ->
                        "通信エラーが発生しました。通信環境をご確認いただいてからお越しください。"
                    else ->
                        "不明なエラーが発生しました。通信環境をご確認いただくか、しばらく経ってからまたお越しください。"
                }
                GaUtil.sendEvent("プレチケ取得動画広告", "maio", "error", errorMessage)
                showErrorDialog(errorMessage)
            }

            override fun onChangedCanShow(adId: String?, canShow: Boolean) {
                if (canShow) {
                    GaUtil.sendEvent("動画リワード", "ロード完了", "maio")
                }
                logd("STMP VAD MAIO 視聴状態が変更になりました canshow? -> $adId, $canShow")
            }

            override fun onClosedAd(adId: String?) {
                hiddenLoadingSpinKit()
            }

            // リワードの取得終了
            override fun onFinishedAd(playTime: Int, skipped: Boolean, duration: Int, zoneId: String?) {
                logd("STMP VAD リワード受領しました $skipped, $skipped, $duration, $zoneId")
                GaUtil.sendEvent("プレチケ取得動画広告", "maio", "rewarded")
                // The reward is recorded when maio reports the ad finished, and the skipped
                // argument is only logged.
                onRewarded()
                GaUtil.sendEvent("動画リワード", "視聴完了", "maio")
                logd("STMP VAD リワード受領しました end")
            }

            override fun onClickedAd(adId: String?) {
                hiddenLoadingSpinKit()
            }

            override fun onStartedAd(adId: String?) {
                GaUtil.sendEvent("動画リワード", "視聴開始", "maio")
            }

            override fun onOpenAd(adId: String?) {
                hiddenLoadingSpinKit()
            }
        }

    }

    protected var listener: OnFragmentInteractionListener? = null

    /**
     * A reward recorded by onRewarded while this fragment was in the background is delivered here,
     * once it is visible again. The flag is cleared after onRewardEvent, so each successful view
     * produces one event.
     */
    override fun onResume() {
        logd("STMP VAD ONRESUME <= $this")
        logd("STMP VAD リワードの状態を確認します$rewardSucceeded <= $this")
        if (rewardSucceeded) {
            logd("STMP VAD リワード取得の通知を行います")
            onRewardEvent(videoRewardType)
            rewardSucceeded = false
        }

        super.onResume()
        // Releasing the guard after the first resume means it only blocks a second show() between
        // a show() call and this point.
        isSomeDialogShowing.set(false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // getAndSet claims the guard and returns its previous value, so a show() call that arrives
        // while another dialog is pending returns without showing anything.
        if (isSomeDialogShowing.getAndSet(true)) {
            return
        }

        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // If showing fails, the guard is released so a later show() can still succeed.
            isSomeDialogShowing.set(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // videoRewardType uses a plain cast, which accepts null. stampRally uses as?, so a
            // value of the wrong type becomes null instead of throwing.
            videoRewardType = arguments!!.getSerializable(ARG_VIDEO_REWARD_TYPE) as VideoRewardType?
            stampRally = arguments!!.getSerializable(ARG_PARAM1) as? UserV3Response
        }
    }

    abstract fun checkTicketAvailable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        logd("STMP VAD ONCREATEDIALOG $this")
        // The server's ticket count decides the flow. For example, with max 3 and current 3 the
        // limit message is shown and the dialog is dismissed; with current 2, checkTicketAvailable
        // runs. Errors from the observable are swallowed by the empty consumer.
        userPointInfoDisposable = UserApiV3.userPointInfoObservable
                .subscribe(Consumer<UserPointInfoResponse> {
                    if (it.premiumTicket.max == it.premiumTicket.current) {
                        showErrorDialog("プレミアムチケットの上限保有枚数は${it.premiumTicket.max}枚です。使用してから、再度お越しください。")
                        dismiss()
                    } else {
                        checkTicketAvailable()
                    }
                }, Consumer<Throwable> { })
        // The Dialog itself comes from DialogFragment's default; this method only adds the
        // point-info subscription.
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroy() {
        userPointInfoDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Prepares all the networks in a fixed order: nend, maio, Facebook, AdMob, five, then
     * lorlevik. Networks that already have an ad are left alone, and the others start loading.
     */
    protected fun initDialog(dialog: Dialog?) {
        logd("ADMOBVAD 1 initDialog")

        // The host's nend instance is preferred. A local instance is created only when the host
        // has none.
        nendAdRewardedVideo = listener?.nendAdRewardedVideo
        if (nendAdRewardedVideo == null) {

            nendAdRewardedVideo = NendAdRewardedVideo(activity, 899521, "YOUR_NEND_API_KEY")
            nendAdRewardedVideo?.setAdListener(nendAdListener)
        }

        // While nend is still loading, the spinner is shown and its listener's onLoaded later
        // enables the play button. If an ad is already loaded, the button is enabled right away.
        if (nendAdRewardedVideo?.isLoaded == false) {
            if (activity != null) {
                nendAdRewardedVideo?.setAdListener(nendAdListener)
                dialog?.findViewById<FrameLayout>(R.id.spin_kit)?.visibility = View.VISIBLE
                GaUtil.sendEvent("動画リワード", "ロード開始", "nend", "dialog")
                nendAdRewardedVideo?.loadAd()
            }
        } else {
            logd("STMP VAD NENDは読み込み済み")
            // ボタンのステータスを有効にする
            if (activity != null) {
                val dialog = dialog
                dialog?.findViewById<LinearLayout>(R.id.llPlayAd)?.isEnabled = true
                dialog?.findViewById<FrameLayout>(R.id.spin_kit)?.visibility = View.GONE
            }
        }


        logd("ADMOBVAD 2 initDialog")
        // If maio can already show, only the listener is attached and the button enabled.
        // Otherwise init is called, and the listener's onInitialized enables the button later.
        if (jp.maio.sdk.android.MaioAds.canShow()) {
            // ボタンのステータスを有効にする
            MaioAds.setMaioAdsListener(maioAdListener)
            if (activity != null) {
                val dialog = dialog
                dialog?.findViewById<LinearLayout>(R.id.llPlayAd)?.isEnabled = true
                dialog?.findViewById<FrameLayout>(R.id.spin_kit)?.visibility = View.GONE
            }
        } else {
            MaioAds.init(activity, "YOUR_MAIO_MEDIA_ID", maioAdListener)
            GaUtil.sendEvent("動画リワード", "ロード開始", "maio", "dialog")
        }

        // Both branches attach this dialog's listener; only an ad that is not yet loaded also gets
        // loadAd.
        if (listener?.facebookRewardVideo?.isAdLoaded == true) {
            listener?.facebookRewardVideo?.setAdListener(facebookRewardedVideoAdListener)
        } else {
            listener?.facebookRewardVideo?.setAdListener(facebookRewardedVideoAdListener)
            listener?.facebookRewardVideo?.loadAd()
        }

        logd("ADMOBVAD 3 initDialog")

        if (listener?.admobRewardVideo?.isLoaded == true) {
            logd("ADMOBVAD ダイアログ初期化時Admobが初期化済み")
        } else {
            logd("ADMOBVAD ダイアログ初期化時Admobがみ初期化")
            GaUtil.sendEvent("動画リワード", "ロード開始", "admob", "dialog")
            // The load callback is empty, so the load result is not tracked here. The fallback
            // checks isLoaded again at show time.
            listener?.admobRewardVideo?.loadAd(AdRequest.Builder().build(),
                    object : RewardedAdLoadCallback() {})
        }

        // The five ad's listener is expected to be the host's ExtendedFiveAdListener, whose
        // isLoaded flag decides whether a new load starts.
        if (!(listener?.fiveRewardVideo?.listener as BaseActivity.ExtendedFiveAdListener).isLoaded) {
            listener?.fiveRewardVideo?.loadAdAsync()
            GaUtil.sendEvent("動画リワード", "ロード開始", "five", "dialog")
        }

        if (listener?.lorlevikRewardVideo?.isAdLoaded != true) {
            GaUtil.sendEvent("動画リワード", "ロード開始", "lorlevik", "dialog")
            listener?.lorlevikRewardVideo?.loadAd()
        }
    }

    /**
     * Records the reward in the shared flag instead of calling onRewardEvent directly; onResume
     * delivers it later. It also asks the host to refresh its rewarded videos.
     */
    fun onRewarded() {
        hiddenLoadingSpinKit()
        logd("STMP VAD ONREWARDED <= $this")
        logd("STMP 動画広告をリフレッシュします")
        rewardSucceeded = true
        logd("STMP VAD リワード成功可否フラグをセット -> $rewardSucceeded に。 $this")
        listener?.refleshRewardedVideo()
        logd("STMP nendの動画広告をリフレッシュ。")

    }

    /**
     * Enables the play button and hides the spinner; it does nothing once the fragment is
     * detached.
     */
    private fun onLoaded() {
        // ボタンのステータスを有効にする
        if (activity == null) return
        val dialog = dialog
        dialog?.findViewById<LinearLayout>(R.id.llPlayAd)?.isEnabled = true
        dialog?.findViewById<FrameLayout>(R.id.spin_kit)?.visibility = View.GONE // 読込中を表示しない
    }

    /**
     * Reached when every configured network has been tried without a ready ad. The error dialog's
     * close button dismisses this dialog.
     */
    private fun onFailedToLoad() {
        if (activity == null) return
        showErrorDialog("通信エラー、または動画CMの在庫切れの可能性があります。通信環境をご確認いただくか、しばらく経ってからまたお越しください。")
        dialog?.findViewById<FrameLayout>(R.id.spin_kit)?.visibility = View.GONE // 読込中を表示しない
        GaUtil.sendEvent("スタンプラリー", "動画視聴", "ERROR Nend onFailedToLoad")
    }

    private fun onFailedToPlay() {
        logd("QWPT 動画の再生に失敗した")
        dialog?.findViewById<FrameLayout>(R.id.spin_kit)?.visibility = View.GONE // 読込中を表示しない

        showErrorDialog("動画の再生に失敗しました。")
    }

    /**
     * Hides the spinner and returns the user-facing text for the error kind. Server and Unknown
     * both fall into the generic message.
     */
    private fun onVideoAdError(err: VideoAdError): String {
        hiddenLoadingSpinKit()
        return when (err) {
            VideoAdError.AdStockOut ->
                "動画CMの在庫切れの可能性があります。しばらく経ってからまたお越しください。"
            VideoAdError.PlayingVideo ->
                "途中でスキップ、キャンセル等をせず、動画CMを最後まで視聴完了させてください。\n" +
                        "※通信環境によってエラーが出ることがございます。ご留意ください。"
            VideoAdError.Network ->
                "通信エラーが発生しました。通信環境をご確認いただいてからお越しください。"
            else ->
                "不明なエラーが発生しました。通信環境をご確認いただくか、しばらく経ってからまたお越しください。"
        }

    }

    /**
     * Posted through runOnUiThread, so ad callbacks on any thread can call it. It does nothing
     * when the fragment has no activity.
     */
    private fun hiddenLoadingSpinKit() {
        activity?.runOnUiThread {
            val dialog = dialog
            dialog?.findViewById<FrameLayout>(R.id.spin_kit)?.visibility = View.GONE
        }
    }

    /**
     * Pops one network name per call. If that network cannot show now, the method calls itself
     * with the rest of the stack, so each name is tried at most once per request. An empty stack
     * ends with onFailedToLoad.
     */
    private fun showLoginBonusVideoReward(adTypeStack: Stack<String>) {
        logd("STMP VAD 現在のスタック $adTypeStack")
        val adType = if (adTypeStack.empty()) {
            GaUtil.sendEvent("プレチケ取得動画広告", "ALL", "cannotShow")
            GaUtil.sendEvent("動画リワード", "全て表示失敗", "all")
            logd("STMP VAD 全部だめでした")
            onFailedToLoad()
            null
        } else {
            logd("STMP VAD pop!")
            adTypeStack.pop()
        }

        logd("STMP VAD adType -> $adType ")
        if (adType != null) {
            when (adType) {
                "five" -> {
                    logd("FIVE 広告タイプがFIVE 読み込み->${(listener?.fiveRewardVideo?.listener as BaseActivity.ExtendedFiveAdListener).isLoaded}")
                    // For five, a new listener replaces the host's one before each show. Its close
                    // callback decides the reward, not onRewarded.
                    if ((listener?.fiveRewardVideo?.listener as BaseActivity.ExtendedFiveAdListener).isLoaded) {
                        logd("FIVE リスナーをセット")
                        listener?.fiveRewardVideo?.listener = object : BaseActivity.ExtendedFiveAdListener() {
                            override fun onFiveAdPause(fiveAd: FiveAdInterface) {
                                hiddenLoadingSpinKit()
                                logd("FIVEVAD onFiveAdPause")
                            }

                            override fun onFiveAdResume(fiveAd: FiveAdInterface) {
                                hiddenLoadingSpinKit()
                                logd("FIVEVAD onFiveAdResume")
                            }

                            override fun onFiveAdClick(fiveAd: FiveAdInterface) {
                                hiddenLoadingSpinKit()
                                logd("FIVEVAD onFiveAdClick")
                            }


                            override fun onFiveAdClose(fiveAd: FiveAdInterface) {
                                // When isViewThrogh() is true, the reward is delivered immediately
                                // through onRewardEvent instead of waiting for onResume. Otherwise
                                // an error dialog is shown.
                                if (isViewThrogh()) {
                                    onRewardEvent(videoRewardType)
                                    GaUtil.sendEvent("動画リワード", "視聴完了", "five")
                                    rewardSucceeded = false
                                } else {
                                    GaUtil.sendEvent("動画リワード", "ロード開始", "five")
                                    showErrorDialog("動画の視聴エラーが発生したため、チケットが取得できませんでした。")
                                    logd("FIVEVAD onFiveAdClose")
                                }

                            }

                            override fun onFiveAdReplay(fiveAd: FiveAdInterface) {
                                hiddenLoadingSpinKit()
                                logd("FIVEVAD onFiveAdReplay")
                            }

                            override fun onFiveAdError(fiveAd: FiveAdInterface, errorCode: FiveAdListener.ErrorCode) {
                                GaUtil.sendEvent("動画リワード", "ロード失敗", "five", "$errorCode")
                                hiddenLoadingSpinKit()
                                logd("FIVEVAD onFiveAdError $errorCode")
                            }

                            override fun onFiveAdStall(fiveAd: FiveAdInterface) {
                                hiddenLoadingSpinKit()
                                logd("FIVEVAD onFiveAdStall")
                            }

                            override fun onFiveAdStart(fiveAd: FiveAdInterface) {
                                GaUtil.sendEvent("動画リワード", "視聴開始", "five")
                                hiddenLoadingSpinKit()
                                logd("FIVEVAD onFiveAdStart")
                            }

                            override fun onFiveAdRecover(fiveAd: FiveAdInterface) {
                                hiddenLoadingSpinKit()
                                logd("FIVEVAD onFiveAdRecover")
                            }

                            override fun onFiveAdImpressionImage(fiveAd: FiveAdInterface) {
                                hiddenLoadingSpinKit()
                                logd("FIVEVAD onFiveAdImpressionImage")
                            }
                        }
                        listener?.fiveRewardVideo?.show()
                    } else {
                        GaUtil.sendEvent("動画リワード", "表示時未ロード", "five")
                        showLoginBonusVideoReward(adTypeStack)
                    }
                }
                "facebook" -> {
                    logd("STMP VAD Facebook VideoAd")
                    // 動画リワードを表示可能か
                    if (listener?.facebookRewardVideo?.isAdLoaded == true) {
                        // 動画リワードを表示
                        listener?.facebookRewardVideo?.show()
                        GaUtil.sendEvent("プレチケ取得動画広告", "Facebook", "show")
                    } else {
                        // A Facebook ad that is not ready gets a new load for later requests, and
                        // the next network is tried now.
                        GaUtil.sendEvent("プレチケ取得動画広告", "Facebook", "cannotShow")
                        // ロード失敗、再度ロードしておく
                        listener?.facebookRewardVideo?.loadAd()
                        GaUtil.sendEvent("動画リワード", "表示時未ロード", "facebook")
                        showLoginBonusVideoReward(adTypeStack)
                    }
                }
                "maio" -> {
                    logd("STMP VAD mail VideoAd")
                    // maio rewards arrive through maioAdListener's onFinishedAd, which calls
                    // onRewarded.
                    if (jp.maio.sdk.android.MaioAds.canShow()) {
                        GaUtil.sendEvent("プレチケ取得動画広告", "maio", "show")
                        // 動画リワードを表示
                        jp.maio.sdk.android.MaioAds.show()
                    } else {
                        GaUtil.sendEvent("プレチケ取得動画広告", "maio", "cannotShow")
                        GaUtil.sendEvent("動画リワード", "表示時未ロード", "maio")
                        showLoginBonusVideoReward(adTypeStack)
                    }
                }


                "nend" -> {
                    logd("STMP VAD nend VideoAd")
                    // 動画リワードを表示可能か
                    if (nendAdRewardedVideo?.isLoaded == true) {
                        GaUtil.sendEvent("プレチケ取得動画広告", "nend", "show")
                        showNendAd()
                    } else {
                        logd("STMP NEND失敗。次")
                        GaUtil.sendEvent("プレチケ取得動画広告", "nend", "cannotShow")
                        GaUtil.sendEvent("動画リワード", "表示時未ロード", "nend")
                        showLoginBonusVideoReward(adTypeStack)
                    }
                }
                "tapjoy" -> {
                    logd("STMP VAD tapjoy VideoAd $listener, ${listener?.tapJoy}")
                    val tapJoy = listener?.tapJoy
                    // A missing placement and content that is not ready both move on to the next
                    // network.
                    if (tapJoy != null) {
                        logd("STMP VAD tapjoy VideoAd リスナーがセットされてる")
                        if (tapJoy.isContentReady) {
                            GaUtil.sendEvent("プレチケ取得動画広告", "tapjoy", "show")
                            logd("STMP VAD tapjoy VideoAd 準備されてる")
                            // 動画リワードを表示
                            tapJoy.setVideoListener(object : TJPlacementVideoListener {
                                override fun onVideoStart(p0: TJPlacement?) {
                                    logd("STMP VAD tajpoy start $p0")
                                    GaUtil.sendEvent("動画リワード", "視聴開始", "tapjoy")
                                    hiddenLoadingSpinKit()
                                }

                                override fun onVideoComplete(p0: TJPlacement?) {
                                    logd("STMP VAD tajpoy video complete $p0")
                                    GaUtil.sendEvent("プレチケ取得動画広告", "tapjoy", "rewarded")
                                    GaUtil.sendEvent("動画リワード", "視聴完了", "tapjoy")
                                    onRewarded()
                                    hiddenLoadingSpinKit()
                                }

                                override fun onVideoError(p0: TJPlacement?, p1: String?) {
                                    logd("STMP tajpoy video error $p0, $p1")
                                    GaUtil.sendEvent("動画リワード", "視聴時エラー", "tapjoy")
                                    onVideoAdError(VideoAdError.Server)
                                }
                            })
                            tapJoy.showContent()
                        } else {
                            GaUtil.sendEvent("動画リワード", "表示時未ロード", "tapjoy")
                            GaUtil.sendEvent("プレチケ取得動画広告", "tapjoy", "cannotShow")
                            logd("STMP TAPJOY contentavailable?->${tapJoy.isContentAvailable}" +
                                    " limited?-> ${tapJoy.isLimited} ready?-> ${tapJoy.isContentReady}TAPJOY失敗。次")
                            showLoginBonusVideoReward(adTypeStack)
                        }
                    } else {
                        showLoginBonusVideoReward(adTypeStack)
                    }
                }
                "lorlevik" -> {
                    logd("ADMOBVAD LORLEVIK")
                    // 動画リワードを表示可能か
                    if (listener?.lorlevikRewardVideo?.isAdLoaded == true) {
                        logd("ADMOBVAD LORLEVIK show")
                        // 動画リワードを表示
                        listener?.lorlevikRewardVideo?.setListener(object : LorlevikRewardedVideo.Listener{
                            override fun onOpened(unitId: String?, adId: String?) {
                                hiddenLoadingSpinKit()
                            }

                            override fun onFailedToPlay(unitId: String?, adId: String?, error: LorlevikErrorCode?) {
                                hiddenLoadingSpinKit()
                                GaUtil.sendEvent("動画リワード", "視聴時エラー", "lorlevik")
                            }

                            override fun onShouldReward(unitId: String?, adId: String?) {
                                GaUtil.sendEvent("動画リワード", "視聴完了", "lorlevik")
                                onRewarded()
                            }

                            override fun onStarted(unitId: String?, adId: String?) {
                                GaUtil.sendEvent("動画リワード", "視聴開始", "lorlevik")
                                hiddenLoadingSpinKit()
                            }

                            override fun onClosed(unitId: String?, adId: String?) {
                                hiddenLoadingSpinKit()
                            }

                            override fun onLoaded(unitId: String?, adId: String?) {
                                GaUtil.sendEvent("動画リワード", "ロード完了", "lorlevik")
                                hiddenLoadingSpinKit()
                            }

                            override fun onFailedToLoad(unitId: String?, adId: String?, error: LorlevikErrorCode?) {
                                GaUtil.sendEvent("動画リワード", "ロード失敗", "lorlevik")
                                hiddenLoadingSpinKit()
                            }
                        })
                        listener?.lorlevikRewardVideo?.show()
                    } else {
                        GaUtil.sendEvent("動画リワード", "表示時未ロード", "lorlevik")
                        showLoginBonusVideoReward(adTypeStack)
                    }
                }
                "admob" -> {
                    logd("ADMOBVAD ADMOB")
                    // 動画リワードを表示可能か
                    if (listener?.admobRewardVideo?.isLoaded == true) {
                        logd("ADMOBVAD ADMOB loading is completed.")
                        // 動画リワードを表示
                        listener?.admobRewardVideo?.show(activity, object : RewardedAdCallback() {
                            override fun onUserEarnedReward(p0: RewardItem) {
                                logd("ADMOBVAD リワード取得成功")
                                onRewarded()
                                GaUtil.sendEvent("動画リワード", "視聴完了", "admob")
                                listener?.refreshAdmobRewardVideo()
                            }

                            override fun onRewardedAdFailedToShow(p0: Int) {
                                GaUtil.sendEvent("動画リワード", "視聴時エラー", "admob")
                                hiddenLoadingSpinKit()
                                super.onRewardedAdFailedToShow(p0)
                                listener?.refreshAdmobRewardVideo()
                                logd("ADMOBVAD onRewardedAdFailedToShow")
                            }

                            override fun onRewardedAdClosed() {
                                hiddenLoadingSpinKit()
                                listener?.refreshAdmobRewardVideo()
                                logd("ADMOBVAD onRewardedAdClosed")
                                super.onRewardedAdClosed()
                            }

                            override fun onRewardedAdOpened() {
                                GaUtil.sendEvent("動画リワード", "視聴開始", "admob")
                                logd("ADMOBVAD onRewardedAdOpened")
                                super.onRewardedAdOpened()
                                hiddenLoadingSpinKit()
                            }
                        })

                    } else {
                        logd("ADMOBVAD ADMOB is not complete loading")
                        // An AdMob ad that is not loaded is refreshed for the next request, and
                        // the fallback continues now.
                        listener?.refreshAdmobRewardVideo()
                        GaUtil.sendEvent("動画リワード", "表示時未ロード", "admob")
                        showLoginBonusVideoReward(adTypeStack)
                    }
                }
                else -> {
                    // An unknown name in the configured list is skipped.
                    logd("FIVE VAD すべて失敗...")
                    showLoginBonusVideoReward(adTypeStack)
                }
            }
        } else {
            // A null adType means the stack was empty; onFailedToLoad has already shown the error,
            // and this hides the spinner again.
            hiddenLoadingSpinKit()
        }

    }

    /**
     * Public entry point for the play button. The reward type is stored in the arguments Bundle,
     * which Android keeps when the fragment is recreated, and in the field that onRewardEvent
     * receives.
     */
    fun showLoginBonusVideoReward(rewardType: VideoRewardType) {
        logd("STMP 動画広告を見ます")
        arguments?.putSerializable(ARG_VIDEO_REWARD_TYPE, rewardType)
        videoRewardType = rewardType
        dialog?.findViewById<FrameLayout>(R.id.spin_kit)?.visibility = View.VISIBLE

        // reversed so that the first configured ad type is popped first
        val adType: List<String> = when (rewardType) {
            VideoRewardType.VideoTicket -> {
                App.cmVideoTicketRewardArray.asReversed()
            }
            VideoRewardType.PremiumTicket -> {
                App.stampRallyVideoRewardArray.asReversed()
            }
        }
        // For example, a configured list of nend, maio, admob is reversed to admob, maio, nend and
        // pushed in that order. pop() then returns nend first, then maio, then admob.
        val adTypeStack : Stack<String> = Stack()
        adTypeStack.addAll(adType)
        showLoginBonusVideoReward(adTypeStack)
    }

    /**
     * The listener is re-attached because the instance may have come from the host; showAd runs
     * only if an ad is still loaded.
     */
    private fun showNendAd() {
        logd("MAIO Nendです")
        nendAdRewardedVideo?.setAdListener(nendAdListener)
        if (nendAdRewardedVideo?.isLoaded == true) {
            // 動画リワードを表示
            nendAdRewardedVideo?.showAd(activity)
        }
    }

    /**
     * The host activity must implement OnFragmentInteractionListener, because every network except
     * nend is reached through it. Any other host fails at attach with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener after detach makes later ad callbacks see null, so their
        // listener?. calls do nothing.
        listener = null
    }

    /**
     * Called from onResume once per recorded reward, and directly from the five close callback,
     * with the type stored for the current request.
     */
    abstract fun onRewardEvent(videoRewardType: VideoRewardType?)

    /**
     * A common error kind that the nend, Facebook and Tapjoy error paths map onto before
     * onVideoAdError picks a message.
     */
    enum class VideoAdError {
        AdStockOut, PlayingVideo, Network, Server, Unknown
    }

    /**
     * The host activity owns the ad objects this dialog reads, and the refresh calls ask it to
     * reload them.
     */
    interface OnFragmentInteractionListener {

        fun refleshRewardedVideo(): NendAdRewardedVideo
        fun notifyPremiumTicketAcquisition(openRouletteDialog: Boolean = false)

        fun refreshAdmobRewardVideo()

        fun setMaioAdListener(listener: MaioAdsListener)

        val tapJoy: TJPlacement?
        val admobRewardVideo: RewardedAd?
        val fiveRewardVideo: FiveAdVideoReward?
        val nendAdRewardedVideo: NendAdRewardedVideo?
        val facebookRewardVideo: RewardedVideoAd?
        val lorlevikRewardVideo: LorlevikRewardedVideo?
    }

    /**
     * Chooses which ordered network list in App the fallback uses: cmVideoTicketRewardArray or
     * stampRallyVideoRewardArray.
     */
    enum class VideoRewardType {
        VideoTicket,
        PremiumTicket
    }

    /**
     * Not shown once the fragment is detached. A null message is replaced by generic text, an
     * outside touch cannot cancel the dialog, and closing it dismisses this fragment as well.
     */
    private fun showErrorDialog(message: String?, title: String = "お知らせ", closeText: String = "閉じる") {
        if (activity == null) {
            return
        }
        MaterialDialog.Builder(activity!!)
                .title(title)
                .content(message ?: "不明なエラーが発生しました。")
                .limitIconToDefaultSize()
                .positiveColorRes(R.color.blue_dark)
                .positiveText(closeText)
                .onPositive { _, _ -> dismiss() }
                .canceledOnTouchOutside(false)
                .build().show()
    }

    /**
     * Uses the same builder pattern as showErrorDialog, with a fixed limit message and the stamp
     * icon; OK dismisses this fragment.
     */
    private fun showPremiumTicketLimitDialog() {
        if (activity == null) {
            return
        }
        MaterialDialog.Builder(activity!!)
                .content("これ以上プレミアムチケットを貯めることはできません")
                .iconRes(R.drawable.stamp_rally_stamp)
                .limitIconToDefaultSize()
                .positiveColorRes(R.color.blue_dark)
                .positiveText("OK")
                .onPositive { _, _ -> dismiss() }
                .canceledOnTouchOutside(false)
                .build().show()
    }

}
