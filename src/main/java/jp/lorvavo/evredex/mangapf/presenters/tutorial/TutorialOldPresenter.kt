/*
 * Drives a tutorial screen that lists ranked comics for one viewer type and lets the user skip to
 * the top screen. onCreateView wires the skip button and builds a Google API client to check for
 * an invitation link. If that link carries a comic ID, it fetches the comic and shows a guide
 * snackbar. It also requests the tutorial data and fills a RecyclerView. TutorialEvent messages
 * arrive over the default EventBus only between onStart and onStop. The API client is released in
 * onDestroyView, or before a retry after a load error.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.appinvite.AppInvite
import com.google.android.gms.appinvite.AppInviteInvitationResult
import com.google.android.gms.appinvite.AppInviteReferral
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.com.GuideSnackBarInfo
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailActivity
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import jp.lorvavo.evredex.mangapf.presenters.top.home.DividerItemDecoration
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction
import jp.lorvavo.evredex.mangapf.repository.ApiUtil
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.util.GaUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * tutorialViewerType is passed unchanged to the tutorial screen request, so it alone selects which
 * tutorial data is loaded.
 */
class TutorialOldPresenter(interaction: FragmentPresenterInteraction,
                           private val tutorialViewerType: Long) : FragmentPresenter(interaction) {

    // App Invite
    var mGoogleApiClient: GoogleApiClient? = null

    override fun onViewCreated() {}

    override fun onStart() {
        logd("ABTEST 旧型チュートリアルeventbus registered")
        // Must pair with the unregister in onStop, because EventBus throws if the same subscriber
        // is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        logd("ABTEST 旧型チュートリアルeventbus un_registered")
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView() {
        // スキップボタン
        interaction.view.findViewById<View>(R.id.tvTutorialSkip).setOnClickListener {
            // Records completion first, then opens the top screen, then finishes this activity so
            // back navigation does not return to the tutorial.
            AppStatusUtil.finishTutorial(attachedActivity as Context)
            TopActivity.startActivity(attachedActivity)
            attachedActivity.finish()
        }

        // App Invite
        mGoogleApiClient = GoogleApiClient.Builder(attachedActivity as Context)
                .enableAutoManage(attachedActivity, null)
                .addApi(AppInvite.API)
                .build()
        // =============================================================
        // 招待IDで招待リンクから招待された方かどうか判断する
        // =============================================================
        AppInvite.AppInviteApi.getInvitation(mGoogleApiClient!!, attachedActivity as Activity, false)
            .setResultCallback(
                    object : ResultCallback<AppInviteInvitationResult> {
                        // Runs once getInvitation resolves; the false argument turns off automatic
                        // deep link launching, and any unsuccessful status is ignored without
                        // feedback.
                        override fun onResult(result: AppInviteInvitationResult) {
                            val status = result.status

                            if (status.isSuccess) {
                                val deepLink = AppInviteReferral.getDeepLink(result.invitationIntent)
                                val uri = Uri.parse(deepLink)

                                // For a link ending in /comic/123, the last segment is "123" and
                                // is used directly as the comic ID. A link with no path segment
                                // yields null and only sends an analytics event with the raw link.
                                val path = uri.lastPathSegment
                                if (path == null) {
                                    // GAにエラーを送信
                                    GaUtil.sendEvent("ダイナミックリンク", "エラー", deepLink)
                                } else {
                                    // パスのコミックIDで作品情報を取得し、スナックバーで案内する
                                    val disposable = ScreenApi
                                            .displayService
                                            .getSimpleComicData(path)
                                            .bind()
                                            .subscribe({
                                                // The snackbar appears 500 ms after the comic data
                                                // arrives, on the looper of the thread running this
                                                // callback. A failed comic request is dropped by the
                                                // empty error handler.
                                                Handler().postDelayed({
                                                    GuideSnackBarInfo(
                                                            it.result.attributes.title,
                                                            it.result.attributes.imageSet.normal,
                                                            object: SnackBarInteraction {
                                                                override fun onAction() {
                                                                    // Opens the detail screen with the same path segment
                                                                    // that was used for the request.
                                                                    ComicDetailActivity.startActivity(attachedActivity as Context, path)

                                                                }
                                                                override fun onCancel() {}
                                                            })
                                                            .show(attachedActivity as Activity)
                                                }, 500)
                                            }, {})
                                }
                            }
                        }
                    }
            )
        // チュートリアルの表示データ取得API呼び出し
        val disposable = ScreenApi
                .displayService
                .getTutorialScreenByViewerTypeData(tutorialViewerType)
                .bind()
                .subscribe({
                    // Runs only on success: the welcome layout is hidden before the list is built
                    // from the response.
                    attachedActivity.findViewById<View>(R.id.llWelcome).visibility = View.GONE
                    // チュートリアルの表示リスト初期化
                    interaction.view.bindView<RecyclerView>(R.id.rvTutorialComic).apply {
                        // The adapter receives the whole result list; the vertical layout manager
                        // and the divider decoration are set before the adapter.
                        val adapter = TutorialRankingOldAdapter(it.result, attachedActivity as Context)
                        layoutManager = LinearLayoutManager(attachedActivity as Context, RecyclerView.VERTICAL, false)
                        addItemDecoration(DividerItemDecoration(attachedActivity as Context))
                        this.adapter = adapter
                    }

                }, {
                    // On failure, ApiUtil.storeError receives a snackbar interaction whose action
                    // retries the whole setup.
                    ApiUtil.storeError(attachedActivity as Activity, it, Const.ERROR_NETWORK, object : SnackBarInteraction {
                        override fun onAction() {
                            // The old client is released before retrying. enableAutoManage allows
                            // only one auto-managed client per activity and client ID, so building
                            // a second one would throw.
                            mGoogleApiClient?.stopAutoManage(attachedActivity)
                            mGoogleApiClient?.disconnect()
                            // Re-running onCreateView does more than repeat the data request: it
                            // also resets the skip listener and repeats the invitation check.
                            onCreateView()
                        }
                        override fun onCancel() {}
                    })
                })
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The client exists only after onCreateView has run. It is disconnected only when connected.
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.stopAutoManage(attachedActivity)
            if (mGoogleApiClient!!.isConnected) {
                mGoogleApiClient!!.disconnect()
            }
        }
    }

    /**
     * EventBus delivers this only while the presenter is registered. A true skipTutorial ends the
     * tutorial; otherwise only the attribute's nextScheme is acted on.
     */
    @Subscribe
    fun onMessage(event: TutorialEvent) {
        logd("ABTEST 旧型チュートリアル Tutorial Event skip? ${event.skipTutorial}")
        if (event.skipTutorial) {
            // チュートリアル終了
            AppStatusUtil.finishTutorial(attachedActivity as Context)
            // Same exit as the skip button, but this call passes false to
            // TopActivity.startActivity.
            TopActivity.startActivity(attachedActivity as Activity, false)
            attachedActivity.finish()
        } else {
            logd("ABTEST nextScheme->${event.attribute?.nextScheme}")
            // When either attribute or nextScheme is null, nothing happens beyond the log line.
            event.attribute?.nextScheme?.let {
                it.handleZeroScheme(attachedActivity as Context, event.attribute)
            }
        }
    }

    /**
     * Does nothing if a fragment tagged "confirm_dialog" already exists, so repeated calls never
     * stack dialogs. The dialog type is passed by ordinal, so reordering DialogType constants
     * changes what the dialog receives. pointInfoResponse defaults to null.
     */
    fun showConfirmationDialog(event: SelectComicEvent,
                               dialogType: ReadConfirmationDialog.DialogType,
                               pointInfoResponse: UserPointInfoResponse? = null) {
        val fm = attachedActivity.supportFragmentManager
        val fragment = fm.findFragmentByTag("confirm_dialog")
        if (fragment == null) {
            val dialogFragment = ReadConfirmationDialog.newInstance(dialogType.ordinal, event, pointInfoResponse)
            dialogFragment.show(fm, "confirm_dialog")
        }
    }
}
