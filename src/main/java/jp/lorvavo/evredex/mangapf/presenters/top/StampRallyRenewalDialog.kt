/*
 * Shows a notice with a receive button and a close button. Receive opens the premium ticket dialog
 * and passes on the status this notice was built with. newInstance stores that status in the
 * arguments Bundle and onCreate reads it back, so the status is still there after the fragment is
 * recreated.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.afollestad.materialdialogs.MaterialDialog

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.GetPremiumTicketDialog

/**
 * Tells, once, that the stamp rally became the premium ticket. Receive opens the ticket dialog
 * with the ticket status this dialog was made with.
 */
class StampRallyRenewalDialog : AppCompatDialogFragment() {

    private var premiumTicketStatus: UserV3Response? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast allows null, so a missing argument leaves the status null, and null is then
            // handed to the ticket dialog.
            premiumTicketStatus = it.getSerializable(ARG_PARAM1) as UserV3Response?
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the dialog is built while the fragment is detached.
        return MaterialDialog.Builder(activity!!)
                .title("プレミアムチケット")
                .content("スタンプラリーはプレミアムチケットに生まれ変わりました。動画を見てプレミアムチケットを受け取ると、作品を1話読むことができます。")
                .positiveText("受け取る")
                .positiveColorRes(R.color.blue_dark)
                .negativeText("閉じる")
                .canceledOnTouchOutside(false)
                .onPositive { _, _ ->
                    // The tag keeps a second ticket dialog from stacking.
                    fragmentManager?.let { fm ->
                        if (fm.findFragmentByTag("get_premium_ticket_dialog") == null) {
                            // When fragmentManager is null, nothing is shown.
                            GetPremiumTicketDialog.newInstance(premiumTicketStatus).show(fm, "get_premium_ticket_dialog")
                        }
                    }
                }
                .build()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * A plain constructor would leave the status null. Putting it in the arguments Bundle is
         * what lets onCreate restore it.
         */
        fun newInstance(premiumTicketStatus: UserV3Response) = StampRallyRenewalDialog().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PARAM1, premiumTicketStatus)
            }
        }
    }
}
