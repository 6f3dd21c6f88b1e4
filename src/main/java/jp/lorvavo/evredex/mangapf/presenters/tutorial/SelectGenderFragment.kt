/*
 * Shows two buttons, one per gender. A tap logs an analytics event with the gender's label and
 * starts TutorialRankingActivity with that Gender value. The hosting context must implement
 * OnFragmentInteractionListener, which onAttach checks; onDetach drops the reference again.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.util.GaUtil

/**
 * The tutorial's first question: the user's gender, which picks the ranking tab that opens first.
 */
class SelectGenderFragment : Fragment() {

    /**
     * strGender is the title of the ranking tab for that gender.
     */
    enum class Gender(val strGender: String) {
        Male("男性"),
        Female("女性")
    }

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_select_gender, container, false)
        // Each button maps to one fixed enum value, so a further Gender value would need its own
        // button here.
        view.findViewById<View>(R.id.btnMale).setOnClickListener { select(Gender.Male) }
        view.findViewById<View>(R.id.btnFemale).setOnClickListener { select(Gender.Female) }
        return view
    }

    private fun select(gender: Gender) {
        GaUtil.sendEvent("チュートリアル", "性別選択", gender.strGender)
        // activity!! throws NullPointerException if the tap arrives after the fragment was
        // detached. The fragment does not close itself; it only starts the next activity.
        TutorialRankingActivity.startActivity(activity!!, gender)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            // Attaching to a context without the interface fails at once, and the context's
            // toString is part of the message.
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
         * The strings go into the arguments, so they come back with the fragment after recreation.
         */
        fun newInstance(param1: String, param2: String) = SelectGenderFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }
}
