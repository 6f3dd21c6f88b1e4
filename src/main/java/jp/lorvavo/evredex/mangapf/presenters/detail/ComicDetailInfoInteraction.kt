/*
 * Tap callbacks that the info block's binding invokes; ComicDetailInfoViewHolder supplies the
 * implementation.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.View

import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes

interface ComicDetailInfoInteraction {
    fun onClickReadMore(v: View, attr: ComicDetailAttributes)
    fun onClickFavoriteButton(v: View, attr: ComicDetailAttributes)
}
