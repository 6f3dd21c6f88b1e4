/*
 * Handles the server's reply to a share reward claim. A non-null statusCode takes the error path
 * and shows the status message in an info snackbar, or a fixed error text when there is none.
 * Otherwise it shows the coins awarded and notifies the display service of the share for the
 * comic. It then removes the incentive section from the pager adapter.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.app.Activity

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.model.event.TwitterShareEvent
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo
import jp.lorvavo.evredex.mangapf.model.user.reward.NotifyShareResponse
import jp.lorvavo.evredex.mangapf.model.user.reward.ShareRewardResponse
import jp.lorvavo.evredex.mangapf.repository.ScreenApi

class ViewerPresenterOnTwitterShared1(
    val presenter: ViewerPresenter,
    val event: TwitterShareEvent
): Consumer<ShareRewardResponse> {
    override fun accept(response: ShareRewardResponse) {
        // Any status code, whatever its value, counts as failure; only null is treated as success.
        if (response.statusCode != null) {
            SnackBarInfo(
                response.statusMessage ?: "エラーが発生しました",
                R.drawable.empty,
                SnackBarInfo.Level.Info
            ).show(presenter.attachedActivity as Activity)
        } else {
            // The incentive value is put into the message, so an incentive of 10 reads as ten
            // coins gained.
            SnackBarInfo(
                "${response.incentive}コインGETしました",
                R.drawable.bonus_coin,
                SnackBarInfo.Level.Info,
                "OK"
            ).show(presenter.attachedActivity as Activity)

            // The result and any error of this notification are both ignored; event.comic must be
            // non-null here or !! throws.
            ScreenApi.displayService.notifyShareReward(event.comic!!.comicId)
                .bind()
                .subscribe(
                    Consumer<NotifyShareResponse> {
                    },
                    Consumer<Throwable> {
                    })

            // Posted with runOnUiThread so the adapter is changed on the main thread.
            presenter.attachedActivity.runOnUiThread {
                presenter.pagerAdapter.removeIncentiveSection()
            }
        }
    }
}
