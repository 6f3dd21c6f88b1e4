/*
 * Hosts the home pager screen. When its view is inflated, it builds a HomePagerPresenter and
 * passes it the view, the current activity and a data-loaded callback. The host activity must
 * implement OnFragmentInteractionListener. The fragment takes it in onAttach and clears it in
 * onDetach, so the presenter's load notice reaches the host only while the fragment is attached.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import kotlin.properties.Delegates

class HomePagerFragment : BaseFragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null

    /**
     * Reading this before onCreateView assigns it throws.
     */
    var presenter: HomePagerPresenter by Delegates.notNull()

    companion object {
        @JvmStatic private var ARG_PARAM1 = "param1"
        @JvmStatic private var ARG_PARAM2 = "param2"

        // The values go into the arguments bundle, which onCreate reads back, so they survive the
        // system recreating the fragment.
        fun newInstance(param1: String, param2: String) =
                HomePagerFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home_pager, container, false)
        presenter = HomePagerPresenter(object : FragmentPresenterInteraction {
            override val view: View
               get() = view

            override val activity: FragmentActivity?
                get() = this@HomePagerFragment.activity

            // After onDetach the listener is null, and the notice is dropped.
            override fun onDataLoaded() {
                mListener?.onDataLoaded()
            }

        })
        basePresenter = presenter
        presenter.onCreateView()
        return view
    }

    private var mListener: OnFragmentInteractionListener? = null

    /**
     * The host activity learns from it when the page's data has loaded.
     */
    interface OnFragmentInteractionListener {
        fun onDataLoaded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            // Attaching to a host that lacks the interface fails at once with a RuntimeException.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the fragment from holding on to the detached activity.
        mListener = null
    }
}
