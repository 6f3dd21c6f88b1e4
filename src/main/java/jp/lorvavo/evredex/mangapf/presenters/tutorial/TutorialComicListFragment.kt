/*
 * In onCreate the fragment reads the chosen Gender from the arguments. onCreateView then inflates
 * the layout and hands the layout, the host activity and that gender to a TutorialPresenter, which
 * also becomes basePresenter. The presenter's onCreateView runs before the root view is returned.
 * Back presses reach the presenter through onBackKeyPressed. The gender must be read in onCreate,
 * because the presenter is built with it in onCreateView.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

import kotlin.properties.Delegates

/**
 * The tutorial's ranking tabs, opened on the tab of the chosen gender.
 */
class TutorialComicListFragment : BaseFragment() {

    private var gender: SelectGenderFragment.Gender? = null
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Assigned in onCreateView.
     */
    private var presenter: TutorialPresenter by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a nullable type, so a fragment made without arguments hands a null gender
        // to the presenter instead of failing.
        gender = arguments?.getSerializable(ARG_PARAM1) as SelectGenderFragment.Gender?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_tutorial_comic_list, container, false)
        // The interaction object reads activity and view through getters, so the presenter sees
        // the current values on each access; activity!! throws once the fragment is detached.
        presenter = TutorialPresenter(object : FragmentPresenterInteraction {
            override val activity: FragmentActivity
                get() = this@TutorialComicListFragment.activity!!

            override val view: View
                get() = rootView

            override fun onDataLoaded() {
            }
        }, gender)
        // basePresenter is set before presenter.onCreateView, so the base class already holds the
        // presenter while the view is set up.
        basePresenter = presenter
        presenter.onCreateView()
        return rootView
    }

    /**
     * Back on the ranking shows the detain dialog of the chosen gender's ranking.
     */
    fun onBackKeyPressed() {
        // Called before onCreateView, the notNull delegate throws IllegalStateException here.
        presenter.getAttributeList()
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
         * Gender is an enum, so it is Serializable and can go into the arguments; onCreate reads
         * it back under the same key.
         */
        fun newInstance(gender: SelectGenderFragment.Gender) = TutorialComicListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PARAM1, gender)
            }
        }
    }
}
