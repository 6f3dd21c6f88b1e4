/*
 * Shows an alert titled 連携完了 saying the account with the given name has been linked, and runs a
 * caller-supplied action when OK is pressed. newInstance stores the name and the lambda in the
 * fragment arguments, onCreate reads them back into fields, and onCreateDialog builds the
 * AlertDialog from those fields. The host context must implement OnFragmentInteractionListener, or
 * onAttach throws.
 */
package jp.lorvavo.evredex.mangapf.presenters.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import java.io.Serializable

class LoginCompleteDialogFragment : DialogFragment() {
    private var message: String? = null
    private var callback: (() -> Unit)? = null

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Creates a new instance of this fragment.
         *
         * @param message Name shown in the completion message.
         * @param callback Invoked when the OK button is pressed.
         * @return A new instance of fragment LoginCompleteDialogFragment.
         */
        fun newInstance(message: String, callback: () -> Unit) =
            LoginCompleteDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, message)
                    // The callback travels in the arguments Bundle as a Serializable, and onCreate
                    // casts it back to a function type.
                    putSerializable(ARG_PARAM2, callback as Serializable)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both fields stay null; the dialog then shows the text "null" in place
        // of the name, and OK only closes the dialog.
        if (arguments != null) {
            message = arguments!!.getString(ARG_PARAM1)
            callback = arguments!!.getSerializable(ARG_PARAM2) as () -> Unit
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Uses activity!!, so this requires the fragment to be attached to an activity when the
        // dialog is created.
        return AlertDialog.Builder(activity!!).setCustomTitle(null)
            .setMessage("${message}のアカウントと連携しました。")
            .setTitle("連携完了")
            .setPositiveButton("OK") { _, _ -> callback?.invoke() }
            .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement OnFragmentInteractionListener fails with
        // a RuntimeException. The stored reference is cleared again in onDetach.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Returning null leaves all content to the dialog built in onCreateDialog.
        return null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener

    private var mListener: OnFragmentInteractionListener? = null

}
