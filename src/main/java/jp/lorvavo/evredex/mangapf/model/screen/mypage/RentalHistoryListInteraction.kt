/*
 * Callback that a rental history row calls with the selected comic's id.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

interface RentalHistoryListInteraction {
    fun onSelectItem(comicId: Int)
}
