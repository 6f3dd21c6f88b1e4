/*
 * Hosts the daily update comic list. On view creation it inflates the layout and builds a
 * DailyUpdateComicPresenter with no preloaded response, so the presenter fetches the list itself
 * and renders into the root view. Two string arguments travel in the fragment's Bundle and are
 * copied into fields in onCreate.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment

class DailyUpdateComicFragment : BaseFragment() {

    private var mParam1: String? = null
    private var mParam2: String? = null
    private var mListener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments!!.getString(ARG_PARAM1)
            mParam2 = arguments!!.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_daily_update_comic, container, false)
        // The interaction gives the presenter the current activity, which may be null, and the
        // inflated root, and ignores the load callback.
        val presenter = DailyUpdateComicPresenter(object : FragmentPresenterInteraction {
            override val activity: FragmentActivity?
                get() = this@DailyUpdateComicFragment.activity

            override val view: View
                get() = rootView

            override fun onDataLoaded() {

            }

        })
        // Must run before rootView is returned, since the presenter looks up its child views
        // through the interaction's view.
        presenter.onCreateView()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that lacks the listener throws, so every host activity must
        // implement it even though it declares no methods.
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

    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Arguments go in a Bundle so they survive the fragment being recreated; onCreate reads
         * them back under the same keys.
         */
        fun newInstance(param1: String, param2: String): DailyUpdateComicFragment {
            val fragment = DailyUpdateComicFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
