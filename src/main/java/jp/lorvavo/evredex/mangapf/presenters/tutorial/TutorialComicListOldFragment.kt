/*
 * Reads a tutorialViewerType from the arguments and passes it to a TutorialOldPresenter, which
 * fills the inflated layout. The fragment itself only wires the lifecycle and the host
 * interaction. onCreate must run before onCreateView, because the presenter is built with the type
 * read there. The host must implement this class's OnFragmentInteractionListener, or onAttach
 * throws.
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
 * The old tutorial's ranking list with its skip button; tutorialViewerType picks the list
 * the presenter loads.
 */
class TutorialComicListOldFragment : BaseFragment() {

    private var tutorialViewerType: Long = 0L
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Assigned in onCreateView.
     */
    private var presenter: TutorialOldPresenter by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, and missing arguments also give 0L, so 0 is
        // the default in both cases.
        tutorialViewerType = arguments?.getLong(ARG_PARAM1) ?: 0L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_tutorial_comic_list_old, container, false)
        // Activity and view are read through getters on each access; activity!! throws
        // NullPointerException when the fragment is no longer attached.
        presenter = TutorialOldPresenter(object : FragmentPresenterInteraction {
            override val activity: FragmentActivity
                get() = this@TutorialComicListOldFragment.activity!!

            override val view: View
                get() = rootView

            override fun onDataLoaded() {
            }
        }, tutorialViewerType)
        // basePresenter is set before presenter.onCreateView, so the base class already holds the
        // presenter while the view is set up.
        basePresenter = presenter
        presenter.onCreateView()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            // Any host without the listener fails when the fragment attaches.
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
         * The type is stored as a primitive long under ARG_PARAM1, the key that onCreate reads.
         */
        fun newInstance(tutorialViewerType: Long) = TutorialComicListOldFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_PARAM1, tutorialViewerType)
            }
        }
    }
}
