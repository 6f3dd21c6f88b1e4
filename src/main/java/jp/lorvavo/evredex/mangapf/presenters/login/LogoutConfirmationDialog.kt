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

/**
 * A simple [DialogFragment] subclass.
 * Activities that contain this fragment must implement the
 * [LogoutConfirmationDialog.OnFragmentInteractionListener] interface
 * to handle interaction events.
 * Use the [LogoutConfirmationDialog.newInstance] factory method to
 * create an instance of this fragment.
 */
class LogoutConfirmationDialog : DialogFragment() {
    private var message: String? = null
    private var callback: (() -> Unit)? = null

    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Both values come from the arguments written by newInstance. Without arguments they stay
     * null, so the dialog shows no message and OK does nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_PARAM1)
            callback = it.getSerializable(ARG_PARAM2) as () -> Unit
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment must be attached to an activity here, or activity!! throws.
        val context: Context = activity!!
        return AlertDialog.Builder(context)
            .setCustomTitle(null)
            .setMessage(message)
            .setPositiveButton(
                "OK"
            ) { _, _ ->
                callback?.invoke()
            }
            .setNegativeButton(
                "キャンセル"
            ) { _, _ -> }
            .create()
    }

    /**
     * Any host that does not implement the empty OnFragmentInteractionListener interface makes
     * attaching throw. So every host activity must declare it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Returning null leaves all content to the AlertDialog built in onCreateDialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnFragmentInteractionListener


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param message   disply message.
         * @param callback will be called when the OK button is pressed.
         * @return A new instance of fragment LogoutConfirmationDialog.
         */
        fun newInstance(message: String, callback: () -> Unit): LogoutConfirmationDialog {
            val fragment = LogoutConfirmationDialog()
            val args = Bundle()
            args.putString(ARG_PARAM1, message)
            // The callback must be Serializable at runtime to go into the Bundle. Otherwise this
            // cast throws ClassCastException.
            args.putSerializable(ARG_PARAM2, callback as Serializable)
            fragment.arguments = args
            return fragment
        }
    }
}
