/*
 * Asks for the gender in a MaterialDialog where the positive button stands for Male and the
 * negative for Female; both use the enum's strGender as their label. Either button goes through
 * answer, which logs the choice, posts a SelectGenderEvent on the default EventBus and dismisses
 * the dialog. Touching outside does not cancel it.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.afollestad.materialdialogs.MaterialDialog

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.util.GaUtil

import org.greenrobot.eventbus.EventBus

/**
 * 性別アンケート: the answer goes out as a SelectGenderEvent, so the zapping list opens on its tab.
 */
class GenderQuestionDialog : AppCompatDialogFragment() {

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialDialog.Builder(activity!!)
                .content("あなたの性別を教えてください")
                .positiveText(Gender.Male.strGender)
                .positiveColorRes(R.color.blue_dark)
                .negativeText(Gender.Female.strGender)
                .negativeColorRes(R.color.blue_dark)
                .canceledOnTouchOutside(false)
                .onPositive { _, _ -> answer(Gender.Male) }
                .onNegative { _, _ -> answer(Gender.Female) }
                .build()
    }

    private fun answer(gender: Gender) {
        GaUtil.sendEvent("まとめ読みチュートリアル", "性別選択", gender.strGender)
        // post delivers only to subscribers registered at that moment; the event is not sticky, so
        // a subscriber that registers later does not get this answer.
        EventBus.getDefault().post(SelectGenderEvent(gender))
        // The dialog closes only after the event has been posted.
        dismiss()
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
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The strings are stored in the arguments, so they come back with the dialog after
         * recreation.
         */
        fun newInstance(param1: String, param2: String) = GenderQuestionDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }
}
