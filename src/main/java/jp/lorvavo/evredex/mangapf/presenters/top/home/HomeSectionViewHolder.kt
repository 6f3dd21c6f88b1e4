/*
 * Binding contract for holders that take one whole section.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

interface HomeSectionViewHolder {
    fun onBind(data: TopScreenSection)
}
