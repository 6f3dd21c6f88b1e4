/*
 * Binds one SerialComicAttribute to a scroll-banner row and gives the layout an interaction object
 * whose callbacks act on that comic. Checking or unchecking the box adds the comic's meta to
 * MyListRepo or removes it. Selecting the comic passes its nextScheme to handleZeroScheme with the
 * row's context.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.pickup

import android.content.Context
import android.view.View
import android.widget.CheckBox

import jp.lorvavo.evredex.mangapf.databinding.V5BlockTopSerialScrollBannerBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction
import jp.lorvavo.evredex.mangapf.repository.MyListRepo

class TopSerialScrollBannerViewHolder(
    val binding: V5BlockTopSerialScrollBannerBinding,
    val context: Context
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    /**
     * Data and interaction are both replaced on every bind, so a recycled row does not keep the
     * previous comic's callbacks.
     */
    fun onBind(data: SerialComicAttribute) {
        binding.data = data
        binding.interaction = object : SerialComicGridInteraction {
            override fun onAddToMyList(checkBox: View, serialComic: SerialComicAttribute) {
                // The list change follows the box state after the click: checked adds and
                // unchecked removes. The cast requires the layout to pass a CheckBox as the view.
                if ((checkBox as CheckBox).isChecked) {
                    MyListRepo.addToMyList(serialComic.comicMeta)
                } else {
                    MyListRepo.removeFromMyList(serialComic.comicMeta)
                }
            }

            override fun onComicSelected(serialComic: SerialComicAttribute) {
                serialComic.nextScheme.handleZeroScheme(
                    binding.root.context
                )
            }
        }
    }

}
