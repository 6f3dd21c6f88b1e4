/*
 * Binds one comic row. The row's data comes from the comic, and its my-list state comes from
 * MyListRepo. The ranking flag and text color come from the holder. A per-row presenter handles
 * taps by opening the comic's scheme and handles checkbox toggles by adding the comic to or
 * removing it from the my-list.
 */
package jp.lorvavo.evredex.mangapf.presenters.com.tablist

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.databinding.BlockTabListComicBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta
import jp.lorvavo.evredex.mangapf.repository.MyListRepo

class TabListViewHolder(val binding: BlockTabListComicBinding, var textColor: Int? = null, val isRanking: Boolean = false) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(comic: Attribute) {

        with(binding){
            data = comic

            comicMeta = MyListRepo.bindItem(comic.comicMeta)

            // Built on each bind and captures this binding, so taps use the current row's context.
            val presenter = object : ListComicInteraction {
                override fun onSelect(comic: Attribute) {
                    val scheme = comic.nextScheme
                    scheme.handleZeroScheme(binding.root.context)

                }
                override fun onSwitchMyList(checkBox: View, attr: ComicMeta) {
                    val isChecked = (checkBox as CheckBox).isChecked

                    // Reads the checkbox state after the toggle: checked adds the comic, unchecked
                    // removes it.
                    if(isChecked){
                        MyListRepo.addToMyList(attr)
                    }else{
                        MyListRepo.removeFromMyList(attr)
                    }

                }
            }

            setIsRanking(this@TabListViewHolder.isRanking)

            // textColor must be set before onBind, as the non-null assertion throws otherwise.
            setTextColor(this@TabListViewHolder.textColor!!)

            this.presenter = presenter
        }

    }

}
