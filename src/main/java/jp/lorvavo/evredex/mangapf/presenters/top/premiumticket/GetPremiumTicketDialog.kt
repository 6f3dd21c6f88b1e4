/*
 * Lets the user earn a premium ticket by watching a rewarded video, shown as a full-screen dialog
 * fragment. Each time the fragment resumes, it asks the server for the ticket status and then
 * either sets up the dialog through the base class or disables the play-ad row and shows the next
 * distribution schedule. Tapping that row starts the base class's video reward, and the reward
 * comes back through onRewardEvent. There the content is hidden, the ticket is claimed, the
 * returned state is saved, and point info decides between notifying the listener and dismissing,
 * or checking challenge status. A failure at any step of that chain makes the content visible
 * again.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.premiumticket

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.afollestad.materialdialogs.MaterialDialog

import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response
import jp.lorvavo.evredex.mangapf.presenters.top.WebViewActivity
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.view.TintableImageView

@Suppress("IMPLICIT_CAST_TO_ANY")
class GetPremiumTicketDialog : PremiumTicketRewardBaseDialog() {

    companion object {
        /**
         * Puts the optional response into the arguments Bundle under "param1" so it survives
         * fragment recreation; onCreate reads it back into stampRally.
         */
        @JvmStatic
        fun newInstance(param1: UserV3Response? = null) = GetPremiumTicketDialog().apply {
            arguments = Bundle().apply {
                putSerializable("param1", param1)
            }
        }

    }

    /**
     * Runs only the success branch; errors are swallowed, so the row stays as it was. The views
     * are looked up through dialog?., so nothing changes if the dialog does not exist yet.
     */
    override fun checkTicketAvailable() {
        UserApiV3.userService.requirePremiumTicketStatus().bind()
                .subscribe({
                    if (!it.result?.isRemainTicket()!!) {
                        dialog?.findViewById<LinearLayout>(R.id.llPlayAd)?.apply {
                            isEnabled = false
                        }
                        dialog?.findViewById<TextView>(R.id.tvSeeVideoAd)?.text = it.result?.nextDistributionSchedule()
                    }
                },{

                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when newInstance was called without a response.
            stampRally = it.getSerializable("param1") as UserV3Response?

        }
    }

    /**
     * Builds its own Dialog and ignores the one from super. With no title, a transparent window
     * background and a MATCH_PARENT layout, the inflated layout alone draws what the user sees.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        return Dialog(activity!!, R.style.NoDimDialogFragmentStyle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.fragment_get_premium_ticket_dialog)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)



            // The result of the video does not come back here; it arrives later through
            // onRewardEvent.
            findViewById<LinearLayout>(R.id.llPlayAd).setOnClickListener {
                showLoginBonusVideoReward(VideoRewardType.PremiumTicket)
            }

            // fromHtml lets part of this text render underlined; the tap opens WebViewActivity
            // with the FAQ title and the contact URL.
            findViewById<TextView>(R.id.btnContactToAdmin).text = Html.fromHtml("エラーがでた場合は<u>こちら</u>")
            findViewById<TextView>(R.id.btnContactToAdmin).setOnClickListener {
                // activity?.apply skips the launch if the fragment is no longer attached.
                activity?.apply {
                    this@GetPremiumTicketDialog.startActivity(
                            WebViewActivity.newInstance(this
                                    , getString(R.string.navigation_menu_item_faq)
                                    , Const.URL_CONTACT_TO_ADMIN))
                }
            }
            logd("STMP UUUUU プレミアムチケット取得可能かチェック")


            // Because the key listener below consumes back, this button is the only way inside the
            // dialog to close it.
            findViewById<TintableImageView>(R.id.ivCloseBtn).setOnClickListener {
                this@GetPremiumTicketDialog.dismiss()
            }


            // Swallow every key event, including back
            setOnKeyListener { dialog, keyCode, event -> true }


        }
    }

    /**
     * Re-queries on every resume, including a return from the video or the web view. A response
     * that is not OK still goes to initDialog; only an OK response whose result is unavailable
     * disables the row.
     */
    override fun onResume() {
        super.onResume()
        logd("ADMOBVAD onResumeにてinitDialog")
        UserApiV3.userService.requirePremiumTicketStatus().bind()
                .subscribe({
                    logd("STMP UUUUU プレミアムチケット取得可能かチェック 2 $it")
                    if (!it.isOk() || it.result?.isAvailable!!) {
                        initDialog(dialog)
                    } else {
                        logd("STMP UUUUU プレミアムチケット取得可能存在しない $it")
                        dialog?.apply {
                            findViewById<TextView>(R.id.tvSeeVideoAd)?.text = "${it.result?.nextDistributionSchedule()}"
                            findViewById<LinearLayout>(R.id.llPlayAd)?.apply {
                                isEnabled = false
                            }
                        }
                    }
                },{

                })

    }

    override fun onPause() {
        super.onPause()

    }

    class RewardEvent

    /**
     * Returning null gives the fragment no view of its own, so all UI lives in the dialog content
     * set in onCreateDialog.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {


        return null
    }






    /**
     * videoRewardType is not read. clDialogParent stays hidden while the chained requests run, and
     * each else and error branch below sets it back to VISIBLE.
     */
    override fun onRewardEvent(videoRewardType: VideoRewardType?) {
        dialog?.findViewById<ConstraintLayout>(R.id.clDialogParent)?.visibility = View.GONE
        if (context != null) {

                UserApiV3.userService.receivePremiumTicket().bind()
                        .subscribe({ response ->
                            logd("STMP $response")
                            if (response.isOk()) {

                                // 1. プレミアムチケットもらった
                                //2. スタンプラリー参加できるか調べる
                                logd("STMP プレミアムチケットもらった")
                                logd("STMP チャレンジに参加できるか調べる ステートをセーブします -> " + response.result?.state)
                                // The saved state is the same value passed to
                                // requirePremiumTicketChallengeStatus below.
                                AppStatusUtil.savePremiumTicketApiStatus(context!!, response.result!!.state!!)
                                // The value from the outer subscription is ignored; the ticket
                                // counts are read from the inner subscription.
                                UserApiV3.userPointInfoObservable.subscribe({ _ ->
                                    UserApiV3.userPointInfoObservable.subscribe({
                                        // A full ticket count, e.g. max 3 and current 3, notifies
                                        // the listener with no argument and dismisses; otherwise
                                        // the challenge status is checked using the claimed state.
                                        if ((it.premiumTicket!!.max == it.premiumTicket!!.current)) {
                                            listener?.notifyPremiumTicketAcquisition()
                                            dismiss()
                                        } else {
                                            UserApiV3.userService.requirePremiumTicketChallengeStatus(response.result?.state!!).bind()
                                                    .subscribe({


                                                        // An available ticket notifies with true and
                                                        // dismisses. If not, the saved state is cleared only
                                                        // when the result reports it as unavailable, and the
                                                        // content is shown again in either case.
                                                        if (it.isAvailableTicket()) {
                                                            listener?.notifyPremiumTicketAcquisition(true)
                                                            dismiss()
                                                            //ここで参加できる
                                                        } else {
                                                            if (context != null && !it.result?.isAvailable!!) {
                                                                AppStatusUtil.clearPremiumTicketApiStatus(context!!)

                                                            }

                                                            dialog?.findViewById<ConstraintLayout>(R.id.clDialogParent)?.visibility = View.VISIBLE
                                                        }
                                                    }, { _ ->
                                                        dialog?.findViewById<ConstraintLayout>(R.id.clDialogParent)?.visibility = View.VISIBLE

                                                    })
                                        }

                                    }, {
                                        dialog?.findViewById<ConstraintLayout>(R.id.clDialogParent)?.visibility = View.VISIBLE

                                    })
                                }, {
                                    dialog?.findViewById<ConstraintLayout>(R.id.clDialogParent)?.visibility = View.VISIBLE

                                })


                            } else {
                                dialog?.findViewById<ConstraintLayout>(R.id.clDialogParent)?.visibility = View.VISIBLE
                            }
                        }, { _ ->
                            dialog?.findViewById<ConstraintLayout>(R.id.clDialogParent)?.visibility = View.VISIBLE
                        })

        }
    }

    /**
     * Shows msg, or a fixed fallback text when msg is null. Outside touches do not cancel it, OK
     * only closes it, and nothing is shown when the fragment has no activity.
     */
    private fun showErrorDialog(msg: String?) {
        activity?.apply {



            MaterialDialog.Builder(this)
                    .content(msg ?: "不明なエラーが発生しました。")
                    .limitIconToDefaultSize()
                    .positiveColorRes(R.color.blue_dark)
                    .positiveText("OK")
                    .canceledOnTouchOutside(false)
                    .onPositive { _, _ ->  }
                    .build()
                    .show()
        }
    }

}
