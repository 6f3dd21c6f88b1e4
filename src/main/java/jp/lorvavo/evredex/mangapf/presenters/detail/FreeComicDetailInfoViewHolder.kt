/*
 * Binds a comic's free detail-info block. It reads the last-read volume and the favorite flag from
 * ComicDatabaseOpenHelper and passes them, with the attributes, to the data binding. It also
 * installs a presenter whose callbacks update the favorite store or post a SelectComicEvent for
 * the volume to open. It then fills a FlexboxLayout with one tag view per tag, and each tag opens
 * its own nextScheme when selected. context must be non-null, since the first call asserts it.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ToggleButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockCategoryTagItemBinding
import jp.lorvavo.evredex.mangapf.databinding.BlockComicDetailInfoFreeBinding
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction
import jp.lorvavo.evredex.mangapf.util.GaUtil
import org.greenrobot.eventbus.EventBus

class FreeComicDetailInfoViewHolder(val binding: BlockComicDetailInfoFreeBinding, val context: Context?) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(comicDetail: ComicDetailResult) {
        // Captured by the read-more callback, which treats -1 as "nothing read yet" and starts at
        // the first volume.
        val lastReadingVolume = ComicDatabaseOpenHelper.getLastReadVolume(context!!, comicDetail.attributes.comicId.toInt())
        binding.lastReading = lastReadingVolume
        binding.data = comicDetail.attributes
        binding.favorite = ComicDatabaseOpenHelper.isFavorite(context, comicDetail.attributes.comicId.toInt())
        binding.presenter = object : ComicDetailInfoInteraction {
            override fun onClickFavoriteButton(v: View, attr: ComicDetailAttributes) {
                val toggleButton = v as ToggleButton
                // The checked state decides whether the favorite row is inserted or deleted. Only
                // adding one sends an analytics event labelled "title(comicId)".
                if (toggleButton.isChecked) {
                    ComicDatabaseOpenHelper.insertFavoriteData(binding.root.context, attr)
                    GaUtil.sendEvent("マンガ詳細", "イイネ数", comicDetail.attributes.title + "(" + comicDetail.attributes.comicId + ")")
                } else {
                    ComicDatabaseOpenHelper.deleteFavoriteData(binding.root.context, attr.comicId.toInt())
                }
            }

            override fun onClickReadMore(v: View, attr: ComicDetailAttributes) {
                var nextVolume: Volume? = null
                // The next volume comes from the stored history. For example, if
                // getNextVolumeToRead returns 3, the volume whose number converts to 3 is chosen.
                // If none matches, nextVolume stays null and no event is posted.
                if (lastReadingVolume != -1) {
                    val volumeBy = ComicDatabaseOpenHelper.getNextVolumeToRead(context, comicDetail.attributes)
                    nextVolume = comicDetail.attributes.volumes?.firstOrNull {
                        it.volume?.toInt() == volumeBy
                    }
                } else {
                    // With no reading history, volumes must be non-null and non-empty, or this
                    // line throws.
                    nextVolume = comicDetail.attributes.volumes!![0]
                }
                nextVolume?.let {
                    EventBus.getDefault().post(SelectComicEvent(comicDetail.attributes, nextVolume!!))
                }
            }
        }

        val inflater = LayoutInflater.from(binding.root.context)
        val fblComicTags = binding.root.bindView<FlexboxLayout>(R.id.fblComicTags)
        // A layout that already holds tag views is left as it is, so tags are added only on a
        // holder's first bind.
        if (fblComicTags.childCount > 0) return
        // tags must be non-null here.
        comicDetail.attributes.tags!!.forEach {
            val tagBinding = DataBindingUtil.inflate<BlockCategoryTagItemBinding>(inflater, R.layout.block_category_tag_item, fblComicTags, false)
            tagBinding.data = it
            tagBinding.presenter = object : ComicListInteraction {
                override fun onSelectItem(attribute: Attribute) {
                    // Each tag opens its own Attribute's nextScheme, using the tag view's context.
                    attribute.nextScheme.handleZeroScheme(tagBinding.root.context)
                }
            }
            fblComicTags.addView(tagBinding.root)
        }
    }
}
