/*
 * Stores two downloaded volumes of one comic through ComicDatabaseOpenHelper, each with a one-byte
 * file at the path FileUtil derives from its URL. It then opens the download history from
 * TopActivity's drawer. The test enters delete mode, taps the first row (volume 2, listed first)
 * and confirms, then checks that the database keeps only volume 1, that volume 2's file is gone
 * and that the list has one row. Delete all then empties the database, the other file and the
 * list. menuWith finds whichever on-screen ActionMenuView holds a given action, toolbar or action
 * mode.
 */
package jp.lorvavo.evredex.mangapf.presenters.setting

import android.os.Environment
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.util.FileUtil

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

import testsupport.StandInHosts
import testsupport.await

/**
 * The drawer's download entry lists the downloaded volumes; 削除, a tap on one and 選択したものを
 * 削除 delete it with its file, すべて削除 the others.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadHistoryTest {

    @get:Rule
    val hosts = StandInHosts()

    @Test
    fun drawerEntryListsTheDownloadsAndDeletesThem() {
        val context = RuntimeEnvironment.getApplication()
        // Reporting external storage as mounted lets the download paths be written to and deleted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        AppStatusUtil.finishTutorial(context)
        AppStatusUtil.shownGetPremiumTicketTutorialDialog(context)
        // two volumes as the read confirmation's download stores them, the later one listed first
        val files = listOf("10201", "10202").mapIndexed { i, id ->
            val url = "http://127.0.0.1/files/comics/102/$id.zip"
            // The index gives the two volumes the numbers "1" and "2", both stored under comic
            // 102.
            ComicDatabaseOpenHelper.insertDownloadData(context, ComicDetailAttributes("102", title = "Classroom Chaos"),
                    Volume(comicDataId = id, volume = "${i + 1}"), DownloadInfo().apply { fileUrl = url })
            // writeBytes creates the file at the derived path; apply returns the File, so files
            // keeps both paths for the existence checks.
            FileUtil.getDownloadedFilePath(context, url).apply { writeBytes(ByteArray(1)) }
        }
        val top = Robolectric.buildActivity(TopActivity::class.java).setup().get()
        top.findViewById<View>(R.id.tvMenuDownloadHistory).performClick()
        val history = Robolectric.buildActivity(DownloadHistoryActivity::class.java, shadowOf(top).nextStartedActivity).setup().get()
        // Two children mean both stored volumes have been bound as rows.
        val list = await { history.findViewById<RecyclerView>(R.id.rvDownloadHistory)?.takeIf { it.childCount == 2 } }

        // The toolbar's delete item switches the list into selection mode.
        history.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete, 0)
        // Waiting for isLaidOut ensures the click lands on a measured row.
        await { list.getChildAt(0).takeIf { it.isLaidOut } }.performClick()
        // The !! fails the test if no menu on screen holds the confirm action.
        menuWith(history.window.decorView, R.id.action_delete_action)!!.performIdentifierAction(R.id.action_delete_action, 0)
        // Only volume 1 remains, because the tapped first row held volume 2.
        assertEquals(listOf(1), ComicDatabaseOpenHelper.getDownloadedComicMapV3(context).map { it.volume!!.volume })
        assertFalse(files[1].exists())
        assertEquals(1, list.adapter!!.itemCount)

        history.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete, 0)
        menuWith(history.window.decorView, R.id.action_delete_all)!!.performIdentifierAction(R.id.action_delete_all, 0)
        assertEquals(0, ComicDatabaseOpenHelper.getDownloadedComicMapV3(context).size)
        assertFalse(files[0].exists())
        assertEquals(0, list.adapter!!.itemCount)
    }

    /** The menu of the action bar on screen (the toolbar's, the action mode's) that holds id. */
    private fun menuWith(view: View, id: Int): Menu? {
        // A menu counts only if it holds the id, so a toolbar menu without the action is passed
        // over and the search goes on.
        if (view is ActionMenuView && view.menu.findItem(id) != null) return view.menu
        if (view is ViewGroup) for (i in 0 until view.childCount) menuWith(view.getChildAt(i), id)?.let { return it }
        return null
    }
}
