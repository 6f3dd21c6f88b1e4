/*
 * Callback that receives the Attributes of a selected banner item.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes

interface ShareIncentiveBannerInteraction {
    fun onSelectItem(attributes: Attributes)
}
