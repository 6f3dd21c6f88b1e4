/*
 * Supplies one TutorialRankingFragment page per Select for a ViewPager, with each page titled by
 * its Select.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import jp.lorvavo.evredex.mangapf.model.screen.top.Select

class TutorialRankingPagerAdapter(val selects: List<Select>, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return TutorialRankingFragment.newInstance(selects[position])
    }

    override fun getCount() = selects.size

    override fun getPageTitle(position: Int) = selects[position].title

    /**
     * FragmentPagerAdapter's instantiateItem reuses the fragment already attached at this position
     * or creates it through getItem, so the cast holds.
     */
    fun findFragmentByPosition(viewPager: ViewPager, position: Int) = instantiateItem(viewPager, position) as TutorialRankingFragment
}
