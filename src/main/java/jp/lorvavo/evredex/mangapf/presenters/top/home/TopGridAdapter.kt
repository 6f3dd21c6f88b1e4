/*
 * Turns each attribute in a section's list into one grid cell for an AdapterView. It inflates the
 * comic block layout with data binding and keeps the binding in the view's tag so recycled views
 * can reuse it. On each call, getView hides every badge view and then shows one group based on the
 * item's fields. It then binds the item, the section header and a presenter that handles taps on
 * the cell.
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
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView

/**
 * The layout resource argument is 0 because getView inflates its own layout. The counts and items
 * come from attributes.data.
 */
class TopGridAdapter(
        val section : SectionHeader,
        val attributes: Attributes,
        val gridType: Int,
        context: Context) :
        ArrayAdapter<Attribute>(
                context, 0, attributes.data) {
    override fun getView(position: Int, cv: View?, parent: ViewGroup?): View {
        var coverView = cv
        val binding: BlockComicRectangleBinding
        // Cover type is set only in this branch, when a cell is newly inflated. Badge visibility
        // is worked out below on every call, so a reused view shows the badges of its new item.
        if (cv == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.block_comic_rectangle, parent, false)
            val ccv = binding.root.findViewById<ComicCoverImageView>(R.id.ivThumbnail)
            ccv.coverType = gridType
            // This is a raw pixel width, not scaled by screen density like the width in the
            // horizontal adapter.
            ccv.layoutParams.width = 2000

            coverView = binding.root
            // The else branch reads the binding back from this tag, so a recycled view must come
            // from this branch or the cast fails.
            coverView.tag = binding
        } else {
            binding = coverView?.tag as BlockComicRectangleBinding
        }
        (binding.root.findViewById<TextView>(R.id.tvTitle)).visibility = View.GONE
        binding.root.findViewById<FrameLayout>(R.id.flSubtitle).visibility = View.GONE
        binding.root.findViewById<LinearLayout>(R.id.llNumOfReaders).visibility = View.GONE
        binding.root.findViewById<LinearLayout>(R.id.llComing).visibility = View.GONE
        binding.root.findViewById<RatingBar>(R.id.rbRating).visibility = View.GONE
        binding.root.findViewById<FrameLayout>(R.id.flPr).visibility = View.GONE
        binding.root.findViewById<LinearLayout>(R.id.llShareCount).visibility = View.GONE

        // Only one badge is shown, picked in this order of priority
        if(attributes.data[position].nativeAdId != null && attributes.data[position].nativeAdId!!.isNotEmpty()) {
            (binding.root.findViewById<TextView>(R.id.tvTitle)).visibility = View.VISIBLE
            binding.root.findViewById<FrameLayout>(R.id.flPr).visibility = View.VISIBLE
        } else if(attributes.data[position].startAt != null && attributes.data[position].startAt!!.isNotEmpty()) {
            (binding.root.findViewById<TextView>(R.id.tvTitle)).visibility = View.VISIBLE
            binding.root.findViewById<LinearLayout>(R.id.llComing).visibility = View.VISIBLE
        } else if(attributes.data[position].shareCount != null && attributes.data[position].shareCount!! > 0) {
            // Only this branch leaves the title hidden. If no branch matches, the title and all
            // badges stay hidden.
            binding.root.findViewById<LinearLayout>(R.id.llShareCount).visibility = View.VISIBLE
        } else if(attributes.data[position].subTitle != null) {
            (binding.root.findViewById<TextView>(R.id.tvTitle)).visibility = View.VISIBLE
            binding.root.findViewById<FrameLayout>(R.id.flSubtitle).visibility = View.VISIBLE
        } else if(attributes.data[position].avgReview != null && attributes.data[position].avgReview!! > 0) {
            (binding.root.findViewById<TextView>(R.id.tvTitle)).visibility = View.VISIBLE
            binding.root.findViewById<RatingBar>(R.id.rbRating).visibility = View.VISIBLE
        } else if(attributes.data[position].readerCount != null && attributes.data[position].readerCount!! > 0) {
            (binding.root.findViewById<TextView>(R.id.tvTitle)).visibility = View.VISIBLE
            binding.root.findViewById<LinearLayout>(R.id.llNumOfReaders).visibility = View.VISIBLE
        }

        binding.data = attributes.data[position]
        binding.sectionData = section
        // A new presenter object is created on every getView call, and it uses the adapter's
        // context.
        binding.presenter = object: ComicListInteraction {
            override fun onSelectItem(attribute: Attribute) {
                val nextScheme = attribute.nextScheme
                // Tapping a cell passes the item's nextScheme to handleZeroScheme with the
                // adapter's context.
                nextScheme.handleZeroScheme(context)
            }
            override fun onFavoriteItem(attribute: Attribute) {
                // Favoriting an item only writes a log line with its title.
                logd("FAV お気に入りされた " + attribute.title)
            }
        }
        return binding.root
    }

}
