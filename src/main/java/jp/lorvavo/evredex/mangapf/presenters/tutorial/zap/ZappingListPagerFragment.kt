/*
 * Hosts the zapping list pager screen. newInstance stores the tutorial flag in the arguments, and
 * onCreate reads it back. onCreateView inflates the layout and hands it, with the host activity,
 * to a ZappingListPagerPresenter through a FragmentPresenterInteraction. That presenter is then
 * kept as basePresenter. While attached, the host activity must implement
 * OnFragmentInteractionListener.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

class ZappingListPagerFragment : BaseFragment() {


    companion object {

        private var ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The flag travels in the arguments bundle rather than a constructor, so it is still
         * present when the system recreates the fragment.
         */
        fun newInstance(isTutrial: Boolean): ZappingListPagerFragment {
            val fragment = ZappingListPagerFragment()
            val args = Bundle()
            args.putBoolean(ARG_PARAM1, isTutrial)
            fragment.arguments = args
            return fragment
        }
    }
    private var isTutorial: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the flag keeps its default of false.
        if (arguments != null) {
            isTutorial = arguments!!.getBoolean(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_zapping_list_pager, container, false)
        // The anonymous interaction ignores the data-loaded callback and only exposes the inflated
        // layout and the current activity.
        val presenter = ZappingListPagerPresenter(
                interaction = object : FragmentPresenterInteraction {
                    override fun onDataLoaded() {

                    }

                    // The local inflated view shadows this property's own name, so the getter
                    // returns the layout created above.
                    override val view: View
                        get() = view

                    // This resolves on each access, so it is null whenever the fragment is
                    // detached.
                    override val activity: FragmentActivity?
                        get() = this@ZappingListPagerFragment.activity

                },
                isTutorial = isTutorial
        )
        // onCreateView binds the pager and sets its adapter before onAttach runs, so the views
        // exist by the time the presenter is attached.
        presenter.onCreateView()
        presenter.onAttach()
        basePresenter = presenter

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the listener fails immediately with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The listener is dropped on detach so the fragment holds no reference to an old activity.
        mListener = null
    }

    private var mListener: OnFragmentInteractionListener? = null

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener {
    }
}
