/*
 * Adapter behind the horizontal featured-comic RecyclerView. It creates one
 * FeaturedComicSectionListItemViewHolder per item from the v5_block_serial_featured_comic layout,
 * and on bind it hands that holder the matching entry of attributes.data.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialFeaturedComicBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicList
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection

class FeaturedSerialComicListAdapter(
  val sectionHeader: SerialTopSection,
  val attributes: SerialComicList
) : RecyclerView.Adapter<FeaturedComicSectionListItemViewHolder>() {
  /**
   * position runs from 0 to getItemCount() - 1, so indexing attributes.data stays in range as long
   * as the list is not changed after the adapter is set.
   */
  override fun onBindViewHolder(holder: FeaturedComicSectionListItemViewHolder, position: Int) {
    val pos = position
    val select = attributes.data[pos]
    holder.onBind(select)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedComicSectionListItemViewHolder {
    // The view is inflated with the parent for layout params but not attached (false), because
    // RecyclerView attaches it itself.
    val binding: V5BlockSerialFeaturedComicBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.v5_block_serial_featured_comic,
      parent,
      false
    )
    return FeaturedComicSectionListItemViewHolder(binding)
  }

  /**
   * The item count follows attributes.data directly. An empty list shows no cards.
   */
  override fun getItemCount(): Int {
    return attributes.data.size
  }
}
