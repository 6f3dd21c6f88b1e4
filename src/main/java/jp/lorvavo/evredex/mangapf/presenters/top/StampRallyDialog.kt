package jp.lorvavo.evredex.mangapf.presenters.top

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.fragment.app.DialogFragment

import com.afollestad.materialdialogs.MaterialDialog

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockStampRallyStampFrameBinding
import jp.lorvavo.evredex.mangapf.databinding.FragmentStampRallyDialogBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.stamprally.StampRallyResponse
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.repository.UserApi

/**
 * Private to this file; StampRallyHowToDialog declares its own key with the same value.
 */
private const val ARG_PARAM1 = "param1"

/**
 * スタンプラリーダイアログ: the stamp sheet, one frame per stamp up to the goal. The movie button
 * presses the next stamp; its animation ends in the stamp or the premium ticket message.
 */
class StampRallyDialog : DialogFragment() {

    /**
     * A press's new status, which the stamp animation takes into stampRally when it ends.
     */
    class StampRallyEvent(val e: StampRallyResponse)

    /**
     * The status shown; null until loaded, then kept so a reload skips the status request.
     */
    var stampRally: StampRallyResponse? = null
    var premiumTicketMax: Int? = null
    var premiumTicketSucceded = false
    var stampRallyDialog: Dialog? = null

    private var binding: FragmentStampRallyDialogBinding? = null
    private var userPointInfo: UserPointInfoResponse? = null
    private val frames = mutableListOf<BlockStampRallyStampFrameBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stampRally = it.getSerializable(ARG_PARAM1) as StampRallyResponse?
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.NoDimDialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = FragmentStampRallyDialogBinding.inflate(LayoutInflater.from(activity))
        this.binding = binding
        dialog.setContentView(binding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        stampRallyDialog = dialog

        binding.tvClose.setOnClickListener { dismiss() }
        binding.tvWhatsStampRally.setOnClickListener {
            MaterialDialog.Builder(activity!!)
                    .title("スタンプラリーとは")
                    .content("動画を見るとスタンプがたまります。ゴールまでためるとプレミアムチケットがもらえます。")
                    .positiveText("OK")
                    .positiveColorRes(R.color.blue_dark)
                    .onPositive(WhatsStampRallyDialogButtonCallback)
                    .build()
                    .show()
        }
        binding.llPlayMovieAd.setOnClickListener { pressStamp() }

        // The point info comes first; its consumer builds the sheet, fetching the status if needed.
        UserApi.userService.requestUserPointInfo().bind()
                .subscribe(StampRallyDialogUserPointConsumer(this), StampRallyErrorConsumer)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The content is provided by onCreateDialog
        return null
    }

    /**
     * Fills the sheet: a frame per stamp up to the goal, stamped up to the progress.
     */
    internal fun initDialog(dialog: Dialog?, st: StampRallyResponse, upi: UserPointInfoResponse) {
        val binding = binding ?: return
        if (dialog == null) return
        userPointInfo = upi
        binding.reward = st.rewardEvent
        binding.stamp = st.stampStatus
        binding.dialog = st.imageList
        binding.spinKit.visibility = View.GONE
        binding.fblStampSheet.removeAllViews()
        frames.clear()
        val goal = st.stampStatus?.goal ?: 0
        val progress = st.stampStatus?.progress ?: 0
        for (index in 0 until goal) {
            val frame = BlockStampRallyStampFrameBinding.inflate(LayoutInflater.from(dialog.context), binding.fblStampSheet, true)
            frame.image = st.imageList
            frame.tvStampNumber.text = "${index + 1}"
            frame.ivStamp.visibility = if (index < progress) View.VISIBLE else View.GONE
            frame.ivStampAnim.visibility = View.GONE
            frame.ivGoal.visibility = if (index == goal - 1) View.VISIBLE else View.GONE
            frames.add(frame)
        }
        binding.llPlayMovieAd.isEnabled = (st.rewardEvent?.movie?.limit ?: 0) > 0
    }

    /**
     * Presses the next stamp, then loads the new status and animates it. A user who already holds
     * the most premium tickets is told so instead.
     */
    private fun pressStamp() {
        val current = userPointInfo?.premiumTicket?.current
        if (current != null && premiumTicketMax != null && current >= premiumTicketMax!!) {
            MaterialDialog.Builder(activity!!)
                    .content("プレミアムチケットの上限保有枚数は${premiumTicketMax}枚です。使用してから、再度お越しください。")
                    .positiveText("OK")
                    .positiveColorRes(R.color.blue_dark)
                    .build()
                    .show()
            return
        }
        binding?.llPlayMovieAd?.isEnabled = false
        UserApi.userService.notifyStampRallyResult().bind().subscribe({ press ->
            logd("STAMPRALLY 押印 $press")
            if (press.isSuccessful && press.body()?.result == true) {
                // An incentive with the press is the premium ticket of the goal.
                premiumTicketSucceded = (press.body()?.incentive ?: 0) > 0
                UserApi.userService.getStampRallyStatus().bind().subscribe({ status ->
                    status.body()?.let { onStampRallyEvent(StampRallyEvent(it)) }
                }, StampRallyErrorConsumer)
            } else {
                binding?.llPlayMovieAd?.isEnabled = true
            }
        }, StampRallyErrorConsumer)
    }

    /**
     * Animates the newly pressed frame; the listener updates stampRally and shows the message.
     */
    private fun onStampRallyEvent(event: StampRallyEvent) {
        val progress = event.e.stampStatus?.progress ?: 0
        val frame = frames.getOrNull(progress - 1)
        if (frame == null) {
            stampRally = event.e
            if (premiumTicketSucceded) showCongratDialog() else showGettingStampDialog()
            return
        }
        val anim1 = ScaleAnimation(3f, 1f, 3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 300
        }
        val anim2 = AlphaAnimation(1f, 0f).apply {
            duration = 300
            fillAfter = true
        }
        anim1.setAnimationListener(StampRallyEventAnimationListener(frame.ivStamp, frame.ivStampAnim, anim2, this, event))
        Handler().post(StampRallyAnimationStarter(frame.ivStampAnim, anim1))
    }

    /**
     * The goal's message: the premium ticket was given. The sheet is built again for the new status.
     */
    internal fun showCongratDialog() {
        val activity = activity ?: return
        MaterialDialog.Builder(activity)
                .content("おめでとうございます！プレミアムチケットを獲得しました。")
                .positiveText("OK")
                .positiveColorRes(R.color.blue_dark)
                .onPositive(GettingStampDialogButtonCallback)
                .build()
                .show()
        refresh()
    }

    internal fun showGettingStampDialog() {
        val activity = activity ?: return
        MaterialDialog.Builder(activity)
                .content("スタンプを獲得しました！")
                .positiveText("OK")
                .positiveColorRes(R.color.blue_dark)
                .onPositive(GettingStampDialogButtonCallback)
                .build()
                .show()
        refresh()
    }

    private fun refresh() {
        val st = stampRally ?: return
        val upi = userPointInfo ?: return
        initDialog(stampRallyDialog, st, upi)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: StampRallyResponse? = null) =
                StampRallyDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_PARAM1, param1)
                    }
                }
    }
}
