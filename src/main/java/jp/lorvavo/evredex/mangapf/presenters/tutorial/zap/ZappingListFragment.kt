/*
 * Hosts the zapping list screen. newInstance stores the gender and the tutorial flag in the
 * fragment arguments, onCreate reads them back, and onCreateView inflates the layout and builds a
 * ZappingListPresenter from them. The presenter reaches the fragment only through a
 * FragmentPresenterInteraction that exposes the inflated view and the host activity, and it is
 * also stored as basePresenter. Attaching to a context that does not implement
 * OnFragmentInteractionListener throws.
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
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

import kotlin.properties.Delegates

class ZappingListFragment : BaseFragment() {
    private var mParam1: Int = 0
    private var isTutorial: Boolean = false
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Assigned in onCreateView; reading it before then throws IllegalStateException from
     * Delegates.notNull.
     */
    var presenter: ZappingListPresenter by Delegates.notNull()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: gender 0 and not tutorial.
        if (arguments != null) {
            mParam1 = arguments!!.getInt(ARG_PARAM1)
            isTutorial = arguments!!.getBoolean(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_zapping_list, container, false)
        presenter = ZappingListPresenter(object : FragmentPresenterInteraction {
            override val view: View
                get() = view

            override val activity: FragmentActivity?
                get() = this@ZappingListFragment.activity

            override fun onDataLoaded() {
            }

        }, mParam1, isTutorial)
        basePresenter = presenter as FragmentPresenter
        // The presenter's onAttach runs before its onCreateView each time the view is created.
        presenter.onAttach()
        presenter.onCreateView()
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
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

    interface OnFragmentInteractionListener

    companion object {
        private var ARG_PARAM1 = "param1"
        private var ARG_PARAM2 = "param2"

        fun newInstance(gender: Int = 0, isTutorial: Boolean = false): ZappingListFragment {
            val fragment = ZappingListFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, gender)
            args.putBoolean(ARG_PARAM2, isTutorial)
            fragment.arguments = args
            return fragment
        }
    }

}
