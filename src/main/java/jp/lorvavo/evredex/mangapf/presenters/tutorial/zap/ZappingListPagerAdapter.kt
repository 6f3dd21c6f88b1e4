/*
 * Builds a fixed two-page pager in which each page is a ZappingListFragment created from its
 * position plus one and the shared tutorial flag, with a hardcoded title per page.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ZappingListPagerAdapter(fm: FragmentManager, val isTutorial: Boolean) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Fragment pages are numbered from one, so position 0 passes 1 and position 1 passes 2.
        return ZappingListFragment.newInstance(position + 1, isTutorial)
    }

    override fun getPageTitle(position: Int): CharSequence =
            when (position) {
                0 -> "男性向け"
                1 -> "女性向け"
                else -> {
                    // Only positions 0 and 1 exist, matching getCount; any other position throws.
                    throw IllegalArgumentException()
                }
            }

    override fun getCount(): Int = 2

}
