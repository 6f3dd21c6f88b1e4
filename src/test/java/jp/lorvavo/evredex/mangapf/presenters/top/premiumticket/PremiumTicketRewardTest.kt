package jp.lorvavo.evredex.mangapf.presenters.top.premiumticket

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import apiserver.ApiServer

import com.sun.net.httpserver.HttpServer

import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

import jp.lorlevik.fluctsdk.LorlevikRewardedVideo
import jp.lorlevik.fluctsdk.core.VastVideoActivity
import jp.lorlevik.fluctsdk.core.VideoPlayerView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer

import testsupport.LocalHosts

/**
 * A returning user's start opens the premium ticket dialog; its play button shows the lorlevik
 * rewarded video that the API stand-in's ad server gives (first in the remote config's order),
 * which plays to its end, and back in the app the stand-in grants the ticket.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumTicketRewardTest {

    private var port = 0

    @Before
    fun startServer() {
        port = ApiServer.startForRun()
        LocalHosts.map("cdn.example", port)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // each test is a fresh process: the SDK's ads (one per unit in a process), the flag of a
        // dialog on its way and the v3 client with the user's token of the test before go
        (LorlevikRewardedVideo::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        PremiumTicketRewardBaseDialog.isSomeDialogShowing.set(false)
        UserApiV3.userApiRetrofit = null
    }

    @After
    fun clearHosts() {
        LocalHosts.clear()
    }

    @Test
    fun rewardedVideoFromTheTicketDialogGrantsThePremiumTicket() {
        LocalHosts.map("sh.adingo.jp", port)
        val (controller, dialog) = ticketDialog { it.lorlevikRewardVideo?.isAdLoaded == true }
        val tickets = premiumTickets()

        dialog.dialog!!.findViewById<LinearLayout>(R.id.llPlayAd).performClick()
        // the ad's activity covers the app's, which the system pauses and stops (Robolectric moves
        // no other activity by itself, so the test does as the system would)
        controller.pause().stop()
        val ad = Robolectric.buildActivity(VastVideoActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
        val player = find(ad.get().window.decorView, VideoPlayerView::class.java)!!
        // the window's surface becomes available, as a hardware-drawn window makes it
        val surface = SurfaceTexture(0)
        player.setSurfaceTexture(surface)
        player.surfaceTextureListener.onSurfaceTextureAvailable(surface, 640, 360)
        for (i in 0 until 50) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // the ad's close button, shown once the video has played to its end, finishes its activity
        val close = find(ad.get().window.decorView, Button::class.java)!!
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        // back in the app: the app's activity comes back to the front and the dialog gives the
        // reward as it resumes
        ad.pause()
        controller.restart().resume()
        ad.stop().destroy()

        assertGranted(controller.get(), tickets)
    }

    @Test
    fun withTheAdServerAnswering404TheNextAdTypeGivesTheTicket() {
        val asked = AtomicBoolean()
        val notFound = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        notFound.createContext("/") { asked.set(true); it.sendResponseHeaders(404, -1); it.close() }
        notFound.start()
        LocalHosts.map("sh.adingo.jp", notFound.address.port)
        try {
            val (controller, dialog) = ticketDialog { asked.get() }
            for (i in 0 until 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val tickets = premiumTickets()

            dialog.dialog!!.findViewById<LinearLayout>(R.id.llPlayAd).performClick()
            // no lorlevik ad to show: five, next in the order, plays and gives the reward
            assertNull(shadowOf(controller.get()).nextStartedActivity)
            assertGranted(controller.get(), tickets)
        } finally {
            notFound.stop(0)
        }
    }

    /** A returning user's top screen (tutorials seen, not a first boot) with its ticket dialog, once ready. */
    private fun ticketDialog(ready: (TopActivity) -> Boolean): Pair<ActivityController<TopActivity>, GetPremiumTicketDialog> {
        val context = RuntimeEnvironment.getApplication()
        AppStatusUtil.finishTutorial(context)
        AppStatusUtil.shownGetPremiumTicketTutorialDialog(context)
        AppStatusUtil.finishFirstBoot(context)
        val controller = Robolectric.buildActivity(TopActivity::class.java).setup()
        val activity = controller.get()
        return controller to await {
            (activity.supportFragmentManager.findFragmentByTag("get_premium_ticket_dialog") as GetPremiumTicketDialog?)
                    ?.takeIf { it.isResumed && ready(activity) }
        }
    }

    private fun premiumTickets(): Int = UserApiV3.userService.getPremiumTicketBalance().blockingFirst().result!!.amount!!

    /** The stand-in granted one ticket; the challenge is open, so the dialog closes and the host tells of it. */
    private fun assertGranted(activity: TopActivity, before: Int) {
        assertEquals("received", await { AppStatusUtil.getPremiumTicketApiStatus(RuntimeEnvironment.getApplication()) })
        assertEquals(before + 1, premiumTickets())
        await { if (activity.supportFragmentManager.findFragmentByTag("get_premium_ticket_dialog") == null) true else null }
    }

    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
