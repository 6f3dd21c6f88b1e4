/*
 * Shows the rows made by convertRowData. Each row's type ordinal is its view type. Banner rows get
 * a scroll banner holder, and any other type gets a comic row holder that uses the given text
 * colour. For comic rows, the adapter looks up each row's left and right indices in the comics
 * list and binds that pair of items.
 */
package jp.lorvavo.evredex.mangapf.presenters.brand

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockNormalLabelComicRowBinding
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

class LabelScreenListAdapter(private val sectionData: List<LabelComicRowData>,
                             private val comics: List<Attribute>,
                             val textColor: Int = 0): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The na type reaches the else branch of onCreateViewHolder, so it is inflated as a comic row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sectionData[position].type) {
            LabelComicRowData.Type.banner -> LabelComicRowData.Type.banner.ordinal
            LabelComicRowData.Type.comics -> LabelComicRowData.Type.comics.ordinal
            else -> LabelComicRowData.Type.na.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            LabelComicRowData.Type.banner.ordinal -> {
                val view = inflater.inflate(R.layout.v5_block_nomal_label_scroll_banner_list, parent, false)
                LabelComicScrollBannerViewHolder(view)
            }
            else -> {
                val binding = DataBindingUtil.inflate<V5BlockNormalLabelComicRowBinding>(inflater, R.layout.v5_block_normal_label_comic_row, parent, false)
                ComicBrandComicViewHolder(binding, textColor = this.textColor)
            }
        }
    }

    override fun getItemCount(): Int {
        logd("LABEL セクション数は" + sectionData.size)
        return sectionData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        logd("LABEL セクションインデックス $position")
        when (holder) {
            is LabelComicScrollBannerViewHolder -> {
                holder.onBind(sectionData[position])
            }
            is ComicBrandComicViewHolder -> { // NORMAL
                // A null rightIdx means the row has only one comic, so the holder gets null for
                // the right side.
                val right = if (sectionData[position].rightIdx != null) comics[sectionData[position].rightIdx!!] else null

                // convertRowData sets leftIdx on every comics row, and it indexes into the same
                // flattened list that was passed in as comics.
                val left = comics[sectionData[position].leftIdx!!]

                holder.onBind(left, right)
            }
        }
    }
}
