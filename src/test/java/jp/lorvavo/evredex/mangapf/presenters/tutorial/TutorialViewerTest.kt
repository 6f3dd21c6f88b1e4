package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import apiserver.ApiServer

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer.TutorialViewerActivity

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The first start's tutorial list opens a comic in the tutorial reader, which starts on the
 * comic's first page and, turned to its last page, shows the next-volume navigation with the last
 * page's ad.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialViewerTest {

    @Before
    fun startApiServer() {
        if (ApiServer.current() == null) ApiServer.start(Integer.getInteger("apiserver.port"))
    }

    @Test
    fun tutorialReaderShowsItsLastPage() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        await { tutorial.findViewById<Button>(R.id.btnTapToStart).takeIf { it.isEnabled } }.performClick()
        val list = await { tutorial.findViewById<RecyclerView>(R.id.rvTutorialComic)?.takeIf { it.childCount > 0 } }
        clickable(list.getChildAt(0))!!.performClick()

        val viewer = Robolectric.buildActivity(TutorialViewerActivity::class.java, shadowOf(tutorial).nextStartedActivity).setup().get()
        val pager = await { viewer.findViewById<ViewPager>(R.id.vpComicViewer).takeIf { it.adapter != null } }
        // the pages run right to left: the reader opens on the first, item 0 is the last page
        assertEquals(pager.adapter!!.count - 1, pager.currentItem)
        pager.setCurrentItem(0, false)
        val lastPage = await { pager.findViewById<RecyclerView>(R.id.rvViewerLastPage)?.findViewById<ViewGroup>(R.id.adContainer) }
        assertEquals(1, lastPage.childCount)
    }

    private fun clickable(view: View): View? {
        if (view.isClickable) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
