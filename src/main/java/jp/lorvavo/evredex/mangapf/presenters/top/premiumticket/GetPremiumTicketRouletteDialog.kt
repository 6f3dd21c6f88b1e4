/*
 * Runs a premium-ticket roulette inside a full-screen dialog. When the base dialog's video reward
 * flow calls onRewardEvent, the user spins the roulette and stops it, the outcome is reported to
 * the server, and a win or lose image is shown before the dialog closes. Control passes from
 * onRewardEvent to setUpRoulette, then the stop button, then LotteryRouletteDrawable's listener,
 * and finally reportResult. isWonTheLottery decides the outcome on the device before the wheel
 * slows, and the drawable is steered to land on a matching frame. The API status stored in
 * AppStatusUtil is read both when checking availability and when reporting.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.premiumticket

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.afollestad.materialdialogs.MaterialDialog

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.view.TintableImageView

class GetPremiumTicketROuletteDialog : PremiumTicketRewardBaseDialog() {

    /**
     * Null until setUpRoulette first runs; later calls reuse this drawable instead of building a
     * second spinner.
     */
    var frameAnimation: LotteryRouletteDrawable? = null
    private var rewardSucceeded = false


    /**
     * Asks the server whether a ticket can still be taken, using the stored API status. If no
     * status is stored, no request is sent and noApiStatus runs instead. A result that is not
     * incrementable shows an error and closes this dialog. A result that is not available clears
     * the stored status. Request errors are ignored.
     */
    override fun checkTicketAvailable() {
        val status = AppStatusUtil.getPremiumTicketApiStatus(context!!)
        status?.let { UserApiV3.userService.requirePremiumTicketChallengeStatus(it).bind() }
            ?.subscribe({
                if (!it.result?.isIncrementable!!) {
                    showErrorDialog("現在受け取り可能なプレミアムチケットはありません。")
                    dismiss()
                }

                if (context != null) {
                    if (!it.result?.isAvailable!!) {
                        AppStatusUtil.clearPremiumTicketApiStatus(context!!)
                    }
                }

            }, {
            })
            ?: noApiStatus()
    }

    fun noApiStatus() {
    }

    /**
     * Reads back the UserV3Response that newInstance put under param1 into stampRally. If there
     * are no arguments, stampRally is left unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        logd("STMP VAD ONCREATE => ${this}")
        super.onCreate(savedInstanceState)
        arguments?.let {
            stampRally = it.getSerializable("param1") as UserV3Response?
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        logd("STMP VAD ONCREATEDIALOG => ${this}")

        val dialog = Dialog(activity!!, R.style.NoDimDialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_premium_ticket_roulette_dialog)
        // Color 0 is fully transparent, so only the layout's own drawing shows, and the window
        // fills the screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Returning true consumes every key event, Back included, so the dialog can only close
        // through its own buttons or code.
        dialog.setOnKeyListener { _, _, _ ->
            true
        }

        val ivCloseBtn = dialog.findViewById<TintableImageView>(R.id.ivCloseBtn)
        ivCloseBtn.setOnClickListener {
            dismiss()
        }

        val llPlayAd = dialog.findViewById<LinearLayout>(R.id.llPlayAd)
        llPlayAd.setOnClickListener {
            // Starts the video reward; the roulette itself is set up later, from onRewardEvent.
            showLoginBonusVideoReward(VideoRewardType.PremiumTicket)

        }

        initDialog(dialog)


        return dialog
    }

    /**
     * Returning null leaves the DialogFragment showing the content set on the Dialog in
     * onCreateDialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logd("STMP VAD ONCREATEVIEW=> ${this}")

        return null

    }

    /**
     * Shows the stop button and hides the play-ad row. The spinner drawable is built and started
     * only on the first call, while the stop button listener is set on every call.
     */
    fun setUpRoulette() {
        // Created here so the delayed fade is posted to this thread's looper, not run on the
        // background thread that calls onAnimationStopped.
        val handler = Handler()
        val rouletteAnimationDrawable =
            resources.getDrawable(R.drawable.rourette_animation) as AnimationDrawable
        if (frameAnimation == null) {
            frameAnimation = LotteryRouletteDrawable(rouletteAnimationDrawable, object: LotteryRouletteDrawable.Listener {
                override fun onAnimationStopped(isPrized: Boolean) {
                    // Fades the default roulette image from transparent to opaque over 300 ms.
                    // With repeatCount 2 the fade plays three times, about 900 ms, before
                    // onAnimationEnd reports the result.
                    val anim = ObjectAnimator.ofFloat(dialog?.findViewById<ImageView>(R.id.ivRouretteDefault), "alpha", 0f, 1f)
                    anim.addListener(object: Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {
                            logd("STMP ANIM 繰り返す")
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            logd("STMP ANIM 終了したする")
                                // The dialog may be gone by the time the fade ends; in that case
                                // no result is reported.
                                if(dialog != null) {
                                    dialog?.findViewById<ImageView>(R.id.ivRouretteDefault)?.visibility = View.GONE
                                    reportResult(isPrized)
                                }
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                        }

                        override fun onAnimationStart(animation: Animator?) {
                        }
                    })
                    anim.duration = 300
                    anim.repeatCount = 2
                    // Waits 1000 ms after the wheel stops, then makes the default image visible so
                    // the fade can be seen.
                    handler.postDelayed({
                        dialog?.findViewById<ImageView>(R.id.ivRouretteDefault)?.visibility = View.VISIBLE
                        logd("STMP ANIM 開始する")
                        anim.start()
                    }, 1000)

                }

            })
            frameAnimation!!.start()
            dialog?.findViewById<ImageView>(R.id.ivRourette)?.setImageDrawable(frameAnimation)
        }

        dialog?.findViewById<Button>(R.id.btnStopRoulette)?.setOnClickListener {
            // Disabled at once so a second tap cannot start another stopping thread or draw the
            // lottery again.
            dialog?.findViewById<Button>(R.id.btnStopRoulette)?.isEnabled = false
            // The outcome is drawn here, before the wheel slows, and the drawable then aims for
            // the matching frame.
            frameAnimation?.stopRourette(isWonTheLottery())
        }

        dialog?.findViewById<Button>(R.id.btnStopRoulette)?.visibility = View.VISIBLE
        dialog?.findViewById<LinearLayout>(R.id.llPlayAd)?.visibility = View.GONE

    }

    /**
     * Sends the outcome together with the stored API status, which must not be null. On success it
     * refreshes point info, after 1500 ms swaps the roulette layout for the win or lose image, and
     * 2000 ms later notifies the listener of a win and dismisses. A non-OK response shows its
     * error message; request failures are only logged.
     */
    fun reportResult(prized: Boolean?) {
        // A null outcome counts as a loss.
        val prized = if(prized == null) {
            false
        } else {
            prized
        }

        if (context != null) {
            logd("STMP チケット取得 ${context}")
            UserApiV3.userService.reportPremiumTicketChallengeResult(prized, AppStatusUtil.getPremiumTicketApiStatus(context!!)!!).bind()
                .subscribe({
                    logd("STMP チケット取得2 ${it}")
                    if (it.isOk()) {
                        logd("STMP チケット取得に成功 ${it}")

                        // Subscribed with empty handlers, so its values and errors are dropped.
                        UserApiV3.userPointInfoObservable
                            .subscribe({
                            }, {
                            })

                        Handler().postDelayed({

                        if(dialog != null) {
                            dialog?.findViewById<ConstraintLayout>(R.id.clPremiumTicketDialogParent)?.visibility = View.GONE
                            val id = if(prized) {
                                R.drawable.roulette_won_the_lottery
                            } else {
                                R.drawable.roulette_lose_the_lottery
                            }
                            dialog?.findViewById<ImageView>(R.id.ivRouletteResult)?.let {
                                it.setImageDrawable(context!!.resources.getDrawable(id))
                            }

                            dialog?.findViewById<ImageView>(R.id.ivRouletteResult)?.visibility = View.VISIBLE

                        }
                        // Nested inside the 1500 ms post, so this runs 3500 ms after the success
                        // response.
                        Handler().postDelayed({
                            if (prized) {
                                listener?.notifyPremiumTicketAcquisition()
                            }

                            // Dismissing is skipped when the fragment is not resumed or the dialog
                            // is gone. The win notification above still goes out.
                            if (this.isResumed && dialog != null) {
                                dismiss()
                            }
                        },2000)

                            }, 1500)

                    } else {
                        showErrorDialog(it.response.getErrorMessage())
                    }
                }, {
                    logd("STMP エラー ${it.message}, ${it.cause}")
                })
        }
    }

    /**
     * Shows the message in a MaterialDialog, with a default text when the message is null.
     * Pressing OK also dismisses this roulette dialog, and touches outside do not cancel it.
     * Nothing appears when the fragment has no activity.
     */
    fun showErrorDialog(msg: String?) {
        if (activity != null) {
            val message = if (msg != null) msg else "不明なエラーが発生しました。"
            MaterialDialog.Builder(activity!!)
                .content(message)
                .limitIconToDefaultSize()
                .positiveColorRes(R.color.blue_dark)
                .positiveText("OK")
                .canceledOnTouchOutside(false)
                .onPositive { _, _ ->
                    dismiss()
                }.build().show()
        }
    }

    /**
     * Each reward event sets up the roulette; the drawable is built only the first time.
     */
    override fun onRewardEvent(videoRewardType: PremiumTicketRewardBaseDialog.VideoRewardType?) {
        logd("STMP リワードをゲットした")
        setUpRoulette()
    }


    /**
     * The outcome is a win on the first lottery. Otherwise it is a win only when the current time
     * in milliseconds is divisible by App.frequencyOfRouletteWinning; with a divisor of 4, 1000000
     * wins and 1000001 does not.
     */
    private fun isWonTheLottery(): Boolean {
        // 初回は必ず当たり.
        val prized = AppStatusUtil.isFirstLottery(context!!) ||
            System.currentTimeMillis() % App.frequencyOfRouletteWinning == 0L
        // Called after the check above, so the first-lottery flag is read before this call updates
        // it.
        AppStatusUtil.wonTheFirstLottery(context!!)
        return prized
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: UserV3Response? = null): GetPremiumTicketROuletteDialog {
            // Stores param1 as a Serializable under the key param1, which onCreate must read back
            // with the same key.
            val fragment = GetPremiumTicketROuletteDialog()
            logd("STMP ルーレットダイアログを作る")
            val args = Bundle().apply {
                logd("STMP パラメーターをセットする ${param1}")
                    putSerializable("param1", param1)
                logd("STMP パラメーターをセットする2 ${param1}")
            }
            fragment.arguments = args
            return fragment
        }
    }
}
