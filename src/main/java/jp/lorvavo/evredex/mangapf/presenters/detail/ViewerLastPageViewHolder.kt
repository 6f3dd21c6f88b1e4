/*
 * Binds the viewer's last-page block. It moves a shared ad view into the block's ad container,
 * finds the volume after the one just read, and sets the binding variables hasNext, nextVolume and
 * nextVolumeType from that volume's isComing, reward and sharable flags and the
 * ComicDatabaseOpenHelper checks. Clicks go through an anonymous
 * ViewerLastPageNavigationInteraction set as the binding's presenter. Most handlers post EventBus
 * events, while the favorite toggle updates MyListRepo directly and may open a
 * notification-settings dialog. The presenter captures the index from the latest onBind call.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastpageNavigationBinding
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ImageSet
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog
import jp.lorvavo.evredex.mangapf.presenters.viewer.ProposeComicInfoUpdateNotificationSettingDialog
import jp.lorvavo.evredex.mangapf.presenters.viewer.RequestTwitterShareEvent
import jp.lorvavo.evredex.mangapf.presenters.viewer.RequestVideoRewardEvent
import jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageNavigationInteraction
import jp.lorvavo.evredex.mangapf.repository.MyListRepo
import jp.lorvavo.evredex.mangapf.util.FireBaseUtil
import org.greenrobot.eventbus.EventBus

/**
 * rectAd is a single view instance that onBind moves into this holder's container. An Android View
 * can have only one parent, which is why it is detached from its old container first.
 */
class ViewerLastPageViewHolder(val binding: V5BlockViewerLastpageNavigationBinding, val context: Context, val rectAd: View?) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(comicDetailAttributes: ComicDetailAttributes, volume: Volume) {
        binding.data = comicDetailAttributes
        logd("VLVL 最終ページバインドします ${comicDetailAttributes.comicType}")
        val c = binding.root.bindView<ViewGroup>(R.id.adContainer)
        // The ad is added only while the container is empty, so binding the same holder again does
        // not add it twice.
        if (c.childCount == 0) {
            // Detach the shared ad view from its previous container before adding it here
            val parent = rectAd?.parent as ViewGroup?
            if (parent != null && parent.childCount > 0) {
                // This clears every child of the old container, not only the ad.
                parent.removeAllViews()
            }
            c.addView(rectAd)
        }
        // Both volume and splitIndex must match, so entries that share a volume number but have
        // different splitIndex values are told apart.
        val index = comicDetailAttributes.volumes!!.indexOfFirst { it.volume == volume.volume && it.splitIndex == volume.splitIndex }
        val size = comicDetailAttributes.volumes!!.size
        // This is true only when a following entry exists and that entry is either not coming or
        // passes isShared. For example, with index 2 and size 3 there is no following entry, so
        // the result is false.
        val exists =
                if (index != -1 && index + 1 < size) {
                    !comicDetailAttributes.volumes!![index + 1].isComing || ComicDatabaseOpenHelper.isShared(context, comicDetailAttributes.comicId.toInt(), comicDetailAttributes.volumes!![index + 1].comicDataId!!.toInt())
                } else {
                    false
                }
        binding.hasNext = exists
        if (size > index + 1) {
            // nextVolume is set only for a following volume that is upcoming or not yet shared.
            if (comicDetailAttributes.volumes!![index + 1].isComing || !ComicDatabaseOpenHelper.isShared(context, comicDetailAttributes.comicId.toInt(), comicDetailAttributes.volumes!![index + 1].comicDataId!!.toInt())) {
                binding.nextVolume = comicDetailAttributes.volumes!![index + 1]
            }
        }
        // Here is how the type is chosen for the following entry. If it is released, has reward
        // set and is not yet rewarded, the result is RewardToRead. If it is released, sharable and
        // not shared, the result is NotShared. If it is upcoming and sharable, the result is
        // HasNext once shared and NotShared otherwise. If it is upcoming, not sharable and has no
        // pending reward, the result is CannotRead.
        binding.nextVolumeType = if (size > index + 1) {
            if (!comicDetailAttributes.volumes!![index + 1].isComing) {
                if (comicDetailAttributes.volumes!![index + 1].reward && !ComicDatabaseOpenHelper.isAlreadyRewardedVolume(context, comicDetailAttributes.comicId.toInt(), comicDetailAttributes.volumes!![index + 1].comicDataId!!.toInt())) {
                    NextVolumeType.RewardToRead
                } else if (comicDetailAttributes.volumes!![index + 1].sharable) {
                    if (!ComicDatabaseOpenHelper.isShared(context, comicDetailAttributes.comicId.toInt(), comicDetailAttributes.volumes!![index + 1].comicDataId!!.toInt())) {
                        NextVolumeType.NotShared
                    } else {
                        NextVolumeType.HasNext
                    }
                } else {
                    NextVolumeType.HasNext
                }
            } else {
                if (comicDetailAttributes.volumes!![index + 1].sharable) {
                    if (ComicDatabaseOpenHelper.isShared(context, comicDetailAttributes.comicId.toInt(), comicDetailAttributes.volumes!![index + 1].comicDataId!!.toInt())) {
                        NextVolumeType.HasNext
                    } else {
                        // Both the NotShared and CannotRead upcoming branches also set nextVolume.
                        binding.nextVolume = comicDetailAttributes.volumes!![index + 1]
                        NextVolumeType.NotShared
                    }
                } else {
                    if (comicDetailAttributes.volumes!![index + 1].reward && !ComicDatabaseOpenHelper.isAlreadyRewardedVolume(context, comicDetailAttributes.comicId.toInt(), comicDetailAttributes.volumes!![index + 1].comicDataId!!.toInt())) {
                        NextVolumeType.RewardToRead
                    } else {
                        binding.nextVolume = comicDetailAttributes.volumes!![index + 1]
                        NextVolumeType.CannotRead
                    }
                }
            }
        } else {
            // None applies when the current entry is the last one in the list.
            NextVolumeType.None
        }
        binding.presenter = object : ViewerLastPageNavigationInteraction {
            override fun readNext() {
                // This reads the entry after the captured index, so it refers to the volume bound
                // most recently.
                EventBus.getDefault().post(SelectComicEvent(comicDetailAttributes, comicDetailAttributes.volumes!![index + 1]))
            }

            override fun addFavorites(v: View) {
                val tb = v as ToggleButton
                // The model flag mirrors the toggle's new state before the repository is updated.
                comicDetailAttributes.isFavorite = tb.isChecked
                if (tb.isChecked) {
                    // An existing My List item is reused. Otherwise a ComicMeta is built from the
                    // detail's id, title and images.
                    val c = MyListRepo.getItem(comicDetailAttributes.comicId)
                            ?: ComicMeta(comicDetailAttributes.comicId.toInt(), comicDetailAttributes.title).apply {
                                imageSet = ImageSet().also {
                                    it.square = comicDetailAttributes.imageSet?.square
                                    it.normal = comicDetailAttributes.imageSet?.normal
                                    it.rectangle = comicDetailAttributes.imageSet?.rectangle
                                }
                                // getOrNull leaves nextUpdated unset when the current volume is
                                // the last entry.
                                comicDetailAttributes.volumes!!.getOrNull(index + 1)?.let { nextUpdated = it.getPublishDate() }
                            }
                    c.isMyList = true
                    MyListRepo.bindItem(c)
                    // The preference defaults to true, so a missing key counts as accepting the
                    // pseudo push.
                    val acceptPush = context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(Const.PREF_KEY_ACCEPT_PSEUDO_PUSH, true)
                    val manager = NotificationManagerCompat.from(context)
                    // The prompt appears when either system notifications or the app preference is
                    // off. It also requires a FragmentActivity for its fragment manager, so any
                    // other context skips it.
                    if ((!manager.areNotificationsEnabled() || !acceptPush) && context is FragmentActivity) {
                        FireBaseUtil.sendOpenNotificationResettingEvent("favorite")
                        val dialog = ProposeComicInfoUpdateNotificationSettingDialog.newInstance("")
                        dialog.show(context.supportFragmentManager, "popose_dialog")
                    }
                } else {
                    // Removal looks up the stored item by comicId and passes the result straight
                    // to removeFromMyList.
                    val item = MyListRepo.getItem(comicDetailAttributes.comicId)
                    MyListRepo.removeFromMyList(item)
                }
            }

            override fun writeReview() {
                EventBus.getDefault().post(WriteReviewEvent())
            }

            override fun shareToTwitter() {
                // ShareFrom.None marks a plain share, while shareToRead below sends FlyingGet for
                // sharing to unlock the next volume.
                EventBus.getDefault().post(RequestTwitterShareEvent(ShareDialog.ShareFrom.None))
            }

            override fun rewardToRead() {
                EventBus.getDefault().post(RequestVideoRewardEvent())
            }

            override fun shareToRead() {
                EventBus.getDefault().post(RequestTwitterShareEvent(ShareDialog.ShareFrom.FlyingGet))
            }
        }
        logd("VL render recyclerview done")
    }
}
