/*
 * Callback that receives the ComicBrandBannerListItem of a selected scroll banner.
 */
package jp.lorvavo.evredex.mangapf.presenters.brand.rich

import jp.lorvavo.evredex.mangapf.model.screen.brand.ComicBrandBannerListItem

interface OnScrollBannerSelectInteraction {
    fun onSelectScrollBanner(item: ComicBrandBannerListItem)
}
