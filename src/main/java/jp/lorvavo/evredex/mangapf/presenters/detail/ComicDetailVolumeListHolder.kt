/*
 * Builds the tabbed volume list inside the comic detail screen. Each bind finds the ViewPager and
 * SmartTabLayout in the row, gives the pager a fresh VolumeListPagerAdapter built from the section
 * and attributes, then links the tabs to the pager.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.ListDetailSectionVolumeListBinding
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class ComicDetailVolumeListHolder(
        val binding: ListDetailSectionVolumeListBinding,
        val context: Context?)
    : RecyclerView.ViewHolder(binding.root) {

    fun onBind(component: TopScreenSection, attributes: ComicDetailAttributes)
    {
        val pager = binding.root.findViewById<View>(R.id.vpVolumeList) as ViewPager
        val tab = binding.root.findViewById<View>(R.id.stlTab) as SmartTabLayout

        pager.adapter = VolumeListPagerAdapter(
                binding.root.context,
                component,
                attributes,
                tab,
                pager
        )

        // Linking comes after the adapter is set because the tab strip builds its tabs from the
        // pager's adapter.
        tab.setViewPager(pager)
    }

}
