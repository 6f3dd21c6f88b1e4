/*
 * Wires the pager screen. onCreateView finds the ViewPager and tab strip in the interaction's view
 * and gives the pager a ZappingListPagerAdapter built on the activity's fragment manager. It then
 * links the tab strip to the pager. Between onStart and onStop it listens on the default EventBus
 * for gender selections.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ZappingListPagerPresenter(interaction: FragmentPresenterInteraction, val isTutorial: Boolean = false) : FragmentPresenter(interaction) {
    /**
     * The value stays unset until onCreateView runs, and reading it earlier throws.
     */
    var pager: ViewPager by Delegates.notNull()
    var view: View = interaction.view

    override fun onCreateView() {

        pager = view.bindView(R.id.vpZappingComicList) as ViewPager


        val layout: SmartTabLayout = (view.bindView(R.id.stlTab)) as SmartTabLayout
        // Pages are managed by the activity's support fragment manager, not a child manager of the
        // hosting fragment.
        val manager: FragmentManager = attachedActivity.supportFragmentManager
        val adapter = ZappingListPagerAdapter(manager, isTutorial)
        pager.adapter = adapter
        layout.setViewPager(pager)
    }

    override fun onStart() {
        // Registration in onStart is paired with unregistration in onStop, so events only arrive
        // while the screen is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onSelectGender(gender: SelectGenderEvent) {
        // A Female selection switches to the second page (index 1); any other gender leaves the
        // current page unchanged.
        when (gender.type) {
            Gender.Female -> {
                pager.currentItem = 1
            }
            else -> {

            }
        }
    }

}
