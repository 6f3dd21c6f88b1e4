/*
 * Builds a MaterialDialog whose positive button finishes the host activity without setting a
 * result. The negative button has no handler and only closes the dialog. The host activity must
 * implement OnFragmentInteractionListener, and the reference is held only between onAttach and
 * onDetach.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.afollestad.materialdialogs.MaterialDialog

import jp.lorvavo.evredex.mangapf.R

/**
 * Asks whether to leave the tutorial viewer; OK closes the host activity, cancel keeps reading.
 */
class ZappingFinishConfirmDialog : AppCompatDialogFragment() {

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the dialog is created while detached; canceledOnTouchOutside is
        // left at its default here.
        return MaterialDialog.Builder(activity!!)
                .content("チュートリアルを終了しますか？")
                .positiveText("終了する")
                .positiveColorRes(R.color.blue_dark)
                .negativeText("続ける")
                .onPositive { _, _ -> activity?.finish() }
                .build()
    }

    /**
     * The host activity must implement the listener, or attaching throws.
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
        // Cleared so the dialog holds no reference to the activity after it detaches.
        mListener = null
    }

    interface OnFragmentInteractionListener

    companion object {
        fun newInstance() = ZappingFinishConfirmDialog()
    }
}
