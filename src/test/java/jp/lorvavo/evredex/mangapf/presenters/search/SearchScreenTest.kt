/*
 * Opens TopActivity with the tutorial and premium ticket dialogs marked as seen, and turns its
 * pager to the Search page, whose data comes from the hosts rule. Each test polls with await until
 * a view appears and is fully visible, then clicks it and reads the intent popped from the
 * starting activity's shadow. text walks the view tree depth-first for the first TextView whose
 * text matches exactly. shownWhole holds only when the view has a width and its global visible
 * rectangle matches its full size.
 */
package jp.lorvavo.evredex.mangapf.presenters.search

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailActivity
import jp.lorvavo.evredex.mangapf.presenters.label.LabelActivity
import jp.lorvavo.evredex.mangapf.presenters.search.result.TabbedSearchResultActivity
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import jp.lorvavo.evredex.mangapf.presenters.tourlist.TourListActivity
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import testsupport.StandInHosts
import testsupport.await

/**
 * The top screen's 検索 tab as the stand-in answers it: the guide tabs show their words whole and
 * open the tour list and the ranking; the authors show their names and open their comics; the rich
 * label opens LabelActivity, whose comic opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    /**
     * JUnit reads rules through public members, so the annotation targets the Kotlin property's
     * getter.
     */
    @get:Rule
    val hosts = StandInHosts()

    @Test
    fun guideTabsShowTheirWordsAndOpenTheTourListAndTheRanking() {
        val top = searchScreen()
        val tabs = await { top.findViewById<GridView>(R.id.glTabs) }
        // Each pair couples a tab's label with the activity class that a click on that tab must
        // start.
        for ((tab, opens) in listOf("Tours" to TourListActivity::class.java, "Ranking" to TabbedSearchResultActivity::class.java)) {
            // once its icon has come, the tab's words show whole
            val words = await { text(tabs, tab)?.takeIf { ((it.parent as ViewGroup).getChildAt(0) as ImageView).drawable != null } }
            // The takeIf yields null while the words are clipped or not yet laid out, so await
            // keeps polling.
            await { words.takeIf { shownWhole(it) } }
            (words.parent.parent as View).performClick()
            // nextStartedActivity removes the intent it returns, so each round of the loop sees
            // only the intent its own click started.
            assertEquals(opens.name, shadowOf(top).nextStartedActivity.component!!.className)
        }
    }

    /**
     * The +h1400dp qualifier gives the screen enough height that all three names, the second grid
     * row included, can be fully visible.
     */
    @Test
    @Config(qualifiers = "+h1400dp")
    fun authorsShowTheirNamesAndOpenTheirComics() {
        val top = searchScreen()
        val names = listOf("Aki Hoshino", "Ren Takeda", "Mio Kanda").map { name ->
            await { text(top.window.decorView, name)?.takeIf { shownWhole(it) } }
        }
        // the third author's block, in the grid's second row
        (names[2].parent as View).performClick()
        val next = shadowOf(top).nextStartedActivity
        assertEquals(TabbedSearchResultActivity::class.java.name, next.component!!.className)
        // The extra carries the API path for the third author's comic list, the author whose block
        // was clicked.
        assertEquals("/display/list/comics/author/3", next.getStringExtra(TabbedSearchResultActivity.BUNDLE_KEY_API_PATH))
    }

    @Test
    fun richLabelOpensLabelActivityWhoseComicOpensItsDetail() {
        val top = searchScreen()
        // the second label, Zero Bloom, is rich in seed.json
        await { top.findViewById<GridView>(R.id.gvLabelGrid)?.takeIf { it.childCount == 2 } }.getChildAt(1).performClick()
        val next = shadowOf(top).nextStartedActivity
        assertEquals(LabelActivity::class.java.name, next.component!!.className)
        // LabelActivity is built from the intent the click started, so it receives the label's
        // extras.
        val label = Robolectric.buildActivity(LabelActivity::class.java, next).setup().get()
        // its first row: Spring Letters and Laughing Dragon
        await { label.findViewById<View>(R.id.imageView27) }.performClick()
        val detail = shadowOf(label).nextStartedActivity
        assertEquals(ComicDetailActivity::class.java.name, detail.component!!.className)
        // The comic id travels as a String extra, so an Int put under the same key would read as
        // null here.
        assertEquals("104", detail.getStringExtra("comicId"))
    }

    /**
     * Marking both tutorials as seen keeps them from covering the top screen. Passing false to
     * setCurrentItem switches the page at once, with no scroll animation.
     */
    private fun searchScreen(): TopActivity {
        val context = RuntimeEnvironment.getApplication()
        AppStatusUtil.finishTutorial(context)
        AppStatusUtil.shownGetPremiumTicketTutorialDialog(context)
        val top = Robolectric.buildActivity(TopActivity::class.java).setup().get()
        top.findViewById<ViewPager>(R.id.vpTopContent).setCurrentItem(TopActivity.TopPageType.Search.ordinal, false)
        return top
    }

    private fun text(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        // Children are searched in order, and the first match found in any subtree is returned at
        // once.
        if (view is ViewGroup) for (i in 0 until view.childCount) text(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun shownWhole(view: View): Boolean {
        val shown = Rect()
        // getGlobalVisibleRect returns false when no part of the view is visible. Comparing both
        // sides catches partial clipping, so a label 200 px wide showing only 150 px fails.
        return view.width > 0 && view.getGlobalVisibleRect(shown) && shown.width() == view.width && shown.height() == view.height
    }
}
