/*
 * Supplies a ViewPager with exactly one page: getCount returns 1, and getItem builds a
 * SerialComicGridFragment from the whole label component and tabInfo, ignoring position. The page
 * title is always an empty string.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.pickup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.LabelComponent
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridFragment

/**
 * 一枚のみのやつ
 */
class SerialComicsByLabelSinglePageAdapter(fm: FragmentManager,
                                           val label : LabelComponent,
                                           val tabInfo: TopSerialComicTabSelect) : FragmentPagerAdapter(fm) {
    /**
     * FragmentPagerAdapter calls getItem only when its manager holds no fragment for that position
     * yet.
     */
    override fun getItem(position: Int): Fragment {
        logd("SRL ++++++ grid fragment instanciate from adapter")
        return SerialComicGridFragment.newInstance(label, tabInfo)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        logd("SRL ++++++ grid fragment instanciate pageTitle " + position)
        return ""
    }

    override fun getCount(): Int = 1

}
