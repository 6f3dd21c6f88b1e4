/*
 * Fragment that shows one label's serial comics as a two-per-row grid. newInstance stores the
 * label data and the tab selection as serializable arguments, and onCreate reads them back.
 * onCreateView inflates the grid layout and builds a SerialComicGridPresenter over it, which fills
 * the list. The host context must implement the empty OnFragmentInteractionListener, or attaching
 * throws.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.LabelComponent
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

/**
 * A simple [Fragment] subclass.
 * Use the [SerialComicGridFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SerialComicGridFragment : BaseFragment() {

    /**
     * Label data read from the arguments; it may stay null, and the presenter accepts a null
     * label.
     */
    private var mParam1: LabelComponent? = null
    /**
     * Tab selection read from the arguments; onCreateView requires it to be set.
     */
    private var mParam2: TopSerialComicTabSelect? = null

    private var mListener: OnFragmentInteractionListener? = null

    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Use this factory rather than the constructor, because onCreate only fills the fields
         * from the arguments Bundle.
         */
        fun newInstance(param1: LabelComponent, tabInfo: TopSerialComicTabSelect): SerialComicGridFragment {
            logd("SRL ++++++ grid fragment instanciate")
            val fragment = SerialComicGridFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, param1)
            args.putSerializable(ARG_PARAM2, tabInfo)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both values are cast without checks, so a Bundle holding other types makes the cast throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments!!.getSerializable(ARG_PARAM1) as LabelComponent
            mParam2 = arguments!!.getSerializable(ARG_PARAM2) as TopSerialComicTabSelect
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_serial_comic_grid, container, false)
        // Gives the presenter the inflated view and the current activity. onDataLoaded does
        // nothing here.
        val interaction = object: FragmentPresenterInteraction {
            override val view get() = view
            override val activity get() = this@SerialComicGridFragment.activity
            override fun onDataLoaded() {
            }
        }
        // mParam2!! throws if the fragment was created without arguments, because onCreate then
        // never sets it.
        val presenter = SerialComicGridPresenter(
                interaction,
                mParam1,
                mParam2!!
        )
        // Stored on BaseFragment so the base class can reach this presenter. onCreateView must
        // come after this assignment, because it needs the inflated view.
        basePresenter = presenter
        presenter.onCreateView()

        return view
    }

    /**
     * Attaching to a context that does not implement OnFragmentInteractionListener throws a
     * RuntimeException.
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
     * Drops the reference to the host once the fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    interface OnFragmentInteractionListener
}
