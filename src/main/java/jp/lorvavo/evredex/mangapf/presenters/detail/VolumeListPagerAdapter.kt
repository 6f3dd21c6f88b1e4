/*
 * Pages a comic's volume list across the tabs of a ViewPager, one page per group of volumes. The
 * constructor masks rows after the first qualifying upcoming volume, then groups the volumes with
 * collate using tabBreakCount. Each row posts a SelectComicEvent on the default EventBus when
 * selected. getCount hides the last page when it is fully masked, and re-binds the SmartTabLayout
 * when that count changes.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockComicVolumeListBinding
import jp.lorvavo.evredex.mangapf.extention.collate
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

import org.greenrobot.eventbus.EventBus

class VolumeListPagerAdapter(val context: Context, val component: TopScreenSection,
                             val attributes: ComicDetailAttributes, val tab: SmartTabLayout,
                           val pager : ViewPager) : PagerAdapter() {

    val tabDataList: List<List<Volume>>
    var tabCount: Int

    init {
        // Matches a volume that is coming, sharable, not yet shared and not rental; the result is
        // -1 when none match.
        val firstSharableIndex = attributes.volumes!!
                .indexOfFirst {
                    it.isComing && it.sharable && !it.isShared && !it.isRental
                }
        // Rows after the first shareable upcoming volume are masked
        if (firstSharableIndex > 0) {
            attributes.volumes?.subList(firstSharableIndex + 1, attributes.volumes?.size!!)
                    ?.forEach {
                        it.isRowMasked = true
                    }
        }

        tabDataList = collate(attributes.volumes!!, component.tabBreakCount!!)

        // Starts as the full group count; getCount lowers it when the last group is fully masked.
        tabCount = tabDataList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflaterLayout = LayoutInflater.from(container.context)
        val view = inflaterLayout.inflate(R.layout.blodk_comic_detail_volume_list, container, false)
        val inView = view as ViewGroup
        for (volume in tabDataList[position]) {
            val binding: BlockComicVolumeListBinding = DataBindingUtil
                    .inflate(inflaterLayout, R.layout.block_comic_volume_list, inView, false)
            binding.volume = volume

            binding.presenter = object : ComicDetailVolumeListInteraction {
                override fun onSelected(volume: Volume) {
                    EventBus.getDefault().post(SelectComicEvent(attributes, volume))
                }
            }

            inView.addView(binding.root)
        }
        // The view returned is the one added, so isViewFromObject can match it by identity and
        // destroyItem can remove it.
        container.addView(inView)
        return inView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {

        // True when the last group holds at least one unmasked volume; last() throws if
        // tabDataList is empty.
        val showNext = tabDataList.last().find { n -> !n.isRowMasked } != null

        val currentTabCount = if (showNext)
                tabDataList.size else
                tabDataList.size -1


        // tabCount is updated before notifyDataSetChanged, so the nested getCount call sees no
        // change and does not notify again.
        if (currentTabCount != tabCount) {
            tabCount = currentTabCount

            notifyDataSetChanged()
            tab.setViewPager(pager)
        }

        return tabCount
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Requires non-empty groups; a group running from volume 1 to 5 gets the title "1 〜 5".
        return "${tabDataList[position][0].volume} 〜 ${tabDataList[position].last().volume}"
    }
}
