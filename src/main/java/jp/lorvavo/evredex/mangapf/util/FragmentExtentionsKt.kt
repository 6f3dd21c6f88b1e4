/*
 * Removes a fragment by tag, first dismissing its dialog if one is showing. State loss is allowed,
 * and pending transactions run synchronously before the call returns.
 */
@file:JvmName("FragmentExtentionsKt")

package jp.lorvavo.evredex.mangapf.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.removeFragment(tag: String) {
    // A tag with no fragment is a no-op.
    val fragment = findFragmentByTag(tag) ?: return
    if (fragment is DialogFragment) {
        val dialog = fragment.dialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
            fragment.onDismiss(dialog)
        }
    }
    beginTransaction().run {
        remove(fragment)
        commitAllowingStateLoss()
    }
    executePendingTransactions()
}
