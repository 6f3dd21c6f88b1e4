/*
 * Binds one tour comic row: it fills the row binding with the comic and its 1-based number, and
 * gives the row a presenter whose three handlers forward selection, open the comic's next scheme,
 * or store the bookmark toggle.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.View
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.BlockTourComicRowBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo

class TourComicViewHolder(val binding: BlockTourComicRowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(tourComics: TourComicInfo, position: Int, onSelectTourComic: (TourComicInfo) -> Unit) {

        with(binding) {
            data = tourComics
            // The binding receives a string, so position 2 shows as "3".
            index = "" + (position + 1)
            presenter = object : TourInfoComicListItemInteraction {
                override fun onSelectComic(comic: TourComicInfo) {
                    onSelectTourComic(comic)
                }

                override fun onSelectComicDetail(comic: TourComicInfo) {
                    comic.nextScheme?.handleZeroScheme(binding.root.context)
                }

                override fun onBookmarkClicked(v: View, comic: TourComicInfo) {
                    // The bookmark flag follows the toggle's new checked state; v must be a
                    // ToggleButton, and comicId must be non-null when unchecking.
                    comic.isBookmark = (v as ToggleButton).isChecked
                    if (comic.isBookmark)
                        ComicDatabaseOpenHelper.insertFavoriteData(binding.root.context, comic)
                    else
                        ComicDatabaseOpenHelper.deleteFavoriteData(binding.root.context, comic.comicId!!)
                }
            }
        }
    }
}
