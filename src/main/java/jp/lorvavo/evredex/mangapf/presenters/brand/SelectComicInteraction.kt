/*
 * Callbacks for a comic Attribute: selecting it, or adding it to my list along with a View.
 */
package jp.lorvavo.evredex.mangapf.presenters.brand

import android.view.View

import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

interface SelectComicInteraction {
    fun onSelectItem(attribute: Attribute)

    fun onAddToMyList(view: View, attribute: Attribute)
}
