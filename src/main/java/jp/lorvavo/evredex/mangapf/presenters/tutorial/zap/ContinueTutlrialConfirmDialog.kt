/*
 * Builds a MaterialDialog with a continue button and a TOP button, and touching outside does not
 * cancel it. Only the negative button has a handler: it logs an analytics event, sets RESULT_OK on
 * the host activity and finishes it. The positive button has no callback of its own, so it only
 * closes the dialog.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.afollestad.materialdialogs.MaterialDialog

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.util.GaUtil

/**
 * Asked when a tour closes during the zapping tutorial: continue picks another tour, finish hands
 * RESULT_OK back to the tutorial's caller and closes it.
 */
class ContinueTutlrialConfirmDialog : AppCompatDialogFragment() {

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialDialog.Builder(activity!!)
                .content("他のまとめ読みも試してみますか？")
                .positiveText("続ける")
                .positiveColorRes(R.color.blue_dark)
                .negativeText("TOPへ")
                .canceledOnTouchOutside(false)
                .onNegative { _, _ ->
                    GaUtil.sendEvent("まとめ読みチュートリアル", "まとめ一覧からTOPへ", "-")
                    // When the dialog is no longer attached, activity is null and neither the
                    // result nor finish runs.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            // Any host without the listener fails when the dialog attaches.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    interface OnFragmentInteractionListener

    companion object {
        fun newInstance() = ContinueTutlrialConfirmDialog()
    }
}
