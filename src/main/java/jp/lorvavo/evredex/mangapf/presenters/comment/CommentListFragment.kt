/*
 * Shows the comment list by inflating fragment_comment_list and handing the view, its activity and
 * the forwarded extras bundle to a CommentListPresenter, which does the loading. newInstance wraps
 * the activity's extras under ARG_PARAM1. onCreate unwraps them into mParam1, which onCreateView
 * later reads. The host must implement OnFragmentInteractionListener, or attaching fails.
 */
package jp.lorvavo.evredex.mangapf.presenters.comment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

import kotlin.properties.Delegates

class CommentListFragment : BaseFragment() {

    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Delegates.notNull makes any read before onCreate assigns this throw IllegalStateException.
     * newInstance always sets arguments, so the branch in onCreate runs for fragments created
     * through it.
     */
    private var mParam1: Bundle by Delegates.notNull()

    companion object {
        private var ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        fun newInstance(param1: Bundle): CommentListFragment {
            val fragment = CommentListFragment()
            val args = Bundle()
            args.putBundle(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments!!.getBundle(ARG_PARAM1)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(jp.lorvavo.evredex.mangapf.R.layout.fragment_comment_list, container, false)
        // The presenter receives mParam1, so building it throws if onCreate found no arguments.
        CommentListPresenter(object : FragmentPresenterInteraction {
            override val activity: FragmentActivity
                get() = this@CommentListFragment.activity!!

            override val view: View
                get() = view

            override fun onDataLoaded() {

            }
        }, mParam1).apply {
            basePresenter = this
            onCreateView()
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            // CommentListActivity implements the interface, so only other hosts reach this throw.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    interface OnFragmentInteractionListener {
    }
}
