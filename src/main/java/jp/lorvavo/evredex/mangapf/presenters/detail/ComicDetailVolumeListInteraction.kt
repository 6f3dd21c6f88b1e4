/*
 * Callback a volume row invokes when its volume is selected.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume

interface ComicDetailVolumeListInteraction
{
    /**
     * 巻が選ばれた.
     */
    fun onSelected( volume: Volume )
}
