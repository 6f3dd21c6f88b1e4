/*
 * Lists what a presenter needs from its fragment: the activity, the root view and a load callback.
 * The binding and fragment manager default to null, and activity results default to a no-op.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Intent
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

interface FragmentPresenterInteraction {
    val activity: FragmentActivity?
    val view: View
    val binding: ViewDataBinding?
        get() = null
    val fragmentManager: FragmentManager?
        get() = null

    fun onDataLoaded()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
