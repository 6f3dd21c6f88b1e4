/*
 * Turns a list of serial top sections into a vertical list of section rows, one row per section,
 * with each row's layout chosen from the section's theme string. getItemViewType matches the theme
 * against SectionType names and returns that constant's ordinal. onCreateViewHolder switches on
 * the ordinal to build a list, ranking, featured or cheer-comment holder. onBindViewHolder then
 * dispatches on the holder's class and passes the same section back in. The section list is fixed
 * at construction, and getItemCount reads its size.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5ListSerialSectionFeaturedBinding
import jp.lorvavo.evredex.mangapf.databinding.V5ListSerialSectionListBinding
import jp.lorvavo.evredex.mangapf.databinding.V5ListSerialSectionRankingBinding
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailBlankViewHolder

class SerialComicOverallAdapter(val result: List<SerialTopSection>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        // A null theme throws here, so every section must carry one.
        val type= result[position].theme!!
        // The theme must equal an enum constant name exactly, and the comparison is
        // case-sensitive. Any other string falls to notDefined, which the else branch below
        // rejects with an IllegalArgumentException instead of producing a row.
        val value = when(TopScreenSection.SectionType.values().firstOrNull { type == it.name } ?: TopScreenSection.SectionType.notDefined) {
            TopScreenSection.SectionType.serialComics -> TopScreenSection.SectionType.serialComics.ordinal
            TopScreenSection.SectionType.rankingComics -> TopScreenSection.SectionType.rankingComics.ordinal
			TopScreenSection.SectionType.featuredComics -> TopScreenSection.SectionType.featuredComics.ordinal
			TopScreenSection.SectionType.cheerComment -> TopScreenSection.SectionType.cheerComment.ordinal
            else -> throw IllegalArgumentException()
        }
        return value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            TopScreenSection.SectionType.serialComics.ordinal -> {
                val binding = DataBindingUtil.inflate<V5ListSerialSectionListBinding>(
                        inflater, R.layout.v5_list_serial_section_list, parent, false)
                SerialComicListViewHolder(binding)
            }
            TopScreenSection.SectionType.rankingComics.ordinal -> {
                val binding = DataBindingUtil.inflate<V5ListSerialSectionRankingBinding>(
                        inflater, R.layout.v5_list_serial_section_ranking, parent, false)
                SerialComicRankingViewHolder(binding)
            }
            TopScreenSection.SectionType.featuredComics.ordinal -> {
                val binding = DataBindingUtil.inflate<V5ListSerialSectionFeaturedBinding>(
                        inflater, R.layout.v5_list_serial_section_featured, parent, false)
                FeaturedSerialComicListViewHolder(binding)
            }
            // Cheer-comment sections reuse the featured layout and binding class but get their own
            // holder type.
            TopScreenSection.SectionType.cheerComment.ordinal -> {
				logd("UCC ユーザー応援セクション")
                val binding = DataBindingUtil.inflate<V5ListSerialSectionFeaturedBinding>(
                        inflater, R.layout.v5_list_serial_section_featured, parent, false)
                UserCheerCommentComicListViewHolder(binding)
            }
            else -> {
                val view = inflater.inflate(R.layout.block_comic_detail_blank, parent, false)
                ComicDetailBlankViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return result.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders not matched below, such as the blank fallback, are left unbound.
        when(holder) {
            is SerialComicListViewHolder -> { holder.onBind(result[position]) }
            is FeaturedSerialComicListViewHolder -> {
                // it is the same section as result[position]; featured and cheer-comment holders
                // also take the section's attributes as a separate argument.
                result[position].let {
                    holder.onBind(it, result[position].attributes)
                }
            }
            is SerialComicRankingViewHolder -> { holder.onBind(result[position]) }
			is UserCheerCommentComicListViewHolder -> {
				result[position].let {
					holder.onBind(it, result[position].attributes)
				}
			}
        }
    }
}
