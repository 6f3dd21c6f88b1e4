/*
 * Shows a full-screen tutorial dialog whose OK button runs a callback from newInstance and then
 * closes. Creating the fragment marks the user in AppStatusUtil through setUsingTicketUser. The
 * callback is kept as a Serializable in the fragment arguments and restored in onCreate. Attaching
 * throws unless the host activity implements OnFragmentInteractionListener.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil

/**チュートリアルダイアログ*/
class HowToUseTicketDialog : DialogFragment() {
    private var mParam1: TutorialDialogCallback? = null
    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; the fragment is already attached here, so activity is
        // available.
        AppStatusUtil.setUsingTicketUser(activity!!)
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // newInstance always writes the callback under this key, so fragments created through
            // it find the callback here.
            mParam1 = arguments!!.getSerializable(ARG_PARAM1) as TutorialDialogCallback
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null makes the dialog show the layout set in onCreateDialog.
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a window with no title and a transparent background that fills the whole screen.
        val dialog = Dialog(activity, R.style.NoDimDialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_how_to_use_ticket_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.findViewById<View>(R.id.btnOk).setOnClickListener {
            // The callback runs first, then the dialog closes; if there is no callback, it only
            // closes.
            mParam1?.callback()
            dismiss()
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts lacking this interface throw on attach, which limits the dialog to activities that
        // implement it.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the fragment keeps no reference to the old activity.
        mListener = null
    }

    interface OnFragmentInteractionListener

    companion object {
        /**
         * The key under which newInstance writes the callback and onCreate reads it.
         */
        private var ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment HowToUseTicketDialog.
         */
        fun newInstance(callback: TutorialDialogCallback): HowToUseTicketDialog {
            val fragment = HowToUseTicketDialog()
            val args = Bundle()
            // Requires TutorialDialogCallback to be Serializable, and onCreate casts it back to
            // that type.
            args.putSerializable(ARG_PARAM1, callback)
            fragment.arguments = args
            return fragment
        }
    }

}
