/*
 * Binds one row of up to two comics into a data-binding layout, with a shared text colour and a
 * presenter that handles taps for both cells.
 */
package jp.lorvavo.evredex.mangapf.presenters.brand

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockNormalLabelComicRowBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.repository.MyListRepo

class ComicBrandComicViewHolder(
    val binding: V5BlockNormalLabelComicRowBinding,
    val textColor: Int
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * right may be null, which leaves the second cell without a comic; how that looks is up to the
     * layout.
     */
    fun onBind(left: Attribute, right: Attribute?) {
        binding.left = left
        binding.right = right
        binding.textColor = textColor
        binding.presenter = object : SelectComicInteraction {
            override fun onAddToMyList(checkBox: View, attribute: Attribute) {
                // The checkbox state after the tap decides the action: checked adds the comic to
                // the list, and unchecked removes it.
                when ((checkBox as CheckBox).isChecked) {
                    true -> MyListRepo.addToMyList(attribute.comicMeta)
                    else -> MyListRepo.removeFromMyList(attribute.comicMeta)
                }
            }

            override fun onSelectItem(attribute: Attribute) {
                attribute.nextScheme.handleZeroScheme(binding.root.context)
            }
        }
    }
}
