/*
 * Fragment base that relays lifecycle events, including view destruction, to an optional
 * presenter. Presenter creation and attach are relayed from onCreateView rather than onCreate, so
 * they run every time the fragment builds a view.
 */
package jp.lorvavo.evredex.mangapf.component.com

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter

open class BaseFragment : Fragment() {

    var basePresenter: FragmentPresenter? = null

    /**
     * Callback contract for reporting that data has finished loading.
     */
    interface OnFragmentInteractionListener {
        fun onDataLoaded()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // プレゼンターにも呼び出し
        basePresenter?.onCreate()
        basePresenter?.onAttach()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basePresenter?.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        basePresenter?.onStart()
    }

    override fun onResume() {
        super.onResume()
        basePresenter?.onResume()
    }

    override fun onStop() {
        super.onStop()
        basePresenter?.onStop()
    }

    override fun onPause() {
        super.onPause()
        basePresenter?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        basePresenter?.onDestroyView()
    }
}
