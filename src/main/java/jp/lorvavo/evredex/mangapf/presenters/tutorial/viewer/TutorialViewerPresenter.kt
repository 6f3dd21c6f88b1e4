/*
 * Presenter for the tutorial comic viewer screen. onCreateView reads the tour id, comic and
 * tutorial flag from the bundle, then requests the comic's detail; LastNavigationPageConsumer
 * handles the result and ResponseErrorConsumer handles errors. Between onStart and onStop it is
 * registered on EventBus, and its subscribers react to tour comic selection, read, review, share,
 * back-key and video-reward events by moving the pager or opening dialogs. The header and bottom
 * navigation slide in and out with 200 ms animations, and two visibility flags keep each animation
 * from repeating. initNavigation connects the page seek bar to the pager.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BackKeyEvent
import jp.lorvavo.evredex.mangapf.databinding.FragmentTutorialViewerBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourInfoResult
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.presenters.detail.WriteReviewEvent
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.review.ReviewDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.presenters.tutorial.HowToUseTicketDialog
import jp.lorvavo.evredex.mangapf.presenters.viewer.RequestTwitterShareEvent
import jp.lorvavo.evredex.mangapf.presenters.viewer.RequestVideoRewardEvent
import jp.lorvavo.evredex.mangapf.presenters.viewer.SelectTourComicEvent
import jp.lorvavo.evredex.mangapf.repository.ComicRepository
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.SnsUtil

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import tourguide.tourguide.TourGuide

class TutorialViewerPresenter(interaction: FragmentPresenterInteraction, val bundle: Bundle?, val binding: FragmentTutorialViewerBinding? = null, isTutorial: Boolean = false) : FragmentPresenter(interaction) {

    /**
     * Set from the bundle in onCreateView, not from the constructor argument of the same name.
     */
    private var isTutorial: Boolean = false

    var comic: Attribute? = null
    var volume: Volume? = null
    var comicDetail: ComicDetailAttributes? = null
    var tourInfo: TourInfoResult? = null
    var tutorialAdapter: TutorialViewPagerAdapter? = null
    var tourPager: ViewPager? = null

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreateView assigns
     * it, so every method that finds views must run after onCreateView.
     */
    var view: View by Delegates.notNull<View>()

    /**
     * Starts true because both bars begin on screen. The show and hide methods flip these flags so
     * that a repeated call does not start another animation.
     */
    var toolbarVisibility: Boolean = true
    private var bottomBarVisibility: Boolean = true

    var readHistory: HashMap<Int, TourComicInfo> = hashMapOf()

    // Resolves <img> sources in HTML text to drawable resources of the same name
    val imageGetter = Html.ImageGetter { source ->
        val id = attachedActivity.resources.getIdentifier(source, "drawable", attachedActivity.packageName)
        val drawable: Drawable = attachedActivity.resources.getDrawable(id)
        // Bounds are set to the drawable's intrinsic size so that Html renders the image at its
        // natural dimensions.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable
    }

    var lastPageInfo: ComicDetailResult? = null

    var mTutorialHandler : TourGuide? = null
    var mTutorialHandler2 : TourGuide? = null

    override fun onCreateView() {
        super.onCreateView()
        view = interaction.view

        // The tour id comes from a literal key, while the comic and the tutorial flag use
        // TutorialViewerActivity's constants.
        tourId = bundle?.getString("intent_key_tour_id")
        comic = bundle?.getSerializable(TutorialViewerActivity.INTENT_KEY_COMIC_INFO) as Attribute
        isTutorial = bundle.getBoolean(TutorialViewerActivity.INTENT_KEY_IS_TUTORIAL, false)

        // The comic and its comicId must be non-null here. The detail result is handled by
        // LastNavigationPageConsumer.
        ScreenApi.displayService.getComicDetail(comic!!.comicId!!)
                .bind()
                .subscribe(LastNavigationPageConsumer(this), ResponseErrorConsumer)
    }

    internal fun initNavigation(pager: ViewPager, adapter: TutorialViewPagerAdapter) {

        val pageSeekBar = view.bindView<SeekBar>(R.id.sbViewerPageIndicator)
        val currentPageIndicator = view.bindView<View>(R.id.llViewerCurrentPageIndicator)
        val currentPageText = view.bindView<TextView>(R.id.tvViewerCurrentPage)
        val totalPageText = view.bindView<TextView>(R.id.tvViewerTotalPage)

        // Requires the pager's adapter to be set already. The total label uses the pager's
        // adapter, while the seek bar range uses the adapter argument, so both are expected to be
        // the same adapter.
        val pageCount = pager.adapter!!.count
        totalPageText.text = "$pageCount"
        // The seek bar is zero-based, and it starts at the last page. For example, 5 pages give
        // max 4 and progress 4, and the total label shows "5".
        pageSeekBar.max = adapter.count - 1

        pageSeekBar.progress = adapter.count - 1
        pageSeekBar.setOnSeekBarChangeListener(SeekBarNavigationListener(currentPageText, adapter, currentPageIndicator, pager))
    }

    override fun onResume() {
        // Runs only after both the adapter and the pager are set. It then refreshes the current
        // page's bookmark flag from the local favorites database, so a change made on another
        // screen shows when the user returns, and it rebinds that page's info.
        if (tutorialAdapter != null && tourPager != null) {
            val comicInfo = tutorialAdapter?.pageInfoList!![tourPager!!.currentItem].comicInfo
            comicInfo.isBookmark = ComicDatabaseOpenHelper.isFavorite(attachedActivity, comicInfo.comicId!!)
            binding?.data = comicInfo
        }

    }

    override fun onPause() {}

    override fun onStart() {
        // Registration is paired with onStop, so the @Subscribe methods receive events only while
        // the screen is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onMessageEvent(event: SelectTourComicEvent) {
        // Jumps without animation to the last page whose comicId matches the selected comic.
        val pageInfo = tutorialAdapter?.pageInfoList?.findLast { it.comicInfo.comicId == event.comic.comicId }
        val index = tutorialAdapter?.pageInfoList?.indexOf(pageInfo)
        tourPager?.setCurrentItem(index!!, false)
    }

    internal fun hideNavigator() {
        if (bottomBarVisibility) {
            val navBarFrame = view.findViewById<View>(R.id.llViewerBottomFrame)
            val navBar = view.findViewById<View>(R.id.llViewerNavigationBar)
            navBarFrame.animate()
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .translationY(navBar.height.toFloat())
            bottomBarVisibility = false
        }
    }

    internal fun showNavigator() {
        if (!bottomBarVisibility) {
            val navBarFrame = view.findViewById<View>(R.id.llViewerBottomFrame)
            navBarFrame.animate()
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .translationY(0f)
            bottomBarVisibility = true
        }
    }

    internal fun showToolbar() {
        if (!toolbarVisibility) {
            val toolbar = view.findViewById<View>(R.id.flViewerHeader)
            toolbar.animate()
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .translationY(0f)
            toolbarVisibility = true
        }
    }

    internal fun hideToolbar() {
        if (toolbarVisibility) {
            val toolbar = view.findViewById<View>(R.id.flViewerHeader)
            toolbar.animate()
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .translationY(-toolbar.height.toFloat())
            toolbarVisibility = false
        }
    }

    internal fun showConfirmationDialog(event: SelectComicEvent, dialogType: ReadConfirmationDialog.DialogType, pointInfoResponse: UserPointInfoResponse? = null) {
        val fragmentManager = attachedActivity.supportFragmentManager
        // The tag check stops a second confirmation dialog from stacking on top of one already
        // shown when the event arrives again. The dialog type is passed by its ordinal.
        if (fragmentManager.findFragmentByTag("confirm_dialog") == null) {
            ReadConfirmationDialog.newInstance(dialogType.ordinal, event, pointInfoResponse).apply {
                show(fragmentManager, "confirm_dialog")
            }
        }
    }

    @Subscribe
    fun onMessageEvent(event: SelectComicEvent) {
        GaUtil.sendEvent("ランキングチュートリアル", "続きを読むタップ", "${comic?.title}(${comic?.comicId})")
        // A free volume goes straight to the ReadNow confirmation and makes no rental request.
        if (event.volume.chargeStatus == Volume.ChargeStatus.free.name) {
            showConfirmationDialog(event, ReadConfirmationDialog.DialogType.ReadNow)

        } else {
            // The first time a user opens a charged volume, the ticket explanation is shown with
            // RentalVolumeCallback, and the user is marked at once. Every later time goes straight
            // to requestRentalVolume, whose callback opens the confirmation dialog with the type
            // and point info it returns.
            if (!AppStatusUtil.isUsingTicketUser(attachedActivity)) {
                HowToUseTicketDialog.newInstance(RentalVolumeCallback(this, event)).show(attachedActivity.supportFragmentManager, "how_to_use_ticket")
                AppStatusUtil.setUsingTicketUser(attachedActivity)
            } else {
                ComicRepository.requestRentalVolume(attachedActivity, event) { confirmEvent, dialogType, response ->
                    showConfirmationDialog(confirmEvent, dialogType, response)
                }
            }
        }
    }

    @Subscribe
    fun onMessageEvent(event: WriteReviewEvent) {
        // comicId must be non-null. The volume's comicDataId and the title may be null.
        ReviewDialog.newInstance(comic?.comicId!!, volume?.comicDataId, comic?.title).show(attachedActivity.supportFragmentManager, "write_review_dialog")
    }

    @Subscribe
    fun requestTwitterShare(e: RequestTwitterShareEvent) {
        val selectedVolume = when (e.shareFrom) {
            // FlyingGet shares the volume after the current one. For example, if the current
            // volume is at index 2 of comicDetail.volumes, the volume at index 3 is shared. Every
            // other source shares the current volume.
            ShareDialog.ShareFrom.FlyingGet -> {
                val index = comicDetail?.volumes?.indexOfFirst { it.volume == volume?.volume }
                comicDetail?.volumes!![index!! + 1]
            }
            else -> volume
        }
        SnsUtil.showShareDialog(attachedActivity, comicDetail, selectedVolume, e.shareFrom)

    }

    @Subscribe
    fun onBackKeyDown(e: BackKeyEvent) {
        // Only records an analytics event labelled with the title followed by the comic id in
        // parentheses. Closing the screen is handled elsewhere.
        GaUtil.sendEvent("ランキングチュートリアル", "ビューワー閉じる", "${comic?.title}(${comic?.comicId})")
    }

    /**
     * Assigned from the bundle in onCreateView.
     */
    var tourId: String? = null

    @Subscribe
    fun onViewRewardToRead(e: RequestVideoRewardEvent) {

        // Builds a read event for the volume after the current one, the same index + 1 rule as the
        // FlyingGet share, and passes it to the video reward flow with RewardToReadAction to run
        // afterwards. comicDetail must be non-null.
        val index = comicDetail?.volumes?.indexOfFirst { it.volume == volume?.volume }
        val event = SelectComicEvent(comicDetail!!, comicDetail?.volumes!![index!! + 1])
        showAdStirVideoReward(event, RewardToReadAction(this, event))
    }
}
