/*
 * Item tap callback; favoriting defaults to doing nothing, so overriding it is optional.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

interface ComicListInteraction {
    fun onSelectItem(attribute: Attribute)
    fun onFavoriteItem(attribute: Attribute) {
    }
}
