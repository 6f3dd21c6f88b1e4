/*
 * Dialog fragment base that forwards its lifecycle callbacks to an optional presenter, each after
 * the framework's own handling. The presenter must be assigned before onCreate, or that step's
 * calls are skipped.
 */
package jp.lorvavo.evredex.mangapf.component.com

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter

open class BaseDialogFragment : DialogFragment() {

    /**
     * If this is null, lifecycle forwarding is silently skipped.
     */
    var basePresenter: FragmentPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // プレゼンターにも呼び出し
        basePresenter?.onCreate()
        basePresenter?.onAttach()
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
}
