/*
 * Callbacks for taps in the comic detail screen: favorite and read-more receive the tapped view
 * and the comic's attributes, while close receives only the view.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.View

import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes

interface ComicDetailHeaderInteraction {

    /**
     * [お気に入りに追加]ボタンを押した場合
     */
    fun onClickFavoriteButton(v: View, attr: ComicDetailAttributes)

    /**
     * えんえんと続きを読むをタップした場合
     */
    fun onClickReadMore(v: View, attr: ComicDetailAttributes)

    /**
     * エンディングカードのクローズボタン
     */
    fun onClickCloseButton(v: View)
}
