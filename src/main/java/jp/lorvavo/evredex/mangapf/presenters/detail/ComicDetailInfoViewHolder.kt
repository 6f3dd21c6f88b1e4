/*
 * Binds a comic's detail result into the info block and wires its taps, much like the header
 * holder but with a Context passed in. onBind reads the last-read volume once, gives it and the
 * attributes to the binding, then installs a presenter whose handlers close over them. Favorite
 * taps update the database and the publish-volume notifications, and a read-more tap posts a
 * single SelectComicEvent. Tag chips are inflated only while the flexbox has no children.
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
import jp.lorvavo.evredex.mangapf.databinding.BlockComicDetailInfoBinding
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.LocalNotificationUtil

import org.greenrobot.eventbus.EventBus

class ComicDetailInfoViewHolder(val binding: BlockComicDetailInfoBinding, val context: Context?): RecyclerView.ViewHolder(binding.root) {
    fun onBind(comicDetail: ComicDetailResult) {
        // Throws if the holder was built with a null context; -1 here means nothing has been read
        // yet.
        val lastReading = ComicDatabaseOpenHelper.getLastReadVolume(context!!,comicDetail.attributes.comicId.toInt())
        binding.lastReading = lastReading
        binding.data = comicDetail.attributes
        binding.presenter =  object : ComicDetailInfoInteraction {

            override fun onClickFavoriteButton(v: View, attr: ComicDetailAttributes) {
                val toggle = v as ToggleButton
                // The attributes object keeps the toggle state for later binds.
                comicDetail.attributes.isFavorite = toggle.isChecked
                if (toggle.isChecked) {
                    ComicDatabaseOpenHelper.insertFavoriteData(binding.root.context,attr)
                    GaUtil.sendEvent("マンガ詳細", "イイネ数", "${comicDetail.attributes.title}(${comicDetail.attributes.comicId})")

                    LocalNotificationUtil.insertPublishVolumeSchedule(context,comicDetail.attributes)
                } else {
                    ComicDatabaseOpenHelper.deleteFavoriteData(binding.root.context,attr.comicId.toInt())
                    LocalNotificationUtil.deletePublishVolumeSchedule(context,comicDetail.attributes)
                }
            }

            override fun onClickReadMore(v: View, attr: ComicDetailAttributes) {
                // Chooses what to open. With history, it takes the entry whose volume equals the
                // number from getNextVolumeToRead, e.g. a returned 4 picks the entry with volume
                // 4. Without history, it takes the first entry. Either branch throws if no entry
                // is found.
                val nextVolume = if (lastReading != -1) {
                    val v2 = ComicDatabaseOpenHelper.getNextVolumeToRead(context,comicDetail.attributes)
                    comicDetail.attributes.volumes?.firstOrNull { it.volume?.toInt() == v2 }!!
                } else {
                    comicDetail.attributes.volumes!![0]
                }
                EventBus.getDefault().post(SelectComicEvent(comicDetail.attributes, nextVolume))
            }

        }

        val inflater = LayoutInflater.from(binding.root.context)
        val v = bindView<FlexboxLayout>(binding.root, R.id.fblComicTags)
        // Chips from an earlier bind of this reused holder stay, so tags are never rebuilt here.
        if (v.childCount > 0 ) {
            return
        }
        comicDetail.attributes.tags?.forEach { s ->
            val stagBinding = DataBindingUtil.inflate<BlockCategoryTagItemBinding>(inflater,R.layout.block_category_tag_item,v,false)
            stagBinding.data = s
            stagBinding.presenter = object : ComicListInteraction {
                override fun onSelectItem(attribute: Attribute) {
                    // A tag tap follows that tag's nextScheme using the chip's own context.
                    attribute.nextScheme.handleZeroScheme(stagBinding.root.context)
                }

            }
            v.addView(stagBinding.root)

        }

    }
}
