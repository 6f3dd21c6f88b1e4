/*
 * Builds a dialog without a title from a TopScreenSection passed in the arguments. The section's
 * attribute data feeds a horizontal cover list, and two buttons decide the outcome. Continue logs
 * an event and only dismisses the dialog. Finish logs an event, marks the tutorial finished
 * through AppStatusUtil, dismisses the dialog, and then sets RESULT_OK and finishes the host
 * activity. The section is read in onCreate, so it is ready when onCreateDialog runs.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil

/**
 * 引き止めダイアログ: shown on back during the tutorial ranking, with the ranking's covers. Continue
 * closes it; finish ends the tutorial and closes the ranking screen with RESULT_OK.
 */
class TutorialDetainDialog : DialogFragment() {

    private var rankingList: TopScreenSection? = null
    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the argument, rankingList stays null and the cover list is built empty.
        rankingList = arguments?.getSerializable(ARG_PARAM1) as TopScreenSection?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the dialog is built while detached; the local keeps the activity
        // for the click handlers below.
        val activity = activity!!
        val dialog = Dialog(activity)
        // A window feature must be requested before setContentView; requesting it later throws
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_tutorial_detain_dialog)
        // The transparent window background leaves the layout to draw the dialog's background.
        // MATCH_PARENT width with WRAP_CONTENT height stretches the dialog across the screen at
        // the height of its content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.findViewById<RecyclerView>(R.id.rvDetainCovers).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // A null section, null attributes or null data all fall back to an empty list, so the
            // adapter then shows no covers.
            adapter = DetainDialogCoverListAdapter(rankingList?.attributes?.data ?: emptyList(), activity)
        }
        dialog.findViewById<View>(R.id.btnContinue).setOnClickListener {
            GaUtil.sendEvent("チュートリアル", "引き止め", "続ける")
            dismiss()
        }
        dialog.findViewById<View>(R.id.btnFinish).setOnClickListener {
            GaUtil.sendEvent("チュートリアル", "引き止め", "終了")
            // The finish flag is written before the result is set, so it does not depend on the
            // caller handling RESULT_OK.
            AppStatusUtil.finishTutorial(activity)
            dismiss()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        return dialog
    }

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

    interface OnFragmentInteractionListener

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * TopScreenSection has to be Serializable for putSerializable; because it travels in the
         * arguments, the covers come back after recreation.
         */
        fun newInstance(rankingList: TopScreenSection) = TutorialDetainDialog().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PARAM1, rankingList)
            }
        }
    }
}
