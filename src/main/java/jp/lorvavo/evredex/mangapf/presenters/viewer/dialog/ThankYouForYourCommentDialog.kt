/*
 * Shows a full-screen, transparent thank-you dialog for a posted comment, with an optional image
 * taken from the section's comment entry. newInstance stores the possibly null section in the
 * arguments under ARG_PARAM1, and onCreate reads it back into param1. onCreateDialog builds the
 * window, wires the close button, and loads or hides the image. The host context must implement
 * OnFragmentInteractionListener.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import com.squareup.picasso.Picasso

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseDialogFragment
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageGoodSection

/**
 * Single argument key shared by newInstance and onCreate.
 */
private const val ARG_PARAM1 = "param1"

/**
 *
 * Activities that contain this fragment must implement the
 * [ThankYouForYourCommentDialog.OnFragmentInteractionListener] interface
 * to handle interaction events.
 * Use the [ThankYouForYourCommentDialog.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class ThankYouForYourCommentDialog : BaseDialogFragment() {
    /**
     * Null when the caller passed null; in that case no image is shown.
     */
    private var param1: ViewerLastPageGoodSection? = null
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is nullable, so a missing or null argument yields null instead of throwing.
            param1 = it.getSerializable(ARG_PARAM1) as ViewerLastPageGoodSection?
            logd("V5VL データを取得します ${param1}")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built the same way as the good dialog: no title, transparent background and a
        // full-screen layout.
        val dialog = Dialog(activity, R.style.NoDimDialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_thank_you_for_your_comment_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window.findViewById<View>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        logd("V5VL comment->${param1?.comment} good->${param1?.good}")
        // The image loads only when param1, its comment and the comment's mainImage are all
        // non-null; any null hides the ImageView.
        if (param1 != null && param1?.comment != null && param1?.comment?.mainImage != null) {
            Picasso.with(activity).load(param1?.comment?.mainImage!!).into(dialog.window.findViewById<ImageView>(R.id.ivThankYou))
        } else {
            invisibleThankYou(dialog)
        }
        return dialog
    }

    /**
     * GONE rather than INVISIBLE, so the hidden image takes no layout space.
     */
    private fun invisibleThankYou(dialog: Dialog) {
        val ivThankYou = dialog.window!!.findViewById<View>(R.id.ivThankYou) as ImageView
        ivThankYou.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the listener interface makes attaching throw a RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference once the fragment is detached.
        listener = null
    }

    /**
     * A null view means the content comes only from onCreateDialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment ThankYouForYourCommentDialog.
         */
        @JvmStatic
        fun newInstance(param1: ViewerLastPageGoodSection?): ThankYouForYourCommentDialog {
            return ThankYouForYourCommentDialog().apply {
                arguments = Bundle().apply {
                    logd("V5VL データをセットします $param1")
                    // A null param1 is stored as it is and read back as null in onCreate.
                    putSerializable(ARG_PARAM1, param1)
                }
            }
        }
    }
}
