/*
 * Builds a ranking column by inflating one v5_block_serial_section_ranking_row per comic and
 * adding each row to the holder's LinearLayout in list order. Each row gets its comic as data and
 * its own interaction. That interaction switches my-list membership from the checkbox state and
 * opens the comic's nextScheme on selection.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialSectionRankingRowBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction
import jp.lorvavo.evredex.mangapf.repository.MyListRepo

class RankingSerialComicColumnViewHolder(val list: LinearLayout) : RecyclerView.ViewHolder(list) {
  fun onBind(data: List<SerialComicAttribute>) {
    val layout = LayoutInflater.from(list.context)
    // Rows are appended in the order of data, so the first comic is the top row. An empty list
    // adds no rows.
    data.forEach {
      // Rows are inflated against the LinearLayout for layout params without being attached.
      // addView below attaches them.
      val binding: V5BlockSerialSectionRankingRowBinding = DataBindingUtil.inflate(
        layout,
        R.layout.v5_block_serial_section_ranking_row,
        list,
        false
      )
      binding.data = it
      list.addView(binding.root)
      // The interaction is set after the row is added. Because it is a data-binding variable, the
      // row still picks it up on the next binding pass.
      binding.interaction = object: SerialComicGridInteraction {
        override fun onAddToMyList(checkBox: View, serialComic: SerialComicAttribute) {
          val cb = checkBox as CheckBox
          if (cb.isChecked) {
            MyListRepo.addToMyList(serialComic.comicMeta)
          } else {
            MyListRepo.removeFromMyList(serialComic.comicMeta)
          }
        }

        override fun onComicSelected(serialComic: SerialComicAttribute) {
          serialComic.nextScheme.handleZeroScheme(binding.root.context)
        }

      }
    }
  }
}
