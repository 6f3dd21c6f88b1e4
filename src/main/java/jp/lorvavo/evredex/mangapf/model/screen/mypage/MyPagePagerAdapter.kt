/*
 * Gives the my page pager one list fragment per tab, taking the count and titles from the Tabs
 * order, and fully removes any fragment the pager releases.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

class MyPagePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Declaration order sets the page index: 0 histories, 1 favorites, 2 rental, so there are
     * three pages.
     */
    enum class Tabs(val title: String) {
        histories("閲覧履歴"),
        favorites("お気に入り"),
        rental("レンタル")
    }

    override fun getItem(position: Int): Fragment {
        return MyPageListFragment.newInstance(position)
    }

    /**
     * After the base class detaches the fragment, a separate transaction removes it, so returning
     * to the page builds a new one through getItem; a fragment with no manager throws
     * NullPointerException.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        if(position <= count){
            val fragment = obj as Fragment
            val fragmentTransaction = fragment.fragmentManager?.beginTransaction() ?: throw NullPointerException()
            fragmentTransaction.remove(fragment)
            fragmentTransaction.commit()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return Tabs.values()[position].title
    }

    override fun getCount(): Int {
        return Tabs.values().size
    }

    fun findFragmentByPosition(pager: ViewPager, position: Int): Fragment {
        return instantiateItem(pager, position) as Fragment
    }
}
