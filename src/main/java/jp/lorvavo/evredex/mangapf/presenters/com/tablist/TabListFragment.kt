/*
 * Shows a tab list screen whose content is loaded by a TabListPresenter for an API path given in
 * the fragment arguments. onCreate reads the path, toolbar visibility and screen-view flag, and
 * onCreateView inflates the layout, hides the toolbar if asked, then builds the presenter. The
 * presenter reaches the root view and host activity through a FragmentPresenterInteraction. It is
 * registered as basePresenter before its onCreateView runs. The host must implement
 * OnFragmentInteractionListener, which onAttach enforces.
 */
package jp.lorvavo.evredex.mangapf.presenters.com.tablist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.util.GaUtil

import kotlin.properties.Delegates

class TabListFragment : BaseFragment() {
    private var apiPath: String? = null
    private var sendScreenView: Boolean = false
    private var mListener: OnFragmentInteractionListener? = null
    private var presenter: TabListPresenter by Delegates.notNull()
    private var toolbarVisible: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            apiPath = arguments?.getString(ARG_API_PATH)
            // When arguments exist but a key is missing, getBoolean returns false, overriding the
            // field's default of true.
            toolbarVisible = arguments?.getBoolean(ARG_TOOLBAR_VISIBLE) ?: false
            sendScreenView = arguments?.getBoolean(ARG_SEND_SCREEN_VIEW) ?: false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_tab_list, container, false)
        if (!toolbarVisible) {
            rootView.findViewById<View>(R.id.flToolbar).visibility = View.GONE
        }
        presenter = TabListPresenter(object : FragmentPresenterInteraction {
            override val view: View
                get() = rootView

            override val activity: FragmentActivity
                get() = this@TabListFragment.activity!!

            // Reads presenter lazily, so the call must come after the constructor below returns,
            // or the notNull delegate throws.
            override fun onDataLoaded() {
                GaUtil.sendScreenView("ランキング_" + presenter.screenName)
            }
        }, apiPath!!).apply { basePresenter = this }

        presenter.onCreateView()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            // Attaching to a context without the listener fails immediately.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        publishScreenViewEvent()
    }

    fun publishScreenViewEvent() {
        if (userVisibleHint && isResumed && sendScreenView) {
        }
    }

    interface OnFragmentInteractionListener

    companion object {
        const val ARG_TOOLBAR_VISIBLE = "arg_toolba_bisible"
        const val ARG_API_PATH = "arg_api_path"
        const val ARG_SEND_SCREEN_VIEW = "arg_send_screen_view"
        /**
         * By default the toolbar is visible and no screen view is sent.
         */
        fun newInstance(path: String, toolbarVisibile: Boolean = true, sendScreenView: Boolean = false): TabListFragment {
            logd("XXXXXXXX PATH->" + path)
            return TabListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_API_PATH, path)
                    putBoolean(ARG_TOOLBAR_VISIBLE, toolbarVisibile)
                    putBoolean(ARG_SEND_SCREEN_VIEW, sendScreenView)
                }
            }
        }
    }

}
