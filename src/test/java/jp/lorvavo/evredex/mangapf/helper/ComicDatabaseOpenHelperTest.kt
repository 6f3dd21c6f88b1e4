/*
 * Exercises the helper's static calls on COMIC_DB: it inserts a reading-history row and a
 * favorite, reads each back through the MyPage list queries, deletes it and checks it is gone.
 * Each test uses its own id, 7101 or 7102, and matches rows by it with single and none, so other
 * rows already in the database do not affect the assertions.
 */
package jp.lorvavo.evredex.mangapf.helper

import org.robolectric.RuntimeEnvironment

import jp.lorvavo.evredex.mangapf.model.com.ComicOutline
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ImageSet

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** COMIC_DB as a new install gets it from the bundled asset, through the MyPage list's reads and deletes. */
@RunWith(RobolectricTestRunner::class)
class ComicDatabaseOpenHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun readingHistoryIsListedAndDeleted() {
        val comic = ComicOutline().apply { id = 7101; title = "History"; author = "A"; publisher = "P" }
        // The safe call sets the URL only if ComicOutline creates an image by default; the later
        // assertion on thumbTrimUrl needs it to.
        comic.image?.thumbTrimUrl = "http://127.0.0.1/t.png"
        // The time is in epoch milliseconds and is read back as lastReading.time.
        ComicDatabaseOpenHelper.insertReadingHistory(context, comic, 1_700_000_000_000L)

        // single fails if there is no row with id 7101 or more than one, so the insert must add
        // exactly one.
        val read = ComicDatabaseOpenHelper.getReadHistory(context).single { it.id == 7101 }
        assertEquals("History", read.title)
        assertEquals("P", read.publisher)
        assertEquals("http://127.0.0.1/t.png", read.image?.thumbTrimUrl)
        assertEquals(1_700_000_000_000L, read.lastReading?.time)

        ComicDatabaseOpenHelper.deleteReadHistory(context, 7101, -1)
        assertTrue(ComicDatabaseOpenHelper.getReadHistory(context).none { it.id == 7101 })
    }

    @Test
    fun favoriteIsListedAndDeleted() {
        // The id goes in as the string "7102" and is matched as the number 7102; the square image
        // comes back as thumbTrimUrl.
        val comic = ComicDetailAttributes("7102", title = "Fav", author = "B", imageSet = ImageSet(square = "s.png"))
        ComicDatabaseOpenHelper.insertFavoriteData(context, comic)

        val fav = ComicDatabaseOpenHelper.getFavoriteComicListV3(context).single { it.id == 7102 }
        assertEquals("Fav", fav.title)
        assertEquals("s.png", fav.image?.thumbTrimUrl)
        assertTrue(ComicDatabaseOpenHelper.isFavorite(context, 7102))

        ComicDatabaseOpenHelper.deleteFavoriteData(context, 7102)
        assertTrue(ComicDatabaseOpenHelper.getFavoriteComicListV3(context).none { it.id == 7102 })
    }
}
