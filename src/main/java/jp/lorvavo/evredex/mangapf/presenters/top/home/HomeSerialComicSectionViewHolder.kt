/*
 * Binds one home-screen section whose content is a paged set of serial comics, shown in a
 * ViewPager with a SmartTabLayout indicator. onBind puts the section data and a header tap handler
 * into the layout binding, builds a fresh SerialComicPagerAdapter, picks the start page and swaps
 * in a page listener. The SerialComicSectionCache passed to the constructor is shared state: the
 * listener writes the selected page into it and the next bind reads it back, so the page survives
 * the row being recycled and rebound.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionSerialBinding
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class HomeSerialComicSectionViewHolder(val binding: ListHomeSectionSerialBinding, val serialComicCache: SerialComicSectionCache, val context: Context): RecyclerView.ViewHolder(binding.root), HomeSectionViewHolder {

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onBind(data: TopScreenSection) {
        binding.data = data
        binding.presenter = object: HomeItemSectionHeaderInteraction {
            override fun onSelectItem(sectionHeader: SectionHeader){
                val nextScheme = sectionHeader.nextScheme
                // A header with no nextScheme makes the tap do nothing.
                if (nextScheme != null) {
                    nextScheme.handleZeroScheme(binding.root.context)
                }
            }

            override fun removeItem(sectionHeader: SectionHeader) {
            }
        }
        val pager = binding.root.bindView<ViewPager>(R.id.vpSerialComics)
        val pagerIndicator = binding.root.bindView<SmartTabLayout>(R.id.stlTab)
        val pagerAdapter = SerialComicPagerAdapter(data, serialComicCache.serialComicCache)
        pager.adapter = pagerAdapter
        // A saved index of 0 counts as nothing saved, so the section's selected value decides
        // instead; e.g. saved 0 with selected 2 opens page 2, while saved 3 opens page 3 whatever
        // selected is.
        if (serialComicCache.serialComicPageIdx > 0) {
            pager.currentItem = serialComicCache.serialComicPageIdx // 保存済みのページ位置を復元
        } else {
            pager.currentItem = binding.data?.selected ?: 0
        }
        // The same holder can be bound many times; removing the listener from the previous bind
        // leaves exactly one listener writing to the cache.
        pageChangeListener?.let { pager.removeOnPageChangeListener(it) }
        pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                serialComicCache.serialComicPageIdx = position
            }

        }.also { pageChangeListener = it })
        // The indicator builds its tabs from the pager's adapter, so it is linked only after the
        // adapter is set.
        pagerIndicator.setViewPager(pager)
    }
}
