package jp.lorvavo.evredex.mangapf.repository

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import apiserver.ApiServer
import jp.evredex.jellyfish.model.Modal
import jp.evredex.jellyfish.network.JellyFetcher
import jp.evredex.jellyfish.network.JellyfishResponseCallback
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Return
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourViewPagerAdapter
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.CryptoUtil
import jp.lorvavo.evredex.mangapf.util.LocalNotificationUtil
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import retrofit2.HttpException

/**
 * The app's own services (ScreenApi, UserApi, Auth, ComicRepository, CryptoUtil, JellyFetcher)
 * against the API stand-in of stubs/apiserver.
 */
@RunWith(RobolectricTestRunner::class)
class ApiStandInTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ApiServer.startForRun()
        }
    }

    /**
     * Read through RuntimeEnvironment on each use, so it follows the application Robolectric sets
     * up for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until done() holds (results of bind() arrive there). */
    private fun await(done: () -> Boolean) {
        // A 20-second wall-clock limit for the whole wait.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Checked before each idle, so a condition that never holds fails with "timed out"
            // instead of hanging the run.
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives background threads time to post their results before the next
            // idle.
            Thread.sleep(10)
        }
    }

    /** A new user of the server, its token stored as the app stores it. */
    private fun signIn() {
        var response: Auth.ApiResponse<*>? = null
        // The callback only stores the response; await keeps idling the looper until it is set.
        Auth.initAccessToken(app) { response = it }
        await { response != null }
        assertNotNull(response!!.body)
        // This mid is read again later, when a review is posted.
        assertNotNull(Auth.getPrefAccessToken(app)!!.mid)
    }

    @Test
    fun screensToursSearchCommentsAndFavoritesComeFromTheServer() {
        signIn()
        val display = ScreenApi.getDisplayService()

        val top = display.getTopScreenData("", "").blockingGet()
        // The top data holds several sections; first picks the one whose theme is ranking and
        // fails if none exists.
        val ranking = top.result.first { it.theme == "ranking" }
        assertEquals("Spring Letters", ranking.attributes!!.data.first().title)

        val detail = display.getComicDetail("101").blockingGet().body()!!.result!!
        assertEquals("Star Runner", detail.attributes.title)
        assertEquals(3, detail.attributes.volumes!!.size)
        assertNotNull(detail.attributes.volumes!![0].dataUrl)

        // A tour page: its byte range of the tour file, decrypted as CryptoUtil does.
        val tourComic = display.getTourInfo("1").blockingGet().result.attributes.data!![0]
        var page: Bitmap? = null
        ComicRepository.getPageBitmap(TourPageInfo(TourViewPagerAdapter.PageType.ComicBody, tourComic.zipInfo!![0].range, tourComic, 1)) { page = it }
        await { page != null }
        assertEquals(60, page!!.width)

        // getV6ApiPath builds the search path, and the title query must narrow the result to
        // exactly one comic.
        val found = display.searchComicList(ScreenApi.getV6ApiPath("section/comics/search/?title=dragon")).blockingGet()
        assertEquals(listOf("Laughing Dragon"), found.result.attributes!!.data.map { it.title })

        val mid = Auth.getPrefAccessToken(app)!!.mid!!
        display.postVolumeReview("101", "10101", "Great start", mid).blockingGet()
        val comment = display.getViewerLastComment("101", "10101", 1).blockingGet().result.attributes.data.single()
        // The like is sent with the comment's numeric id as a string; the re-read must show a
        // goodCount of 1.
        display.postGoodForVolumeComments(comment.volumeCommentId.toString()).blockingFirst()
        val liked = display.getViewerLastComment("101", "10101", 1).blockingGet().result.attributes.data.single()
        assertEquals("Great start" to 1, liked.body to liked.goodCount)

        display.addFavorite(103).blockingFirst()
        display.registerFavorite(104).blockingFirst()
        val favorites = display.getFavorites().blockingFirst().body()!!.result.attributes.data
        // addFavorite and registerFavorite both add a favorite, and the list must keep them in the
        // order 103 then 104.
        assertEquals(listOf(103, 104), favorites.map { it.comicId })
    }

    @Test
    fun coinReadDownloadsAVolumeAndShortCoinsAreRefused() {
        signIn()
        val user = UserApi.getUserService()
        // The balance is read first so the cost is checked as a difference: renting volume 3 by
        // coin must leave before - 30.
        val before = user.requestUserPointInfo().blockingFirst().bonusPoint

        val rented = user.rentalComic("101", "3", "coin").blockingFirst()
        assertEquals(before - 30, rented.bonusPoint)

        val info = user.getRentalComicInfo("101", "3", "10103").blockingFirst()
        val download = DownloadInfo().apply {
            // The rental info's password is decrypted before buildZipFile uses it to open the
            // archive.
            pw = CryptoUtil.decrypt(info.pw)
            fileUrl = info.url
        }
        // The shadow external storage is set to mounted before the download starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        var done = false
        // Progress reports are ignored; only the stream's emission sets done.
        ComicRepository.download(app, download.fileUrl) { _, _, _ -> }.subscribe { done = true }
        await { done }
        val zip = ComicRepository.buildZipFile(app, download)
        assertEquals(3, zip.fileHeaders.size)
        assertEquals(60, ComicRepository.getPageBitmap(zip, 0).width)

        // 103 costs 40 coins; 30 are left.
        val error = try {
            // Expected to throw; if it returns, error stays null and the later error!! fails.
            user.rentalComic("103", "2", "coin").blockingFirst()
            null
        } catch (e: HttpException) {
            e
        }
        assertEquals(400, error!!.code())
        // The error body is parsed with the app's Gson as a UserV3Response to read its return
        // code.
        val body: Return = ApiConst.gson.fromJson(error.response()!!.errorBody()!!.string(), UserV3Response::class.java).response
        assertEquals(Return.ReturnCode.TicketInsufficient, body.getStatus())
    }

    @Test
    fun aReadComicsUpcomingVolumeIsAnnouncedWhenTheAppIsLeft() {
        signIn()
        val comic = ScreenApi.getDisplayService().getComicDetail("105").blockingGet().body()!!.result!!.attributes
        // single fails unless exactly one volume is marked coming.
        val coming = comic.volumes!!.single { it.isComing }
        // the viewer does this for the comic it shows
        LocalNotificationUtil.insertPublishVolumeSchedule(app, comic)
        // its last activity stopped, App schedules the notifications of the coming volumes
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()

        // Only the publish alarm carries a message extra, so single picks it out of any other
        // alarms.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
                .single { shadowOf(it.operation).savedIntent.hasExtra("message") }
        // The expected trigger time is the yyyy-MM-dd prefix of startAt (its first 10 characters)
        // at 11:58.
        assertEquals(coming.startAt!!.substring(0, 10) + " 11:58", SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(alarm.triggerAtTime)))
        assertTrue(shadowOf(alarm.operation).savedIntent.getStringExtra("message")!!.contains("「Moon Bakery」"))
    }

    @Test
    fun jellyfishFetchesItsMessagesFromTheFixedHost() {
        // jdk.net.hosts.file and javax.net.ssl.trustStore come from surefire's argLine (pom).
        ApiServer.listenOnFixedHostsForRun()
        var modals: List<Modal>? = null
        // The callback turns a null output into an empty list, so await ends even when nothing
        // comes back.
        JellyFetcher("1", "demo", "top", object : JellyfishResponseCallback {
            override fun onReceiveResponse(output: List<Modal>?) {
                modals = output ?: emptyList()
            }
        }).execute()
        await { modals != null }
        // single fails unless there is exactly one modal holding exactly one event.
        assertEquals("Welcome", modals!!.single().events!!.single().body.title)
    }
}
