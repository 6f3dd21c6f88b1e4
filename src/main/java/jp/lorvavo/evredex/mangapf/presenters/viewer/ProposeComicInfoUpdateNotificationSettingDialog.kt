/*
 * Asks the user whether to receive update notifications through a MaterialDialog whose body and
 * button labels come from App.notificationResettingComicInfoDialogText, with fixed fallbacks.
 * Accepting stores an acceptance flag in preferences and, when the app's notifications are off,
 * opens the system notification settings. Declining stores the never-see flag, and the neutral
 * button only closes. The host context must implement OnFragmentInteractionListener, which
 * onButtonPressed forwards to.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R

/**
 * Pseudo PUSH 受け取りの提案ダイアログ。
 */
class ProposeComicInfoUpdateNotificationSettingDialog : DialogFragment() {

    private var type: String? = null

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            type = arguments!!.getString(ARG_PARAM1)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 「本文,ボタン文言(受け取る|いらない|閉じる)」の形式
        val notificationResettingComicInfoDialogText =
            App.notificationResettingComicInfoDialogText?.split(",") ?: throw NullPointerException()
        // A null setting text throws just above, so it must be loaded before the dialog is
        // created.
        val textCount = notificationResettingComicInfoDialogText.size

        // The body is used only when there are exactly two comma parts: "本文,A|B|C" gives "本文",
        // while three parts fall back to the fixed text.
        val content = when (textCount) {
            2 -> notificationResettingComicInfoDialogText[0]
            else -> "新しい話が更新されたら、お知らせを受け取りませんか？"
        }

        val labels = notificationResettingComicInfoDialogText.getOrNull(1)?.split("|") ?: emptyList()
        // Custom labels apply only for exactly three: "A|B|C" gives positive A, negative B and
        // neutral C. Any other count uses the defaults, whose empty neutral label drops that
        // button.
        val (positiveText, negativeText, neutralText) = when (labels.size) {
            3 -> Triple(labels[0], labels[1], labels[2])
            else -> Triple("受け取る", "絶対いらない", "")
        }

        return MaterialDialog.Builder(activity!!)
            .content(content)
            .positiveColorRes(R.color.blue_dark)
            .negativeColorRes(R.color.gray_light)
            .neutralColorRes(R.color.gray_light)
            .positiveText(positiveText)
            .canceledOnTouchOutside(false)
            .onPositive { dialog, which ->
                activity?.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean(Const.PREF_KEY_ACCEPT_PSEUDO_PUSH, true)?.apply() ?: throw NullPointerException()

                val notificationManagerCompat = NotificationManagerCompat.from(activity!!)
                // Settings open only when notifications are blocked; the intent carries both the
                // package/uid extras and Settings.EXTRA_APP_PACKAGE to reach the app's
                // notification screen.
                if (!notificationManagerCompat.areNotificationsEnabled()) {
                    val settingIntent = Intent()
                    settingIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    settingIntent.putExtra("app_package", activity!!.packageName)
                    settingIntent.putExtra("app_uid", activity!!.applicationInfo.uid)
                    settingIntent.putExtra(Settings.EXTRA_APP_PACKAGE, activity!!.packageName)

                    // start preferences activity
                    startActivity(settingIntent)
                }

                dismiss()
            }
            .apply {
                // Each of these buttons is added only for a non-empty label.
                if (negativeText?.isNullOrEmpty() == false) {
                    negativeText(negativeText)
                    onNegative { _, _ ->
                        activity!!.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit()
                            ?.putBoolean(
                                Const.PREF_KEY_NEVER_SEE_RESETTING_COMIC_INFO_NOTIFICATION_DIALOG,
                                true
                            )?.apply()
                    }
                }
            }
            .apply {
                if (neutralText?.isNullOrEmpty() == false) {
                    neutralText(neutralText)
                    onNeutral { _, _ ->
                        this@ProposeComicInfoUpdateNotificationSettingDialog.dismiss()
                    }
                }
            }
            .build()
    }

    /**
     * Forwards the URI to the host only while attached; after onDetach it does nothing.
     */
    fun onButtonPressed(uri: Uri) {
        if (mListener != null) {
            mListener!!.onFragmentInteraction(uri)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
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

    /**
     * Returning null keeps onCreateDialog's MaterialDialog as the whole UI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        private var ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"
        fun newInstance(type: String): ProposeComicInfoUpdateNotificationSettingDialog {
            val fragment = ProposeComicInfoUpdateNotificationSettingDialog()
            val args = Bundle()
            // The type travels in the arguments and is read back into type by onCreate.
            args.putString(ARG_PARAM1, type)
            fragment.arguments = args
            return fragment
        }
    }
}
