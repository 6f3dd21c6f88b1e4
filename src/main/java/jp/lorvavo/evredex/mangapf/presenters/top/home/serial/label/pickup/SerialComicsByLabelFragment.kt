package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.pickup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

/**
 * A simple [Fragment] subclass.
 * Activities that contain this fragment must implement the
 * [SerialComicsByLabelFragment.OnFragmentInteractionListener] interface.
 * Use the [SerialComicsByLabelFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SerialComicsByLabelFragment : BaseFragment() {
    private var mParam1: TopSerialComicTabSelect? = null

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Only arguments built by newInstance are safe here. If the Bundle lacks ARG_PARAM1,
            // the cast to the non-null type throws. With no arguments at all, mParam1 stays null
            // and the presenter later fails on its apiLink.
            mParam1 = arguments!!.getSerializable(ARG_PARAM1) as TopSerialComicTabSelect
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_serial_comics_by_label, container, false)
        // A new presenter is built on every onCreateView. It is bound to the view just inflated,
        // not to a view from an earlier creation.
        val presenter = SerialComicsByLabelPresenter(
                interaction = object : FragmentPresenterInteraction {
                    override val activity: FragmentActivity?
                        get() = this@SerialComicsByLabelFragment.activity
                    override val view: View get() = view
                    // The child fragment manager is handed out here, so pages added through it
                    // belong to this fragment.
                    override val fragmentManager: FragmentManager?
                        get() = childFragmentManager

                    override fun onDataLoaded() {
                    }
                },
                select = mParam1
        )
        basePresenter = presenter
        presenter.onCreateView()
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnFragmentInteractionListener fails at attach time, not
        // later.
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

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener

    companion object {

        // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
        private var ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SerialComicsByLabelFragment.
         */
        fun newInstance(param1: TopSerialComicTabSelect): SerialComicsByLabelFragment {
            // The argument is stored under ARG_PARAM1, the same key onCreate reads back.
            val fragment = SerialComicsByLabelFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
