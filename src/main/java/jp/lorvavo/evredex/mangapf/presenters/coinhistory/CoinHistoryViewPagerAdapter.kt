/*
 * Builds a fixed three-page pager, and each page is a CoinHistoryFragment created from its
 * position index.
 */
package jp.lorvavo.evredex.mangapf.presenters.coinhistory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CoinHistoryViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment =
            CoinHistoryFragment.newInstance(position)

    /**
     * Positions 0 to 2 map to the three history tabs, and any other position has no title.
     */
    override fun getPageTitle(position: Int) = when(position) {
        0    -> "獲得"
        1    -> "購入"
        2    -> "消費"
        else -> null
    }

    /**
     * The count must stay in step with the titles above.
     */
    override fun getCount(): Int = 3
}
