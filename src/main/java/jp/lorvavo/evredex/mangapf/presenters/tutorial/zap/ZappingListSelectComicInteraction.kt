/*
 * Callback that bound tiles invoke with the attribute the user picked.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute

interface ZappingListSelectComicInteraction {
    fun onSelectItem(attribute: ZappingTutorialAttribute)
}
