/*
 * Binds one grid row, a left comic and an optional right comic, to the data-binding layout. It
 * sets the row's style from the tab selection and makes two text views visible. It then installs a
 * SerialComicGridInteraction whose handlers update MyListRepo or open the comic's next scheme.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialComicTableRowBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute
import jp.lorvavo.evredex.mangapf.repository.MyListRepo

class SerialComicGridViewHolder(val binding: V5BlockSerialComicTableRowBinding, val tabInfo: TopSerialComicTabSelect) : RecyclerView.ViewHolder(binding.root) {

    /**
     * right is null when the row holds the last comic of an odd-length list.
     */
    fun onBind(left: SerialComicAttribute, right: SerialComicAttribute?) {
        binding.left = left
        binding.right = right
        // These values are reset on every bind, because recycled holders may still carry values
        // from an earlier row.
        binding.topBadge = false
        binding.style = tabInfo
        binding.textView22.visibility = View.VISIBLE
        binding.textView26.visibility = View.VISIBLE

        // A new interaction object is created on each bind. Its handlers capture binding, so they
        // act in this holder's current context.
        binding.interaction = object: SerialComicGridInteraction {
            override fun onAddToMyList(checkBox: View, serialComic: SerialComicAttribute) {
                // The checkbox state is read after the click, so a checked box adds the comic's
                // comicMeta and an unchecked box removes it. The cast throws if the view is not a
                // CheckBox.
                val isChecked = (checkBox as CheckBox).isChecked
                if (isChecked) {
                    MyListRepo.addToMyList(serialComic.comicMeta)
                } else {
                    MyListRepo.removeFromMyList(serialComic.comicMeta)
                }
            }

            override fun onComicSelected(serialComic: SerialComicAttribute) {
                // Opening a comic hands its nextScheme and the row's context to handleZeroScheme.
                serialComic.nextScheme.handleZeroScheme(binding.root.context)
            }

        }
    }
}
