/*
 * Callback for the explanation dialog's OK button; its handler is empty, so pressing OK runs no
 * extra code.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal object WhatsStampRallyDialogButtonCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    }
}
