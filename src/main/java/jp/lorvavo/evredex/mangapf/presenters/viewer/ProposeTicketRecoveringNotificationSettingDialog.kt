/*
 * Shows a modal dialog that invites the user to turn on ticket-recovery notifications. Its message
 * and button labels come from App.notificationResettingRecoveringTicketDialogText, or from
 * built-in defaults. newInstance stores a type string in the arguments and onCreate reads it back.
 * The positive button saves an acceptance flag, sends that type to FireBaseUtil and may open the
 * system notification settings. The negative and neutral buttons both finish the host activity,
 * and the negative one also saves a flag. The host must implement OnFragmentInteractionListener.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.util.FireBaseUtil

class ProposeTicketRecoveringNotificationSettingDialog : DialogFragment() {
    private var type: String? = null

    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Returning null leaves the whole UI to the dialog built in onCreateDialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            type = arguments!!.getString(ARG_PARAM1)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // "message,positive|negative|neutral"
        val n = App.notificationResettingRecoveringTicketDialogText?.split(",")

        // A value like "Msg,Yes|More|Later" splits into two parts, so "Msg" becomes the message;
        // one part, or three parts from a comma inside the message, falls back to the default
        // message.
        val definedText = if (n!!.size == 2) {
            n.get(0)
        } else {
            "チケットを使い忘れないためにチケット回復のお知らせを受け取りませんか？"
        }

        // The second part is split on "|"; if it is missing or does not give exactly three labels,
        // all defaults are used, and the empty middle default hides the negative button.
        val buttonText = n.getOrNull(1)?.split("|") ?: emptyList()
        val (yes, option, later) = if (buttonText.size == 3) {
            buttonText
        } else {
            listOf("受け取る", "", "今はいらない")
        }

        // Touches outside the dialog do not cancel it, so one of the buttons has to close it.
        val builder = MaterialDialog.Builder(activity!!)
                .content(definedText)
                .positiveColorRes(R.color.blue_dark)
                .neutralColorRes(R.color.gray_light)
                .negativeColorRes(R.color.gray_light)
                .positiveText(yes)
                .canceledOnTouchOutside(false)
                .onPositive { dialog, which ->
                    activity!!.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean(Const.PREF_KEY_ACCEPT_TICKET_RECOVERING_NOTIFICATION, true)
                            .apply()

                    FireBaseUtil.sendOpenNotificationResettingEvent(type!!)

                    val compat = NotificationManagerCompat.from(activity!!)
                    // The settings screen opens only when notifications are off for this app; the
                    // extras carry the package name and uid for the settings screen.
                    if (!compat.areNotificationsEnabled()) {
                        // gotoSettings
                        val intent = Intent().apply {
                            action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            putExtra("app_package", activity!!.packageName)
                            putExtra("app_uid", activity!!.applicationInfo.uid)
                            // for android 8 later
                            putExtra("android.provider.extra.APP_PACKAGE", activity!!.packageName)
                        }
                        startActivity(intent)
                    }
                    dismiss()
                }
        // A button is added only when its label is non-empty.
        if (option.isNotEmpty()) {
            builder.negativeText(option)
                    .onNegative { dialog, which ->
                        activity!!.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE)
                                .edit()
                                .putBoolean(Const.PREF_KEY_NEVER_SEE_RESETTING_TICKET_RECOVERING_DIALOG, true)
                                .apply()
                        // The negative button closes the host activity as well as the dialog.
                        activity!!.finish()
                        dismiss()
                    }
        }
        if (later.isNotEmpty()) {
            builder.neutralText(later)
                    .onNeutral { dialog, which ->
                        activity!!.finish()
                        dismiss()
                    }
        }
        return builder.build()
    }

    fun onButtonPressed(uri: Uri) {
        mListener?.onFragmentInteraction(uri)
    }

    /**
     * Attaching throws unless the host implements the listener, and onDetach clears the listener
     * again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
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

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The type is kept in the fragment arguments, so it is still there when the fragment is
         * recreated and can reach the Firebase event.
         */
        fun newInstance(type : String): ProposeTicketRecoveringNotificationSettingDialog {
            val fragment = ProposeTicketRecoveringNotificationSettingDialog()
            val args = Bundle()
            args.putString(ARG_PARAM1, type)
            fragment.arguments = args
            return fragment
        }
    }
}
