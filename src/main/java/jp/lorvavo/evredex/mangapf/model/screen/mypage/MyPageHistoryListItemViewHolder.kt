/*
 * History-row holder that links MultiSelector to a delete checkbox. MultiSelector reports
 * selection mode through setSelectable and each row's selected state through setActivated. Both
 * calls are shown on the cbDeleteItem checkbox, through its visibility and its checked state.
 * onBind attaches the comic and a tap handler: while selecting, a tap toggles the row, otherwise
 * the tap opens the comic detail screen.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

import android.view.View
import android.widget.CheckBox

import com.bignerdranch.android.multiselector.MultiSelector
import com.bignerdranch.android.multiselector.MultiSelectorBindingHolder

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockMypageHistoryListItemBinding
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.com.ComicOutline
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailActivity

class MyPageHistoryListItemViewHolder(val binding: BlockMypageHistoryListItemBinding, val multiSelector: MultiSelector?) :
    MultiSelectorBindingHolder(binding.root, multiSelector) {

    override fun setSelectable(selectable: Boolean) {
        val checkBox = binding.root.bindView<CheckBox>(R.id.cbDeleteItem)
        if (selectable) {
            checkBox.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the checkbox's layout space, so rows keep their alignment when
            // selection mode ends.
            checkBox.visibility = View.INVISIBLE
        }
    }

    override fun setActivated(activated: Boolean) {
        binding.root.bindView<CheckBox>(R.id.cbDeleteItem).isChecked = activated
    }

    override fun isSelectable(): Boolean {
        return this.isActivated()
    }

    /**
     * The checked state of the checkbox is the value reported back to MultiSelector.
     */
    override fun isActivated(): Boolean {
        return binding.root.bindView<CheckBox>(R.id.cbDeleteItem).isChecked
    }

    fun onBind(comic: ComicOutline) {
        binding.data = comic
        // The handler is rebuilt on every bind, so it always uses the row's current comic and
        // position.
        binding.presenter = object : RentalHistoryListInteraction {
            override fun onSelectItem(comicId: Int) {
                logd("MYPAGE アイテムが選択された。 " + "${comicId}")
                // tapSelection is true only in selection mode, where it has already toggled this
                // row's state.
                if (multiSelector?.tapSelection(this@MyPageHistoryListItemViewHolder)!!) {
                    logd("MYPAGE 選択状態だったよ")
                    // Sets this position's current stored state (item id 0) back onto the holder,
                    // refreshing its checkbox.
                    multiSelector!!.setSelected(this@MyPageHistoryListItemViewHolder, multiSelector.isSelected(this@MyPageHistoryListItemViewHolder.position, 0))
                } else {
                    logd("MYPAGE 選択状態ではなかったよ")
                    // When not selecting, the comic id is sent as a string to open its detail
                    // screen.
                    ComicDetailActivity.startActivity(binding.root.context, comicId.toString(),
                        false, true)
                }
            }
        }
    }
}
