package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.view.View
import android.widget.GridView

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection.SectionType
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil

import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import testsupport.StandInHosts
import testsupport.await

/**
 * The home's sections: a grid's cell that the grid hands back for another comic shows that comic's
 * badge, and the rows on the event bus (the top banner, the reading history) leave it when their
 * screen goes.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest {

    @get:Rule
    val hosts = StandInHosts()

    @Test
    fun aReusedGridCellShowsTheBadgeOfItsNewComic() {
        val context = RuntimeEnvironment.getApplication()
        fun comic(startAt: String?, readerCount: Long) = Attribute(comicId = "1", masterComicId = "1", mainImage = "", title = "Title",
                subTitle = null, readerCount = readerCount, shareCount = 0, nextScheme = "", chargeStatus = "", badgeImage = "",
                password = "", thumbType = "", totalVolume = 1, totalPublicVolume = 1, startAt = startAt, trial = false, avgReview = 0f, rank = 1)
        val section = SectionHeader("item", "Comics", null, "normal", null, null, false, null, null, null, null, null)
        val adapter = TopGridAdapter(section, Attributes(listOf(comic("2027-01-01", 0), comic(null, 5))), 1, context)
        val grid = GridView(context)
        val cell = adapter.getView(0, null, grid)
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.llComing).visibility)

        // the grid hands the cell back for the second comic, which is read, not coming
        adapter.getView(1, cell, grid)
        assertEquals(View.GONE, cell.findViewById<View>(R.id.llComing).visibility)
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.llNumOfReaders).visibility)
    }

    @Test
    fun theRowsOnTheEventBusLeaveItWithTheirScreen() {
        // each test is a fresh process: the event bus with the screens of tests before goes
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        val context = RuntimeEnvironment.getApplication()
        AppStatusUtil.finishTutorial(context)
        AppStatusUtil.shownGetPremiumTicketTutorialDialog(context)
        // a user who has read a comic: the home has its reading history
        var signedIn: Auth.ApiResponse<*>? = null
        Auth.initAccessToken(context) { signedIn = it }
        await { signedIn }
        ScreenApi.getDisplayService().postReadingHistory(101, 10101).blockingFirst()

        // the top banner, the first row, and the reading history, further down
        for ((event, row) in listOf(HomeTopBannerSectionViewHolder.PageIncrementEvent::class.java to SectionType.banner,
                HomeReadingHistoryViewHolder.ReadingHistoryEvent::class.java to SectionType.browsingHistory)) {
            val top = Robolectric.buildActivity(TopActivity::class.java).setup()
            val list = await { top.get().findViewById<RecyclerView>(R.id.rvHomeContents)?.takeIf { it.adapter is HomeSectionAdapter } }
            list.scrollToPosition((0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == row.ordinal })
            await { EventBus.getDefault().hasSubscriberForEvent(event).takeIf { it } }

            // the screen goes, and its window with it
            top.pause().stop().destroy()
            assertFalse(EventBus.getDefault().hasSubscriberForEvent(event))
        }
    }
}
