/*
 * Presents one home tab by requesting its top-screen sections from the screen API and rendering
 * them into a RecyclerView through HomeSectionAdapter, which also receives the activity's
 * rectangle ad views and up to two 320x180 Five ad views. The request sends the tab path, the
 * newest read-history id (default tab only) and the restore-ticket count, and on failure a
 * snackbar retry reruns the whole setup. Scrolling is turned into show/hide FabEvent posts, and
 * onResume starts a 3-second timer posting banner page-increment events that onPause cancels; both
 * also post a LifeCycleEvent. onStart and onStop register and unregister the presenter on
 * EventBus, so its @Subscribe handlers receive events only between those calls. A private
 * first-run tutorial polls on a background thread until data and layout manager exist, scrolls to
 * a section, then chains two TourGuide overlays on the UI thread.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.five_corp.ad.FiveAdState
import com.five_corp.ad.FiveAdW320H180
import java.util.Timer
import java.util.TimerTask
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseActivity
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.event.RetweetCampaignEvent
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenDataResponse
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.FabEvent
import jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.TutorialFinishEvent
import jp.lorvavo.evredex.mangapf.repository.ApiUtil
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.AdFiveUtil
import jp.lorvavo.evredex.mangapf.util.SettingUtil
import jp.lorvavo.evredex.mangapf.util.SnsUtil
import jp.lorvavo.evredex.mangapf.util.view.ScrollingLinearLayoutManager
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import tourguide.tourguide.Overlay
import tourguide.tourguide.ToolTip
import tourguide.tourguide.TourGuide

/**
 * ホーム
 */
class HomePresenter(interaction: FragmentPresenterInteraction, private val pageTabType: HomePagerPresenter.TopPageTabType)
        : FragmentPresenter(interaction) {
    /**
     * Last successful response; stays null until the first onNext, the tutorial threads poll it
     * for non-null, and the retweet handler searches its sections.
     */
    var screenData: TopScreenDataResponse? = null
    /**
     * Created in onResume and cancelled and nulled in onPause, so it is non-null only while the
     * presenter is resumed.
     */
    var autoScrollTimer: Timer? = null


    val view = interaction.view

    /**
     * Assigned at the start of onCreateView; reading it earlier throws IllegalStateException
     * because of Delegates.notNull.
     */
    var contents: RecyclerView by Delegates.notNull()

    /**
     * First tutorial step; its overlay click cleans it up before the second step is started and
     * stored in mTutorialHandler2.
     */
    var mTutorialHandler: TourGuide? = null
    var mTutorialHandler2: TourGuide? = null

    /**
     * Stays empty unless the attached activity is a BaseActivity, in which case the activity's
     * topHomeRankingRectangleAd list is handed to the adapter.
     */
    var rectangleAdViewList: List<View> =  ArrayList()

    /**
     * Holds whichever Five ads were created, shares them with the adapter, and is cleared on retry
     * so onCreateView does not add duplicates.
     */
    var fiveAds: ArrayList<FiveAdW320H180> = ArrayList()

    /**
     * Like five2, stays unset if ad creation throws before its assignment; reading it then throws.
     */
    var five1 : FiveAdW320H180 by Delegates.notNull()

    var five2 : FiveAdW320H180 by Delegates.notNull()



    /**
     * Replaced on every render; the tutorial scrolls through this reference rather than through
     * contents.
     */
    var layoutManager: ScrollingLinearLayoutManager? = null

    /**
     * データ待ち→設定
     */
    override fun onCreateView() {
        contents = bindView(interaction.view , R.id.rvHomeContents) as RecyclerView

        // An IllegalStateException from either creation is swallowed, and ads made before the
        // throw remain, so fiveAds holds zero, one or two ads; for example, if only the second
        // call throws, fiveAds has one ad and five2 stays unset.
        try {
            five1 = AdFiveUtil.create320180FiveAd(attachedActivity, attachedActivity.resources.getString(R.string.ad_five_top_1_spot_id))
            fiveAds.add(five1)
            five2 = AdFiveUtil.create320180FiveAd(attachedActivity, attachedActivity.resources.getString(R.string.ad_five_top_2_spot_id))
            fiveAds.add(five2)
        } catch (e: IllegalStateException) {
        }

        if (attachedActivity is BaseActivity)
            rectangleAdViewList = (attachedActivity as BaseActivity).topHomeRankingRectangleAd

        ComicDatabaseOpenHelper.dumpCurrentTable(attachedActivity)
        val readHistory = ComicDatabaseOpenHelper.getReadHistory(attachedActivity)
        // Only the default tab with a non-empty history sends the id of the first history entry;
        // every other case sends null.
        val lastReadStoryId = if (!readHistory.isEmpty() && pageTabType == HomePagerPresenter.TopPageTabType.default_)
            readHistory[0].id.toString()
        else
            null

        // Adds up vertical scroll deltas and, once the running sum passes 10 pixels in either
        // direction, decides hide (down) or show (up) for the FAB and resets the sum.
        contents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var state: Int = 0

            var y = 0
            // Last visibility posted; starting at true means the first downward swipe posts a hide
            // while an initial upward one posts nothing.
            var current: Boolean?=true

            /**
             * スクロール状態監視
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this.state = newState
            }

            /**
             * スクロールで他のView紐付け
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var newstate: Boolean? = null
                // Example: dy values 4, 4, 4 give y = 12 > 10, so newstate is false and y resets;
                // current is true, so FabEvent(false) is posted, and further downward scrolling
                // repeats false without posting again.
                y += dy

                if (y > 10) {
                    newstate = false
                    y = 0
                }
                if (y < -10) {
                    newstate = true
                    y = 0
                }
                if (newstate != null) {
                    if (current !=newstate){
                        newstate.let {
                            logd("FABSC show\u304c\u5909\u308f\u3063\u305f " + it)
                            EventBus.getDefault().post(FabEvent(it))
                            current=newstate
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // onNext renders before storing the response, so screenData only becomes non-null once the
        // adapter and layout manager are in place.
        bind(ScreenApi.displayService.getTopScreenData(pageTabType.path, lastReadStoryId, SettingUtil.restoreTicketCount.toString()))
                .subscribe(
                /* onNext  = */ {
                    renderTopSections(it)
                    screenData = it
                    logd("DATALOADED HOMEPRESENTER loaded. ${pageTabType.path}")
                    // onDataLoaded is reported only for a tab whose path is empty; other tabs load
                    // without notifying the interaction.
                    if (pageTabType.path == "")
                        interaction.onDataLoaded()
                },
                /* onError = */ {
                    // The retry removes the scroll listener and the ad list first, because
                    // onCreateView adds a new listener and new ads; without this each retry would
                    // stack listeners and duplicate ads.
                    ApiUtil.storeError(attachedActivity, it, Const.ERROR_NETWORK, object : SnackBarInteraction {
                        override fun onAction() {
                            contents.clearOnScrollListeners()
                            fiveAds.clear()
                            onCreateView()
                        }

                        override fun onCancel() {
                        }
                    })
                }
                )
        // Runs right after the request is subscribed, not after data arrives, so it only sees ads
        // already created above.
        initAd()
    }

    /**
     * Calls loadAd only on ads whose state is ERROR; ads in any other state are left as they are.
     */
    fun initAd() {
        val five = fiveAds.filter {
            it.state == FiveAdState.ERROR
        }
        five.forEach {
            it.loadAd()
        }
    }

    private var rendered : Boolean = false

    /**
     * Expects a response whose result is non-null, and builds a fresh adapter and layout manager
     * from it on each call.
     */
    private fun renderTopSections(screenData: TopScreenDataResponse?) {
        val list = screenData?.result!!
        val adapter = HomeSectionAdapter(list, attachedActivity, rectangleAdViewList, fiveAds, pageTabType)
        layoutManager = ScrollingLinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false, 500)
        contents.layoutManager = layoutManager

        contents.addItemDecoration(DividerItemDecoration(view.context))

        contents.adapter = adapter
        rendered = true
    }

    /**
     * Viewの生成が完了
     */
    override fun onViewCreated() {
    }

    /**
     * バスから退場
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * バスに登録
     */
    override fun onStart() {
        EventBus.getDefault().register(this)
    }

    /**
     * onResume
     */
    override fun onResume() {
        //広告をインクリメント
        val timer = Timer()
        // Delay 0 and period 3000 ms post once at once and then every 3 seconds on the timer's own
        // thread, each event tagged with this tab's type.
        timer.schedule(object : TimerTask() {
            override fun run() {
                EventBus.getDefault().post(HomeTopBannerSectionViewHolder.PageIncrementEvent(pageTabType))
            }
        }, 0, 3000)

        autoScrollTimer = timer

        // Posts code 1 here and code 2 in onPause.
        EventBus.getDefault().post(LifeCycleEvent(1))
    }

    /**
     * onPause
     */
    override fun onPause() {
        // A cancelled java.util.Timer cannot schedule again, so it is cancelled, purged and
        // dropped here and onResume always builds a new one.
        autoScrollTimer?.cancel()
        autoScrollTimer?.purge()
        autoScrollTimer = null
        EventBus.getDefault().post(LifeCycleEvent(2))
    }

    /**
     * おすすめ作品のシェアイベントを検知
     *
     * @param event
     */
    @Subscribe
    fun onRetweetCampaignEvent(event: RetweetCampaignEvent) {
        // Every home tab's presenter is on the bus; the one whose list holds the tapped campaign
        // opens the dialog, so one tap opens one dialog.
        if (screenData?.result?.any { it.attributes?.data?.contains(event.attribute) == true } != true) return
        SnsUtil.showRetweetDialog(attachedActivity, event)
    }

    /**
     * チュートリアル終了
     *
     * @param event
     */
    @Subscribe
    fun onTutorialFinished(event: TutorialFinishEvent) {
    }

    /**
     * Marks the tutorial finished before showing anything, so it is attempted at most once even if
     * no overlay ends up visible.
     */
    private fun showTopTutorial() {
        if (!SettingUtil.isTopTutorialFinished()) {
            SettingUtil.setTopTutorialFinished()
            // A non-empty read history points the tutorial at the browsing-history section;
            // otherwise the else branch points it at the tour section.
            if (ComicDatabaseOpenHelper.getReadHistory(attachedActivity).size > 0) {
                Thread(Runnable {
                    // Polls every 100 ms on this worker thread rather than the UI thread, and
                    // continues only once the first render has set both values.
                    while (screenData == null || contents.layoutManager == null) {
                        Thread.sleep(100)
                    }



                    if (ComicDatabaseOpenHelper.hasHistory(attachedActivity)) {

                        // 閲覧履歴セクションの位置 (無ければ -1)
                        val order: Int? = screenData?.result?.indexOfFirst { section ->
                            val type: TopScreenSection.SectionType? = section.theme?.let { theme ->
                                TopScreenSection.SectionType.values().firstOrNull {
                                    theme == it.name
                                } ?: TopScreenSection.SectionType.notDefined
                            }
                            type == TopScreenSection.SectionType.browsingHistory
                        }

                        attachedActivity.runOnUiThread(Runnable {
                            // Scrolls the section to 200 px below the top, then a second thread
                            // waits a second on its own before building overlays on the UI thread.
                            layoutManager?.scrollToPositionWithOffset(order!!, 200)
                            Thread(Runnable {
                                Thread.sleep(1000) // wait for range finished
                                attachedActivity.runOnUiThread(Runnable {
                                    val tutorialToolTip0: ToolTip = ToolTip()
                                            .setBackgroundColor(Color.parseColor("#00000000"))
                                            .setShadow(false)
                                            .setDescription("最近閲覧した作品の続きは\nこちらからもチェックできます")
                                    // Tapping this dimmed overlay ends step one and starts step
                                    // two, a circular highlight on the activity's
                                    // vNavibationMyPageOveray view with the tooltip at left-top.
                                    val overlay0 = Overlay()
                                            .setBackgroundColor(Color.parseColor("#cc000000"))
                                            .disableClick(false)
                                            .disableClickThroughHole(true)
                                            .setStyle(Overlay.Style.Rectangle)
                                            .setOnClickListener(object : View.OnClickListener {
                                                override fun onClick(v: View?) {
                                                    if (mTutorialHandler != null) {
                                                        mTutorialHandler!!.cleanUp()
                                                    }
                                                    val tutorialToolTip1: ToolTip = ToolTip()
                                                            .setBackgroundColor(Color.parseColor("#00000000"))
                                                            .setShadow(false)
                                                            .setDescription("お気に入りに追加した作品\n最近閲覧した作品の続きは\nこちらから確認できます\n\n\n")
                                                            .setGravity(Gravity.LEFT or Gravity.TOP)
                                                    val overlay1 = Overlay()
                                                            .setBackgroundColor(Color.parseColor("#cc000000"))
                                                            .disableClick(false)
                                                            .disableClickThroughHole(true)
                                                            .setStyle(Overlay.Style.Circle)
                                                            .setOnClickListener(object : View.OnClickListener {
                                                                override fun onClick(v: View?) {
                                                                    if (mTutorialHandler2 != null) {
                                                                        mTutorialHandler2!!.cleanUp()
                                                                    }
                                                                    // The final tap shows the ticket snackbar only when
                                                                    // the restore flag is set and then resets the flag,
                                                                    // so the message appears once.
                                                                    if (SettingUtil.isRestoreTicket()) {
                                                                        SnackBarInfo("チケットが回復しました", R.drawable.daily_ticket, SnackBarInfo.Level.Info, "OK")
                                                                                .show(attachedActivity)
                                                                        SettingUtil.resetRestoreTicket()
                                                                    }
                                                                }
                                                            })

                                                    mTutorialHandler2 = TourGuide.init(attachedActivity)
                                                            .setToolTip(tutorialToolTip1).setOverlay(overlay1)
                                                            .playOn(attachedActivity.findViewById(R.id.vNavibationMyPageOveray))
                                                }
                                            })
                                    // Index 1 is the second attached child view, not adapter
                                    // position 1; with fewer than two children no overlay appears,
                                    // yet the tutorial is already marked finished.
                                    if (contents.getChildAt(1) != null) {
                                        mTutorialHandler = TourGuide.init(attachedActivity)
                                                .setToolTip(tutorialToolTip0).setOverlay(overlay0)
                                                .playOn(contents.getChildAt(1))
                                    } // else tutorial not showing
                                })
                            }).start()

                        })
                    }
                }).start()
            } else {
                // Same flow as the history branch, except it waits without re-checking history and
                // locates the tour section.
                Thread(Runnable {
                    while (screenData == null || contents.layoutManager == null) {
                        Thread.sleep(100)
                    }



                    // ツアーセクションの位置 (無ければ -1)
                    val order: Int? = screenData?.result?.indexOfFirst { section ->
                        val type: TopScreenSection.SectionType? = section.theme?.let { theme ->
                            TopScreenSection.SectionType.values().firstOrNull {
                                theme == it.name
                            } ?: TopScreenSection.SectionType.notDefined
                        }
                        type == TopScreenSection.SectionType.tour
                    }

                    attachedActivity.runOnUiThread(Runnable {
                        // order is the tour section's index from indexOfFirst, or -1 when no
                        // section's theme names the tour type.
                        layoutManager?.scrollToPositionWithOffset(order!!, 200)
                        Thread(Runnable {
                            Thread.sleep(1000) // wait for range finished
                            attachedActivity.runOnUiThread(Runnable {
                                val tutorialToolTip0: ToolTip = ToolTip()
                                        .setBackgroundColor(Color.parseColor("#00000000"))
                                        .setShadow(false)
                                        .setDescription("まずはZEROの人気作品を\n見てみましょう!")
                                val overlay0 = Overlay()
                                        .setBackgroundColor(Color.parseColor("#cc000000"))
                                        .disableClick(false)
                                        .disableClickThroughHole(true)
                                        .setStyle(Overlay.Style.Rectangle)
                                        .setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                if (mTutorialHandler != null) {
                                                    mTutorialHandler!!.cleanUp()
                                                }
                                                val tutorialToolTip1: ToolTip = ToolTip()
                                                        .setBackgroundColor(Color.parseColor("#00000000"))
                                                        .setShadow(false)
                                                        .setDescription("お気に入りに追加した作品\n最近閲覧した作品の続きは\nこちらから確認できます\n\n\n")
                                                        .setGravity(Gravity.LEFT or Gravity.TOP)
                                                val overlay1 = Overlay()
                                                        .setBackgroundColor(Color.parseColor("#cc000000"))
                                                        .disableClick(false)
                                                        .disableClickThroughHole(true)
                                                        .setStyle(Overlay.Style.Circle)
                                                        .setOnClickListener(object : View.OnClickListener {
                                                            override fun onClick(v: View?) {
                                                                if (mTutorialHandler2 != null) {
                                                                    mTutorialHandler2!!.cleanUp()
                                                                }
                                                                if (SettingUtil.isRestoreTicket()) {
                                                                    SnackBarInfo("チケットが回復しました", R.drawable.daily_ticket, SnackBarInfo.Level.Info, "OK")
                                                                            .show(attachedActivity)
                                                                    SettingUtil.resetRestoreTicket()
                                                                }
                                                            }
                                                        })

                                                mTutorialHandler2 = TourGuide.init(attachedActivity)
                                                        .setToolTip(tutorialToolTip1).setOverlay(overlay1)
                                                        .playOn(attachedActivity.findViewById(R.id.vNavibationMyPageOveray))
                                            }
                                        })
                                // As in the history branch, the first overlay is anchored on the
                                // second attached child of the list and is skipped when that child
                                // is missing.
                                if (contents.getChildAt(1) != null) {
                                    mTutorialHandler = TourGuide.init(attachedActivity)
                                            .setToolTip(tutorialToolTip0).setOverlay(overlay0)
                                            .playOn(contents.getChildAt(1))
                                } // else tutorial not showing
                            })
                        }).start()

                    })

                }).start()
            }

        }
    }

}
