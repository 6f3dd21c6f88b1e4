/*
 * Drives the tutorial screen, loading everything in onCreateView. It checks for an app invite deep
 * link; if the link's last path segment gives a comic id, it shows a snack bar that leads to that
 * comic. It fills a tabbed pager with the ranking tab list and selects the tab whose title matches
 * the chosen gender, and it requests tutorial screen data, offering a retry on failure. The event
 * bus is registered from onStart to onStop, so tutorial and back key events arrive only in that
 * window. The Google API client built in onCreateView is released in onDestroyView.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.net.Uri
import android.os.Handler
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.google.android.gms.appinvite.AppInvite
import com.google.android.gms.appinvite.AppInviteReferral
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.squareup.picasso.Picasso

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BackKeyEvent
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.com.GuideSnackBarInfo
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailActivity
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.repository.TutorialApi
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.repository.ApiUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TutorialPresenter(
    interaction: FragmentPresenterInteraction,
    val gender: SelectGenderFragment.Gender?
) : FragmentPresenter(interaction) {
    /**
     * Stays null if the builder throws; onDestroyView releases it only when it was built.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Set only after the tab list arrives; before that the back key loops see a count of 0 and do
     * nothing.
     */
    private var adapter: TutorialRankingPagerAdapter? = null
    private var pager: ViewPager? = null

    override fun onStart() {
        logd("TUTO REGISTER EVENT BUS")
        EventBus.getDefault().register(this)
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {
        logd("TUTO UNREGISTER EVENT BUS")
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated() {
        // do nothing
    }

    override fun onCreateView() {
        // 招待リンクからきたデータをチェックする
        try {
            // Any IllegalStateException in this block is swallowed, so invite handling is skipped
            // but the tab and screen requests below still run.
            mGoogleApiClient = GoogleApiClient.Builder(attachedActivity)
                .enableAutoManage(attachedActivity, null)
                .addApi(AppInvite.API)
                .build()

            // With false, the library does not launch the deep link itself; the result is handled
            // in the callback below.
            AppInvite.AppInviteApi.getInvitation(mGoogleApiClient!!, attachedActivity, false)
                .setResultCallback {
                    val status: Status = it.status
                    if (status.isSuccess) {
                        val deeplinkStr = AppInviteReferral.getDeepLink(it.invitationIntent)
                        val uri = Uri.parse(deeplinkStr)
                        // For a link ending in "/comics/123" this gives "123"; a link with no path
                        // segments gives null and is reported as an analytics error event instead.
                        val comicId = uri.lastPathSegment

                        if (comicId == null) {
                            GaUtil.sendEvent("ダイナミックリンク", "エラー", deeplinkStr)
                        } else {
                            bind(ScreenApi.displayService.getSimpleComicData(comicId))
                                .subscribe({
                                    // Waits 500 ms before showing the guide snack bar; its action
                                    // opens the detail screen for the same comicId, and cancel
                                    // does nothing.
                                    Handler().postDelayed({
                                        val comicName = it.result.attributes.title
                                        val iurl = it.result.attributes.imageSet.normal

                                        val interaction = object : SnackBarInteraction {
                                            override fun onAction() {
                                                ComicDetailActivity.startActivity(attachedActivity, comicId)
                                            }

                                            override fun onCancel() {
                                            }
                                        }

                                        GuideSnackBarInfo(comicName, iurl, interaction).show(attachedActivity)

                                    }, 500L)
                                }, InviteErrorIgnorer)

                        }
                    }
                }
        } catch (ignored: IllegalStateException) {
        }

        // TUTORIAL タブスクリーン
        bind(TutorialApi.tutorialService.getTutorialRankingTabList())
            .subscribe({
                // Assumes result.selects is non-null and non-empty; element 0 is read only for
                // logging.
                logd("TUTO ${it?.result?.selects!![0].title}")

                Picasso.with(attachedActivity).load(it.result?.mainImage).into(interaction.view.findViewById<ImageView>(R.id.ivHeaderTitle))

                logd("TUTO ${it.result?.selects}")

                val pagerAdapter =
                    TutorialRankingPagerAdapter(
                        it.result?.selects!!,
                        attachedActivity.supportFragmentManager
                    )

                // Kept so the back key handling can reach the page for the chosen gender.
                adapter = pagerAdapter

                pager = interaction.view.findViewById<ViewPager>(R.id.vpTutorialRanking)
                val tabLayout = interaction.view.findViewById<SmartTabLayout>(R.id.stlTutorialRanking)

                pager?.adapter = pagerAdapter
                // Bound after the pager has its adapter, so the tab strip can build its tabs from
                // the adapter's pages.
                tabLayout.setViewPager(pager)

                (0 until pagerAdapter.count).filter {
                    // Jumps to each page whose title equals the gender string, so the last match
                    // wins. For example, if only page 2 of three matches, currentItem becomes 2.
                    // With no match, the pager stays on page 0.
                    gender?.strGender == pagerAdapter.getPageTitle(it)
                }.forEach {
                    pager?.currentItem = it
                }

            }, TabErrorLogger)

        // A successful response is discarded. On failure, the retry action reruns onCreateView,
        // which issues the invite check and both requests again.
        bind(ScreenApi.displayService.getTutorialScreenData())
            .subscribe(TutorialScreenIgnorer, {
                ApiUtil.storeError(attachedActivity, it, Const.ERROR_NETWORK, object : SnackBarInteraction {
                    override fun onAction() = onCreateView()

                    override fun onCancel() = Unit
                })
            })

    }

    /**
     * Detaches the client from the activity's auto-management before disconnecting it.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        val apiClient = mGoogleApiClient

        // Auto-manage is stopped and the client disconnected whenever a client was built.
        if (apiClient != null) {
            apiClient.stopAutoManage(attachedActivity)
            apiClient.disconnect()
        }
    }

    // チュートリアル　選択されたときの処理
    @Subscribe
    fun onMessage(event: TutorialEvent) {

        logd("TUTO チュートリアルイベント受信")

        // A skip calls AppStatusUtil.finishTutorial and then closes the activity. Otherwise the
        // event must carry a non-null attribute and comicId.
        if (event.skipTutorial) {
            // 　チュートリアルスキップしたときの処理
            AppStatusUtil.finishTutorial(attachedActivity)
            attachedActivity.finish()

        } else {
            // コミック詳細へ移動
            ComicDetailActivity.startActivity(attachedActivity, event.attribute?.comicId!!)
        }

    }

    /**
     * Takes the gender-matching page from adapter.getItem, which must be a TutorialRankingFragment
     * with a non-null rankingList. It shows one dialog tagged "detain_dialog" for each matching
     * page.
     */
    @Subscribe
    fun onBackKeyPressed(event: BackKeyEvent) {

        (0 until (adapter?.count ?: 0)).filter {
            gender?.strGender == adapter?.getPageTitle(it)
        }.forEach {
            val rankingList = (adapter?.getItem(it) as TutorialRankingFragment).rankingList
            TutorialDetainDialog.newInstance(rankingList!!).show(attachedActivity.supportFragmentManager, "detain_dialog")
        }
    }

    /**
     * Works like onBackKeyPressed, but looks up the page fragment through findFragmentByPosition
     * on the pager. That needs pager to be set whenever a page matches.
     */
    fun getAttributeList() {
        logd("TUTO BACK KEY PRESSED at TutorialPresenter")
        (0 until (adapter?.count ?: 0)).filter {
            gender?.strGender == adapter?.getPageTitle(it)
        }.forEach {
            val rankingList = adapter?.findFragmentByPosition(pager!!, it)?.rankingList
            TutorialDetainDialog.newInstance(rankingList!!).show(attachedActivity.supportFragmentManager, "detain_dialog")
        }
    }

    /**
     * 確認ダイアログを表示
     */
    fun showConfirmationDialog(
        event: SelectComicEvent,
        dialogType: ReadConfirmationDialog.DialogType,
        pointInfoResponse: UserPointInfoResponse? = null) {
        val fm = attachedActivity.supportFragmentManager

        // Skips showing when a dialog tagged "confirm_dialog" already exists, so repeated calls do
        // not stack dialogs. The dialog type is passed as its ordinal.
        if (fm.findFragmentByTag("confirm_dialog") == null) {
            val dialog = ReadConfirmationDialog.newInstance(dialogType.ordinal, event, pointInfoResponse)
            dialog.show(fm, "confirm_dialog")
        }
    }

}
