/*
 * RecyclerView adapter that shows a fixed list of ComicOutline items as history rows. All holders
 * share the one MultiSelector passed in, so selection applies across the whole list. Binding a
 * position passes that row's comic to the holder's onBind.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bignerdranch.android.multiselector.MultiSelector

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockMypageHistoryListItemBinding
import jp.lorvavo.evredex.mangapf.model.com.ComicOutline

class MyPageHistoryListAdapter(val comicList: List<ComicOutline>, val selector: MultiSelector) :
    RecyclerView.Adapter<MyPageHistoryListItemViewHolder>() {

    /**
     * The count reads comicList directly, so changes to that list need an adapter notify to show.
     */
    override fun getItemCount() = comicList.size

    override fun onBindViewHolder(holder: MyPageHistoryListItemViewHolder, position: Int) {
        holder.onBind(comicList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPageHistoryListItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.block_mypage_history_list_item,
            parent,
            false)
        // The cast fails at runtime if the layout's generated binding is not
        // BlockMypageHistoryListItemBinding.
        return MyPageHistoryListItemViewHolder(binding as BlockMypageHistoryListItemBinding, selector)
    }

}
