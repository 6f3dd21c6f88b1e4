/*
 * Binds one serial comic to a data-bound row and gives the layout a callback object. Toggling the
 * row's check box adds the comic to MyListRepo or removes it, and selecting the comic opens its
 * nextScheme through handleZeroScheme.
 */
package jp.lorvavo.evredex.mangapf.presenters.search.result

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialPublishScheduleListRowBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction
import jp.lorvavo.evredex.mangapf.repository.MyListRepo

class SerialComicListViewHolder(val binding: V5BlockSerialPublishScheduleListRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(comic: SerialComicAttribute) {
        binding.data = comic
        // A new callback is created on each bind; it uses this holder's root view for the context
        // it needs.
        binding.interaction = object : SerialComicGridInteraction {
            override fun onAddToMyList(checkBox: View, serialComic: SerialComicAttribute) {
                // Reads the state after the click: checked adds and unchecked removes. The view
                // must be a CheckBox or the cast throws.
                if ((checkBox as CheckBox).isChecked) {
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
