/*
 * Shows a tabbed search result for one API path. newInstance stores the path in the arguments and
 * onCreate reads it back. onCreateView inflates the data-bound layout and hands the path, the
 * binding and a view/activity bridge to TabbedSearchResultPresenter, which it keeps as
 * basePresenter. The host activity must implement OnFragmentInteractionListener, which onAttach
 * checks.
 */
package jp.lorvavo.evredex.mangapf.presenters.search.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.databinding.FragmentSearchResultBinding
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

import kotlin.properties.Delegates

/**
 * Use the [TabbedSearchResultFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TabbedSearchResultFragment : BaseFragment() {

    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Set in onCreate from the arguments. If the fragment has no arguments it stays unset, and
     * onCreateView throws IllegalStateException when it reads the value.
     */
    private var apiPath: String by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            apiPath = arguments!!.getString(ARG_API_PATH)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<FragmentSearchResultBinding>(
            inflater,
            R.layout.fragment_search_result,
            container,
            false
        )
        // The bridge looks up activity on each access, so it throws NullPointerException if used
        // after the fragment is detached.
        val presenter = TabbedSearchResultPresenter(object : FragmentPresenterInteraction {
            override val activity: FragmentActivity
                get() = this@TabbedSearchResultFragment.activity!!

            // Load completion needs no action in this fragment.
            override fun onDataLoaded() {

            }

            override val view: View
                get() = binding.root
        },apiPath, binding)
        basePresenter = presenter
        presenter.onCreateView()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            // Fails at attach time when the host lacks the listener interface.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener {
    }

    companion object {
        val ARG_API_PATH = "apiPath"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment TabbedSearchResultFragment.
         */
        fun newInstance(path: String): TabbedSearchResultFragment {
            val fragment = TabbedSearchResultFragment()
            val args = Bundle()
                args.putString(ARG_API_PATH, path)
            // Passing the path in the arguments lets it be restored when the system recreates the
            // fragment through the no-argument constructor.
            fragment.arguments = args
            return fragment
        }
    }
}
