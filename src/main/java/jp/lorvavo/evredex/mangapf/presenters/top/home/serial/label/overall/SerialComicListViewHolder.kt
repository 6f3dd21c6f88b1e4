/*
 * Binds a list-style section: the section header goes to the binding, and the comics are laid out
 * as two-column table rows inside llSerialList. Selecting the section header opens the section's
 * nextScheme. Each row's interaction switches my-list membership from the checkbox state and opens
 * the tapped comic's nextScheme. section.attributes must not be null, or the non-null assertion
 * throws.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialComicTableRowBinding
import jp.lorvavo.evredex.mangapf.databinding.V5ListSerialSectionListBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.interaction.SerialTopSectionInteraction
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction
import jp.lorvavo.evredex.mangapf.repository.MyListRepo

class SerialComicListViewHolder(val binding: V5ListSerialSectionListBinding) : RecyclerView.ViewHolder(binding.root) {
  fun onBind(section: SerialTopSection) {
    val layout = LayoutInflater.from(binding.root.context)
    binding.data = section
    // This section-level interaction is separate from the per-row SerialComicGridInteraction
    // created in the loop below.
    binding.interaction = object: SerialTopSectionInteraction {
      override fun onSelectItem(data: SerialTopSection) {
        data.nextScheme.handleZeroScheme(binding.root.context)
      }

    }
    val container = binding.root.findViewById<LinearLayout>(R.id.llSerialList)
    // Rows from an earlier bind are cleared first, so a recycled holder does not show the old
    // section's rows alongside the new ones.
    container.removeAllViews()
    // Each table row shows two comics: the even index on the left, the next one on the right
    section.attributes!!.data.forEachIndexed { i, it ->
      if (i % 2 == 0) {
        // Rows are inflated with no parent and attached by container.addView. For 5 comics, rows
        // are built at i = 0, 2 and 4, which makes three rows.
        val binding: V5BlockSerialComicTableRowBinding = DataBindingUtil.inflate(
          layout,
          R.layout.v5_block_serial_comic_table_row,
          null,
          false
        )
        binding.left = section.attributes!!.data[i]
        // getOrNull leaves the right cell null when the count is odd. With 5 comics, the row at i
        // = 4 gets getOrNull(5) = null.
        binding.right = section.attributes!!.data.getOrNull(i + 1)
        binding.topBadge = true
        binding.interaction = object: SerialComicGridInteraction {
          override fun onAddToMyList(checkBox: View, serialComic: SerialComicAttribute) {
            val cb = checkBox as CheckBox
            if (cb.isChecked) {
              MyListRepo.addToMyList(serialComic.comicMeta)
            } else {
              MyListRepo.removeFromMyList(serialComic.comicMeta)
            }
            logd("V5 マイリスト追加が押された ${cb.isChecked}")
          }

          override fun onComicSelected(serialComic: SerialComicAttribute) {
            // The local row binding shadows the holder's binding, so the qualified this is needed
            // to reach the holder's root view for the context.
            serialComic.nextScheme.handleZeroScheme(this@SerialComicListViewHolder.binding.root.context)
          }

        }
        container.addView(binding.root)
      }
    }
  }
}
