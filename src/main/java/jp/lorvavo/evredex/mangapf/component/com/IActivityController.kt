/*
 * Lifecycle hooks that an activity forwards to a controller, including state saving.
 */
package jp.lorvavo.evredex.mangapf.component.com

import android.os.Bundle

interface IActivityController {

    fun onCreate(savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onSaveInstanceState(bundle: Bundle?)
}
