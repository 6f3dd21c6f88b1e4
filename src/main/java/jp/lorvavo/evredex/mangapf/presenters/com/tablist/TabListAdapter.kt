/*
 * Shows a paged list of comics in a RecyclerView, with an optional video ad at position 0 and an
 * optional rectangle ad as the last row. The rectangle ad appears only once the current result has
 * no meta, meaning no further page remains. Binding a row near the end fetches the next page from
 * meta's nextApiLink, appends it to comicList and refreshes the whole list. isLoading is shared
 * between the fetch and its callbacks so that only one page request runs at a time.
 */
package jp.lorvavo.evredex.mangapf.presenters.com.tablist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.five_corp.ad.FiveAdW320H180

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockTabListComicBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.model.screen.list.ListComicResult
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeMovieAdSectionViewHolder
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeRectangleAdSectionViewHolder
import jp.lorvavo.evredex.mangapf.repository.ScreenApi

class TabListAdapter(
        var currentResult: ListComicResult,
        var textColor: Int? = null,
        var isRanking: Boolean = false,
        val listBottomAd: View? = null,
        val videoAd: FiveAdW320H180? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only entries with comicMeta are kept from the first page; pages loaded later are appended as
     * they arrive.
     */
    val comicList: MutableList<Attribute> = currentResult.attributes!!.data.filter{it.comicMeta != null }.toMutableList()
    enum class ItemType {
        headerVideoAd,
        item,
        footerAd
    }
    var isLoading = false

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && videoAd != null) { return ItemType.headerVideoAd.ordinal }

        // The footer takes the last position only when both the ad view exists and meta is null,
        // matching adCount in getItemCount. Example: 10 comics plus both ads give 12 rows, and
        // position 11 is the footer.
        if (listBottomAd != null && position + 1 == itemCount && currentResult.meta == null) { return ItemType.footerAd.ordinal }
        return ItemType.item.ordinal
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This runs for any of the last four positions; with 20 rows, binding position 16 or later
        // starts a fetch if more pages exist.
        if ((position >= (itemCount - 4)) && currentResult.meta != null && !isLoading) {
            isLoading = true
            ScreenApi.displayService.getCommentList(ScreenApi.getV6ApiPath(currentResult.meta!!.nextApiLink!!)).bind().subscribe({
                currentResult = it.result
                it.result.attributes?.let { attributes -> comicList.addAll(attributes.data) }
                // A full refresh is used because the new meta may be null, which adds the footer
                // row and changes the item count.
                notifyDataSetChanged()
                // Both success and error clear isLoading, so a later bind near the end can request
                // again.
                isLoading = false
            }, { isLoading = false })
        }
        when (holder) {
            is HomeRectangleAdSectionViewHolder -> holder.onBind(listBottomAd!!)
            is HomeMovieAdSectionViewHolder -> holder.onBind(videoAd!!)
            is TabListViewHolder -> {
                // The header ad shifts comics down by one, so position 1 maps to comicList[0].
                val index = if (videoAd != null) { position - 1 } else { position }
                holder.onBind(comicList[index])
            }
        }
    }

    /**
     * The count is the comics plus one for the header ad and one for the footer once paging has
     * ended.
     */
    override fun getItemCount(): Int = run {
        val adCount = if (currentResult.meta == null && listBottomAd != null) 1 else 0
        val videoAdCount = if (videoAd == null) 0 else 1
        adCount + comicList.size  + videoAdCount
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemType.headerVideoAd.ordinal -> HomeMovieAdSectionViewHolder(inflater.inflate(R.layout.block_movie_ad, parent, false))
            ItemType.footerAd.ordinal -> HomeRectangleAdSectionViewHolder(inflater.inflate(R.layout.block_rectangle_ad, parent, false))
            else -> {
                val binding: BlockTabListComicBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.block_tab_list_comic, parent, false) as BlockTabListComicBinding
                // The first inflation resolves gray from resources and stores it back in
                // textColor, so later view holders reuse that value.
                val textColor = textColor ?: binding.root.context.resources.getColor(R.color.gray).apply { this@TabListAdapter.textColor = this }

                TabListViewHolder(binding, textColor, isRanking)}
        }
    }
}
