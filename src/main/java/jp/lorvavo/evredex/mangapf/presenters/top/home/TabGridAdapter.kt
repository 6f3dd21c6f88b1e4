/*
 * Fills a grid with comic cells built from a data-bound layout, one cell for each Attribute in
 * attributes.data. Each cell first hides every optional block. It then shows the title together
 * with either a PR block or a reader count, chosen from the item's nativeAdId. The gridType given
 * here becomes the cover type of every thumbnail.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockComicRectangleBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView
import kotlinx.android.synthetic.main.block_comic_rectangle.view.*

class TabGridAdapter(
        val attributes: Attributes,
        val gridType: Int,
        context: Context
) : ArrayAdapter<Attribute>(context, 0, attributes.data) {

    override fun getView(position: Int, cv: View?, parent: ViewGroup): View {

        // A recycled cell already holds its binding in its tag, set below. Only new cells are
        // inflated, and only new cells get their cover type and width set.
        val binding = when (cv) {
            null -> {
                DataBindingUtil.inflate<BlockComicRectangleBinding>(
                        LayoutInflater.from(context),
                        R.layout.block_comic_rectangle,
                        parent, false
                ).apply {
                    (root.findViewById<View>(R.id.ivThumbnail) as ComicCoverImageView).apply {
                        this.coverType = gridType
                        this.layoutParams.width = 1000
                    }
                    root.tag = this
                }
            }
            else -> cv.tag as BlockComicRectangleBinding
        }

        // Items are indexed from attributes.data, the same list given to ArrayAdapter, so position
        // always falls inside it.
        binding.data = attributes.data[position]
        // Everything optional is hidden first because a recycled cell may still show blocks from
        // its previous item. The when below shows again only what this item needs.
        binding.root.findViewById<TextView>(R.id.tvTitle)!!.visibility = View.GONE
        binding.root.findViewById<FrameLayout>(R.id.flSubtitle)!!.visibility = View.GONE
        binding.root.findViewById<LinearLayout>(R.id.llNumOfReaders)!!.visibility = View.GONE
        binding.root.findViewById<LinearLayout>(R.id.llComing)!!.visibility = View.GONE
        binding.root.findViewById<RatingBar>(R.id.rbRating)!!.visibility = View.GONE
        binding.root.findViewById<FrameLayout>(R.id.flPr)!!.visibility = View.GONE
        binding.root.findViewById<LinearLayout>(R.id.llShareCount)!!.visibility = View.GONE


        // Example: a nativeAdId of "x" shows the title and PR block. An empty nativeAdId shows the
        // title and reader count, the same as null.
        when {
            attributes.data[position].nativeAdId != null ->  attributes.data[position].nativeAdId?.let {
                if (it.isNotEmpty()) {
                    binding.root.tvTitle.visibility = View.VISIBLE
                    binding.root.flPr.visibility = View.VISIBLE
                } else {
                    binding.root.tvTitle.visibility = View.VISIBLE
                    binding.root.llNumOfReaders.visibility = View.VISIBLE
                }
            }
            else -> {
                binding.root.tvTitle.visibility = View.VISIBLE
                binding.root.llNumOfReaders.visibility = View.VISIBLE
            }
        }

        // A new listener is attached on each bind. A tap passes the tapped item's nextScheme, with
        // this adapter's context, to handleZeroScheme.
        binding.presenter = object : ComicListInteraction {
            override fun onSelectItem(attribute: Attribute) {
                attribute.nextScheme.handleZeroScheme(context)
            }
        }
        return binding.root
    }
}
