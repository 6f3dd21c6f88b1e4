/*
 * Fills the author-info block of the comic detail list. onBind puts the section's attributes into
 * the data binding, clears the link container and inflates one row for each author link. Each row
 * shows one icon chosen by the link type. Tapping the row's text sends an analytics event and then
 * opens the link.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailAuthorInfoBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.util.GaUtil

/**
 * コミック詳細用の作者情報ViewHolder
 */
class ComicDetailAuthorInfoViewHolder(val binding: V5BlockComicDetailAuthorInfoBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(section: TopScreenSection) {
        binding.data = section.attributes
        // The container is looked up on every bind. A recycled holder still holds the rows from
        // its earlier section, so removeAllViews below must run before rows are added, or links
        // would pile up.
        val container = binding.root.findViewById<LinearLayout>(R.id.llAuthorLinks)

        // 古いやつを削除
        container.removeAllViews()

        // 新しく追加
        LayoutInflater.from(binding.root.context).let { inflater ->
            section.attributes!!.links!!.forEachIndexed { _, authorLink ->
                val rowView = inflater.inflate(R.layout.v5_block_author_link_row, null, false)
                // Type "insta" and type "twitter" each show their own icon; any other type, null
                // included, shows ivOtherIcon.
                rowView.findViewById<View>(
                        when (authorLink.type) {
                            "insta" -> R.id.ivInstaIcon
                            "twitter" -> R.id.ivTwitterIcon
                            else -> R.id.ivOtherIcon
                        }
                ).visibility = View.VISIBLE
                rowView.findViewById<TextView>(R.id.tvLinkText).let {
                    it.text = authorLink.text
                    it.setOnClickListener {

                        // GA（新連載の【リンクタップ】）
                        GaUtil.sendEvent(
                                "新連載",
                                "リンクタップ",
                                authorLink.type + "(" + authorLink.link + ")"
                        )

                        authorLink.link.handleZeroScheme(binding.root.context)
                    }
                }
                container.addView(rowView)
            }
        }
    }
}
