package jp.lorvavo.evredex.mangapf.presenters.top.premiumticket

import android.os.Looper
import android.view.View
import android.widget.Button

import apiserver.ApiServer

import java.time.Duration

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil

import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import testsupport.LocalHosts

/**
 * The roulette after its video: ストップ gives the result, and the dialog closes itself after it.
 */
@RunWith(RobolectricTestRunner::class)
class RouletteTest {

    @Before
    fun startServer() {
        // the SDKs' https hosts reach the stand-in, as on the start
        LocalHosts.map("*", ApiServer.startForRun())
        // the video ad that plays in the dialog itself (five; lorlevik's plays in its own activity)
        System.setProperty("remoteconfig.a_stamp_rally_video_ad_type_array", "five")
    }

    @After
    fun clearHosts() {
        LocalHosts.clear()
        System.clearProperty("remoteconfig.a_stamp_rally_video_ad_type_array")
    }

    @Test
    fun rouletteClosesAfterItsResult() {
        val context = RuntimeEnvironment.getApplication()
        AppStatusUtil.finishTutorial(context)
        AppStatusUtil.shownGetPremiumTicketTutorialDialog(context)
        val activity = Robolectric.buildActivity(TopActivity::class.java).setup().get()
        await { Auth.getPrefAccessToken(context) }
        // today's ticket received, as the ticket dialog does before it opens the roulette
        val received = UserApiV3.userService.receivePremiumTicket().blockingFirst()
        AppStatusUtil.savePremiumTicketApiStatus(context, received.result!!.state!!)
        val challenge = UserApiV3.userService.requirePremiumTicketChallengeStatus(received.result!!.state!!).blockingFirst()
        // opened as the top screen's premium ticket button opens it
        val roulette = GetPremiumTicketROuletteDialog.newInstance(challenge)
        roulette.show(activity.supportFragmentManager, "roulette_dialog")
        await { roulette.takeIf { it.isResumed } }
        // the video plays through and starts the roulette
        roulette.dialog!!.findViewById<View>(R.id.llPlayAd).performClick()
        val stop = await { roulette.dialog?.findViewById<Button>(R.id.btnStopRoulette)?.takeIf { it.isShown } }
        stop.performClick()
        await { if (activity.supportFragmentManager.findFragmentByTag("roulette_dialog") == null) true else null }
    }

    private fun <T> await(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
