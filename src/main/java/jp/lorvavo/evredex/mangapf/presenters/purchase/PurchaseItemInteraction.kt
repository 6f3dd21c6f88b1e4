/*
 * Callback contract through which bound purchase rows report a selected item.
 */
package jp.lorvavo.evredex.mangapf.presenters.purchase

import jp.lorvavo.evredex.mangapf.model.purchase.BuyableItem

interface PurchaseItemInteraction {
    /**
     * リストされたアイテムのうち1つが選択された
     */
    fun onSelectItem(item: BuyableItem)
}
