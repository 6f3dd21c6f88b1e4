/*
 * Shows a full-screen tutorial dialog whose OK button runs a callback passed in through
 * newInstance and then closes. Creating the fragment records in AppStatusUtil that this dialog has
 * been shown. The callback travels as a Serializable in the fragment arguments. The host activity
 * must implement OnFragmentInteractionListener, or attaching fails.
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

/**チュートリアルダイアログ */
class HowToGetCoinDialog : DialogFragment() {
    private var mParam1: TutorialDialogCallback? = null
    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; the fragment is already attached, so activity is available.
        AppStatusUtil.setGetCoinDialogShown(activity!!)
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // newInstance always stores the callback under this key, so fragments built that way
            // have it.
            mParam1 = arguments!!.getSerializable(ARG_PARAM1) as TutorialDialogCallback
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // No view is returned, so the dialog shows the layout set in onCreateDialog.
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a window with no title and a transparent background, stretched to fill the
        // screen.
        val dialog = Dialog(activity, R.style.NoDimDialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_how_to_use_coin_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.findViewById<View>(R.id.btnOk).setOnClickListener {
            // The callback runs before dismiss; with no callback, the dialog only closes.
            mParam1?.callback()
            dismiss()
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface throws here, so this dialog works only in
        // such activities.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no reference to the detached activity is kept.
        mListener = null
    }

    interface OnFragmentInteractionListener

    companion object {
        /**
         * The same key is used by newInstance to write the callback and by onCreate to read it.
         */
        private var ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment HowToGetCoinDialog.
         */
        fun newInstance(callback: TutorialDialogCallback): HowToGetCoinDialog {
            val fragment = HowToGetCoinDialog()
            val args = Bundle()
            // TutorialDialogCallback must be Serializable for this call, and onCreate casts it
            // back to the same type.
            args.putSerializable(ARG_PARAM1, callback)
            fragment.arguments = args
            return fragment
        }
    }
}
