/*
 * Shows a download dialog for one comic volume, then turns it into a button that opens the viewer.
 * onCreateView reads the comic, volume, download info and ad flag from the Bundle, starts the
 * download, and moves an optional ad view into the dialog. While the download runs, a progress bar
 * is updated; when it finishes, a background thread polls for the written file. Once the file
 * passes the check, four requests run one after another and fill the lastPage, userComments,
 * navigationPage and tieUpAd fields. setDialogStatusReadable then stores the download, relabels
 * the button, and on tap marks the volume read and launches ViewerActivity with those fields. A
 * download error or a failed file check dismisses the dialog and shows a failure toast instead.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.crashlytics.android.Crashlytics

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserCommentResult
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageResult
import jp.lorvavo.evredex.mangapf.model.screen.viewer.tieup.TieUpAdSection
import jp.lorvavo.evredex.mangapf.presenters.DialogFragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.detail.UpdatedVolumeEvent
import jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerActivity
import jp.lorvavo.evredex.mangapf.repository.ComicRepository
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus

/**
 * arguments must hold the comic, download info, volume and ad flag under DownloadDialogFragment's
 * keys; adView, when given, is moved into this dialog's ad container.
 */
class DownloadDialogPresenter(interaction: DialogFragmentPresenterInteraction, val arguments: Bundle, val adView: View? = null)
    : FragmentPresenter(interaction) {

    /**
     * Set once in onCreateView; the notNull delegate throws IllegalStateException if this or the
     * next three properties are read before that.
     */
    internal var comic : ComicDetailAttributes by Delegates.notNull()
        private set

    /**
     * Taken from comic.volumes; used to find the next volume and handed to the viewer.
     */
    internal var volumeList : List<Volume> by Delegates.notNull()
        private set

    internal var downloadInfo : DownloadInfo by Delegates.notNull()
        private set

    internal var volume : Volume by Delegates.notNull()
        private set

    /**
     * Kept so the download progress callback can reach the progress bar.
     */
    private var view : View by Delegates.notNull()

    /**
     * Filled by the request chain after the download; a field stays null when its request fails
     * and is passed to the viewer as null.
     */
    internal var lastPage: ComicDetailResult? = null
    internal var navigationPage: ViewerLastPageResult? = null
    internal var userComments: UserCommentResult? = null
    internal var tieUpAd: TieUpAdSection? = null

    private var adVisibility: Int = View.VISIBLE
    /**
     * Overwritten in onCreateView; Bundle.getBoolean yields false when the key is absent, which
     * hides the ad.
     */
    private var isShowAd = true

    /**
     * The callback gives bytes downloaded and total size; for example 512 of 2048 sets the bar to
     * 512*100/2048 = 25.
     */
    private fun downloadComic(downloadInfo: DownloadInfo) {
        ComicRepository.download(attachedActivity, downloadInfo.fileUrl, { downloaded: Long, size: Long, finished: Boolean ->
            (view.findViewById(R.id.tutorial_downloading_progress_bar) as ProgressBar).setProgress((downloaded * 100 / size).toInt())
            // Only the final callback records the analytics event and runs the completion step.
            if (finished) {
                logd("DL ダウンロードが完了しました。")
                GaUtil.sendEvent("マンガ詳細",
                        "マンガデータDL回数",
                        comic.title + "(" + comic.comicId + ")")

                // 初回インストールユーザーだった場合、ダウンロード完了回数カウント
                if (AppStatusUtil.isNewInstallUser(attachedActivity)) {
                    // The first-boot download count is raised only for users flagged as new
                    // installs.
                    AppStatusUtil.countUpDownloadTimesAtFirstBoot(attachedActivity)
                }

                // Passes the size reported by the download, not downloadInfo.fileSize, as the
                // length the zip check compares against.
                onDownloadComplete(downloadInfo, size)
            }
        }).bind()
                .subscribe(
                        {
                            // success
                        },
                        {
                            // On a download error the failure is logged, then the dialog is
                            // dismissed and a toast shown on the UI thread; nothing runs if the
                            // activity is already gone.
                            e ->
                            Crashlytics.logException(DownloadUncompletedException("ダウンロード時ネットワークエラー:" + e.message))
                            attachedActivity?.runOnUiThread {
                                (interaction as DialogFragmentPresenterInteraction).dialog?.dismiss()
                                Toast.makeText(attachedActivity, "ダウンロードに失敗しました", Toast.LENGTH_SHORT).show()
                            }
                        }
                )
    }

    /**
     * Order matters: view and the argument-backed properties must be set before downloadComic,
     * because its callbacks read view, comic and downloadInfo.
     */
    override fun onCreateView() {
        view = interaction.view

        comic = arguments.getSerializable(DownloadDialogFragment.ARG_COMIC_INFO) as ComicDetailAttributes
        // Throws NullPointerException if the comic carries no volume list.
        volumeList = comic.volumes!!
        downloadInfo = arguments.getSerializable(DownloadDialogFragment.ARG_DOWNLOAD_INFO) as DownloadInfo
        volume = arguments.getSerializable(DownloadDialogFragment.ARG_DOWNLOAD_VOLUME) as Volume
        isShowAd = arguments.getBoolean(DownloadDialogFragment.ARG_IS_SHOW_AD)

        // action_buttonのクリックイベントを登録する
        interaction.view.findViewById<View>(R.id.action_button).setOnClickListener { (interaction as DialogFragmentPresenterInteraction).dialog?.dismiss() }
        downloadComic(downloadInfo)

        if (adView != null) {
            // The ad view may still be attached elsewhere; removeAllViews empties that whole
            // parent so it can be added here.
            val parent = adView.parent as ViewGroup?
            parent?.removeAllViews()
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            (view.bindView(R.id.ad_container) as FrameLayout).addView(adView, params)
            // INVISIBLE keeps the container's space even when the ad is hidden.
            adView.visibility = if (isShowAd) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * The remaining lifecycle callbacks have no work to do for this dialog.
     */
    override fun onResume() {
    }

    override fun onPause() {

    }

    override fun onViewCreated() {
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    /**
     * Runs on a new thread so the polling sleeps do not block the UI thread.
     */
    private fun onDownloadComplete(downloadInfo: DownloadInfo, contentLength: Long) {

        Crashlytics.log("download complete: " + downloadInfo.fileUrl + ", size:" + downloadInfo.fileSize)
        logd("DL ダウンロード完了処理")

        // 最大2秒間（100msec x 20）ダウンロードしたファイルを確認する。
        Thread {
            // Up to 20 checks 100 ms apart, so about two seconds before giving up.
            var i = 20
            while (i > 0) {
                logd("DL ダウンロード完了処理 ファイルチェック " + i)

                // The path is resolved again on each pass; when the activity is detached the check
                // is skipped for that pass.
                val f = if (attachedActivity == null) null else ComicRepository.getDownloadedFilePath(attachedActivity, downloadInfo.fileUrl)
                if (f != null && ComicRepository.checkZipFile(f, downloadInfo, contentLength)) {
                    Crashlytics.log("file check ok file exists?: " + f.exists())
                    Crashlytics.log("viewer last page: comicId:" + comic.comicId + ", volumeId:" + volume.comicDataId)
                    // Once the file checks out, the requests are chained so each starts only after
                    // the previous succeeds: last navigation page, then comments, then last page,
                    // then the tie-up ad.
                    ScreenApi.v6DisplayService.getViewerLastNavigationPage(comic.comicId, volume.comicDataId!!)
                            .bind()
                            .subscribe(
                                    { response ->
                                        lastPage = response?.result

                                        // Requests the comments with page argument 1.
                                        ScreenApi.v6DisplayService.getViewerLastComment(comic.comicId, volume.comicDataId!!, 1)
                                                .bind()
                                                .subscribe(
                                                        { response ->
                                                            userComments = response?.result

                                                            ScreenApi.v6DisplayService.getViewerLastPage(comic.comicId, volume.comicDataId!!)
                                                                    .bind()
                                                                    .subscribe(
                                                                            { response ->
                                                                                navigationPage = response?.result

                                                                                // 作中広告頼む。あとはダイアログ書き換えてビュワー開けばおｋ
                                                                                ScreenApi.displayService
                                                                                        .getTieUpAd(comic.comicId)
                                                                                        .bind()
                                                                                        .subscribe(
                                                                                                { response ->
                                                                                                    tieUpAd = response.result
                                                                                                    // The ad result is optional; success and failure
                                                                                                    // both make the dialog readable, tieUpAd staying
                                                                                                    // null on failure.
                                                                                                    setDialogStatusReadable((interaction as DialogFragmentPresenterInteraction).dialog)
                                                                                                },
                                                                                                { e: Throwable ->
                                                                                                    setDialogStatusReadable((interaction as DialogFragmentPresenterInteraction).dialog)
                                                                                                }
                                                                                        )
                                                                            },
                                                                            { e: Throwable ->
                                                                                logd("DL なんか知らんけどエラーでしたわ " + e.cause + ", " + e.message)
                                                                                // A failure at any step stops the chain, but the
                                                                                // dialog is still made readable with whatever fields
                                                                                // were filled.
                                                                                Crashlytics.logException(DownloadUncompletedException("ビューワー最終ページ取得時ネットワークエラー:" + e.message))
                                                                                setDialogStatusReadable((interaction as DialogFragmentPresenterInteraction).dialog)
                                                                            }
                                                                    )
                                                        },
                                                        { e: Throwable ->
                                                            Crashlytics.logException(DownloadUncompletedException("ビューワー最終ページのコメント取得時ネットワークエラー:" + e.message))
                                                            setDialogStatusReadable((interaction as DialogFragmentPresenterInteraction).dialog)
                                                        }
                                                )
                                    },
                                    { e: Throwable ->
                                        Crashlytics.logException(DownloadUncompletedException("応援ページ取得時ネットワークエラー:" + e.message))
                                        // Even when the first request fails, the file is on disk,
                                        // so the dialog still offers reading.
                                        setDialogStatusReadable((interaction as DialogFragmentPresenterInteraction).dialog)
                                    }
                            )
                    // Ends the thread so the retry-exhausted branch below is not reached after a
                    // successful check.
                    return@Thread
                }
                // Counts the failed attempt before waiting for the next one.
                i--
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    // An interruption only skips the rest of that wait; polling carries on with
                    // the next attempt.
                    Crashlytics.logException(DownloadUncompletedException("ダウンロード完了チェック処理中の割り込みエラー:" + e.message))
                    e.printStackTrace()
                }

            }
            // 書き込みが完了しない場合
            attachedActivity?.runOnUiThread {
                (interaction as DialogFragmentPresenterInteraction).dialog?.dismiss()
                // Reached only when every one of the 20 checks failed.
                Crashlytics.logException(DownloadUncompletedException("ダウンロード完了チェックリトライアウト"))
                Toast.makeText(attachedActivity, "ダウンロードに失敗しました", Toast.LENGTH_SHORT).show()
            }
        }.start()

    }

    /**
     * Called from the request callbacks, so it records the download first and pushes the view
     * changes onto the UI thread.
     */
    internal fun setDialogStatusReadable(dialog: Dialog?) {
        Crashlytics.log("comic:" + comic.comicId + ", " + comic.title + " / volume:" + volume.comicDataId + ", " + volume.volume)
        ComicDatabaseOpenHelper.insertDownloadData(attachedActivity, comic, volume, downloadInfo)

        // Unlike the failure paths, this call assumes the activity is still attached.
        attachedActivity.runOnUiThread {
            dialog?.findViewById<View>(R.id.dialog_message_text_view)?.let {
                (it as TextView).text = "ダウンロード完了"
            }

            dialog?.findViewById<View>(R.id.action_button)?.let {
                (it as TextView).text = "読む"
                (it as TextView).setTextColor(attachedActivity.resources.getColor(R.color.green))
                (it as TextView).setOnClickListener {
                    // Tapping the relabelled button dismisses the dialog before updating state and
                    // opening the viewer.
                    dialog?.dismiss()

                    // 紐づくコミックデータの既読フラグを変更し、次巻が購入不能であれば購入可能にする
                    volume.isRead = true
                    // Volume labels are strings: "3" gives "4", while a non-numeric label gives
                    // null and no next volume is matched.
                    val nextVolumeNumber = volume.volume?.toIntOrNull()?.plus(1)?.toString()
                    val nextVolume = volumeList.firstOrNull { nextVolumeNumber != null && it.volume == nextVolumeNumber }
                    // Only a next volume marked as coming is unmasked; others are left as they
                    // are.
                    nextVolume?.let { if (it.isComing) it.isRowMasked = false }
                    // Subscribers receive the volume now flagged as read.
                    EventBus.getDefault().post(UpdatedVolumeEvent(volume))

                    // The viewer receives a mutable copy of the volume list together with the four
                    // fields gathered after the download.
                    ViewerActivity.startActivity(attachedActivity, comic, volumeList.toMutableList(), downloadInfo, volume, navigationPage, lastPage, userComments, tieUpAd)

                }
            }
        }
    }

    /**
     * In the code shown it is only handed to Crashlytics for logging, carrying a message for each
     * failure point.
     */
    class DownloadUncompletedException(val msg: String): Throwable(msg)
}
