/*
 * Binds one comic's detail attributes into the header layout and wires its taps. onBind reads the
 * last-read volume from the local database once and gives it and the attributes to the binding. It
 * then installs an interaction object whose handlers close over both values. Favorite taps write
 * or delete the favorite row and add or remove publish-volume notifications, while read-more taps
 * post an event on the default EventBus. Tag chips are inflated into the flexbox only while it is
 * still empty.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.LayoutInflater
import android.view.View
import android.widget.ToggleButton

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockCategoryTagItemBinding
import jp.lorvavo.evredex.mangapf.databinding.V5ComicDetailHeaderBinding
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.LocalNotificationUtil

import org.greenrobot.eventbus.EventBus

class ComicDetailHeaderViewHolder(val binding: V5ComicDetailHeaderBinding): RecyclerView.ViewHolder(binding.root) {
    fun onBind(attributes: ComicDetailAttributes) {
        val context = binding.root.context
        binding.data = attributes
        // A value of -1 is read below as no volume read yet; it is captured at bind time, so
        // reading done after binding is not seen until the next onBind.
        val lastReading = ComicDatabaseOpenHelper.getLastReadVolume(binding.root.context!!, attributes.comicId.toInt())
        binding.lastReading   = lastReading
        binding.interaction = object : ComicDetailHeaderInteraction {
            override fun onClickCloseButton(v: View) {

            }

            override fun onClickFavoriteButton(v: View, attr: ComicDetailAttributes) {
                val toggle = v as ToggleButton
                // Stores the new toggle state on the shared attributes object, which the binding
                // reads, before the database is touched.
                attributes.isFavorite = toggle.isChecked
                if (toggle.isChecked) {
                    ComicDatabaseOpenHelper.insertFavoriteData(binding.root.context,attr)
                    GaUtil.sendEvent("マンガ詳細", "イイネ数", "${attributes.title}(${attributes.comicId})")


                    LocalNotificationUtil.insertPublishVolumeSchedule(context,attributes)
                } else {
                    // Undoes both side effects of the checked branch: the favorite row and the
                    // scheduled notifications.
                    ComicDatabaseOpenHelper.deleteFavoriteData(binding.root.context,attr.comicId.toInt())
                    LocalNotificationUtil.deletePublishVolumeSchedule(context,attributes)
                }
            }

            override fun onClickReadMore(v: View, attr: ComicDetailAttributes) {
                if (lastReading != -1) {
                    // Matches entries by their volume as an Int; the !! throws if volumes is null
                    // or no entry matches, e.g. a lastReading of 3 needs an entry whose volume is
                    // 3.
                    val lastVolume = attributes.volumes?.firstOrNull { it.volume?.toInt() == lastReading }!!
                    val nextVolumeNumber = ComicDatabaseOpenHelper.getNextVolumeToRead(context!!,attributes)
                    val nextVolume = attributes.volumes?.firstOrNull { it.volume?.toInt() == nextVolumeNumber }!!
                    // Logs the last read volume when the next one cannot be read yet
                    if (nextVolume.isComing && (!nextVolume.isComing || !nextVolume.sharable || !nextVolume.isShared)) {
                        logd("RN $lastVolume")
                    }
                    EventBus.getDefault().post(ReadMoreEvent(attributes, lastVolume, nextVolume))
                } else {
                    // With no reading history the first volume is selected; this throws if volumes
                    // is null or empty.
                    EventBus.getDefault().post(SelectComicEvent(attributes, attributes.volumes!![0]))
                }
            }
        }

        val inflater = LayoutInflater.from(binding.root.context)
        val v = bindView<FlexboxLayout>(binding.root, R.id.fblComicTags)
        // The holder is reused, so chips added on an earlier bind stay and are not rebuilt for new
        // attributes.
        if (v.childCount > 0 ) {
            return
        }
        attributes.tags?.forEach { s ->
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
