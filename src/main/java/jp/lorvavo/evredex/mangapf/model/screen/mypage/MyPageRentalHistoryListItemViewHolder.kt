/*
 * Binds one rental history entry to its row and makes a tap open that comic's detail screen,
 * flagged as opened from history.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.BlockMypageRentalListItemBinding
import jp.lorvavo.evredex.mangapf.model.user.rental.history.Datum
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailActivity

class MyPageRentalHistoryListItemViewHolder(val binding: BlockMypageRentalListItemBinding) :
        RecyclerView.ViewHolder(binding.root){

    fun onBind(data: Datum){
        binding.data = data
        binding.presenter = object: RentalHistoryListInteraction{
            override fun onSelectItem(comicId: Int) {
                // The integer id is passed as a string because the detail screen's starter takes
                // it as text.
                ComicDetailActivity.startActivity(binding.root.context, comicId.toString(), openFromHistory = true)
            }
        }
    }
}
