/*
 * Hosts the my page screen. onAttach captures the host activity as the interaction listener,
 * onCreateView inflates the layout and builds a MyPagePresenter around it, and onDetach drops the
 * listener. The presenter reaches the view and the activity through an anonymous interaction
 * object, and it is stored as the base presenter. Because onAttach runs before onCreateView, the
 * listener handed to the presenter is already set.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

/**
 * A simple [Fragment] subclass.
 * Use the [MypageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MypageFragment : BaseFragment() {

    /**
     * Read from the arguments bundle in onCreate; null when no bundle was set or a key is absent.
     */
    private var mParam1: String? = null
    private var mParam2: String? = null

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments?.getString(ARG_PARAM1)
            mParam2 = arguments?.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_mypage, container, false)
        val presenter = MyPagePresenter(
                object: FragmentPresenterInteraction {
                    override fun onDataLoaded() {

                    }
                    // These getters return the root view and the activity at call time; the
                    // activity getter throws if the fragment has been detached.
                    override val view: View
                        get() = rootView

                    override val activity: FragmentActivity
                        get() = this@MypageFragment.activity ?: throw NullPointerException()
                },
                this,
                mListener
        )
        basePresenter = presenter
        presenter.onCreateView()
        return rootView
    }

    /**
     * A host that does not implement OnFragmentInteractionListener fails at once with a
     * RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {

            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    interface OnFragmentInteractionListener {
        fun onPageChanged()
    }

    companion object {
        private var ARG_PARAM1 = "param1"
        private var ARG_PARAM2 = "param2"

        /**
         * Stores both strings under the param keys so that onCreate can read them back, including
         * after the fragment is recreated.
         */
        fun newInstance(param1: String, param2: String): MypageFragment {
            val fragment = MypageFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
