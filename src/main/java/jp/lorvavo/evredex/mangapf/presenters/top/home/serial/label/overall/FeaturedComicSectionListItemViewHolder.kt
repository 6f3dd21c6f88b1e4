/*
 * Binds a single featured comic card, used as an item of the horizontal featured list. onBind sets
 * the comic as the binding's data and attaches a SerialComicGridInteraction. The checkbox adds the
 * comic to or removes it from the my-list, and a tap on the comic opens its nextScheme.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialFeaturedComicBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction
import jp.lorvavo.evredex.mangapf.repository.MyListRepo

class FeaturedComicSectionListItemViewHolder(val binding: V5BlockSerialFeaturedComicBinding) : RecyclerView.ViewHolder(binding.root) {
  fun onBind(select: SerialComicAttribute) {
    binding.data = select
    // A new interaction object is created on every bind, so its callbacks always act on the comic
    // passed to that call.
    binding.interaction = object: SerialComicGridInteraction {
      override fun onAddToMyList(checkBox: View, serialComic: SerialComicAttribute) {
        // The cast requires the layout to pass a CheckBox. isChecked holds the state after the
        // click, so checked means add and unchecked means remove.
        val cb = checkBox as CheckBox
        if (cb.isChecked) {
          MyListRepo.addToMyList(serialComic.comicMeta)
        } else {
          MyListRepo.removeFromMyList(serialComic.comicMeta)
        }
      }

      override fun onComicSelected(serialComic: SerialComicAttribute) {
        // The holder's own root view supplies the context that handleZeroScheme uses to open the
        // scheme.
        serialComic.nextScheme.handleZeroScheme(binding.root.context)
      }
    }
  }
}
