/*
 * Binds a ranking section of the top screen and picks one of two ranking layouts from the first
 * entry's rank. It attaches a click presenter that either comes from the caller or opens the
 * entry's next scheme.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockRankingTopBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class RankingComicViewHolder(val binding: BlockRankingTopBinding,
                             val context: Context,
                             val interaction: ComicListInteraction? = null) : RecyclerView.ViewHolder(binding.root), HomeSectionViewHolder {

    override fun onBind(data: TopScreenSection) {
        val mainMenu = binding.root.findViewById<View>(R.id.llRankingDouble)
        val coinMainMenu = binding.root.findViewById<View>(R.id.rlRankingSingle)
        // Both layouts are hidden first, so a recycled holder never keeps the one shown by its
        // previous binding.
        mainMenu.visibility = View.GONE
        coinMainMenu.visibility = View.GONE

        data.attributes!!.let {
            // Needs non-null attributes with at least one entry. Rank 1 shows the single layout;
            // rank 2 or a null rank shows the double one.
            if (it.data[0].rank != null && it.data[0].rank == 1) {
                coinMainMenu.visibility = View.VISIBLE
            } else {
                mainMenu.visibility = View.VISIBLE
            }
        }

        binding.data = data.attributes
        // A caller-supplied interaction takes precedence over this fallback.
        binding.presenter = interaction ?: object : ComicListInteraction {
            override fun onSelectItem(attribute: Attribute) {
                attribute.nextScheme.handleZeroScheme(context)
            }
        }
    }
}
