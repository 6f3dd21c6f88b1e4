/*
 * Shows search results by handing an inflated layout to a SearchResultPresenter. newInstance
 * stores two strings in the arguments bundle, onCreate reads them back, and onCreateView passes
 * them to the presenter together with an interaction object that exposes the root view and the
 * host activity. The presenter is stored as basePresenter, and its onCreateView runs before the
 * view is returned. onAttach accepts only hosts that implement the listener interface.
 */
package jp.lorvavo.evredex.mangapf.presenters.search.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

class SearchResultFragment : BaseFragment() {
    private var mListener: SearchResultFragment.OnFragmentInteractionListener? = null
    private var mParam1: String? = null
    private var mParam2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Fragment arguments are restored when the fragment is recreated, so both values come
            // back after recreation.
            this.mParam1 = arguments!!.getString(ARG_PARAM1)
            this.mParam2 = arguments!!.getString(ARG_PARAM2)
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_search_result2, container, false)
        val presenter = SearchResultPresenter(object : FragmentPresenterInteraction {
            override val view: View
                get() = rootView

            override val activity: FragmentActivity
                get() = this@SearchResultFragment.getActivity()!!

            // Nothing happens when the presenter reports that data has loaded.
            override fun onDataLoaded() {
            }
        }, this.mParam1!!, this.mParam2!!
        )
        basePresenter = presenter
        presenter.onCreateView()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attachment fails immediately for a host without the interface, instead of failing later
        // when the listener is used.
        if (context !is SearchResultFragment.OnFragmentInteractionListener) {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        } else {
            this.mListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the host it left.
        this.mListener = null
    }

    /**
     * Has no members and only marks hosts that are allowed to attach.
     */
    interface OnFragmentInteractionListener


    companion object {
        private var ARG_PARAM1 = "param1"
        private var ARG_PARAM2 = "param2"

        /**
         * SearchResultActivity passes the tab type path first and the query second.
         */
        fun newInstance(param1: String, param2: String): SearchResultFragment {
            val fragment = SearchResultFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
