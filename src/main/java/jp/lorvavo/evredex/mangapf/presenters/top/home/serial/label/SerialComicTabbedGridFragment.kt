/*
 * Fragment that shows one sub-tab's serial comics in the same grid layout as
 * SerialComicGridFragment. newInstance stores the sub-tab info and the tab selection as
 * serializable arguments, and onCreate reads them back. onCreateView inflates the layout and
 * passes the inflated view to a SerialComicTabbedGridPresenter. As with the plain grid fragment,
 * the host must implement OnFragmentInteractionListener.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.SerialComicSubTabInfo
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

/**
 * A simple [Fragment] subclass.
 * Use the [SerialComicTabbedGridFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SerialComicTabbedGridFragment : BaseFragment() {

    /**
     * Sub-tab data read from the arguments; onCreateView requires it to be set.
     */
    private var select: SerialComicSubTabInfo? = null
    private var tabInfo: TopSerialComicTabSelect? = null

    private var mListener: OnFragmentInteractionListener? = null

    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Only this factory sets the arguments that onCreate reads. A fragment built any other way
         * fails on the !! checks in onCreateView.
         */
        fun newInstance(select: SerialComicSubTabInfo, tabInfo: TopSerialComicTabSelect): SerialComicTabbedGridFragment {
            val fragment = SerialComicTabbedGridFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, select)
            args.putSerializable(ARG_PARAM2, tabInfo)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The casts are unchecked, so arguments of another type throw at this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            select = arguments!!.getSerializable(ARG_PARAM1) as SerialComicSubTabInfo
            tabInfo = arguments!!.getSerializable(ARG_PARAM2) as TopSerialComicTabSelect
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_serial_comic_grid, container, false)
        val interaction = object: FragmentPresenterInteraction {
            override val view get() = view
            override val activity get() = this@SerialComicTabbedGridFragment.activity
            override fun onDataLoaded() {
            }
        }
        // Both values must have been set by onCreate; a fragment without arguments throws here.
        val presenter = SerialComicTabbedGridPresenter(
                interaction,
                select!!,
                tabInfo!!
        )
        // The presenter is stored before onCreateView is called, so BaseFragment keeps its
        // reference from the start.
        basePresenter = presenter
        presenter.onCreateView()
        return view
    }

    /**
     * The host context must implement this fragment's own OnFragmentInteractionListener; any other
     * context throws a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Clears the stored host reference once the fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    interface OnFragmentInteractionListener
}
