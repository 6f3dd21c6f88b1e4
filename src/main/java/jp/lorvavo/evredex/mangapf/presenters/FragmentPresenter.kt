/*
 * Base presenter for fragments that owns footer and list-bottom ad views from several ad networks,
 * plus a pause-aware handler that shows a read confirmation dialog. Each ad view is created lazily
 * on first access. The getters pick a view according to the network chosen in App, and
 * onResume/onPause start and stop those same views. ConcretePauseHandler gets the current activity
 * in onResume before it resumes, and processMessage does nothing while it has none. The rewarded
 * video object stays null until initAdstirVideoReward runs, so the AdStir calls in onResume,
 * onPause and showAdStirVideoReward are skipped before then.
 */
package jp.lorvavo.evredex.mangapf.presenters

import android.app.Activity
import android.content.Context
import android.os.Message
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.ad_stir.videoreward.AdstirVideoReward
import com.five_corp.ad.FiveAdCustomLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.socdm.d.adgeneration.ADG

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.GoogleAdListener
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.ad.SspType
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.presenters.com.tablist.TabListPresenter
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailPresenter
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog
import jp.lorvavo.evredex.mangapf.presenters.search.result.SearchResultPresenter
import jp.lorvavo.evredex.mangapf.presenters.search.result.TabbedSearchResultPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerPresenter
import jp.lorvavo.evredex.mangapf.util.AdAdgUtil
import jp.lorvavo.evredex.mangapf.util.AdFiveUtil
import jp.lorvavo.evredex.mangapf.util.PauseHandler

abstract class FragmentPresenter(val interaction: FragmentPresenterInteraction)
    : Presenter
{
    // Only this class and its subclasses can replace the handler, but its activity is reassigned
    // on every onResume.
    var handler: ConcretePauseHandler = ConcretePauseHandler()
        protected set
    // Taken once at construction; the `!!` throws if the interaction has no activity yet, so a
    // presenter can only be built after attachment.
    var attachedActivity: FragmentActivity = interaction.activity!!

    // Built only when eachTitleFooterBanner is read while App.isAdmob is true. The ad size and
    // unit id are set before loadAd, because an AdView needs both to load.
    private val eachTitleFooterBannerAdmob: AdView by lazy {
        AdView(attachedActivity as Context).apply {
            MobileAds.initialize(attachedActivity as Context)
            adSize = AdSize.BANNER
            attachedActivity.run {
                adUnitId = getString(R.string.ad_eachcomic_footterbanner_admob)
            }

            // アドを読み込む
            loadAd(AdRequest.Builder().build())

            adListener = object : AdListener(){
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    logd("ADMOB 広告読み込みました")
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                    logd("ADMOB 広告読み込みに失敗しました errorcode-> $errorCode")
                }
            }
        }
    }

    /**
     * 作品ごとに表示するフッターバナー adgeneration
     */
    private val eachTitleFooterBannerAdg: ADG by lazy {
        logd("BBAA eachTitleFooterBannerAdg作品ごとに表示するフッターバナー(Adgeneration)")

        AdAdgUtil.createAdg(
                attachedActivity as Context,
                attachedActivity.resources.getString(R.string.ad_eachcomic_footterbanner_adgene)!!,
                ADG.AdFrameSize.SP
        ).apply {
            this.preLoad = true
        }
    }

    /**
     * 作品ごとに表示するフッターバナー lorlevik
     */
    private val eachTitleFooterBannerLorlevik: PublisherAdView by lazy {
        logd("BBAA eachTitleFooterBannerFluct作品ごとに表示するフッターバナー(lorlevik")

        // Unlike the Admob banner this view does not load here; eachTitleFooterBanner calls loadAd
        // each time it returns it.
        PublisherAdView(attachedActivity as Context).apply {
            setAdSizes(AdSize.BANNER)
            setAdUnitId(attachedActivity.getString(R.string.ad_eachcomic_footterbanner_lorlevik)!!)
        }
    }

    /**
     * 作品ごとに表示するフッターバナー five
     */
    private fun getEachTitleFooterBannerFive(): FiveAdCustomLayout {
        logd("FIVEAD eachTitleFooterBannerFive作品ごとに表示するフッターバナー(Five)")
        return AdFiveUtil.create32070FiveAd(attachedActivity as Context, "YOUR_FIVE_SLOT_ID")
    }

    /**
     * ビューワー・詳細画面以外の最下部のレクタングル広告 adg
     */
    private val listBottomRectangleOthersAdg: ADG by lazy {
        logd("BBAA listBottomRectangleOthersAdgビューワー・詳細画面最下部のレクタングル広告(")

        AdAdgUtil.createAdg(
                attachedActivity as Context,
                attachedActivity.getString(R.string.ad_list_rectangle_listbottom_adgene)!!,
                ADG.AdFrameSize.RECT
        )
    }

    /**
     * ビューワー・詳細画面の最下部のレクタングル広告 adg
     */
    private val listBottomRectangleDetailAdg: ADG by lazy {
        logd("BBAA listBottomRectangleDetailAdgビューワー・詳細画面以外の最下部のレクタングル広告")

        AdAdgUtil.createAdg(
                attachedActivity as Context,
                attachedActivity.getString(R.string.ad_detail_rectangle_listbottom_adgene)!!,
                ADG.AdFrameSize.RECT
        )
    }


    /**
     * ビューワー・詳細画面以外の最下部のレクタングル広告 lorlevik
     */
    private val listBottomRectangleOthersLorlevik: PublisherAdView by lazy {
        logd("BBAA listBottomRectangleOthersFluctビューワー・詳細画面最下部のレクタングル広告(Lorlevik)")

        // Its GoogleAdListener is what the GoogleAdListener cast in viewerLastPageRectangleAd
        // relies on for the viewer rectangle; here it only tags load events with a placement name.
        PublisherAdView(attachedActivity as Context).apply {
            setAdSizes(AdSize.MEDIUM_RECTANGLE)
            setAdListener(GoogleAdListener("画面最下部"))
            setAdUnitId(attachedActivity.getString(R.string.ad_list_rectangle_listbottom_lorlevik)!!)
        }
    }

    /**
     * ビューワー・詳細画面の最下部のレクタングル広告 lorlevik
     */
    private val listBottomRectangleDetailLorlevik: PublisherAdView by lazy {
        logd("BBAA listBottomRectangleDetailFluctビューワー・詳細画面以外の最下部のレクタングル広告(Lorlevik)")

        PublisherAdView(attachedActivity as Context).apply {
            setAdSizes(AdSize.MEDIUM_RECTANGLE)
            setAdListener(GoogleAdListener("画面最下部(作品毎)"))
            setAdUnitId(attachedActivity.getString(R.string.ad_detail_rectangle_listbottom_lorlevik)!!)
        }
    }

    /**
     * ビューアーの最終ページに表示するインタースティシャル広告
     * fluctのレクタングル
     */
    private val viewerLastPageRectangleLorlevik: PublisherAdView by lazy {
        // Starts loading as soon as it is first created. Later reads through
        // viewerLastPageRectangleAd reload only if its listener reports no loaded ad.
        PublisherAdView(attachedActivity as Context).apply {
            logd("ADAD ビューワー最終インタースティシャル広告(Lorlevik)を初期化")
            logd("ADLOG ビューワー最終インタースティシャル広告(Lorlevik)を初期化")
            logd("FLUCTAD ビューワー最終インタースティシャル広告(Lorlevik)を初期化")

            setAdSizes(AdSize.MEDIUM_RECTANGLE)
            setAdUnitId(attachedActivity.getString(R.string.ad_viewerlast_rectangle_listcenter_lorlevik)!!)
            setAdListener(GoogleAdListener("ビューワー最終レクタングル"))

            loadAd(PublisherAdRequest.Builder().build())
        }
    }

    private var adstirVideoReward: AdstirVideoReward? = null

    // One listener instance is kept for the presenter's lifetime; showAdStirVideoReward overwrites
    // its event and callback before each load.
    private val listener: MyAdstirVideoRewardListener = MyAdstirVideoRewardListener(adstirVideoReward, attachedActivity)

    override fun onCreate() {

    }

    open fun onCreateView() {

    }

    fun onAttach() {
        attachedActivity = attachedActivity
    }

    open fun onViewCreated() {

    }

    override fun onResume() {
        // Safe-call: nothing happens until initAdstirVideoReward has created the reward object.
        this.adstirVideoReward?.resume()

        // The runtime subclass decides which rectangle placement is resumed: viewer and detail
        // screens use the detail slot, list and search screens use the other slot.
        if(this is ViewerPresenter || this is ComicDetailPresenter) {
            when(App.listBottomRectangleDetail) {
                    // Any SSP type other than lorlevik falls back to adgeneration, as in the other
                    // selections below.
                    SspType.adgeneration -> {  listBottomRectangleDetailAdg.start() }
                    SspType.lorlevik -> {  listBottomRectangleDetailLorlevik.resume() }
                    else -> {  listBottomRectangleDetailAdg.start() }

            }
        }

        if(this is TabListPresenter || this is SearchResultPresenter || this is TabbedSearchResultPresenter) {
            when (App.listBottomRectangleOther) {
                SspType.adgeneration -> {  listBottomRectangleOthersAdg.start() }
                SspType.lorlevik -> {  listBottomRectangleOthersLorlevik.resume() }
                else -> {  listBottomRectangleOthersAdg.start() }
            }
        }

        // The activity is assigned before resume so that processMessage, which is a no-op while
        // activity is null, can reach a fragment manager when the handler resumes.
        handler.activity = attachedActivity
        handler.resume()
    }

    override fun onPause() {
        this.adstirVideoReward?.pause()

        // All three placements are stopped whatever the subclass is. Reading a lazy property here
        // creates that ad object if it did not exist yet.
        when(App.viewerFooterBanner) {
            SspType.adgeneration -> {  eachTitleFooterBannerAdg.stop() }
            SspType.lorlevik -> {  eachTitleFooterBannerLorlevik.pause() }
            else -> {  eachTitleFooterBannerAdg.stop() }
        }

        when(App.listBottomRectangleDetail) {
            SspType.adgeneration -> {  listBottomRectangleDetailAdg.stop() }
            SspType.lorlevik -> {  listBottomRectangleDetailLorlevik.pause() }
            else -> {  listBottomRectangleDetailAdg.stop() }

        }

        when(App.listBottomRectangleOther) {
            SspType.adgeneration -> {  listBottomRectangleOthersAdg.stop() }
            SspType.lorlevik -> {  listBottomRectangleOthersLorlevik.pause() }
            else -> {  listBottomRectangleOthersAdg.stop() }
        }

        handler.pause()
    }

    class ConcretePauseHandler
        : PauseHandler() {

        var activity: FragmentActivity? = null

        // Runs on the activity's fragment manager. The event must be present in the message
        // bundle, or the non-null cast throws, while the user point info may be absent and is
        // passed on as null.
        override fun processMessage(msg: Message) {
            activity?.also {
                val manager = it.supportFragmentManager

                val event = msg.data.get("select_comic_event") as SelectComicEvent
                val userPointInfo = msg.data.get("user_point_info") as UserPointInfoResponse?

                if(manager.findFragmentByTag("confirm_dialog") == null) {
                    val dialog = ReadConfirmationDialog.newInstance(
                            ReadConfirmationDialog.DialogType.TicketOrCoin.ordinal,
                            event,
                            userPointInfo
                    )
                    dialog.show(manager, "confirm_dialog")
                }
            }
        }

        // Returns true for every message without looking at it.
        override fun storeMessage(message: Message): Boolean {
            return true
        }

    }

    /**
     * フッターバナー取得
     */
    val eachTitleFooterBanner: View get() {
        val metrics = attachedActivity.resources.displayMetrics
        // Worked example: a 1080×1920 portrait screen gives 1920 × 0.5625 = 1080, which is not
        // below 1080, so it is narrow and gets Five. The same screen in landscape gives 1080 ×
        // 0.5625 = 607.5 < 1920, so it is wide and gets the configured network.
        val heightRatio = 9 / 16.0f

        val isWideScreen = (metrics.heightPixels * heightRatio) < metrics.widthPixels
        return when{
            // When App.isAdmob is true the AdMob banner is always returned and the screen shape is
            // ignored; otherwise wide screens use the configured SSP and narrow ones use Five.
            App.isAdmob->
                eachTitleFooterBannerAdmob
            else ->
                if(isWideScreen) {
                    when (App.viewerFooterBanner) {
                        SspType.adgeneration -> eachTitleFooterBannerAdg
                        SspType.lorlevik -> {
                            eachTitleFooterBannerLorlevik.apply {
                                // The lazy view is the same instance on every read, but a new
                                // request is made on each read of this property.
                                loadAd(PublisherAdRequest.Builder().build())
                            }
                        }
                        else -> eachTitleFooterBannerAdg
                    }
                } else {
                    getEachTitleFooterBannerFive()
                }
        }
    }

    /**
     * ビューワー・詳細画面のレクタングル広告取得
     */
    val detailListBottomRectangle: View get() {
        logd("BBAA GET getDetailListBottomRectangle")

        // Mirrors the selection in onResume and onPause, so the view handed out is the one those
        // hooks start and stop.
        return when(App.listBottomRectangleDetail) {
            SspType.adgeneration -> listBottomRectangleDetailAdg
            SspType.lorlevik -> {
                listBottomRectangleDetailLorlevik.apply {
                    loadAd(PublisherAdRequest.Builder().build())
                }
            }
            else -> listBottomRectangleDetailAdg
        }
    }

    /**
     * ビューワー・詳細以外の画面のレクタングル広告取得
     */
    val othersListBottomRectangle: View get() {
        logd("BBAA GET getOthersListBottomRectangle")

        // Same rule as detailListBottomRectangle but keyed on App.listBottomRectangleOther, the
        // slot resumed for list and search screens.
        return when(App.listBottomRectangleOther) {
            SspType.adgeneration -> listBottomRectangleOthersAdg
            SspType.lorlevik -> {
                listBottomRectangleOthersLorlevik.apply {
                    loadAd(PublisherAdRequest.Builder().build())
                }
            }
            else -> listBottomRectangleOthersAdg
        }
    }

    val viewerLastPageRectangleAd: View get() {
        // インタースティシャル読込
        logd("ADLOG getViewerLastPageInterstitialAd Ad type-> ${App.viewerLastPopupRectAdType}")
        // The first read both creates the view, which starts a load, and then checks isLoaded.
        // Later reads reuse the loaded ad and only request again while nothing has loaded.
        return viewerLastPageRectangleLorlevik.apply {
            logd("ADLOG getViewerLastPageInterstitialAd lorlevik isloaded? -> ${(adListener as GoogleAdListener).isLoaded}")

            //インタースティシャルが読み込まれていなければ
            if(!(adListener as GoogleAdListener).isLoaded) {
                loadAd(PublisherAdRequest.Builder().build())
            }
        }
    }

    /**
     * AdStir動画報酬入手
     */
    fun showAdStirVideoReward(selectComicEvent: SelectComicEvent, callback: () -> Unit) {
        this.listener?.selectComicEvent = selectComicEvent
        this.listener?.callback = callback
        this.adstirVideoReward?.load()
    }

    /**
     * AdStir動画リワード初期化
     */
    fun initAdstirVideoReward() {
        // The SDK is initialised with the set of spot ids before an instance is made for one of
        // them; the 6 given to the constructor is among the ids passed here.
        AdstirVideoReward.init(
                attachedActivity as Activity,
                "YOUR_ADSTIR_MEDIA_ID",
                intArrayOf(6, 7, 8)
        )

        adstirVideoReward = AdstirVideoReward(
                attachedActivity as Activity,
                "YOUR_ADSTIR_MEDIA_ID",
                6
        )?.apply {
            // Attaches the shared listener, which holds the event and callback set by
            // showAdStirVideoReward.
            setAdstirVideoRewardListener(listener)
        }
    }

}
