/*
 * Feeds a fixed set of three pages to a view pager, each a ComicDetailBodyFragment built from the
 * same ComicDetailResult with a different list type, and gives each page a tab title.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.presenters.detail.daily.ComicDetailBodyFragment

class ComicDetailInfoFragmentPagerAdapter(fm: FragmentManager, val result: ComicDetailResult) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Positions must stay below getCount; any other position throws IllegalStateException.
        return when (position) {
            0 -> ComicDetailBodyFragment.newInstance(result, ComicDetailBodyFragment.ComicDetailListType.volumes)
            1 -> ComicDetailBodyFragment.newInstance(result, ComicDetailBodyFragment.ComicDetailListType.detail)
            2 -> ComicDetailBodyFragment.newInstance(result, ComicDetailBodyFragment.ComicDetailListType.review)

            else -> throw IllegalStateException()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Unlike getItem, an out-of-range position yields a placeholder title instead of throwing.
        return when (position) {
            0 -> "話一覧"
            1 -> "作品情報"
            2 -> "読者の声"
            else -> " - "
        }
    }

    override fun getCount(): Int {
        return 3
    }
}
