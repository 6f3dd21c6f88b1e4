/*
 * Supplies one page fragment for each entry in tab.selects. The entry whose type equals the top
 * type name gets a SerialComicsOverallFragment built from the whole tab result. Every other entry
 * gets a SerialComicsByLabelFragment built from that entry alone. Page count and page order follow
 * selects.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.top

import androidx.fragment.app.Fragment

import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabResult
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall.SerialComicsOverallFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.pickup.SerialComicsByLabelFragment

class SerialComicFragmentPagerAdapter(
    fm: androidx.fragment.app.FragmentManager,
    val tab: TopSerialComicTabResult
) : androidx.fragment.app.FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        logd("SRL 連載トップ画面のページを生成します position-> ${position}, type-> ${tab.selects[position].type}")
        // The check compares against the enum constant's name, so the select's type string must
        // match top exactly, including case.
        return when(tab.selects[position].type == TopSerialComicTabSelect.Type.top.name) {
            true -> {
                logd("SRL 連載トップ画面を生成します ${tab.selects[position].type}")
                SerialComicsOverallFragment.newInstance(tab)
            }
            false -> {
                logd("SRL レーベル別連載トップ画面を生成します ${tab.selects[position].type}")
                SerialComicsByLabelFragment.newInstance(tab.selects[position])
            }
        }
    }

    /**
     * An empty selects list gives no pages, and getItem is asked only for positions below this
     * count.
     */
    override fun getCount(): Int = tab.selects.size

}
