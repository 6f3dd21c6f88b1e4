/*
 * Adapts one SerialComicList's data list into user-comment cards. Each row inflates
 * v5_block_serial_section_user_comment through data binding and is wrapped in a
 * UserCheerCommentComicSectionListItemViewHolder. On bind, the holder gets the item and its
 * adapter position, which it uses for the rank number and the tint.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialSectionUserCommentBinding
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicList
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection

/**
 * ユーザーレビューの中で使われるRecyclerView.Adapter
 */
class UserCheerCommentComicAdapter(
        val sectionHeader: SerialTopSection,
        val attributes: SerialComicList) : RecyclerView.Adapter<UserCheerCommentComicSectionListItemViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int
    ): UserCheerCommentComicSectionListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<V5BlockSerialSectionUserCommentBinding>(
                inflater,
                R.layout.v5_block_serial_section_user_comment,
                parent,
                false)
        return UserCheerCommentComicSectionListItemViewHolder(binding)
    }


    override fun getItemCount(): Int {

        // The size is logged on every call; an empty data list yields zero cards.
        logd("UCC ユーザーレビューの個数は ${attributes.data.size}です")
        return attributes.data.size
    }

    override fun onBindViewHolder(holder: UserCheerCommentComicSectionListItemViewHolder, position: Int) {
        // The raw adapter position is passed on so the holder can show position + 1 as the rank
        // and pick a tint color by index.
        holder.onBind(attributes.data[position], position)
    }
}
