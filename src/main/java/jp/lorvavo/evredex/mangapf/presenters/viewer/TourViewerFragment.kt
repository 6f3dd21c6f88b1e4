/*
 * Builds the tour viewer page. onCreate takes the nested bundle (the activity's extras) out of the
 * arguments, and onCreateView inflates the data-bound layout. It then gives that bundle and the
 * binding to a TourViewerPresenter and calls the presenter's onCreateView. The presenter reaches
 * the root view and the host activity through an anonymous FragmentPresenterInteraction whose
 * getters read the live values on each access. onCreate runs before onCreateView, so bundle is set
 * by the time the presenter is built.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.databinding.FragmentTourViewerBinding
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

import kotlin.properties.Delegates

class TourViewerFragment : BaseFragment() {

    /**
     * Delegates.notNull throws if this is read before onCreateView assigns it.
     */
    private var presenter by Delegates.notNull<TourViewerPresenter>()
    private var bundle: Bundle? = null
    private var isTutorial: Boolean = false
    private var mListener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bundle = it.getBundle(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = DataBindingUtil.inflate<FragmentTourViewerBinding>(
            inflater, R.layout.fragment_tour_viewer, container, false
        )

        // onDataLoaded is left empty, so the fragment does nothing when the presenter reports
        // loaded data.
        presenter = TourViewerPresenter(object : FragmentPresenterInteraction {

            override val view: View
                get() = fragmentBinding.root

            override val activity: FragmentActivity?
                get() = this@TourViewerFragment.activity

            override fun onDataLoaded() {

            }

        }, bundle, fragmentBinding)


        basePresenter = presenter

        presenter.onCreateView()

        return fragmentBinding.root
    }

    override fun onAttach(context: Context) {


        super.onAttach(context)
        // The host must implement the listener; TourViewerActivity does, and any other host fails
        // here at attach time.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the detached activity.
        mListener = null
    }

    companion object {

        private val ARG_PARAM1 = "param1"


        /**
         * The given bundle, which may be null, is nested under ARG_PARAM1 rather than merged into
         * the arguments; onCreate reads it back with getBundle.
         */
        fun newInstance(param1: Bundle?): TourViewerFragment {
            val fragment = TourViewerFragment()
            val args = Bundle()
            args.putBundle(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
