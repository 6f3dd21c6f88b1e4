/*
 * Supplies the top pages of TopActivity to a FragmentPagerAdapter. Each position is mapped to the
 * TopPageType entry with the same ordinal. The page count is the enum's size, so tab order follows
 * enum order. Adding an entry without a branch here makes getItem throw for that position.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import jp.lorvavo.evredex.mangapf.model.screen.mypage.MypageFragment
import jp.lorvavo.evredex.mangapf.presenters.com.tablist.TabListFragment
import jp.lorvavo.evredex.mangapf.presenters.search.SearchComicFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomePagerFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.top.SerialComicFragment

class TopContentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Branches compare positions with ordinals, so moving Top within the enum moves
            // HomePagerFragment to that tab.
            TopActivity.TopPageType.Top.ordinal -> {
                HomePagerFragment.newInstance("", "")
            }
            TopActivity.TopPageType.Serial.ordinal -> {
                SerialComicFragment.newInstance()
            }
            TopActivity.TopPageType.Popular.ordinal -> {
                // The Popular page reuses the generic tab list, pointed at the ranking list path.
                TabListFragment.newInstance("display/list/comics/ranking", false)
            }
            TopActivity.TopPageType.Search.ordinal -> {
                SearchComicFragment.newInstance("", "")
            }
            TopActivity.TopPageType.MyPage.ordinal -> {
                MypageFragment.newInstance("", "")
            }
            else -> {
                // Reached when a position matches no branch, such as an enum entry added without a
                // case here.
                throw IllegalArgumentException("fragment not found")
            }
        }
    }

    /**
     * Must stay equal to the number of handled branches, or the pager requests a position that
     * throws.
     */
    override fun getCount(): Int = TopActivity.TopPageType.values().size
}
