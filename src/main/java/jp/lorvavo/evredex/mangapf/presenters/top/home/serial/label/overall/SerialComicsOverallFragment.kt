/*
 * Hosts the overall view of the serial comics tab. newInstance stores the tab info in the argument
 * bundle, and onCreate reads it back. onCreateView inflates the layout and hands it to a
 * SerialComicsOverallPresenter that fills it. The host activity must implement
 * OnFragmentInteractionListener, which is checked when the fragment attaches.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabResult
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

class SerialComicsOverallFragment : BaseFragment() {

    private var mParam1: TopSerialComicTabResult? = null

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set only when the fragment was created with arguments, as newInstance does; otherwise
        // mParam1 stays null.
        if (arguments != null) {
            mParam1 = arguments!!.getSerializable(ARG_PARAM1) as TopSerialComicTabResult
        }
    }

    interface OnFragmentInteractionListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_serial_comics_overall, container, false)
        // The presenter reaches the inflated view and the host activity through this object. The
        // activity getter reads the fragment's current activity on each call.
        val presenter = SerialComicsOverallPresenter(object: FragmentPresenterInteraction {
            override val view: View get() = view
            override val activity get() = this@SerialComicsOverallFragment.activity
            override fun onDataLoaded() {}
        })
        // Stored as basePresenter before onCreateView runs, so the base fragment holds the same
        // presenter instance.
        basePresenter = presenter

        presenter.onCreateView()
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            // Attaching to a host that lacks the interface fails at once instead of leaving
            // mListener null.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the fragment keeps no reference to the host it has left.
        mListener = null
    }

    companion object {
        private var ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        fun newInstance(tabInfo: TopSerialComicTabResult): SerialComicsOverallFragment {
            val fragment = SerialComicsOverallFragment()
            val args = Bundle()
            // Must use the same key that onCreate reads back.
            args.putSerializable(ARG_PARAM1, tabInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
