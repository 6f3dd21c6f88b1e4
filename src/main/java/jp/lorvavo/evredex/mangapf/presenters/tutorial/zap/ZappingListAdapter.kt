/*
 * Groups a flat list of tour attributes into RecyclerView rows that alternate between three tiles
 * and two tiles, and picks a tile layout for each row from its position. The constructor builds
 * rowData from the first page, and onBindViewHolder gives each holder its row. When a row near the
 * end is bound, the next page is fetched through the meta link, its items are added as more
 * alternating rows, and the list is redrawn. In tutorial mode one footer item follows the last
 * row.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockTutorialTile1Binding
import jp.lorvavo.evredex.mangapf.databinding.BlockTutorialTile2Binding
import jp.lorvavo.evredex.mangapf.databinding.BlockTutorialTile3Binding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialResult
import jp.lorvavo.evredex.mangapf.repository.ScreenApi

class ZappingListAdapter(var currentResult: ZappingTutorialResult,
                         val activity: AppCompatActivity,
                         val isTutorial: Boolean = false) : RecyclerView.Adapter<ZappingBaseViewHolder>() {

    enum class ItemType {
        LeftBig,
        Equal,
        RightBig,
        Footer
    }

    /**
     * One entry per tile row, indexed by adapter position: even positions hold three attributes
     * and odd positions hold two.
     */
    val rowData = ArrayList<List<ZappingTutorialAttribute>>()

    /**
     * Counts tile rows only, without the footer; its parity tells appendRows which row size comes
     * next.
     */
    var rowCount: Int = 0

    // Split the items into rows of three and two tiles in turn
    init {
        // Example: 8 items give rows of 3, 2 and 3, then stop. With 7 items the rows are 3 and 2,
        // and the last 2 are not shown because the next row needs 3.
        var comicList = currentResult.attributes.data
        var flag = true
        do {
            if (flag) {
                rowData.add(comicList.take(3))
                comicList = comicList.drop(3)
            } else {
                rowData.add(comicList.take(2))
                comicList = comicList.drop(2)
            }
            rowCount++
            flag = !flag
        } while (comicList.size >= if (flag) 3 else 2)
    }

    override fun getItemViewType(position: Int): Int {
        if (itemCount - 1 == position && isTutorial) {
            return ItemType.Footer.ordinal
        }
        // Positions cycle LeftBig, Equal, RightBig, Equal, so three-tile rows at even positions
        // get the two big layouts and two-tile rows get Equal.
        return when (position % 4) {
            0 -> ItemType.LeftBig.ordinal
            1 -> ItemType.Equal.ordinal
            2 -> ItemType.RightBig.ordinal
            3 -> ItemType.Equal.ordinal
            else -> ItemType.Equal.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZappingBaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemType.LeftBig.ordinal -> {
                val binding = DataBindingUtil.inflate<BlockTutorialTile1Binding>(layoutInflater,
                        R.layout.block_tutorial_tile_1, parent, false)
                ZappingListLeftBigViewHolder(binding, activity, isTutorial)
            }
            ItemType.RightBig.ordinal -> {
                val binding = DataBindingUtil.inflate<BlockTutorialTile2Binding>(layoutInflater,
                        R.layout.block_tutorial_tile_2, parent, false)
                ZappingListRightBigViewHolder(binding, activity, isTutorial)
            }
            ItemType.Equal.ordinal -> {
                val binding = DataBindingUtil.inflate<BlockTutorialTile3Binding>(layoutInflater,
                        R.layout.block_tutorial_tile_3, parent, false)
                ZappingListEqualViewHolder(binding, activity, isTutorial)
            }
            ItemType.Footer.ordinal -> {
                ZappingListFooterViewHolder(layoutInflater
                        .inflate(R.layout.block_zapping_comic_list_footer, parent, false), activity)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemCount(): Int {
        return rowCount + if (isTutorial) { 1 } else { 0 }
    }

    private var loading = false

    /**
     * An even rowCount means the next row takes 3, so the alternation continues from the rows
     * already built. For example, after 3 rows, 5 new items make one row of 2 and one row of 3.
     */
    private fun appendRows(items: List<ZappingTutorialAttribute>) {
        var comicList = items
        var flag = rowCount % 2 == 0
        while (comicList.size >= if (flag) 3 else 2) {
            val size = if (flag) 3 else 2
            rowData.add(comicList.take(size))
            comicList = comicList.drop(size)
            rowCount++
            flag = !flag
        }
    }

    override fun onBindViewHolder(holder: ZappingBaseViewHolder, position: Int) {
        val comicList = currentResult.attributes.data.toMutableList()
        // The footer has no tiles, so it gets an empty list and never starts paging.
        if (isTutorial && position == itemCount - 1) {
            holder.onBind(ArrayList())
            return
        }
        val attributeList = rowData[position]
        holder.onBind(attributeList)

        // Paging starts when one of the last two positions is bound, meta is present and no
        // request is running; the loading flag stops repeated binds from sending duplicate
        // requests.
        if (position >= itemCount - 2 && currentResult.meta != null && !loading) {
            loading = true
            ScreenApi.displayService.getTourListByUrl(ScreenApi.
                    getApiPath(currentResult.meta!!.nextApiLink!!))
                    .bind().subscribe({
                // A missing result throws inside the success callback. Request errors only clear
                // loading, so a later bind asks again.
                currentResult = it?.result ?: throw NullPointerException()
                comicList.addAll(currentResult.attributes.data)
                appendRows(currentResult.attributes.data)
                notifyDataSetChanged()
                loading = false
            }) { loading = false }
        }
    }
}
