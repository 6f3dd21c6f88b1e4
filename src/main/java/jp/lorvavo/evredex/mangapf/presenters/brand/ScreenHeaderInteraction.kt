/*
 * Callbacks for a brand screen header: going back, or opening the brand's website.
 */
package jp.lorvavo.evredex.mangapf.presenters.brand

import jp.lorvavo.evredex.mangapf.model.screen.brand.ComicBrandAttributes

interface ScreenHeaderInteraction {
    fun back()

    fun jumpToBrandWebSite(brandAttributes: ComicBrandAttributes)
}
