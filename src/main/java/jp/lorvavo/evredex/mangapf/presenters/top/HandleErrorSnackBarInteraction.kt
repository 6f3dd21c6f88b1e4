/*
 * Provides a SnackBarInteraction whose action and cancel callbacks both do nothing.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction

class HandleErrorSnackBarInteraction : SnackBarInteraction {
    override fun onAction() {}
    override fun onCancel() {}
}
