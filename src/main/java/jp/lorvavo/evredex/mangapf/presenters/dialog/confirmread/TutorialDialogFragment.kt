/*
 * Shows a one-button dialog that explains how the comic detail screen works on a first visit. The
 * hosting activity is stored in mListener while the fragment is attached. Because the listener
 * interface has no methods, requiring it at attach acts as a check on the host type.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.afollestad.materialdialogs.MaterialDialog

import jp.lorvavo.evredex.mangapf.R

/**
 * チュートリアルダイアログ: explains the comic detail screen's first visit; OK closes it.
 */
class TutorialDialogFragment : DialogFragment() {

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! fails if onCreateDialog runs while no activity is attached.
        return MaterialDialog.Builder(activity!!)
                .content("読みたい巻を選ぶと、読む方法を選べます。チケットやコインで読み進めましょう。")
                .positiveText("OK")
                .positiveColorRes(R.color.blue_dark)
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
        // Setting this to null means the detached activity is no longer referenced here.
        mListener = null
    }

    interface OnFragmentInteractionListener

    companion object {
        fun newInstance() = TutorialDialogFragment()
    }
}
