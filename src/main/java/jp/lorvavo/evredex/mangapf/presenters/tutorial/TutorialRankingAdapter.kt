/*
 * Turns a TopScreenSection's attribute data into a RecyclerView list with one comic row per entry
 * and one footer row after them. getItemViewType marks the position just past the data as the
 * footer. onCreateViewHolder inflates a data-bound comic row or the footer layout by that type,
 * and onBindViewHolder dispatches by holder class. A tap on a comic row passes the attribute's
 * nextScheme to handleZeroScheme.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction

class TutorialRankingAdapter(val section: TopScreenSection, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The ordinals are used as the view-type ints: normal is 0 and footer is 1.
     */
    enum class TutorialRowType {
        normal, footer
    }

    /**
     * The footer holder is matched first, so the footer position never indexes into data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TutorialRankingFooterViewHolder -> holder.onBind()
            is TutorialRankingComicViewHolder -> holder.onBind(section.attributes?.data!![position])
        }
    }

    override fun getItemCount(): Int {
        // The data list must be non-null or this throws. With 5 entries the count is 6: positions
        // 0–4 are comics and position 5 is the footer.
        return (section.attributes?.data?.size)!! + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == TutorialRowType.normal.ordinal) {
            TutorialRankingComicViewHolder(DataBindingUtil.inflate(inflater, R.layout.block_tutorial_ranking, parent, false), context, object : ComicListInteraction {
                override fun onSelectItem(attribute: Attribute) {
                    attribute.nextScheme.handleZeroScheme(context, attribute)
                }

            })
        } else {
            val view = inflater.inflate(R.layout.block_tutorial_ranking_fotter_item, parent, false)
            TutorialRankingFooterViewHolder(view, context)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 entries, position 5 equals the size and becomes the footer; positions 0–4 are
        // normal.
        if (section.attributes?.data != null &&
                position == (section.attributes?.data!!.size)) {
            return TutorialRowType.footer.ordinal
        }
        return TutorialRowType.normal.ordinal
    }
}
