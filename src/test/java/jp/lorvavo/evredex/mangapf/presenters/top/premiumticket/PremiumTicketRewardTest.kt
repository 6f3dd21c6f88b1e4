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
import java.util.Base64

import jp.lorlevik.fluctsdk.core.VastVideoActivity
import jp.lorlevik.fluctsdk.core.VideoPlayerView
import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

import testsupport.LocalHosts

/**
 * A returning user's start opens the premium ticket dialog; its play button shows the lorlevik
 * rewarded video, which plays to its end, and back in the app the stand-in grants the ticket.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumTicketRewardTest {

    private val PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")
    private lateinit var adServer: HttpServer

    @Before
    fun startServers() {
        if (ApiServer.current() == null) ApiServer.start(Integer.getInteger("apiserver.port"))
        // the ad server's waterfall gives one VAST video, served from here
        adServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${adServer.address.port}/"
        val vast = "<VAST version=\"3.0\"><Ad id=\"ad1\"><InLine><AdTitle>Sale</AdTitle><Impression>${base}imp</Impression>" +
                "<Creatives><Creative><Linear><Duration>00:00:03</Duration><VideoClicks><ClickThrough>${base}lp</ClickThrough>" +
                "</VideoClicks><MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"640\" height=\"360\">" +
                "${base}video.mp4</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>"
        adServer.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = when {
                path == "/sdk/a/rv/" -> ("{\"production\":true,\"adapters\":[{\"class\":\"jp.lorlevik.fluctsdk.core.VastRewardedVideo\"," +
                        "\"priority\":1,\"server_extra\":{\"vast\":${JSONObject.quote(vast)}}}]}").toByteArray()
                path.endsWith(".png") -> PNG
                else -> byteArrayOf(0, 0, 0, 24)
            }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        adServer.start()
        LocalHosts.map("sh.adingo.jp", adServer.address.port)
        LocalHosts.map("cdn.example", adServer.address.port)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
    }

    @After
    fun stopServer() {
        LocalHosts.clear()
        adServer.stop(0)
    }

    @Test
    fun rewardedVideoFromTheTicketDialogGrantsThePremiumTicket() {
        val context = RuntimeEnvironment.getApplication()
        // a returning user: tutorials seen, not a first boot
        AppStatusUtil.finishTutorial(context)
        AppStatusUtil.shownGetPremiumTicketTutorialDialog(context)
        AppStatusUtil.finishFirstBoot(context)

        val controller = Robolectric.buildActivity(TopActivity::class.java).setup()
        val activity = controller.get()
        val dialog = await {
            (activity.supportFragmentManager.findFragmentByTag("get_premium_ticket_dialog") as GetPremiumTicketDialog?)
                    ?.takeIf { it.isResumed && activity.lorlevikRewardVideo?.isAdLoaded == true }
        }
        // the remote config's ad order for the premium ticket
        App.stampRallyVideoRewardArray = listOf("lorlevik")

        dialog.dialog!!.findViewById<LinearLayout>(R.id.llPlayAd).performClick()
        // the ad's activity covers the app's, which the system pauses and stops (Robolectric moves
        // no other activity by itself, so the test does as the system would)
        controller.pause().stop()
        val ad = Robolectric.buildActivity(VastVideoActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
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

        // the stand-in granted the ticket; its state is kept for the challenge that follows
        assertEquals("received", await { AppStatusUtil.getPremiumTicketApiStatus(context) })
        // the challenge is open, so the dialog closes and the host tells of the new ticket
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
