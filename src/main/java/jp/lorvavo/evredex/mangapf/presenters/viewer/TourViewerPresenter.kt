/*
 * Drives a swipe-through comic viewer for one tour. onCreateView asks ScreenApi for the tour's
 * info and, only once that succeeds, builds the ViewPager adapter, wires the buttons, page
 * listener and data-binding callbacks, and jumps to the highest pager index. Each page change then
 * runs through onPageSelected, which updates the binding, reading history, per-volume progress and
 * analytics. It also toggles the header and bottom bar through four show/hide helpers that share
 * two visibility flags. Two one-time guides are gated by SettingUtil flags: an intro card followed
 * by three ShowcaseViews, and a two-step TourGuide on the last page. onStart and onStop register
 * and unregister with EventBus, so selection events can move the pager only in between.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Layout
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.github.amlcurran.showcaseview.OnShowcaseEventListener
import com.github.amlcurran.showcaseview.ShowcaseView
import com.github.amlcurran.showcaseview.targets.ViewTarget
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.FragmentTourViewerBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourInfoResult
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.repository.ApiUtil
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.SettingUtil
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import tourguide.tourguide.Overlay
import tourguide.tourguide.ToolTip
import tourguide.tourguide.TourGuide

/**
 * The constructor's isTutorial is only a default, because onCreateView replaces it with the
 * bundle's INTENT_KEY_IS_TUTORIAL value (false when absent). That value then picks the tutorial or
 * regular analytics category in every event that branches on it. binding may be null, and each
 * binding call below is then skipped through the safe-call operator.
 */
class TourViewerPresenter(interaction: FragmentPresenterInteraction, val bundle: Bundle?, val binding: FragmentTourViewerBinding? = null, private var isTutorial: Boolean = false) : FragmentPresenter(interaction) {
    /**
     * Root view taken from the interaction in onCreateView; reading it earlier throws
     * IllegalStateException from Delegates.notNull.
     */
    var view: View by Delegates.notNull()
    /**
     * Read from the bundle key intent_key_tour_id; onCreateView dereferences it with !!, so the
     * screen cannot start without it, and the detail dialog also reads it with !!.
     */
    var tourId: String? = null
    /**
     * Set only from a successful response; until then analytics labels interpolate its title as
     * the text null.
     */
    private var tourInfo: TourInfoResult? = null
    private var tourPager: ViewPager? = null
    /**
     * Pager and adapter are assigned together in the success callback, before any listener that
     * dereferences them with !! is attached.
     */
    private var tourAdapter: TourViewPagerAdapter? = null
    /**
     * Mirror the header and bottom bar state so the show/hide helpers animate only on a real
     * change; both start true, matching bars that have not been moved.
     */
    private var toolbarVisibility: Boolean = true
    private var bottomBarVisibility = true
    /**
     * Comic IDs already counted by the once-per-comic viewer-start event during this presenter's
     * lifetime; revisiting a comic's pages never sends that event again.
     */
    private var readHistory: HashMap<Int, TourComicInfo> = hashMapOf()

    /**
     * Handle for step one of the last-page guide; it is nulled after cleanUp so the scroll
     * listener's else branch can call cleanUp on it whenever it runs.
     */
    var mTutorialHandler: TourGuide? = null
    /**
     * Handle for step two of the last-page guide, managed the same way as the first.
     */
    var mTutorialHandler2: TourGuide? = null

    override fun onCreateView() {
        super.onCreateView()
        view = interaction.view
        tourId = bundle?.getString("intent_key_tour_id")
        isTutorial = (bundle?.getBoolean(TourViewerActivity.INTENT_KEY_IS_TUTORIAL, false) ?: false)
        // Everything below runs only in the success callback. A failed request leaves the adapter,
        // pager and all buttons unwired, and only records the error through ApiUtil.storeError
        // with Const.ERROR_NETWORK.
        ScreenApi.displayService.getTourInfo(tourId!!)
                .bind()
                .subscribe({
                    tourInfo = it.result
                    tourPager = view.bindView(R.id.vpComicViewer) as ViewPager
                    // The adapter gets the tour's comic list, the last-page callbacks and a tap
                    // handler. The trailing lambda moves the header and bottom bar as a pair,
                    // deciding from toolbarVisibility alone.
                    tourAdapter = TourViewPagerAdapter(attachedActivity as AppCompatActivity, it.result.attributes, object : TourComicLastPageInteraction {
                        override fun onCloseClicked() {
                            attachedActivity.finish()
                        }

                        // isChecked already holds the state after the tap, so it is copied into
                        // comicInfo and decides between inserting and deleting the favorite row.
                        // Deleting requires a non-null comicId, and both branches log the same two
                        // events with tour and comic labels.
                        override fun onFavoriteClicked(toggleButton: View, comicInfo: TourComicInfo) {
                            with(toggleButton as ToggleButton) {
                                comicInfo.isBookmark = isChecked
                                when (isChecked) {
                                    true -> {
                                        ComicDatabaseOpenHelper.insertFavoriteData(attachedActivity, comicInfo)
                                        GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル" else "まとめ読み", "お気に入り登録", "${tourInfo?.tourTitle}(${tourId})")
                                        GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル(作品)" else "まとめ読み一覧(作品)", "お気に入り登録", "${comicInfo.title}(${comicInfo.comicId})")
                                    }
                                    false -> {
                                        GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル" else "まとめ読み", "お気に入り解除", "${tourInfo?.tourTitle}(${tourId})")
                                        GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル(作品)" else "まとめ読み一覧(作品)", "お気に入り解除", "${comicInfo.title}(${comicInfo.comicId})")
                                        ComicDatabaseOpenHelper.deleteFavoriteData(attachedActivity, comicInfo.comicId!!)
                                    }
                                }
                            }
                        }

                        // Outside the tutorial, this opens the comic through its nextScheme and
                        // does nothing when that is null. In tutorial mode it instead returns the
                        // comic to the caller as a RESULT_OK extra, marks the viewer tutorial
                        // finished and closes the screen.
                        override fun onComicDetailClicked(comicInfo: TourComicInfo) {
                            GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル" else "まとめ読み", "作品詳細遷移", "${tourInfo?.tourTitle}(${tourId})")
                            GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル(作品)" else "まとめ読み一覧(作品)", "詳細遷移", "${comicInfo.title}(${comicInfo.comicId})")
                            // 作品詳細に遷移
                            if (!isTutorial) {
                                comicInfo.nextScheme?.handleZeroScheme(attachedActivity)
                            } else {
                                // チュートリアル時
                                val resultIntent = Intent()
                                resultIntent.putExtra(TourViewerActivity.INTENT_KEY_COMIC_INFO, comicInfo)
                                attachedActivity.setResult(Activity.RESULT_OK, resultIntent)
                                SettingUtil.setTourViewerTutorialFinished()
                                attachedActivity.finish()
                            }
                        }

                        // The pager opens at its highest index, so moving on from a comic's last
                        // page steps one index down, not up.
                        override fun onNextComicClicked(comicInfo: TourComicInfo) {
                            tourPager!!.setCurrentItem(tourPager!!.currentItem - 1)
                        }
                    }) {
                        // ツールバーとナビゲーターの表示を切り替える
                        if (toolbarVisibility) {
                            hideToolbar()
                            hideNavigator()
                        } else {
                            showToolbar()
                            showNavigator()
                        }
                    }
                    tourPager?.adapter = tourAdapter

                    // The flag is written right after showTutorial starts, not when the user
                    // completes it, so leaving mid-tutorial still counts as finished and the intro
                    // never shows again.
                    if (!SettingUtil.isTourViewerTutorialFinished()) {
                        // チュートリアルダイアログを初めて表示させる
                        showTutorial()
                        SettingUtil.setTourViewerTutorialFinished()
                    }

                    view.bindView<TextView>(R.id.tvVolumeTitle).text = it.result.tourTitle.toString()
                    // ボタン周り
                    view.findViewById<View>(R.id.tvToNextComic).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // ページの状態を取得
                            val info = tourAdapter!!.pageInfoList[tourPager!!.currentItem].comicInfo
                            tourPager?.apply {
                                setCurrentItem(tourAdapter!!.nextComicIndex(currentItem), false)
                            }
                            GaUtil.sendEvent("まとめ読み", "次の作品タップ", "${info.title}(${info.comicId})")
                            GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル" else "まとめ読み", "次の作品へ", "${tourInfo?.tourTitle}(${tourId})")
                            GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル(作品)" else "まとめ読み一覧(作品)", "次の作品へ", "${info.title}(${info.comicId})")
                        }
                    })
                    // Mirrors the next-comic button, using prevComicIndex and the previous-comic
                    // event labels.
                    view.findViewById<View>(R.id.tvToPrevComic).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // ページの状態を取得
                            val info = tourAdapter!!.pageInfoList[tourPager!!.currentItem].comicInfo
                            tourPager?.apply {
                                setCurrentItem(tourAdapter!!.prevComicIndex(currentItem), false)
                            }
                            GaUtil.sendEvent("まとめ読み", "前の作品タップ", "${info.title}(${info.comicId})")
                            GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル" else "まとめ読み", "前の作品へ", "${tourInfo?.tourTitle}(${tourId})")
                            GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル(作品)" else "まとめ読み一覧(作品)", "前の作品へ", "${info.title}(${info.comicId})")
                        }
                    })

                    // current starts at -1, which matches no page, and is updated only in
                    // onPageSelected; the scroll-state callback reads it to learn which page the
                    // pager has come to rest on.
                    tourPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        var current = -1
                        override fun onPageScrollStateChanged(state: Int) {
                            logd("VIEWPAGER STATE : ${when (state) {
                                ViewPager.SCROLL_STATE_DRAGGING -> "DRAG"
                                ViewPager.SCROLL_STATE_IDLE -> "IDLE"
                                ViewPager.SCROLL_STATE_SETTLING -> "SETTLE"
                                else -> {
                                    "UNKNOWN"
                                }
                            }}")
                            // The guide starts only when its flag is unset, the selected page is a
                            // last page and scrolling has just settled to IDLE. Any other state
                            // change, such as the start of a drag, takes the else branch and
                            // removes whichever guide step is showing.
                            if (!SettingUtil.isTourLastPageTutorialFinished() && tourAdapter!!.isLastPage(current) && state == ViewPager.SCROLL_STATE_IDLE) {
                                // The tooltip background is fully transparent and the overlay a
                                // translucent black, so only the title and description stand over
                                // the dimmed screen around the highlighted circle.
                                var tip = ToolTip().setBackgroundColor(Color.parseColor("#00000000")).setShadow(false).setTitle("う〜ん").setDescription("次の作品を探す\n\n")
                                        .setGravity(Gravity.TOP)

                                // Tapping this overlay closes step one and opens step two, which
                                // highlights ivReadNext with its own tooltip and overlay.
                                var overlay = Overlay().setBackgroundColor(Color.parseColor("#cc000000")).disableClick(false).disableClickThroughHole(true).setStyle(Overlay.Style.Circle).setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        mTutorialHandler?.cleanUp()
                                        mTutorialHandler = null
                                        // 続けて次の作品ボタンの案内を表示
                                        var tip = ToolTip().setBackgroundColor(Color.parseColor("#00000000")).setShadow(false).setDescription("この作品を読み進める\n\n")
                                                .setTitle("面白い！").setGravity(Gravity.TOP)
                                        var overlay2 = Overlay().setBackgroundColor(Color.parseColor("#cc000000")).disableClick(false).disableClickThroughHole(true).setStyle(Overlay.Style.Circle).setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View) {
                                                mTutorialHandler2?.cleanUp()
                                                mTutorialHandler2 = null
                                                // The finished flag is written only here, after step
                                                // two is tapped. A guide interrupted by scrolling
                                                // away therefore reappears the next time a last page
                                                // settles.
                                                SettingUtil.setTourLastPageTutorialFinished()
                                            }
                                        })
                                        mTutorialHandler2 = TourGuide.init(attachedActivity)
                                                .setToolTip(tip)
                                                .setOverlay(overlay2)
                                                .playOn(attachedActivity.findViewById(R.id.ivReadNext))
                                    }
                                })

                                // playOn targets ivNextTitle looked up in the activity. The
                                // returned handle is kept so both this overlay's listener and the
                                // else branch can clean it up.
                                mTutorialHandler = TourGuide.init(attachedActivity)
                                        .setToolTip(tip)
                                        .setOverlay(overlay)
                                        .playOn(attachedActivity.findViewById(R.id.ivNextTitle))

                            } else {
                                mTutorialHandler?.cleanUp()
                                mTutorialHandler = null
                                mTutorialHandler2?.cleanUp()
                                mTutorialHandler2 = null
                            }
                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        // Runs for every selection, including jumps from the seek buttons, the
                        // list event and the opening setCurrentItem. The first, body and last
                        // checks are independent, so a page may send more than one of those
                        // events.
                        override fun onPageSelected(position: Int) {
                            current = position
                            // ページが移動するたびにイベントを送信
                            val info = tourAdapter!!.pageInfoList[tourPager!!.currentItem].comicInfo

                            if (tourAdapter!!.isFirstPage(position)) {
                                GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル(作品)" else "まとめ読み一覧(作品)", "ビュワー起動", "${info.title}(${info.comicId})")
                            }
                            if (tourAdapter!!.isComicBody(position)) {
                                GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル(作品)" else "まとめ読み一覧(作品)", "ビュワーPV", "${info.title}(${info.comicId})")
                            }
                            if (tourAdapter!!.isLastPage(position)) {
                                GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル(作品)" else "まとめ読み一覧(作品)", "最終ページ到達", "${info.title}(${info.comicId})")
                            }

                            // Pushes the comic and its page entry into the data binding so the
                            // bound views follow the selected page.
                            binding?.setData(info)
                            binding?.setTitleData(tourAdapter!!.pageInfoList[tourPager!!.currentItem])

                            // Records reading history for every selected page. imageSet.trim,
                            // splitType and title must be non-null here, or the !! operators
                            // throw.
                            ComicDatabaseOpenHelper.insertReadingHistory(attachedActivity, info.comicId.toString(), info.volumeID.toString(), info.volume.toString(), "", info.imageSet?.trim!!, info.splitType!!, info.splitIndex.toString(), true, info.title!!, info.volume.toString())
                            // サブタイトル
                            view.bindView<TextView>(R.id.tvVolumeSubTitle).setText(tourAdapter!!.pageInfoList[tourPager!!.currentItem].comicInfo.headerTitle)

                            // 進捗の更新
                            if (tourAdapter!!.pageInfoList[tourPager!!.currentItem].pageIndex > 0) {
                                // 現在のページを更新
                                ComicDatabaseOpenHelper.updateCurrentPage(attachedActivity, info.volumeID!!, info.zipInfo!!.size, info.zipInfo!!.size - tourAdapter!!.pageInfoList[tourPager!!.currentItem].pageIndex)
                                // Sent only together with the progress update, so pages with
                                // pageIndex 0 never count as tour PVs. The stored page counts from
                                // the end: 20 zipInfo entries and pageIndex 5 save 15.
                                GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル" else "まとめ読み", "PV", "${tourInfo?.tourTitle}(${tourInfo?.tourId})")
                            }

                            // The index count - 1, where the tour opens, leaves both bars as they
                            // are, index 0 shows them and any other index hides them. With 10
                            // pages: 9 keeps the current state, 0 shows, 1 to 8 hide.
                            if (position != tourAdapter!!.count - 1) {
                                // 最終ページ以外ではツールバーとナビゲーターの表示を切り替える
                                if (position == 0) {
                                    showNavigator()
                                    showToolbar()
                                } else {
                                    hideNavigator()
                                    hideToolbar()
                                }
                            }

                            // 利用者
                            if (!readHistory.containsKey(info.comicId)) {
                                // comicId must be non-null here; storing it makes the viewer-start
                                // event below fire once per comic.
                                readHistory.put(info.comicId!!, info)
                                // 利用者数トラッキング
                                GaUtil.sendEvent("まとめ読み", "ビューワー起動", "${info.title}(${info.comicId})")
                            }

                            // Marks the user as a tour viewer and logs a PV on every selection,
                            // unlike the once-per-comic event above.
                            SettingUtil.setTourViewerUser()
                            GaUtil.sendEvent("まとめ読み", "ビューワーPV", "${info.title}(${info.comicId})")
                            // The listener is replaced on each selection and captures that page's
                            // info and position, so the dialog describes the most recently
                            // selected comic. The first-page event fires only when that selection
                            // was a first page.
                            view.findViewById<View>(R.id.btnComicDetail).setOnClickListener {
                                if (tourAdapter!!.isFirstPage(position)) {
                                    GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル(作品)" else "まとめ読み一覧(作品)", "作品情報", "${info.title}(${info.comicId})")
                                }
                                TourComicInfoDialog.newInstance(info, tourId!!, tourInfo!!.tourTitle, isTutorial).show(attachedActivity.supportFragmentManager, "tour_comic_info_dialog")
                            }

                        }
                    })
                    // Favorite toggle reached through the data binding; same logic as the
                    // last-page toggle, except the database write follows the events.
                    binding?.setPresenter(object : TourComicViewerInteraction {
                        override fun onFavoriteClicked(toggleButton: View, comicInfo: TourComicInfo) {
                            with(toggleButton as ToggleButton) {
                                comicInfo.isBookmark = isChecked
                                when (isChecked) {
                                    true -> {
                                        GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル" else "まとめ読み", "お気に入り登録", "${tourInfo?.tourTitle}(${tourId})")
                                        GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル(作品)" else "まとめ読み一覧(作品)", "お気に入り登録", "${comicInfo.title}(${comicInfo.comicId})")
                                        ComicDatabaseOpenHelper.insertFavoriteData(attachedActivity, comicInfo)
                                    }
                                    false -> {
                                        GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル" else "まとめ読み", "お気に入り解除", "${tourInfo?.tourTitle}(${tourId})")
                                        GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル(作品)" else "まとめ読み一覧(作品)", "お気に入り解除", "${comicInfo.title}(${comicInfo.comicId})")
                                        ComicDatabaseOpenHelper.deleteFavoriteData(attachedActivity, comicInfo.comicId!!)
                                    }
                                }
                            }
                        }
                    })

                    // The list dialog receives the same attribute list the adapter was built from.
                    val comics = it.result.attributes
                    view.findViewById<View>(R.id.ivTourMenu).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            TourComicListFragment.newInstance(comics).show(attachedActivity.supportFragmentManager, "tour_dialog")
                        }
                    })
                    // After this, the pager is moved to index count - 1, the opening page, so the
                    // page listener and bindings above are in place for that first jump.
                    view.findViewById<View>(R.id.ivClose).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            attachedActivity.finish()
                        }
                    })
                    // 最初のコミックを表示
                    tourPager!!.setCurrentItem(tourAdapter!!.count - 1)
                }, { ApiUtil.storeError(attachedActivity, it, Const.ERROR_NETWORK) })
    }

    override fun onResume() {
        // The adapter and pager exist only after getTourInfo succeeds. A failed or pending request
        // leaves both null, and the error handler only shows the error.
        if (tourAdapter != null && tourPager != null) {
            // オンメモリ情報をデータベースの情報で上書き
            var info = tourAdapter!!.pageInfoList[tourPager!!.currentItem].comicInfo
            // Only the current page's comic is refreshed from the favorites table, and its comicId
            // must be non-null; other comics keep their in-memory isBookmark.
            info.isBookmark = ComicDatabaseOpenHelper.isFavorite(attachedActivity, info.comicId!!)
            binding?.setData(info)
        }
    }

    override fun onPause() {

    }

    /**
     * Pairs with the unregister in onStop, so onMessageEvent is delivered only while the presenter
     * is started.
     */
    override fun onStart() {
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // The close event is sent each time onStop runs, using whatever tour title has loaded by
        // then.
        GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル" else "まとめ読み", "ビュワー閉じた", "${tourInfo?.tourTitle}(${tourId})")
    }

    /**
     * Receives SelectTourComicEvent through EventBus. It jumps, without smooth scrolling, to the
     * highest-index pager entry whose comic has the event's comicId, so it needs the adapter to
     * have loaded.
     */
    @Subscribe
    fun onMessageEvent(event: SelectTourComicEvent) {
        val info = tourAdapter?.pageInfoList?.findLast { it.comicInfo.comicId == event.comic.comicId }
        val position = tourAdapter?.pageInfoList?.indexOf(info)
        tourPager?.setCurrentItem(position!!, false)
    }

    /**
     * Slides the bottom frame down by the navigation bar's height rather than the frame's own, so
     * only that much leaves view; the flag makes repeat calls do nothing.
     */
    private fun hideNavigator() {
        if (bottomBarVisibility) {
            val bottomFrameView = view.findViewById<View>(R.id.llViewerBottomFrame)
            val navigationBarView = view.findViewById<View>(R.id.llViewerNavigationBar)
            bottomFrameView.animate()
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .translationY(navigationBarView.height.toFloat())
            bottomBarVisibility = false
        }
    }

    /**
     * Returns the bottom frame to its laid-out position over 200 ms, only when it was hidden.
     */
    private fun showNavigator() {
        if (!bottomBarVisibility) {
            view.findViewById<View>(R.id.llViewerBottomFrame)
                    .animate()
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .translationY(0F)
            bottomBarVisibility = true
        }
    }

    private fun showToolbar() {
        if (!toolbarVisibility) {
            view.findViewById<View>(R.id.flViewerHeader)
                    .animate()
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .translationY(0F)
            toolbarVisibility = true
        }
    }

    /**
     * Moves the header up by its full height, so a 168px header ends at -168. The local view
     * shadows the root view property inside this method.
     */
    private fun hideToolbar() {
        if (toolbarVisibility) {
            val view = view.findViewById<View>(R.id.flViewerHeader)
            view.animate()
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .translationY(-view.height.toFloat())
            toolbarVisibility = false
        }
    }

    // チュートリアルのViewを表示
    private fun showTutorial() {
        // Fades in the intro card, making it visible only when the animation starts. Tapping OK
        // fades it out, hides it at the end and starts three ShowcaseViews in a chain. Each one is
        // built in the previous one's onShowcaseViewDidHide: the seek buttons, the tour menu icon,
        // then ivShare.
        var tutorial = view.findViewById<View>(R.id.rlTourTutorialFrame)
        YoYo.with(Techniques.FadeIn)
                .duration(750)
                .onStart(object : YoYo.AnimatorCallback {
                    override fun call(animator: Animator?) {
                        tutorial.visibility = View.VISIBLE
                    }
                }).playOn(tutorial)

        view.findViewById<View>(R.id.okTutorial).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // チュートリアル用のグレーアウトCardを消去
                YoYo.with(Techniques.FadeOut)
                        .duration(500)
                        .onEnd(object : YoYo.AnimatorCallback {
                            override fun call(animator: Animator) {
                                tutorial.visibility = View.GONE
                            }
                        }).playOn(tutorial)
                // 段階的説明開始
                ShowcaseView.Builder(attachedActivity)
                        .withMaterialShowcase()
                        .setStyle(R.style.ShowCaseTheme)
                        .setTarget(ViewTarget(R.id.llSeekButtons, attachedActivity))
                        .setContentText("”次の作品/前の作品”をタップすると\n作品を切り替えることができます")
                        .setShowcaseEventListener(object : OnShowcaseEventListener {
                            override fun onShowcaseViewDidHide(showcaseView: ShowcaseView) {
                                // The img tags in this text and the next are resolved through
                                // imageGetter, so their src names must match drawable resources.
                                ShowcaseView.Builder(attachedActivity)
                                        .withMaterialShowcase()
                                        .setStyle(R.style.ShowCaseTheme)
                                        .setTarget(ViewTarget(R.id.ivTourMenu, attachedActivity))
                                        .setContentText(Html.fromHtml(
                                                "<img src='tour_menu'>をタップすると<BR>まとめ読みの作品一覧を<BR>見ることが出来ます"
                                                , imageGetter, null))
                                        .setShowcaseEventListener(object : OnShowcaseEventListener {
                                            override fun onShowcaseViewDidHide(showcaseView: ShowcaseView) {
                                                var lps = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                                lps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                                lps.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                                                // The last showcase's button is pinned bottom-left
                                                // with a 12dp margin converted to pixels: at density
                                                // 3.0 that is 36px on each side.
                                                var margin = ((12 * attachedActivity.resources.displayMetrics.density).toInt())
                                                lps.setMargins(margin, margin, margin, margin)

                                                ShowcaseView.Builder(attachedActivity)
                                                        .withMaterialShowcase()
                                                        .setStyle(R.style.ShowCaseTheme)
                                                        .setTarget(ViewTarget(R.id.ivShare, attachedActivity))
                                                        .setContentText(Html.fromHtml(
                                                                "気に入った作品や<BR>あとで読みたい作品は<BR><img src='delete_bookmark'>をタップして<BR>お気に入りに追加しましょう"
                                                                , imageGetter, null))
                                                        .build().apply {
                                                            setButtonPosition(lps)
                                                            setDetailTextAlignment(Layout.Alignment.ALIGN_CENTER)
                                                            setTitleTextAlignment(Layout.Alignment.ALIGN_CENTER)
                                                            forceTextPosition(1)
                                                            setButtonText("OK")
                                                        }
                                            }

                                            override fun onShowcaseViewShow(showcaseView: ShowcaseView) {

                                            }

                                            override fun onShowcaseViewHide(showcaseView: ShowcaseView) {

                                            }

                                            override fun onShowcaseViewTouchBlocked(motionEvent: MotionEvent) {

                                            }
                                        })
                                        .build()
                                        .apply {
                                            forceTextPosition(3)
                                            setDetailTextAlignment(Layout.Alignment.ALIGN_CENTER)
                                            setTitleTextAlignment(Layout.Alignment.ALIGN_CENTER)
                                        }
                            }

                            override fun onShowcaseViewShow(showcaseView: ShowcaseView) {

                            }

                            override fun onShowcaseViewHide(showcaseView: ShowcaseView) {

                            }

                            override fun onShowcaseViewTouchBlocked(motionEvent: MotionEvent) {

                            }
                        })
                        .build()
                        .apply {
                            setDetailTextAlignment(Layout.Alignment.ALIGN_CENTER)
                            setTitleTextAlignment(Layout.Alignment.ALIGN_CENTER)
                            forceTextPosition(1)
                        }
            }
        })
    }

    /**
     * Resolves each img src in the tutorial HTML to a drawable of the same name in the app's
     * package. Bounds are set to the intrinsic size because Html uses them to size the inline
     * image. A name with no matching drawable gives id 0, and getDrawable then throws
     * Resources.NotFoundException.
     */
    val imageGetter = Html.ImageGetter { source ->
        var id: Int = attachedActivity.resources.getIdentifier(source, "drawable", attachedActivity.packageName)
        var d: Drawable = attachedActivity.resources.getDrawable(id)
        d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        d
    }

}
