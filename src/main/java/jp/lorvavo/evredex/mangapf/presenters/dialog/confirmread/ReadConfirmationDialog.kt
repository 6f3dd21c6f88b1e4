/*
 * Shows a full-screen confirmation dialog before a manga volume is read, built from a data-binding
 * layout instead of a fragment view. The user can read by renting with a video ticket, earn a
 * video or premium-ticket reward, or go on to download. newInstance packs the dialog type ordinal,
 * the selected comic event and optional point info into arguments. onAttach stores the host
 * activity, onCreate unpacks the arguments and onCreateDialog binds them, and later methods rely
 * on all three having run. onResume and the reward callbacks refresh ticket data from the server,
 * and downloadCheck either opens DownloadDialogFragment or fetches the last viewed page.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.ConfirmDialogReadingConsumeItemBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.PremiumTicketRewardBaseDialog
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import kotlin.properties.Delegates

/**
 * Use the [ReadConfirmationDialog.newInstance] factory method to
 * create an instance of this dialog.
 */
class ReadConfirmationDialog : PremiumTicketRewardBaseDialog() {

    /**
     * Set in onAttach only when the host implements OnFragmentInteractionListener, and cleared in
     * onDetach.
     */
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Decoded in onCreate from the stored ordinal; it stays null when no arguments were supplied.
     */
    var dialogType: DialogType? = null
        private set
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it
     * from the arguments.
     */
    internal var selectComicEvent: SelectComicEvent by Delegates.notNull()

    /**
     * Ticket counts in this object are overwritten in onResume, but only when it was passed in; a
     * null value stays null.
     */
    private var userPointInfo: UserPointInfoResponse? = null

    /**
     * Assigned in onAttach; onCreateDialog and downloadCheck read it, so neither may run before
     * attachment.
     */
    internal var attachedActivity: FragmentActivity by Delegates.notNull()
    /**
     * Created in onCreateDialog; onResume, updateUserInfo and the binding presenter all write to
     * it afterwards.
     */
    internal var binding: ConfirmDialogReadingConsumeItemBinding by Delegates.notNull()

    /**
     * Returning null leaves the content view entirely to the Dialog built in onCreateDialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }


    /**
     * Rents the current volume with the "video_ticket" payment kind; a null comicDataId throws
     * here, and the result goes to ReadWithVideoTicketResponseConsumer with this dialog.
     */
    internal fun readWithUsingVideoTicket() {
        bind(UserApiV3.userService.rentalComic(selectComicEvent.volume.comicDataId!!, "video_ticket"))
                .subscribe(ReadWithVideoTicketResponseConsumer(this),
                        ReadWithVideoTicketErrorConsumer)
    }

    /**
     * The arguments are unpacked here, before onCreateDialog reads dialogType, selectComicEvent
     * and userPointInfo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The stored Int is used as an index into DialogType.values(), so 5 gives ReadNow, and
            // a value outside 0..8 throws. Reordering the enum changes what callers' numbers mean.
            dialogType = DialogType.values()[arguments!!.getInt(ARG_DIALOG_TYPE)]
            (arguments!!.getSerializable(ARG_EVENT) as SelectComicEvent).let { selectComicEvent = it }
            // The info is optional: newInstance stores null when no info is given, and the cast
            // keeps it nullable.
            userPointInfo = arguments!!.getSerializable(ARG_USER_POINT_INFO) as UserPointInfoResponse?
        }
    }

    override fun onResume() {
        super.onResume()
        // Copies only the video and premium ticket counts into the existing userPointInfo; on
        // failure the old values are logged and kept.
        UserApiV3.userPointInfoObservable
                .subscribe({ response ->
                    userPointInfo?.videoTicket = response.videoTicket
                    userPointInfo?.premiumTicket = response.premiumTicket
                    logd("STMP ReadConfirmationDialog userpointinfo -> ${userPointInfo.toString()}")
                }, {
                    logd("STMP ReadConfirmationDialog userpointinfo cannot get from server -> ${userPointInfo.toString()}")

                })
        // Ticket availability goes straight into the binding, so the layout can show or hide the
        // watch-a-video option.
        bind(UserApiV3.userService.requireVideoTicketStatus())
                .subscribe({ response ->
                    binding.videoTicket = response.result
                    logd("STMP " + "CM話を見てマンガを読む " + response.result?.isAvailable)
                }, OnResumeErrorLogConsumer)
        bind(UserApiV3.userService.requirePremiumTicketStatus())
                .subscribe({ response ->
                    stampRally = response
                    binding.premiumTicket = response.result
                }, OnResumeEmptyErrorConsumer)
    }

    /**
     * 読むの確認
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the activity stored in onAttach, not the context argument, to build a plain Dialog
        // with the no-dim style.
        val dialog = Dialog(attachedActivity, R.style.NoDimDialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(attachedActivity)
        val b = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.confirm_dialog_reading_consume_item
                , null, false)
        as ConfirmDialogReadingConsumeItemBinding
        binding = b
        dialog.setContentView(binding.root)
        // The transparent background and MATCH_PARENT size let the bound layout draw its own card
        // over the whole screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        logd("CONFIRMD DialogType-> $dialogType, UPI->${userPointInfo?.totalPoint}, comic-> ${selectComicEvent.attributes.point}")
        // Rental mode is on only for ReadNow and a volume whose chargeStatus is not "free"; for
        // example, ReadNow with a "free" volume gives false.
        binding.rental = dialogType == DialogType.ReadNow
                   && !selectComicEvent.volume.chargeStatus.equals("free")

        binding.type = this@ReadConfirmationDialog.dialogType
        binding.user = userPointInfo
        binding.comic = selectComicEvent.attributes
        binding.data = selectComicEvent.volume
        logd("STMP chageStatus-> " + selectComicEvent.volume.chargeStatus)
        logd("STMP userpointinfo videoticket -> ${userPointInfo?.videoTicket?.current}")
        logd("STMP user.premiumTicket.current -> ${userPointInfo?.premiumTicket?.current}")
        // The presenter holds this dialog, so its handlers can call readWithUsingVideoTicket,
        // downloadCheck or dismiss.
        binding.presenter = ReadConfirmationDialogInteractionImpl(this)
        // initDialog is called after the binding is fully populated and before the dialog is
        // returned.
        initDialog(dialog)

        return dialog
    }


    /**
     * Called by the base dialog when a video reward finishes; a null or unknown type, or a missing
     * context, only logs.
     */
    override fun onRewardEvent(type: VideoRewardType?) {
        logd("STMP VAD リワード受領した type->${type}, context:$context")
        context?.apply {
            when (type) {
                null -> {
                    logd("STMP VAD 不明なりワード")
                }
                VideoRewardType.VideoTicket -> {
                    logd("STMP VAD ビデオリワード受領した")
                    // A successful claim refreshes point info and then rents the volume at once; a
                    // failed one shows the server's error message.
                    bind(UserApiV3.userService.receiveVideoTicket())
                            .subscribe(Consumer { r ->
                                logd("STMP VAD ビデオリワード $r")
                                if (r.isOk()) {
                                    logd("STMP VAD プレミアムチケットもらった")
                                    UserApiV3.userPointInfoObservable
                                            .subscribe(RewardEventPointResponseConsumer,
                                                    RewardEventPointErrorConsumer)
                                    readWithUsingVideoTicket()
                                } else {
                                    logd("STMP VAD プレミアムチケットもらえなかった")
                                    showErrorDialog(r.response.getErrorMessage())
                                }
                            }, RewardEventVideoAdErrorLogConsumer)
                }
                VideoRewardType.PremiumTicket -> {
                    logd("STMP VAD プレチケリワード受領した")
                    // A premium ticket claim does not rent anything: on success it refreshes point
                    // info, clears the stored premium-ticket API status and closes this dialog.
                    bind(UserApiV3.userService.receivePremiumTicket())
                            .subscribe(Consumer { r ->
                                if (r.isOk()) {
                                    UserApiV3.userPointInfoObservable
                                            .subscribe(RewardEventSecondPointResponseConsumer,
                                                    RewardEventSecondPointErrorConsumer)
                                    AppStatusUtil.clearPremiumTicketApiStatus(context!!)
                                    dismiss()
                                } else {
                                    showErrorDialog(r.response.getErrorMessage())
                                }
                            }, RewardEventErrorConsumer)
                }
                else -> {
                    logd("STMP VAD 不明なりワード")
                }
            }
        } ?: logd("STMP VAD contextが無い")


    }

    /**
     * @param dlInfo ダウンロードの必要なファイル情報
     * Downloaded or Show Ads or Just start viewer page
     */
    fun downloadCheck(dlInfo: DownloadInfo, showAd: Boolean = true) {
        // The download dialog opens for trial volumes and for volumes with no locally stored
        // download record; comicId and comicDataId must parse as Int.
        if (selectComicEvent.attributes.trial
                || (ComicDatabaseOpenHelper.getDownloadComicInfo(attachedActivity,
                        selectComicEvent.attributes.comicId.toInt(), selectComicEvent.volume.comicDataId!!.toInt()) == null)) {
            // This dialog closes first, and the download dialog is shown only when a
            // FragmentManager is still available.
            dismiss()
            if (fragmentManager != null) {
                DownloadDialogFragment.newInstance(selectComicEvent.attributes,
                        selectComicEvent.volume, dlInfo, showAd)
                        .show(fragmentManager!!, "download_dialog")
            }
        } else {
            Crashlytics.log("comidId:${selectComicEvent.volume.comicDataId!!.toInt()}, volumeId:${selectComicEvent.attributes.comicId.toInt()} is already downloaded.")
            // For a volume that is already downloaded, the last viewed page is fetched and handled
            // by ViewerLastPageConsumer with dlInfo.
            bind(ScreenApi.v6DisplayService.getViewerLastPage(selectComicEvent.attributes.comicId,
                    selectComicEvent.volume.comicDataId!!))
                    .subscribe(ViewerLastPageConsumer(this, dlInfo),
                            DownloadCheckErrorConsumer)
        }
    }

    /**
     * Attachment fails with a RuntimeException unless the host context implements
     * OnFragmentInteractionListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity!! throws if the fragment has no activity at this point.
        attachedActivity = activity!!
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Replaces the bound user with the fresh response; the userPointInfo field itself is left
     * unchanged.
     */
    fun updateUserInfo() {
        UserApiV3.userPointInfoObservable
                .subscribe(Consumer { t ->
                    logd("UPI 確認ダイアログが表示されているのでユーザー情報を更新します 2 " + t.premiumTicket.current)
                    binding.user = t
                }, UpdateUserInfoErrorConsumer)
    }

    fun showErrorDialog(message: String?) {
        activity?.apply {
            // Nothing is shown when the fragment has no activity. A null message falls back to a
            // generic error text, and pressing OK also closes this confirmation dialog.
            MaterialDialog.Builder(this)
                    .content(message ?: "不明なエラーが発生しました。")
                    .limitIconToDefaultSize()
                    .positiveColorRes(R.color.blue_dark)
                    .positiveText("OK")
                    .canceledOnTouchOutside(false)
                    .onPositive { _, _ ->
                        dismiss()
                    }
                    .build()
                    .show()
        }
    }

    /**
     * Has no methods; the host activity only has to implement it to pass the check in onAttach.
     */
    interface OnFragmentInteractionListener {

    }


    /**
     * Callers pass the ordinal of these constants to newInstance, so their order is part of the
     * argument format.
     */
    enum class DialogType {
        LastVolume,
        TicketOrCoin,
        OnlyCoin,
        OnlyTicket,
        AllShort,
        ReadNow,
        ShareToRead,
        RewardToRead,
        Free
    }

    /**
     * Left empty; this dialog reads ticket status in onResume instead.
     */
    override fun checkTicketAvailable() {
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and onCreate; both must use the same keys.
         */
        private const val ARG_DIALOG_TYPE = "param1"
        private const val ARG_EVENT = "param2"
        private const val ARG_USER_POINT_INFO = "param3"


        /**
         * dialogType must be a DialogType ordinal, for example DialogType.OnlyCoin.ordinal, which
         * is 2.
         */
        fun newInstance(dialogType: Int, selectComicEvent: SelectComicEvent,
                        userPointInfoResponse: UserPointInfoResponse? = null): ReadConfirmationDialog {
            val fragment = ReadConfirmationDialog()
            val args = Bundle()
            args.putInt(ARG_DIALOG_TYPE, dialogType)
            args.putSerializable(ARG_EVENT, selectComicEvent)
            args.putSerializable(ARG_USER_POINT_INFO, userPointInfoResponse)
            fragment.arguments = args
            return fragment
        }
    }
}
