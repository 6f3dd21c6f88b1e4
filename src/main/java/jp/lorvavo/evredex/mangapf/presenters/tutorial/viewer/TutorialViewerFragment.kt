/*
 * Inflates the tutorial viewer layout with data binding. It hands the binding, its root view and a
 * Bundle from the arguments to a TutorialViewerPresenter, which also becomes basePresenter. The
 * Bundle is unpacked in onCreate, before onCreateView builds the presenter, so it has to come in
 * through newInstance. Unlike the other tutorial fragments, the interaction here passes on a
 * nullable activity instead of asserting it.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.databinding.FragmentTutorialViewerBinding
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

import kotlin.properties.Delegates

/**
 * The tutorial viewer's page; the presenter draws the tour from the activity's extras.
 */
class TutorialViewerFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws IllegalStateException.
     */
    private var presenter by Delegates.notNull<TutorialViewerPresenter>()
    private var bundle: Bundle? = null
    private var mListener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments, or a null bundle stored by newInstance, leave bundle null, and
            // the presenter then receives null.
            bundle = it.getBundle(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = DataBindingUtil.inflate<FragmentTutorialViewerBinding>(
                inflater, R.layout.fragment_tutorial_viewer, container, false
        )

        // The view getter returns the binding's root, the same View that onCreateView returns.
        presenter = TutorialViewerPresenter(object : FragmentPresenterInteraction {
            override val view: View
                get() = fragmentBinding.root

            // The activity is nullable: after detachment the presenter reads null here instead of
            // hitting a NullPointerException.
            override val activity: FragmentActivity?
                get() = this@TutorialViewerFragment.activity

            override fun onDataLoaded() {
            }
        }, bundle, fragmentBinding)

        basePresenter = presenter
        // This runs after basePresenter is set and before the root is returned to the fragment
        // manager.
        presenter.onCreateView()
        return fragmentBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            // The host must implement the listener; any other context fails here.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * The activity's extras travel in the arguments, so they survive recreation.
         */
        fun newInstance(param1: Bundle?) = TutorialViewerFragment().apply {
            arguments = Bundle().apply {
                // putBundle accepts null, so newInstance(null) gives a fragment whose bundle stays
                // null.
                putBundle(ARG_PARAM1, param1)
            }
        }
    }
}
