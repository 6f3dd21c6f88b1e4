/*
 * Callback a host implements to react when the purchase button is clicked.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

interface BottomUserInfoInteraction {
    fun onPurchaseButtonClicked()
}
