/*
 * Finishes a stamp press animation. On start it reveals the animated overlay. On end it shows the
 * stamp for good, fades the overlay, copies the new status into the dialog and, 200 ms later,
 * shows the goal or stamp message, which also rebuilds the sheet.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

import jp.lorvavo.evredex.mangapf.extention.logd

/**
 * アニメーションリスナー。
 * アニメーションが終了すると取得ダイアログを表示する。
 * @param stamp スタンプを表示するImageView
 * @param animStamp スタンプのアニメーションImageView
 * @param anim2 スタンプのアニメーション
 */
internal class StampRallyEventAnimationListener(
        private val stamp: ImageView,
        private val animStamp: ImageView,
        private val anim2: Animation,
        private val dialog: StampRallyDialog,
        private val event: StampRallyDialog.StampRallyEvent

) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        animStamp.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        stamp.visibility = View.VISIBLE
        // anim2 is built with fillAfter, so the overlay stays faded once the fade ends.
        animStamp.startAnimation(anim2)

        //スタンプの更新
        dialog.stampRally?.stampStatus = event.e.stampStatus

        //ミッションの更新
        dialog.stampRally?.rewardEvent = event.e.rewardEvent

        // The flag is cleared only after the congratulation runs, so the next press is not taken
        // as a goal.
        if (dialog.premiumTicketSucceded) {
            logd("STMP 取得結果通知ダイアログを表示します")
            //200ms遅延させて通知ダイアログを表示
            Handler().postDelayed({
                dialog.showCongratDialog()
                dialog.premiumTicketSucceded = false
            }, 200)
        } else {
            Handler().postDelayed({
                dialog.showGettingStampDialog()
            }, 200)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
