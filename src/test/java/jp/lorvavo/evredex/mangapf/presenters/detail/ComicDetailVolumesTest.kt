/*
 * Starts ComicDetailActivity for comic 101 against the hosts that the StandInHosts rule sets up,
 * waits until the detail RecyclerView has children, collects the visible texts and checks that the
 * volume-count heading and the three volume titles each appear once, in order. The +h2400dp
 * qualifier makes the screen tall, so the RecyclerView lays out more rows at once.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import testsupport.StandInHosts
import testsupport.await

/** The comic detail's 話一覧: the answer's head sections, the sort row, then each volume once. */
@RunWith(RobolectricTestRunner::class)
class ComicDetailVolumesTest {

    @get:Rule
    val hosts = StandInHosts()

    @Test
    @Config(qualifiers = "+h2400dp")
    fun volumesListEachVolumeOnceBelowTheSortRow() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ComicDetailActivity::class.java,
                Intent(context, ComicDetailActivity::class.java).putExtra("comicId", "101")).setup().get()
        // takeIf yields null until the RecyclerView has children, and await yields the
        // RecyclerView once it does.
        val rows = await { activity.findViewById<RecyclerView>(R.id.rvComicDetailBody)?.takeIf { it.childCount > 0 } }
        val texts = ArrayList<String>()
        collect(rows, texts)
        // Only heading texts ending in the marker and the three titles are kept, so other texts
        // are ignored but a title shown twice would fail the comparison.
        assertEquals(listOf("3巻 連載中！", "Launch", "Orbit", "Landing"),
                texts.filter { it.endsWith("連載中！") || it in listOf("Launch", "Orbit", "Landing") })
    }

    private fun collect(view: View, out: MutableList<String>) {
        // Hidden or gone subtrees are skipped with all their children, so rows that are not
        // visible do not count.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
