/*
 * Lifecycle hooks that a presenter receives from its screen. The last two have empty defaults, so
 * implementers override them only when needed.
 */
package jp.lorvavo.evredex.mangapf.presenters

import android.content.Intent

interface Presenter {
    fun onCreate()
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroyView() {}
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
