/*
 * RecyclerView adapter that shows a fixed list of ComicOutline items as favorite rows. Every
 * holder it creates gets the same MultiSelector, so selection state is shared across rows. Binding
 * a position hands that row's comic to the holder's onBind.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bignerdranch.android.multiselector.MultiSelector

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockMypageFavoriteListItemBinding
import jp.lorvavo.evredex.mangapf.model.com.ComicOutline

class MyPageFavoriteListAdapter(val comicList: List<ComicOutline>, val selector: MultiSelector) :
    RecyclerView.Adapter<MyPageFavoriteListItemViewHolder>() {

    /**
     * The count follows comicList, which is not copied, so later changes to it need an adapter
     * notify.
     */
    override fun getItemCount() = comicList.size

    override fun onBindViewHolder(holder: MyPageFavoriteListItemViewHolder, position: Int) {
        holder.onBind(comicList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPageFavoriteListItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.block_mypage_favorite_list_item,
            parent,
            false)
        // The cast throws if the layout does not generate BlockMypageFavoriteListItemBinding.
        return MyPageFavoriteListItemViewHolder(binding as BlockMypageFavoriteListItemBinding, selector)
    }

}
