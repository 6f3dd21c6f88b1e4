/*
 * Shows one home tab page. newInstance stores the tab type in the arguments, onCreate reads it
 * back, and onCreateView builds a HomePresenter for that tab over the inflated root. The
 * presenter's load callback is forwarded to the host activity, which must implement the listener
 * or attaching throws. The presenter is also assigned to basePresenter before onCreateView is
 * called on it.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import kotlin.properties.Delegates

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment

class HomeFragment : BaseFragment() {

    var presenter: HomePresenter by Delegates.notNull()
    /**
     * Set in onCreate from the arguments; onCreateView reads it, so a fragment created without
     * arguments throws there.
     */
    var topPageTabType: HomePagerPresenter.TopPageTabType by Delegates.notNull()
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * The host activity learns from it when the page's data has loaded.
     */
    interface OnFragmentInteractionListener {
        fun onDataLoaded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            topPageTabType =
                arguments!!.getSerializable("topPageTabType") as HomePagerPresenter.TopPageTabType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_home, container, false)
        presenter = HomePresenter(object : FragmentPresenterInteraction {

            override val view: View
                get() = rootView

            // Asserted non-null, so reading it while the fragment is not attached throws.
            override val activity: FragmentActivity
                get() = this@HomeFragment.activity!!

            override fun onDataLoaded() {
                // mListener is cleared in onDetach, so a load finishing after detach is dropped.
                mListener?.onDataLoaded()
            }
        }, topPageTabType)
        basePresenter = presenter
        presenter.onCreateView()
        return rootView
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

    companion object {

        /**
         * Callers that pass no tab get the default_ page.
         */
        fun newInstance(topPageTabType: HomePagerPresenter.TopPageTabType = HomePagerPresenter.TopPageTabType.default_): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putSerializable("topPageTabType", topPageTabType)
            fragment.arguments = args
            return fragment
        }
    }
}
