/*
 * Two no-argument callbacks, one for cancel and one for the action.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

interface SnackBarInteraction {
    fun onCancel()
    fun onAction()
}
