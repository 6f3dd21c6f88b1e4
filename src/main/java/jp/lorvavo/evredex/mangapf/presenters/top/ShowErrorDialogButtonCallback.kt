/*
 * Button callback for a MaterialDialog whose onClick takes no action on the click.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal object ShowErrorDialogButtonCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {

    }
}
