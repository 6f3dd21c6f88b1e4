/*
 * Binds one comic item of a horizontal top-screen section into the rectangle block layout. It
 * hands the item and its section header to the data binding, along with a presenter whose select
 * action opens the item's nextScheme through handleZeroScheme. It then hides every optional info
 * row and reveals at most one, picked by a fixed priority over the item's fields.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockComicRectangleBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

class TopSectionHorizontalListViewHolder(val binding: BlockComicRectangleBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called on every bind of a recycled holder. It first hides all info rows and then shows only
     * what applies to the item, so no row is left over from an item bound earlier.
     */
    fun onBind(header: SectionHeader, select: Attribute) {
        with(binding) {
            data = select
            sectionData = header
            presenter = object : ComicListInteraction {
                override fun onSelectItem(attribute: Attribute) {
                    attribute.nextScheme.handleZeroScheme(context)
                }

                override fun onFavoriteItem(attribute: Attribute) {
                    // Favoriting adds nothing here and simply calls the interface's own default
                    // implementation.
                    super.onFavoriteItem(attribute)
                }
            }

        }

        // The title and all six info rows are hidden first because the when below only sets views
        // to VISIBLE. If no branch matches, everything stays hidden, title included.
        binding.root.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE

        binding.root.findViewById<FrameLayout>(R.id.flSubtitle).visibility = View.GONE

        binding.root.findViewById<LinearLayout>(R.id.llNumOfReaders).visibility = View.GONE

        binding.root.findViewById<LinearLayout>(R.id.llComing).visibility = View.GONE

        binding.root.findViewById<RatingBar>(R.id.rbRating).visibility = View.GONE

        binding.root.findViewById<FrameLayout>(R.id.flPr).visibility = View.GONE

        binding.root.findViewById<LinearLayout>(R.id.llShareCount).visibility = View.GONE

        // Only the first matching info row is shown
        when {
            // The branch order sets the priority. For example, an item with startAt set and
            // readerCount 5 shows the title and the coming row, not the readers row.
            !select.nativeAdId.isNullOrEmpty() -> {
                binding.root.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                binding.root.findViewById<FrameLayout>(R.id.flPr).visibility = View.VISIBLE
            }
            !select.startAt.isNullOrEmpty() -> {
                binding.root.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                binding.root.findViewById<LinearLayout>(R.id.llComing).visibility = View.VISIBLE
            }
            // This is the only branch that shows its row without also showing the title.
            select.shareCount != null && select.shareCount!! > 0 -> {
                binding.root.findViewById<LinearLayout>(R.id.llShareCount).visibility = View.VISIBLE
            }
            // A non-null subTitle wins even when it is empty, because only null is checked.
            select.subTitle != null -> {
                binding.root.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                binding.root.findViewById<FrameLayout>(R.id.flSubtitle).visibility = View.VISIBLE
            }
            // A null or zero avgReview, or readerCount below, skips that branch.
            select.avgReview != null && select.avgReview!! > 0 -> {
                binding.root.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                binding.root.findViewById<RatingBar>(R.id.rbRating).visibility = View.VISIBLE
            }
            select.readerCount != null && select.readerCount!! > 0 -> {
                binding.root.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                binding.root.findViewById<LinearLayout>(R.id.llNumOfReaders).visibility = View.VISIBLE
            }
        }
    }
}
