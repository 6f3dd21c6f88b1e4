/*
 * Shows each rental history Datum as a data-bound row. Rows are inflated from the rental list item
 * layout and filled by the view holder for their position.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockMypageRentalListItemBinding
import jp.lorvavo.evredex.mangapf.model.user.rental.history.Datum

class MyPageRentalHistoryListAdapter(val comicList: List<Datum>) :
        RecyclerView.Adapter<MyPageRentalHistoryListItemViewHolder>(){

    override fun getItemCount(): Int {
        return comicList.size
    }

    override fun onBindViewHolder(holder: MyPageRentalHistoryListItemViewHolder, position: Int) {
        holder.onBind(comicList[position])
    }

    /**
     * Passing false leaves attaching the row to RecyclerView, which adds it itself; the binding
     * goes to the holder, which sets its data later in onBind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPageRentalHistoryListItemViewHolder {
        return MyPageRentalHistoryListItemViewHolder(DataBindingUtil.inflate<BlockMypageRentalListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.block_mypage_rental_list_item,
                parent,
                false))
    }
}
