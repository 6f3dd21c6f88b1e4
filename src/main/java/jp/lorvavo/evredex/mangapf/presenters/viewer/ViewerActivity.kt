/*
 * Hosts the comic viewer: it puts a ViewerFragment into flViewerContent and forwards activity
 * results to it. It also hands the ad objects held by BaseActivity to the fragment and dialogs
 * through its listener overrides. The companion startActivity is the entry point. It packs a
 * slimmed comic, a compressed volume list and the other viewer data into Intent extras, and
 * finishes the caller first if that caller is itself a viewer. It then sends an analytics event
 * and posts reading history. onCreate must run refleshRewardedVideo, the fragment transaction and
 * initAd in that order.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.tapjoy.TJPlacement

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseActivity
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserCommentResult
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageResult
import jp.lorvavo.evredex.mangapf.model.screen.viewer.tieup.TieUpAdSection
import jp.lorvavo.evredex.mangapf.presenters.detail.DailyUpdateComicTutorialDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.DownloadDialogFragment
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.review.ReviewDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog
import jp.lorvavo.evredex.mangapf.presenters.top.VideoRewardBonusDialog
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.PremiumTicketRewardBaseDialog
import jp.lorvavo.evredex.mangapf.presenters.tutorial.HowToGetCoinDialog
import jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer.TutorialViewerActivity
import jp.lorvavo.evredex.mangapf.presenters.viewer.dialog.ThankYouForGoodDialog
import jp.lorvavo.evredex.mangapf.presenters.viewer.dialog.ThankYouForYourCommentDialog
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.IntentUtil
import jp.lorvavo.evredex.mangapf.util.SettingUtil
import jp.lorvavo.evredex.mangapf.v3.view.viewer.InterstitialAdxDialog
import jp.maio.sdk.android.MaioAds
import jp.maio.sdk.android.MaioAdsListener

import kotlin.properties.Delegates

/**
 * Acts as the one callback target for the viewer fragment and every dialog it opens, so those
 * fragments reach ads and actions through this activity.
 */
class ViewerActivity :
        BaseActivity(),
        ViewerFragment.OnFragmentInteractionListener,
        ReadConfirmationDialog.OnFragmentInteractionListener,
        DownloadDialogFragment.OnFragmentInteractionListener,
        ReviewDialog.OnFragmentInteractionListener,
        InterstitialAdxDialog.OnFragmentInteractionListener,
        ShareDialog.OnFragmentInteractionListener,
        DailyUpdateComicTutorialDialog.OnFragmentInteractionListener,
        ProposeTicketRecoveringNotificationSettingDialog.OnFragmentInteractionListener,
        HowToGetCoinDialog.OnFragmentInteractionListener,
        CampaignPopupDialog.OnFragmentInteractionListener,
        ProposeComicInfoUpdateNotificationSettingDialog.OnFragmentInteractionListener,
        ThankYouForGoodDialog.OnFragmentInteractionListener,
        ThankYouForYourCommentDialog.OnFragmentInteractionListener,
        VideoRewardBonusDialog.OnFragmentInteractionListener,
        PremiumTicketRewardBaseDialog.OnFragmentInteractionListener {

    override fun refreshAdmobRewardVideo() {
        // Rebuilds the AdMob rewarded ad through the BaseActivity initializer rather than reusing
        // the current instance.
        initAdMovRewardedVideoAd()
    }

    /**
     * The !! makes this getter throw NullPointerException if BaseActivity has not created the ad
     * yet; it is read on each access, so callers get whatever instance is current.
     */
    override val fiveRewardVideo get() = fiveVideoAd!!

    override val lorlevikRewardVideo get() = lorlevikRewardedAd!!

    override val admobRewardVideo get() = adMobRewardedVideoAd!!

    /**
     * Unlike the three getters above, this returns the BaseActivity field without a non-null
     * assertion.
     */
    override val facebookRewardVideo get() = facebookRewardedVideoAd

    override fun getDlRectAd() = downloadRectangleAd

    override fun notifyPremiumTicketAcquisition(openRouletteDialog: Boolean) {
    }

    override fun onFragmentInteraction(uri: Uri) {
    }

    /**
     * Reading this before initAd assigns it throws IllegalStateException, because
     * Delegates.notNull has no default value.
     */
    private var interstitialRectangleAd: View by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nend rewarded video is reloaded before the layout and fragment exist, so the ad can be
        // ready by the time the fragment asks for it.
        refleshRewardedVideo()
        SettingUtil.displayViewerPage()

        setContentView(R.layout.activity_viewer)

        // fragmentの準備
        if (supportFragmentManager.findFragmentByTag("viewer_fragment") != null) {
            // A fragment with this tag is found only when the activity is recreated; it is then
            // swapped for a fresh instance built from the launch extras, so the restored
            // fragment's state is not kept. intent.extras!! throws if the activity was started
            // without extras.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.flViewerContent, ViewerFragment.newInstance(intent.extras!!), "viewer_fragment")
                    .commit()
        } else {
            // On a first launch the fragment is added under the same tag that onActivityResult and
            // the check above look up.
            supportFragmentManager.beginTransaction()
                    .add(R.id.flViewerContent, ViewerFragment.newInstance(intent.extras!!), "viewer_fragment")
                    .commit()
        }

        // Runs after the transaction is queued and only copies the ad view into
        // interstitialRectangleAd.
        initAd()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If no fragment carries the tag, the result is dropped after BaseActivity has seen it.
        val viewerFragment = supportFragmentManager?.findFragmentByTag("viewer_fragment")
        viewerFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAdxFrameShown(isLastPage: Boolean): View {
        // Returns the separate last-page interstitial view when the fragment is on the final page,
        // and otherwise the in-reading one.
        return if (isLastPage) viewerLastPageInterstitialAd else viewerInterstitialAd
    }

    private fun initAd() {
        interstitialRectangleAd = viewerInterstitialAd
    }

    override val nendAdRewardedVideo get() = nendRewardedVideoAd

    override fun refleshRewardedVideo() = refleshNendRewardVideo()

    override fun setMaioAdListener(listener: MaioAdsListener) {
        // Goes through the SDK's static setter, so the listener is registered at the SDK level and
        // not tied to this activity instance.
        MaioAds.setMaioAdsListener(listener)
    }

    override val tapJoy: TJPlacement get() = tapJoyPlacement

    companion object {
        /**
         * Extra keys that startActivity writes and that reach ViewerFragment through intent.extras
         * in onCreate.
         */
        const val COMIC = "bundle_comic"
        const val VOLUME = "bundle_volume"
        const val ZIPPED_VOLUME_LIST = "bundle_zipped_volume_list"
        const val VIEWER_LAST = "bundle_viewer_last"
        const val DOWNLOAD_INFO = "bundle_download_info"
        const val VIEWER_LAST_NAVIGATION = "bundle_navigation"
        const val TIE_UP_AD = "bundle_tie_up_ad"
        const val LAUNCH_FROM_VIEWER = "bundle_launch_from_viewer"
        const val USER_COMMENT = "bundle_user_comment"

        fun startActivity(activity: Activity,
                          comic: ComicDetailAttributes,
                          volumeList: MutableList<Volume>,
                          downloadInfo: DownloadInfo,
                          volume: Volume,
                          viewerLast: ViewerLastPageResult?,
                          navigationPage: ComicDetailResult?,
                          userComment: UserCommentResult?,
                          tieUp: TieUpAdSection? = null) {

            // Viewerからの遷移であるか
            val viewerFlag = activity is ViewerActivity || activity is TutorialViewerActivity

            // A viewer opening another episode closes itself first, so back navigation skips the
            // previous viewer. LAUNCH_FROM_VIEWER tells the new instance this happened.
            if (viewerFlag) {
                // Viewerから遷移してきた場合は一旦インスタンスを破棄する
                activity.finish()
            }

            val intent = Intent(activity, ViewerActivity::class.java)

            // Volumes are cleared on the clone rather than on the caller's object, and the list
            // travels compressed under ZIPPED_VOLUME_LIST to keep the Intent small.
            val comicCopy = comic.clone()
            logd("VIEWER Intentサイズ削減のため、コミックからvolumelistを抜去 ${comicCopy.volumes?.size}")
            comicCopy.volumes = null
            logd("VIEWER Intentサイズ削減のため、コミックからvolumelistを抜去 消せた？ -> ${comicCopy.volumes}")
            // This log compresses the list a separate time only to print its size; the extra below
            // compresses it again.
            logd("VIEWER 話一覧を圧縮 -> ${IntentUtil.compressVolumeList(ArrayList(volumeList))
                    .size}")

            intent.putExtra(COMIC, comicCopy)
            intent.putExtra(ZIPPED_VOLUME_LIST, IntentUtil.compressVolumeList(ArrayList(volumeList)))
            intent.putExtra(DOWNLOAD_INFO, downloadInfo)
            intent.putExtra(VOLUME, volume)
            intent.putExtra(VIEWER_LAST, viewerLast)
            intent.putExtra(VIEWER_LAST_NAVIGATION, navigationPage)
            intent.putExtra(TIE_UP_AD, tieUp)
            // True when the caller is ViewerActivity or TutorialViewerActivity, false for any
            // other activity.
            intent.putExtra(LAUNCH_FROM_VIEWER, viewerFlag)
            intent.putExtra(USER_COMMENT, userComment)

            activity.startActivity(intent)

            // GA Event
            GaUtil.sendEvent("マンガ詳細", "ビューワー", "${comic.title}(${comic.comicId})")

            // 閲覧履歴の送信
            logd("HISTORY comicId:${comic.comicId.toInt()}, volumeId:${volume.comicDataId?.toInt()!!}")
            // History is posted after the new viewer starts, and the result is only logged, with
            // no retry. volume.comicDataId must be non-null, because the !! here and in the log
            // above throws otherwise. comicId is narrowed with toInt for the API.
            comic.comicId.let {
                ScreenApi.v6DisplayService.postReadingHistory(it.toInt(),
                        volume.comicDataId?.toInt()!!)
                        .bind()
                        .subscribe({ t ->
                            if (t.isSuccessful) {
                                // Only the success branch of the Retrofit Response reaches this
                                // log.
                                logd("HISTORY 履歴送信に成功しました。")
                            } else {
                                // isSuccessful is false for an HTTP status outside 200–299;
                                // network or parsing exceptions go to the error lambda instead.
                                logd("HISTORY 履歴送信に失敗しました ${t.errorBody()?.string()}")
                                logd("HISTORY 履歴送信に失敗しました ${t.message()}")
                            }
                        }, { e: Throwable ->
                            logd("HISTORY 履歴送信に失敗しました ${e.stackTrace}")
                        })
            }
        }
    }
}
