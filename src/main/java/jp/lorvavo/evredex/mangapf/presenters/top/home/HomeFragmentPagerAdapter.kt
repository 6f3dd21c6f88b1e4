/*
 * Makes one page per TopPageTabType, in declaration order. Position indexes values() for both the
 * fragment and its tab title, so reordering the enum reorders the tabs.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomeFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return HomeFragment.newInstance(HomePagerPresenter.TopPageTabType.values()[position])
    }

    override fun getCount(): Int {
        return HomePagerPresenter.TopPageTabType.values().size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return HomePagerPresenter.TopPageTabType.values()[position].tabText
    }


}
