/*
 * Runs the comic viewer screen: init reads the comic, its zipped volume list, download info, the
 * volume and optional navigation, last-page, comment and tie-up data from the Bundle. onCreateView
 * then wires the toolbar buttons, footer and list ads and the ViewerPagerAdapter, and
 * onViewCreated sends analytics and sets up the ViewPager, SeekBar and saved read position through
 * initNavigation. Page selection drives toolbar and navigator visibility, saves read progress and
 * shows last-page dialogs. Between onStart and onStop the presenter is registered on the default
 * EventBus and handles review, share, select-comic, back-key and reward events. onViewCreated
 * reads view and pagerAdapter, notNull delegates that only onCreateView assigns, so it must run
 * after onCreateView.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.viewpager.widget.ViewPager

import com.facebook.ads.RewardedVideoAd
import com.five_corp.ad.FiveAdCustomLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.identity.TwitterAuthClient

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BackKeyEvent
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.event.TwitterShareEvent
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.sale.SalePopupResponse
import jp.lorvavo.evredex.mangapf.model.screen.sale.SalePopupResult
import jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserCommentResult
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageResult
import jp.lorvavo.evredex.mangapf.model.screen.viewer.tieup.TieUpAdSection
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.detail.DailyUpdateComicTutorialDialog
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.presenters.detail.WriteReviewEvent
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.review.ReviewDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog
import jp.lorvavo.evredex.mangapf.presenters.top.SeeVideoRewardEvent
import jp.lorvavo.evredex.mangapf.presenters.top.VideoRewardBonusDialog
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.presenters.tutorial.HowToGetCoinDialog
import jp.lorvavo.evredex.mangapf.presenters.viewer.dialog.ReviewCompletedEvent
import jp.lorvavo.evredex.mangapf.presenters.viewer.dialog.ThankYouForYourCommentDialog
import jp.lorvavo.evredex.mangapf.repository.ComicRepository
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.repository.UserScreenApi
import jp.lorvavo.evredex.mangapf.util.AdAmoadUtil
import jp.lorvavo.evredex.mangapf.util.AdFiveUtil
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.util.FireBaseUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.IntentUtil
import jp.lorvavo.evredex.mangapf.util.LocalNotificationUtil
import jp.lorvavo.evredex.mangapf.util.SnsUtil
import jp.lorvavo.evredex.mangapf.v3.view.viewer.InterstitialAdxDialog

import kotlin.properties.Delegates

import net.lingala.zip4j.exception.ZipException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The bundle must hold non-null values for bundle_comic, bundle_download_info and bundle_volume,
 * because init casts them to non-null types and the cast throws on null; the other keys may be
 * absent.
 */
class ViewerPresenter(interaction: FragmentPresenterInteraction
                      , val bundle: Bundle) : FragmentPresenter(interaction) {

    private var facebookRewardedVideoAd: RewardedVideoAd? = null

    /**
     * Holds the result of clone() on the bundled comic, with volumes replaced by the decompressed
     * list; onPageSelected later writes interstitialAd on this instance.
     */
    var comic: ComicDetailAttributes
    /**
     * Decompressed from bundle_zipped_volume_list and copied into comic.volumes at the end of
     * init, so next-volume lookups search this list.
     */
    private var volumeList: ArrayList<Volume>
    /**
     * Only passed on to the ViewerPagerAdapter.
     */
    private var downloadInfo: DownloadInfo
    /**
     * The volume being read; other code finds its place in comic.volumes by comparing the volume
     * field, not by identity.
     */
    val volume: Volume
    /**
     * These nullable results come straight from the bundle and are only handed to the
     * ViewerPagerAdapter.
     */
    private var navPage: ComicDetailResult?
    private var viewerLastPage: ViewerLastPageResult?
    private var commentList: UserCommentResult?
    private var tieUp: TieUpAdSection?
    private var launchFromViewer: Boolean
    /**
     * Assigned from interaction.view in onCreateView; any read before that throws
     * IllegalStateException, and refreshFiveAd reads it too.
     */
    private var view by Delegates.notNull<View>()

    /**
     * Only set when ViewerPagerAdapter construction does not throw ZipException; on that error it
     * stays unset and the activity is finished instead.
     */
    var pagerAdapter by Delegates.notNull<ViewerPagerAdapter>()
    /**
     * Filled from viewerLastPageRectangleAd in onCreateView and passed to the adapter.
     */
    private var navigationPageRectAd: View? = null
    /**
     * Mirrors the header's animated state, so showToolbar and hideToolbar only animate on a real
     * change; the adapter's tap callback toggles both bars based on this flag alone.
     */
    private var toolbarVisibility = true
    /**
     * Same role as toolbarVisibility for the bottom frame; hideNavigator and showNavigator check
     * it before animating.
     */
    private var bottomBarVisibility = true
    /**
     * Incremented once per onPageSelected call.
     */
    private var numOfTurn = 0
    /**
     * The footer ad view; refreshFiveAd may replace it, and page changes switch its visibility.
     */
    private var footerBannerAdg by Delegates.notNull<View>()
    private var listRectAdg by Delegates.notNull<View>()
    /**
     * Set once position 0 is selected; onCloseAction uses it to choose between finishing at once
     * and the close-count flow.
     */
    private var seeLastPage = false
    /**
     * One-shot guard so showCommentIputDialog opens the review dialog at most once per presenter.
     */
    private var isShownCommentInputDialog = false
    /**
     * Created in onCreateView with Handler(), so it is tied to the looper of the thread that ran
     * onCreateView.
     */
    var runOnUiThreadHandler by Delegates.notNull<Handler>()
    /**
     * Filled asynchronously by the coin-shortage request in onCreateView; it stays null until that
     * response arrives, and the last-page campaign check treats null as no campaign.
     */
    private var saleInfo: SalePopupResult? = null
    /**
     * Set before the thank-you runnable is posted, so later like-tap events in this presenter are
     * ignored.
     */
    private var isShownThankYouForGoodDialog = false

    /**
     * Built with this presenter and attached to every Five footer layout that refreshFiveAd
     * installs.
     */
    private var fiveAdListener: ViewerPresenterFiveAdListener

    /**
     * Built by reserveRewardDialog only when its conditions hold; otherwise it stays null.
     */
    private var rewardDialog: VideoRewardBonusDialog? = null

    private var seeVideoRewardDialog = false


    /**
     * Rebuilds the footer banner; it reads footerBannerAdg and view, so it is only valid once
     * onCreateView has set both.
     */
    var refreshFiveAd: () -> Unit


    init {

        // The cast throws if the value is missing or of another type; the class then works on the
        // result of clone() rather than on the bundled instance.
        this.comic = bundle["bundle_comic"] as ComicDetailAttributes
        this.comic = this.comic.clone()
        // The byte array may be absent, so the nullable array is handed to
        // IntentUtil.decompressVolumeList as is.
        this.volumeList = IntentUtil.decompressVolumeList(bundle["bundle_zipped_volume_list"] as ByteArray?)
        this.downloadInfo = bundle["bundle_download_info"] as DownloadInfo
        this.volume = bundle["bundle_volume"] as Volume
        this.navPage = bundle["bundle_navigation"] as ComicDetailResult?
        this.viewerLastPage = bundle["bundle_viewer_last"] as ViewerLastPageResult?
        this.commentList = bundle["bundle_user_comment"] as UserCommentResult?
        this.tieUp = bundle["bundle_tie_up_ad"] as TieUpAdSection?
        this.launchFromViewer = bundle.getBoolean("bundle_launch_from_viewer", false)

        this.fiveAdListener = ViewerPresenterFiveAdListener(this)
        this.refreshFiveAd = {

            val parent = this.footerBannerAdg.parent
            if (parent != null) {
                (parent as ViewGroup).removeAllViews()
            }

            this.footerBannerAdg = eachTitleFooterBanner

            if (this.footerBannerAdg is FiveAdCustomLayout) {
                val adg = this.footerBannerAdg as FiveAdCustomLayout
                adg.setListener(fiveAdListener)
                adg.loadAdAsync()

                // The container is cleared first, so it holds exactly one banner after each
                // refresh.
                val footerContainer = this.view.findViewById<ViewGroup>(R.id.flViewerAdsContainer)
                footerContainer.removeAllViews()
                footerContainer.addView(this.footerBannerAdg)
            }
        }

        logd("VIEWER FRAGMENT VolumeListを復元します")
        // Puts the decompressed list back on the cloned comic; later lookups such as the
        // next-volume index read comic.volumes.
        this.comic.volumes = this.volumeList
        logd("VIEWER FRAGMENT VolumeListを復元完了です " + this.comic.volumes)
        logd("VIEWER FRAGMENT VolumeListを復元完了です " + this.comic.volumes?.size)
    }

    override fun onViewCreated() {
        val fbAnalytics = FirebaseAnalytics.getInstance(this.attachedActivity)
        val fbBundle = Bundle()
        fbBundle.putString("comicID", comic.comicId)
        fbBundle.putString("comicTitle", comic.title)
        fbAnalytics.logEvent("open_viewer", fbBundle)

        logd("VIEWER FRAGMENT onViewCreated 1")

        // Only volumes that carry userStartAt report read history to the server and mark the user
        // in AppStatusUtil.
        if (volume.userStartAt != null) {
            val screenService = UserScreenApi.getUserScreenService()
            bind(screenService.updateReadHistory(comic.comicId, volume.comicDataId.toString()))
                    .subscribe(ViewerPresenterOnViewCreated1, ViewerPresenterOnViewCreated2)
            AppStatusUtil.setDailyUpdateComicUser(attachedActivity)
        }

        LocalNotificationUtil.insertPublishVolumeSchedule(attachedActivity, comic)

        GaUtil.sendScreenView("ビュワー_" + comic.title + "(" + comic.comicId + ")")

        // Integer.parseInt throws NumberFormatException if comicId is not numeric, and title!!
        // throws if the title is null.
        FireBaseUtil.sendOpenViewerEvent(Integer.parseInt(comic.comicId), comic.title!!)

        // If onCreateView hit ZipException it called finish() and never set pagerAdapter;
        // returning here avoids reading the unset delegate.
        if (attachedActivity.isFinishing) return
        this.initNavigation(view.findViewById(R.id.vpComicViewer), this.pagerAdapter)

        logd("VIEWER FRAGMENT onViewCreated 2")
    }

    /**
     * Keeps components with theme "incentive" only when pointInfo is non-null and shareBonus is
     * true; in every other case they are filtered out. A null component list makes the !! throw.
     */
    private fun adjustIncentiveSection(pointInfo: UserPointInfoResponse?, lastPage: ComicDetailResult) {
        if (pointInfo != null && pointInfo.shareBonus) {
            return
        }

        lastPage.component = lastPage.component?.filter {
            it.theme != "incentive"
        }?.toMutableList()!!
    }

    /**
     * Builds the screen in this order: view lookup, click listeners, coupon request, footer
     * banner, list ads, optional reward-dialog check, then the pager adapter. Failure to open the
     * download ends in a toast and finish().
     */
    override fun onCreateView() {
        logd("VIEWER FRAGMENT CreateView 1")

        initFacebookRewardVideoAd("YOUR_FACEBOOK_PLACEMENT_ID")

        this.runOnUiThreadHandler = Handler()
        // Must come before every findViewById below, since view is a notNull delegate.
        view = interaction.view
        view.findViewById<TextView>(R.id.tvVolumeTitle).text = comic.title

        view.findViewById<View>(R.id.ivClose).setOnClickListener { onCloseAction() }

        view.findViewById<View>(R.id.ivShare).setOnClickListener {
            SnsUtil.showShareDialog(attachedActivity, comic, volume, ShareDialog.ShareFrom.Viewer)
        }

        //クーポン情報の取得
        if (AppStatusUtil.isTicketShortForCampaignDialog(attachedActivity)) {
            bind(UserScreenApi.getUserScreenService(attachedActivity).requestCoinShortageLastPageInfo())
                    .subscribe(Consumer<SalePopupResponse> { response ->
                        saleInfo = response.result
                        logd("セール情報-> "+saleInfo?.attributes?.nextScheme)
                    }, ViewerPresenterOnCreateView4)
        }

        // A Five layout goes through refreshFiveAd, which also adds it to flViewerAdsContainer;
        // any other banner view is added to the container directly.
        this.footerBannerAdg = eachTitleFooterBanner
        if (this.footerBannerAdg is FiveAdCustomLayout) {
            logd("FIVEAD FIVEFOTTERAD")
            this.refreshFiveAd()
        } else {
            view.findViewById<ViewGroup>(R.id.flViewerAdsContainer).addView(this.footerBannerAdg)
        }

        // When creating the Five ad throws IllegalStateException, the adapter gets null for this
        // slot.
        val listTopAd = try {
            AdFiveUtil.create320180FiveAd(attachedActivity, attachedActivity.getString(R.string.ad_five_viewer_last_spot_id))
        } catch (e: IllegalStateException) {
            null
        }
        // Picks the last-page full-screen ad by App.viewerLastFullScreenAdType: the exact value
        // "five" creates and starts loading a Five ad; any other value uses the result of
        // AdAmoadUtil.initAmoAd.
        val listEndFullAd = if (App.viewerLastFullScreenAdType == "five") {
            AdFiveUtil.create32070FiveAd(attachedActivity, "YOUR_FIVE_SLOT_ID").apply {
                this.loadAdAsync()
            }
        } else {
            AdAmoadUtil.initAmoAd(attachedActivity)
        }


        this.listRectAdg = detailListBottomRectangle
        this.navigationPageRectAd = viewerLastPageRectangleAd

        // Free comics skip the point-info request, so for them rewardDialog is never prepared.
        if (comic.chargeStatus != "free") {
            UserApiV3.userPointInfoObservable
                    .subscribe(Consumer<UserPointInfoResponse> { pointInfo ->
                        this.reserveRewardDialog(pointInfo)
                    }, ViewerPresenterOnCreateView6)
        }

        val viewPager = view.findViewById<ViewPager>(R.id.vpComicViewer)

        try {
            // Tapping a page flips both bars together; toolbarVisibility alone decides the
            // direction, e.g. with the toolbar shown, both the toolbar and the navigator are
            // hidden.
            val cb = {
                if (toolbarVisibility) {
                    this.hideToolbar()
                    this.hideNavigator()
                } else {
                    this.showToolbar()
                    this.showNavigator()
                }
            }
            // The constructor can throw ZipException, which the catch below turns into a
            // failed-download path.
            val adapter = ViewerPagerAdapter(
                    attachedActivity, this.comic, this.downloadInfo, this.navPage, this.tieUp
                    , this.volume, this.listRectAdg, listTopAd, navigationPageRectAd, listEndFullAd
                    , this.viewerLastPage, this.commentList, cb)

            this.pagerAdapter = adapter
            viewPager.adapter = this.pagerAdapter

        } catch (e: ZipException) {

            GaUtil.sendEvent("ダウンロード失敗(URLがエラー)", "ファイルオープン(ビューワー)", comic.title + "(" + comic.comicId + ")")
            Toast.makeText(attachedActivity, "エラーが発生しました。再度お試しください", Toast.LENGTH_LONG).show()
            ComicDatabaseOpenHelper.deleteDownloadHistory(attachedActivity, comic.comicId, volume
                    .volume!!)
            attachedActivity.finish()
        }

        // Sent on both paths, including after the ZipException branch has called finish().
        GaUtil.sendEvent("ビューワー起動", comic.title + "(" + comic.comicId + ")", volume.volume.toString())
    }

    /**
     * Prepares the dialog only when the viewer-last movie reward is valid, the ticket count is
     * exactly 0 and seeVideoRewardDialog is false; e.g. isValid true, count 0 builds it, count 1
     * does not. The !! operators throw if movieRewardEvent, viewerLast or ticket is null.
     */
    private fun reserveRewardDialog(userPointInfo: UserPointInfoResponse) {
        val condition = userPointInfo.movieRewardEvent?.viewerLast?.isValid!! && userPointInfo.ticket?.count!! == 0 && !this.seeVideoRewardDialog
        if (condition) {
            rewardDialog = VideoRewardBonusDialog.newInstance(userPointInfo, VideoRewardBonusDialog.VideoRewardType.viewerLast)
        }
    }

    /**
     * Results carrying Twitter's default auth request code are forwarded to a TwitterAuthClient;
     * all other results stop after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val twitterAuthClient = TwitterAuthClient()
        if (requestCode == TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
            TwitterAuthClient().onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The order matters: listeners go on the pager first, then the SeekBar gets its range, and
     * initCurrentStatus finally moves the pager and overwrites the SeekBar's initial progress with
     * the saved position.
     */
    private fun initNavigation(viewPager: ViewPager, adapter: ViewerPagerAdapter) {
        val sbViewerPageIndicator = view.findViewById<SeekBar>(R.id.sbViewerPageIndicator)
        this.initViewPager(viewPager, adapter)
        this.initSeekBar(viewPager, sbViewerPageIndicator, adapter)
        this.initCurrentStatus(viewPager, adapter, sbViewerPageIndicator)
    }


    /**
     * For a 25-page adapter the total text is "25", the max is 24 and the thumb starts at 24, the
     * position where an unread volume opens.
     */
    private fun initSeekBar(viewPager: ViewPager, sbViewerPageIndicator: SeekBar, adapter: ViewerPagerAdapter) {
        val llViewerCurrentPageIndicator = view.findViewById<View>(R.id.llViewerCurrentPageIndicator)
        val tvCurrentPage = view.findViewById<TextView>(
                R.id.tvViewerCurrentPage)
        val tvTotalPage = view.findViewById<TextView>(
                R.id.tvViewerTotalPage)

        // Reads the count through viewPager.adapter, which is pagerAdapter as set in onCreateView;
        // the !! throws if the pager has no adapter.
        tvTotalPage.text = viewPager.adapter?.count!!.toString()

        sbViewerPageIndicator.max = adapter.count - 1
        sbViewerPageIndicator.progress = adapter.count - 1
        sbViewerPageIndicator.setOnSeekBarChangeListener(
                ViewerPresenterInitSeekBar1(tvCurrentPage, adapter, llViewerCurrentPageIndicator, viewPager))
    }


    /**
     * 既読情報をViewerのSeekBarに表示して現在の既読ページを遷移させます.
     * 未読だった場合は終端に持っていく.
     *
     * @param sbViewerPageIndicator ページ位置を示すSeekBar
     */
    private fun initCurrentStatus(viewPager: ViewPager, adapter: ViewerPagerAdapter, sbViewerPageIndicator: SeekBar) {
        // Positions run backwards: onPageSelected treats position 0 as the last page, so count - 1
        // is where reading starts.
        var currentPage = adapter.count - 1
        // Trial comics never consult or write the local read database, so they always open at the
        // start position.
        if (!comic.trial && ComicDatabaseOpenHelper.isAlreadyRead(this.attachedActivity,
                        volume.comicDataId!!, comic.comicId)) {
            currentPage = ComicDatabaseOpenHelper.getLastReadPage(this.attachedActivity,
                    volume.comicDataId!!, comic.comicId)
            viewPager.currentItem = currentPage
            sbViewerPageIndicator.progress = currentPage
            // Returning here means notifyReadComic is only sent when a volume is opened as unread
            // or as a trial.
            return
        } else {
            viewPager.currentItem = currentPage
            if (!comic.trial) {
                // Records the volume in reading history and stores count - 1 as its current page,
                // so the next open takes the already-read branch.
                ComicDatabaseOpenHelper.insertReadingHistory(this.attachedActivity, this.comic, this.volume, this
                        .volume.volume!!.toInt())
            }
            if (!comic.trial) {
                ComicDatabaseOpenHelper.updateCurrentPage(this.attachedActivity,
                        volume.comicDataId!!, adapter.count, adapter.count - 1)
            }
            // Sends the size of the local read history as a custom dimension.
            GaUtil.sendCustomDimensionIndex("マンガDL回数", ComicDatabaseOpenHelper.getReadHistory(this
                    .attachedActivity).size.toString())
        }

        val screenService = ScreenApi.displayService
        bind(screenService.notifyReadComic(comic.comicId))
                .subscribe(ViewerPresenterInitCurrentStatus1, ViewerPresenterInitCurrentStatus2)
    }


    /**
     * Uses reflection on ViewPager's private mFlingDistance field and sets it to 1 pixel;
     * getDeclaredField throws NoSuchFieldException if the ViewPager class has no field of that
     * name.
     */
    private fun initViewPager(viewPager: ViewPager, adapter: ViewerPagerAdapter) {
        // 短いフリングでもページが送られるようにする
        val mFlingDistance = ViewPager::class.java.getDeclaredField("mFlingDistance")
        mFlingDistance.isAccessible = true
        mFlingDistance.set(viewPager, 1)

        viewPager.setOnTouchListener(ViewerPresenterInitViewPager2)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var mLastPositionOffset: Float = 0.toFloat()
            // Last position delivered to onPageSelected; it is -1 until the first selection.
            var toPageNum = -1

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {
                // Counts a last-page arrival once scrolling settles while the last selected
                // position is 0; e.g. a stored count of 4 becomes 5 and "5" is sent as the
                // dimension.
                if (this.toPageNum == 0 && state == ViewPager.SCROLL_STATE_IDLE) {
                    val numberOfAllPage = PreferenceManager.getDefaultSharedPreferences(this@ViewerPresenter.attachedActivity).getInt(Const.DIMENSION_NUMBERS_OF_READ_ALL_PAGE, 0) + 1
                    PreferenceManager.getDefaultSharedPreferences(this@ViewerPresenter.attachedActivity).edit().putInt(Const.DIMENSION_NUMBERS_OF_READ_ALL_PAGE, numberOfAllPage).apply()
                    GaUtil.sendCustomDimensionIndex("ビュワー最終ページ到達回数", numberOfAllPage.toString())
                    GaUtil.sendScreenView("ビュワー最終_" + comic.title + "(" + comic.comicId + ")")
                }

            }


            // Branch order matters: the adapter's comic-page and ad-page checks run before the
            // checks for positions 1 and 0, so if the adapter reports position 0 or 1 as one of
            // those, the position-specific logic does not run.
            override fun onPageSelected(position: Int) {
                if (!comic.trial) {
                    // Saves the page on every selection for non-trial comics, so reopening resumes
                    // here through getLastReadPage.
                    ComicDatabaseOpenHelper.updateCurrentPage(this@ViewerPresenter.attachedActivity,
                            volume.comicDataId!!, adapter.count, position)
                }

                val isComicPage = adapter.isComicContentsVisible(position)

                if (isComicPage) {
                    // Set before hideNavigator, which also sets the banner VISIBLE while the
                    // bottom bar is shown.
                    footerBannerAdg.visibility = View.VISIBLE
                    hideToolbar()
                    hideNavigator()
                    GaUtil.sendEvent("マンガ詳細", "ビューワー画面PV数", comic.title!! + "(" + comic.comicId.toString() + ")")
                    if (volume.userStartAt != null) {
                        GaUtil.sendEvent("毎日無料", "ビューワー画面PV数", comic.title!! + "(" + comic.comicId.toString() + ")")
                    }
                } else if (adapter.isAdPage(position)) {
                    hideToolbar()
                    hideNavigator()
                    // Must come after hideNavigator, because hideNavigator sets the banner VISIBLE
                    // when the bottom bar was shown; this line then leaves it GONE on ad pages.
                    footerBannerAdg.visibility = View.GONE
                } else if (position == 1) {
                    showToolbar()
                    hideNavigator()
                } else if (position == 0) {
                    seeLastPage = true
                    // The campaign dialog needs both a stored nextScheme and the still-set
                    // campaign flag; the flag is cleared right after showing, so one flag set
                    // yields one dialog.
                    val couponIsValid = saleInfo?.attributes?.nextScheme != null
                            && AppStatusUtil.isTicketShortForCampaignDialog(attachedActivity)
                    if (couponIsValid) {
                        logd("CMP キャンペーン情報があるのでダイアログを表示するよ")
                        FireBaseUtil.sendCoinCampaignEvent("dlg")
                        CampaignPopupDialog.newInstance(saleInfo?.attributes!!).show(attachedActivity.supportFragmentManager, "campaign_dialog")
                        AppStatusUtil.clearTicketShortForCampaignDialog(attachedActivity)
                    } else {
                        try {
                            // An IllegalStateException from showing the interstitial is swallowed
                            // and the rest of the last-page work still runs.
                            InterstitialAdxDialog.createInstance(true).show(attachedActivity.supportFragmentManager, "interstitial_dialog")
                        } catch (e: IllegalStateException) {
                        }
                    }

                    footerBannerAdg.visibility = View.VISIBLE
                    showToolbar()
                    hideNavigator()
                    if (!comic.trial) {
                        // Both ids go through Integer.parseInt, which throws NumberFormatException
                        // for non-numeric strings; volume!! and comicDataId!! throw on null.
                        ComicDatabaseOpenHelper.insertCompletingReadingVolume(this@ViewerPresenter.attachedActivity,
                                Integer.parseInt(comic.comicId),
                                Integer.parseInt(volume.comicDataId!!), volume.volume!!.toInt())
                    }
                    GaUtil.sendEvent("ビューワー最終起動", comic.title + "(" + comic.comicId + ")", "ビュワー最終到達")

                    // Stays null when comic.volumes is null, which makes the !! below throw;
                    // becomes -1 when no entry has the same volume number.
                    var indexOfVolume: Int? = null
                    comic.volumes?.let {
                        indexOfVolume = -1
                        for ((i, v) in it.withIndex()) {
                            if (!(v.volume != volume.volume)) {
                                indexOfVolume = i
                                break
                            }
                        }
                    }

                    val index = indexOfVolume!!
                    val size = comic.volumes!!.size

                    // Requires the current volume not to be the first and a next one to exist:
                    // with size 10 and index 3 it checks index 4; index 0, index -1 and the final
                    // index skip the tutorial.
                    if (index > 0 && size > index + 1) {
                        val nextVolume = comic.volumes!![index + 1]
                        // The tutorial is offered when the next volume is a reward volume not yet
                        // rewarded locally, or is sharable.
                        if ((nextVolume.reward && !ComicDatabaseOpenHelper.isAlreadyRewardedVolume(
                                        attachedActivity, comic.comicId.toInt(), nextVolume.comicDataId!!.toInt()))
                                || nextVolume.sharable
                                || (nextVolume.userStartAt != null
                                        && nextVolume.sharable && !nextVolume.isShared)) {
                            // Shown once: the finished flag is set right after the first show, so
                            // later last-page visits skip it.
                            if (!AppStatusUtil.isFinishDailyUpdateReadNextTutorial(attachedActivity)) {
                                DailyUpdateComicTutorialDialog.newInstance(
                                        "https://cdn.example/popup/detail/auto_release_share.webp", "")
                                        .show(attachedActivity.supportFragmentManager, "tutorial_dialog")
                                AppStatusUtil.setFinishDailyUpdateReadNextTutorial(attachedActivity)
                            }
                        }
                    }
                }

                // Keeps the SeekBar thumb in step with the selected page.
                view.findViewById<SeekBar>(R.id.sbViewerPageIndicator).progress = position
                toPageNum = position
                numOfTurn = numOfTurn + 1

                // A comic whose interstitialAd value is 0 gets 20 at the first page change; other
                // values stay as they are.
                if (comic.interstitialAd == 0) {
                    comic.interstitialAd = 20
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        App.jellyfish.show("Viewer", this.attachedActivity)
    }

    override fun onStart() {
        logd("RWV イベント受け付け開始@Presenter")
        // The EventBus subscriber methods below only receive events between onStart and onStop,
        // which register and unregister as a pair.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        logd("RWV イベント受け付け停止@Presenter")
        EventBus.getDefault().unregister(this)
    }

    /**
     * Slides the bottom frame down by one toolbar height over 200 ms and shows the footer banner;
     * when the bar is already hidden nothing changes.
     */
    private fun hideNavigator() {
        if (bottomBarVisibility) {
            val llViewerBottomFrame = view.findViewById<View>(R.id.llViewerBottomFrame)
            val llViewerNavigationBar = view.findViewById<View>(R.id.llViewerNavigationBar)
            val toolbarHeight = attachedActivity.resources.getDimension(R.dimen.toolbar_height)
            footerBannerAdg.visibility = View.VISIBLE
            llViewerBottomFrame.animate().setDuration(200).setInterpolator(DecelerateInterpolator()).translationY(toolbarHeight)
            bottomBarVisibility = false
        }
    }


    /**
     * Sets the banner INVISIBLE, which keeps its layout space, while the bottom frame slides back
     * to translation 0.
     */
    private fun showNavigator() {
        if (!bottomBarVisibility) {
            val llViewerBottomFrame = view.findViewById<View>(R.id.llViewerBottomFrame)
            footerBannerAdg.visibility = View.INVISIBLE
            llViewerBottomFrame.animate().setDuration(200).setInterpolator(DecelerateInterpolator()).translationY(0f)
            bottomBarVisibility = true
        }
    }

    /**
     * Returns the header to translation 0 over 200 ms, only when it is currently hidden.
     */
    private fun showToolbar() {
        if (!toolbarVisibility) {
            val flViewerHeader = view.findViewById<View>(R.id.flViewerHeader)
            flViewerHeader.animate().setDuration(200).setInterpolator(DecelerateInterpolator()).translationY(0f)
            toolbarVisibility = true
        }
    }

    /**
     * Moves the header up by one toolbar height, so it slides off the top edge; a second call is
     * ignored while toolbarVisibility is false.
     */
    private fun hideToolbar() {
        if (toolbarVisibility) {
            val flViewerHeader = view.findViewById<View>(R.id.flViewerHeader)
            val toolbarHeight = attachedActivity.resources.getDimension(R.dimen.toolbar_height)
            flViewerHeader.animate().setDuration(200).setInterpolator(DecelerateInterpolator()).translationY(-toolbarHeight)
            toolbarVisibility = false
        }
    }


    /**
     * The tag lookup means a second request while a confirm_dialog fragment exists shows nothing
     * new.
     */
    fun showConfirmationDialog(event: SelectComicEvent, dialogType: ReadConfirmationDialog.DialogType, pointInfoResponse: UserPointInfoResponse? = null) {
        val fm = this.attachedActivity.supportFragmentManager

        if (fm.findFragmentByTag("confirm_dialog") == null) {
            val dialog = ReadConfirmationDialog.newInstance(dialogType.ordinal, event, pointInfoResponse)
            dialog.show(fm, "confirm_dialog")
        }
    }


    @Subscribe
    fun onMessageEvent(event: WriteReviewEvent) {
        // Every WriteReviewEvent opens a new review dialog for this comic and volume, with no
        // guard against repeats.
        ReviewDialog.newInstance(this.comic.comicId, this.volume.comicDataId)
                .show(this.attachedActivity.supportFragmentManager, "write_review_dialog")
    }


    @Subscribe
    fun onTwitterShared(e: TwitterShareEvent) {
        // Incentive shares request a share reward, FlyingGet opens the shared volume, Setting does
        // nothing, and every other source notifies the server of a share reward.
        when (e.shareFrom) {
            ShareDialog.ShareFrom.Incentive -> {
                val consumer = ViewerPresenterOnTwitterShared1(this, e)
                bind(UserApi.userService.getShareReward())
                        .subscribe(consumer, ViewerPresenterOnTwitterShared2)
            }

            ShareDialog.ShareFrom.FlyingGet -> {
                val volume: Volume
                // Looks up the element of comic.volumes equal to e.volume; if none matches,
                // indexOf returns -1 and the list access throws.
                volume = comic.volumes!![comic.volumes?.indexOf(e.volume)!!]
                EventBus.getDefault().post(SelectComicEvent(comic, volume))
            }
            ShareDialog.ShareFrom.Setting -> {
            }
            else -> {
                val displayService = ScreenApi.displayService
                // e.comic!! throws if the event carries no comic.
                bind(displayService.notifyShareReward(e.comic!!.comicId))
                        .subscribe(ViewerPresenterOnTwitterShared3, ViewerPresenterOnTwitterShared4)
            }
        }
    }

    @Subscribe
    fun onMessageEvent(event: SelectComicEvent) {
        // Free volumes go straight to the ReadNow confirmation; the coin-help dialog is shown
        // once, when tickets are short; every other case asks ComicRepository, which reports back
        // through cb with the dialog type to show.
        if (event.volume.chargeStatus == Volume.ChargeStatus.free.name) {
            this.showConfirmationDialog(event, ReadConfirmationDialog.DialogType.ReadNow)
        } else if (AppStatusUtil.isTicketShort(this.attachedActivity) && !AppStatusUtil.isGetCoinDialogShown(this.attachedActivity)) {
            HowToGetCoinDialog.newInstance(ViewerPresenterOnMessageEvent1(this, event)).show(this.attachedActivity.supportFragmentManager, "how_to_get_coin_dialog")
            // Marks the coin-help dialog as shown, so later short-ticket selections take the
            // rental path.
            AppStatusUtil.setGetCoinDialogShown(this.attachedActivity)
        } else {
            val cb = { e: SelectComicEvent, dt: ReadConfirmationDialog.DialogType, pointInfo: UserPointInfoResponse? ->
                showConfirmationDialog(e, dt, pointInfo)
            }
            ComicRepository.requestRentalVolume(this.attachedActivity, event, cb)
        }
    }

    @Subscribe
    fun requestTwitterShare(e: RequestTwitterShareEvent) {
        val volume: Volume
        // FlyingGet shares the volume after the current one in comic.volumes; if no volume number
        // matches, indexOfFirst gives -1 and the first volume is used, and for the final volume
        // the index is past the end and the access throws.
        volume = if (e.shareFrom !== ShareDialog.ShareFrom.FlyingGet) {
            this.volume
        } else {
            comic.volumes!![comic.volumes?.indexOfFirst { it.volume == this.volume.volume }!! + 1]
        }

        SnsUtil.showShareDialog(this.attachedActivity, comic, volume, e.shareFrom)
    }

    /**
     * Leaving from the last page of a complete or serial comic may count the close and show the
     * notification dialog; every other close finishes the activity at once.
     */
    private fun onCloseAction() {

        logd("RCV onCloseAction() lastpaqge?-> " + seeLastPage + ", deliveryType-> " + comic.deliveryType)

        val preferences = attachedActivity.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE)
        //最終をみている時の閉じるのみ
        if (seeLastPage) {
            val deliveryType = comic.deliveryType
            // Pairs each delivery type with its counter key and its dialog interval; other
            // delivery types get null and take the plain finish path.
            val countKeyInverval = when (deliveryType) {
                ComicDetailAttributes.DeliveryType.complete.name -> Pair(Const.PREF_KEY_CLOSE_COMPLETE_TITLE_AT_LAST_PAGE, App.notificationResettingDialogIntervalCompleTitle.toInt())

                ComicDetailAttributes.DeliveryType.serial.name -> Pair(Const.PREF_KEY_CLOSE_SERIAL_TITLE_AT_LAST_PAGE, App.notificationResettingDialogIntervalSerialTitle.toInt())

                else -> null
            }

            if (countKeyInverval != null) {
                if (needCountDialogInterval()) {
                    // Counter example: with interval 5, a stored 4 becomes 5 and 5 % 5 == 0 opens
                    // the dialog, which leaves the activity open; a stored 5 becomes 6 and the
                    // activity finishes. An interval of 0 makes the modulo throw
                    // ArithmeticException.
                    val currentCount = preferences.getInt(countKeyInverval.first, 0) + 1
                    preferences.edit().putInt(countKeyInverval.first, currentCount).apply()
                    logd("RCV key-> " + countKeyInverval.first + ", count -> " + currentCount + ", interval->" + countKeyInverval.second)
                    if (currentCount % countKeyInverval.second == 0) {
                        // A saved never-see choice suppresses the dialog, and the close then just
                        // finishes the activity.
                        val neverSeeing = attachedActivity.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(Const.PREF_KEY_NEVER_SEE_RESETTING_TICKET_RECOVERING_DIALOG, false)
                        if (!neverSeeing) {
                            val deliveryKey = when (deliveryType) {
                                ComicDetailAttributes.DeliveryType.complete.name -> "complete"
                                ComicDetailAttributes.DeliveryType.serial.name -> "serial"
                                else -> "na"
                            }
                            FireBaseUtil.sendOpenNotificationResettingEvent(deliveryKey)
                            ProposeTicketRecoveringNotificationSettingDialog.newInstance(deliveryKey).show(attachedActivity.supportFragmentManager, "dialog_notification_resetting")
                        } else {
                            attachedActivity.finish()
                        }
                    } else {
                        logd("RCV ダイアログ表示不必要")
                        attachedActivity.finish()
                    }
                } else {
                    logd("RCV ダイアログ表示かうんとあっぷ不必要")
                    attachedActivity.finish()
                }
            } else {
                finishActivity()
            }
        } else {
            logd("RCV 最終ページを見ていない")
            attachedActivity.finish()
        }
    }

    private fun finishActivity() {
        logd("RCV keyIntervalがnull")
        attachedActivity.finish()
    }

    /**
     * Counting is needed when system notifications are off or the accept flag is false; the flag
     * defaults to true when unset.
     */
    private fun needCountDialogInterval(): Boolean {
        val manager = NotificationManagerCompat.from(attachedActivity)
        //通知可能か
        val enabledNotification = manager.areNotificationsEnabled()
        //通知承認ダイアログの既読情報
        val accept = attachedActivity.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(Const.PREF_KEY_ACCEPT_TICKET_RECOVERING_NOTIFICATION, true)
        return !enabledNotification || !accept
    }

    //評価系メソッド

    //IdがnullじゃないVolume の領域を確認、"いいね"タップ時にダイアログを表示させる
    @Subscribe
    fun onUserEvaluated(e: UserNiceViewHolder.UserEvaluationEvents) {
        // Reacts to a like tap only while this volume has no local review and the thank-you dialog
        // has not been shown by this presenter.
        logd("URUR いいねタップイベント受理")
        logd("reviewed? ->" + !ComicDatabaseOpenHelper.isVolumeReviewed(attachedActivity, this.comic.comicId, this.volume.comicDataId!!) + " shown?->" + !this.isShownThankYouForGoodDialog)
        if (!ComicDatabaseOpenHelper.isVolumeReviewed(attachedActivity, this.comic.comicId, this.volume.comicDataId!!) && !isShownThankYouForGoodDialog) {
            logd("e.data.good? ->" + e.data.good)
            if (!this.isShownThankYouForGoodDialog) {
                logd("まだダイアログは表示されていない ->" + e.data.good)
                // The flag is set before posting to the UI thread, so a second tap arriving before
                // the runnable runs does not post it again.
                this.isShownThankYouForGoodDialog = true
                attachedActivity.runOnUiThread(ViewerPresenterOnUserEvaluated1(this, e))
            }
        }
    }


    @Subscribe
    fun onReviewCompleted(e: ReviewCompletedEvent) {
        logd("V5 レビューありがとうダイアログを、表示します@Activity " + e.data + "->")
        // Shows a new thank-you dialog for each ReviewCompletedEvent, passing the event's data
        // through.
        ThankYouForYourCommentDialog.newInstance(e.data).show(this.attachedActivity.supportFragmentManager, "thank_you_for_comment")
    }

    fun showCommentIputDialog() {
        if (!isShownCommentInputDialog) {
            isShownCommentInputDialog = true
            // Unlike the WriteReviewEvent path, this call also passes the comic title.
            ReviewDialog.newInstance(comic.comicId, volume.comicDataId, comic.title).show(attachedActivity.supportFragmentManager, "review_dialog")
        }
    }

    @Subscribe
    fun onBackKeyDown(e: BackKeyEvent) {
        logd("RCV バックキーダウン onBackKeyDown")
        // Back key and close button share onCloseAction, so both follow the same last-page
        // counting.
        onCloseAction()
    }

    @Subscribe
    fun onViewRewardToRead(e: RequestVideoRewardEvent) {
        //次回の商品情報を取得.

        val nextVolume = comic.volumes!![comic.volumes?.indexOfFirst { it.volume == volume.volume }!! + 1]

        val reqEvent = SelectComicEvent(comic, nextVolume)
        // Builds a SelectComicEvent for that next volume and hands it, with a callback holding the
        // same event, to showAdStirVideoReward.
        this.showAdStirVideoReward(reqEvent, ViewerPresenterOnViewRewardToRead1(this, reqEvent))
    }

    @Subscribe
    fun onSeeVideoReward(e: SeeVideoRewardEvent) {
        // Only logs; no other state changes on this event.
        logd("RWV イベント受信@Activity")
    }

    private fun initFacebookRewardVideoAd(placementId: String) {
    }

}
