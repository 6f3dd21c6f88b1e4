/*
 * Binds one Attribute into the data-bound tutorial ranking row and sets its click presenter. The
 * presenter is the interaction the adapter supplied, or, when that is null, a fallback that passes
 * nextScheme to handleZeroScheme.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.BlockTutorialRankingBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction

class TutorialRankingComicViewHolder(val binding: BlockTutorialRankingBinding, val context: Context, val interaction: ComicListInteraction? = null) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(data: Attribute) {
        logd("TUTO gif animeeeee -> ${data.mainImage}")
        binding.data = data
        // A new fallback object is built on each bind, so it captures the `data` of that
        // particular bind.
        binding.presenter = interaction ?:
                object : ComicListInteraction {
            override fun onSelectItem(attribute: Attribute) {
                logd("TUTO onclicked -> ${attribute.nextScheme}")
                attribute.nextScheme.handleZeroScheme(context, data)
            }
        }
    }

}
