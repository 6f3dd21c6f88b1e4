/*
 * Turns one ranking section into rows of two attributes each for a tutorial list, and adds a skip
 * footer as the final row. The constructor builds the paired sections once. Item count, view type
 * and binding all index into that list, with the position just past its end reserved for the
 * footer. Tapping a comic posts a TutorialEvent on the default EventBus rather than calling back
 * into a screen.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockRankingTopBinding
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction
import jp.lorvavo.evredex.mangapf.presenters.top.home.RankingComicViewHolder
import org.greenrobot.eventbus.EventBus

class TutorialRankingOldAdapter(val section: TopScreenSection, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each entry is a copy of the section holding exactly two attributes, and each entry becomes
     * one row.
     */
    private var sections: ArrayList<TopScreenSection> = ArrayList()

    enum class TutorialRowType {
        normal,
        footer,
    }

    init {
        // Attributes must be non-null or the !! throws. Index 0 is paired with itself, and after
        // that each odd index is paired with the next one, so five attributes give (a0,a0),
        // (a1,a2), (a3,a4). Empty data yields no rows, which leaves only the footer.
        section.attributes!!.data.forEachIndexed { index, attribute ->
            if (index == 0) {
                sections.add(section.replaceAttributes(
                        attr = Attributes(data = arrayListOf(attribute, attribute))
                ))
            } else if (index % 2 == 1 && index < section.attributes!!.data.size - 1) {
                sections.add(section.replaceAttributes(
                        attr = Attributes(data = arrayListOf(attribute, section.attributes!!.data[index + 1]))
                ))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TutorialRankingFooterOldViewHolder) {
            holder.onBind()
        } else if (holder is RankingComicViewHolder) {
            holder.onBind(sections[position])
        }
    }

    /**
     * The extra item is the footer, which is present even when there are no rows.
     */
    override fun getItemCount() = sections.size + 1

    override fun getItemViewType(position: Int) =
            if (position == sections.size) TutorialRowType.footer.ordinal else TutorialRowType.normal.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types are enum ordinals, the same values that getItemViewType returns.
        return if (viewType == TutorialRowType.normal.ordinal) {
            val binding = DataBindingUtil.inflate<BlockRankingTopBinding>(inflater, R.layout.block_ranking_top, parent, false)
            RankingComicViewHolder(binding, context,
                    object : ComicListInteraction {
                        override fun onSelectItem(attribute: Attribute) {
                            EventBus.getDefault().post(TutorialEvent(attribute))
                        }
                    }
            )
        } else {
            val view = inflater.inflate(R.layout.block_skip_tutorial, parent, false)
            logd("TUTO TutorialRankingFooterViewHolder $view")
            TutorialRankingFooterOldViewHolder(view, context)
        }
    }
}
