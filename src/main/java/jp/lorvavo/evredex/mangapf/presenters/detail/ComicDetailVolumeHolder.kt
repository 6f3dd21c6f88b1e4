/*
 * Binds one volume row of the comic detail list and reports taps on it. Each bind sets the row's
 * visibility, binds the volume and installs an interaction. That interaction posts a
 * SelectVolumeEvent on the default EventBus, so whatever subscribes there handles the selection.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailVolumeRowBinding
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

import org.greenrobot.eventbus.EventBus

class ComicDetailVolumeHolder( val binding: V5BlockComicDetailVolumeRowBinding
                               , val context: Context?
)
    : RecyclerView.ViewHolder(binding.root)
{

    /**
     * 各巻のスキンに値をバインド.
     */
    fun onBind(component: TopScreenSection)
    {
        // 今後出版予定の巻で共有できないものは非表示にする。
        if (component.volume?.isComing!!) {
            // Visibility is set on every path because a recycled row would otherwise keep the
            // value from its previous item.
            if (component.volume?.sharable!!) {
                binding.root.visibility = View.VISIBLE
            } else  {
                binding.root.visibility = View.GONE
            }
        } else  {
            binding.root.visibility = View.VISIBLE
        }

        binding.data = component.volume
        binding.interaction = object : ComicDetailVolumeListInteraction{
            override fun onSelected(volume: Volume) {
                logd("DTL 話が選択された イベント、飛ばすよ")
                EventBus.getDefault().post(SelectVolumeEvent(volume))
            }
        }
    }


}
