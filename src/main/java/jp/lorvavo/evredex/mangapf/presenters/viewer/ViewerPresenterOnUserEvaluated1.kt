/*
 * Runnable that, when run, waits one second and then shows ThankYouForGoodDialog. The dialog is
 * built from the evaluation data and the presenter's comic and volume, and is added under the tag
 * thank_you_for_good_dialog.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.os.Handler

import jp.lorvavo.evredex.mangapf.presenters.viewer.dialog.ThankYouForGoodDialog

class ViewerPresenterOnUserEvaluated1(
    val presenter: ViewerPresenter,
    val e: UserNiceViewHolder.UserEvaluationEvents
): Runnable {
    override fun run() {
        // Handler() binds to the calling thread's Looper, so run must be called on a thread that
        // has one.
        Handler().postDelayed({
            ThankYouForGoodDialog.newInstance(
                e.data,
                presenter.comic,
                presenter.volume)
                .show(
                    presenter.attachedActivity.supportFragmentManager,
                    "thank_you_for_good_dialog")
        }, 1000L)
    }

}
