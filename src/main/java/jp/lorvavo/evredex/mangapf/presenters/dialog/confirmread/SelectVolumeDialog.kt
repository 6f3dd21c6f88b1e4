/*
 * Shows a full-screen dialog offering the current and next volume of a comic, built from a
 * ReadMoreEvent passed in fragment arguments. newInstance stores the event, onCreate reads it
 * back, onAttach captures the activity, and onCreateDialog uses both to inflate a data-bound
 * layout. The layout is told from the local database how far the current volume was read. Choosing
 * a volume posts a SelectComicEvent on EventBus and dismisses; cancelling only dismisses.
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

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.SelectVolumeDialogBinding
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.presenters.detail.ReadMoreEvent
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus

class SelectVolumeDialog : DialogFragment() {

    /**
     * Reading this before onCreate assigns it throws, so a dialog made without newInstance's
     * arguments fails in onCreateDialog.
     */
    private var readMoreEvent by Delegates.notNull<ReadMoreEvent>()

    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Set in onAttach, which the lifecycle runs before onCreateDialog uses it as the dialog's
     * context.
     */
    private var attachedActivity: FragmentActivity by Delegates.notNull<FragmentActivity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The cast throws ClassCastException if the stored value is not a ReadMoreEvent.
            readMoreEvent = (getSerializable(ARG_EVENT) as ReadMoreEvent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(attachedActivity, R.style.NoDimDialogFragmentStyle).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            val binding: SelectVolumeDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(attachedActivity), R.layout.select_volume_dialog, null, false)

            binding.current = readMoreEvent.current
            binding.next = readMoreEvent.next

            // 読み途中かの確認
            val lastReadPage = ComicDatabaseOpenHelper.getLastReadPage(attachedActivity, readMoreEvent.current.comicDataId.toString(), readMoreEvent.attributes.comicId)
            // Values 0 through 3 count as finished; -1 lies outside that range, so it counts as
            // unfinished.
            binding.finishReading = lastReadPage in 0..3

            // Any other value shows lastReadPage - 3 pages left; for example 10 gives 7.
            binding.currentVolumeStatus = when (lastReadPage) {
                in 0..3 -> {
                    "最後まで読んでいます"
                }
                -1 -> {
                    "最後まで読み終わっていません"
                }
                else -> {
                    "残り${lastReadPage - 3}ページ"
                }
            }

            // onSelect keeps the original event's attributes, so listeners receive the same comic
            // with the chosen volume.
            binding.interaction = object : SelectVolumeDialogInteraction {
                override fun onSelect(volume: Volume) {
                    EventBus.getDefault().post(
                            SelectComicEvent(readMoreEvent.attributes, volume)
                    )
                    dialog.dismiss()
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            }

            dialog.setContentView(binding.root)

            // ダイアログサイズの設定
            val window = dialog.window!!
            // A transparent background and MATCH_PARENT size let the layout fill the screen
            // without the default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Returning null leaves all content to onCreateDialog.
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity!! throws if no activity is attached, and a host not implementing
        // OnFragmentInteractionListener throws below.
        attachedActivity = activity!!
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    interface OnFragmentInteractionListener

    companion object {
        /**
         * newInstance writes and onCreate reads the event under this key.
         */
        private var ARG_EVENT = "param2"

        /**
         * Use this rather than the constructor, because onCreate expects the event in arguments.
         */
        fun newInstance(readMoreEvent: ReadMoreEvent): SelectVolumeDialog {
            val fragment = SelectVolumeDialog()
            val args = Bundle()
            args.putSerializable(ARG_EVENT, readMoreEvent)
            fragment.arguments = args
            return fragment
        }
    }
}
