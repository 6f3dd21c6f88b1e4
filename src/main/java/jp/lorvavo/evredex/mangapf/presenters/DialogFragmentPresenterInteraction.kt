/*
 * Adds the managed Dialog to the fragment presenter contract, so presenters of dialog fragments
 * can reach it.
 */
package jp.lorvavo.evredex.mangapf.presenters

import android.app.Dialog
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

interface DialogFragmentPresenterInteraction : FragmentPresenterInteraction {
    val dialog: Dialog
}
