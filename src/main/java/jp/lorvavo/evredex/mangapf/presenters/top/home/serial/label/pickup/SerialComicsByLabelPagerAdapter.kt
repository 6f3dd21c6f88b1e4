/*
 * Supplies a ViewPager with one page per sub-tab: position n builds a
 * SerialComicTabbedGridFragment from tabs[n] and the shared tabInfo, and the tab strip labels that
 * page with tabs[n].title. The count equals tabs.size, so every position the pager asks for is a
 * valid index into tabs.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.pickup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.SerialComicSubTabInfo
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicTabbedGridFragment

class SerialComicsByLabelPagerAdapter(fm: FragmentManager,
                                      val tabs: List<SerialComicSubTabInfo>,
                                      val tabInfo: TopSerialComicTabSelect ) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        logd("DCDC タブわけされた")
        return SerialComicTabbedGridFragment.newInstance(tabs[position], tabInfo)
    }

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position].title
    }

}
