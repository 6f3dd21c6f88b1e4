/*
 * Shows a one-button alert whose body is an HTML-formatted message passed in through the fragment
 * arguments. newInstance stores the text in the arguments bundle, onCreate reads it back into
 * message, and onCreateDialog inflates the layout, renders the text with Html.fromHtml and adds an
 * OK button that only closes the dialog.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.notification

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import jp.lorvavo.evredex.mangapf.R

class ComicEndNotificationDialogFragment : DialogFragment() {

    private lateinit var message: String

    companion object {
        val ARG_MESSAGE = "message"

        fun newInstance(message: String) =
                ComicEndNotificationDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_MESSAGE, message)
                    }
                }
    }

    /**
     * message is lateinit, so a fragment built without newInstance has no arguments, leaves
     * message unset and makes onCreateDialog throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_MESSAGE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = activity?.layoutInflater?.inflate(R.layout.dialog_comic_end_notification, null)
        (view?.findViewById<View>(R.id.tv_comic_end_notification) as TextView).text = Html.fromHtml(message)
        return AlertDialog.Builder(activity)
                .setView(view)
                .setNegativeButton(resources.getString(R.string.ok), null).create()
    }
}
