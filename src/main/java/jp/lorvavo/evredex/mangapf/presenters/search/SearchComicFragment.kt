/*
 * Shows the comic search screen by inflating its layout and handing that root view and the host
 * activity to a SearchComicPresenter, which loads and renders the content. The presenter is
 * created in onCreateView and registered as basePresenter before its own onCreateView is called.
 * The host activity must implement OnFragmentInteractionListener, or attaching the fragment fails.
 */
package jp.lorvavo.evredex.mangapf.presenters.search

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
 * 作品を検索するためのフラグメント
 */
class SearchComicFragment : BaseFragment() {

    /**
     * Filled from the arguments in onCreate when newInstance supplied them, and stays null
     * otherwise.
     */
    private var mParam1: String? = null
    private var mParam2: String? = null

    /**
     * Holds the host only between onAttach and onDetach.
     */
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Reading this before onCreateView assigns it throws IllegalStateException.
     */
    private var presenter: SearchComicPresenter by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = arguments?.getString(ARG_PARAM1)
            mParam2 = arguments?.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_search_comic, container, false)

        presenter = SearchComicPresenter(object : FragmentPresenterInteraction {

            // The !! throws if the presenter asks for the activity after the fragment has
            // detached.
            override val activity: FragmentActivity
                get() = this@SearchComicFragment.activity!!

            override val view: View
                get() = rootView

            override fun onDataLoaded() {
            }

        })

        basePresenter = presenter
        presenter.onCreateView()

        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            // Any host that does not implement the listener makes attach throw here.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Marker with no members; the host only has to declare it.
     */
    interface OnFragmentInteractionListener

    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Both strings go into the arguments bundle, so they are still there when the system
         * recreates the fragment.
         */
        fun newInstance(param1: String, param2: String): SearchComicFragment {
            val fragment = SearchComicFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }


}
