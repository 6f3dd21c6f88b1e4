/*
 * Signs in through Auth, reads the bonus-point balance from the server, opens the detail of comic
 * 103, and then, in every round of a wait, collapses the header, scrolls the list to its top and
 * searches for the incentive banner until one is on screen. It clicks the banner, waits for the
 * ShareDialog's dialog, taps its share button, waits for the banner to disappear and expects the
 * balance to have grown by 5.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.usecase.Auth

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import testsupport.StandInHosts
import testsupport.await

/**
 * The comic detail's incentive banner opens the share dialog (after the Twitter sign-in); the
 * posted share gives the share reward, and the banner goes.
 */
@RunWith(RobolectricTestRunner::class)
class ShareRewardTest {

    @get:Rule
    val hosts = StandInHosts()

    @Test
    fun incentiveBannerShareGivesTheShareReward() {
        val context = RuntimeEnvironment.getApplication()
        var signedIn: Auth.ApiResponse<*>? = null
        Auth.initAccessToken(context) { signedIn = it }
        // Waits until the sign-in callback has given a response.
        await { signedIn }
        // blockingFirst takes the first value of the request, here the balance before sharing.
        val coins = UserApi.userService.requestUserPointInfo().blockingFirst().bonusPoint
        val activity = Robolectric.buildActivity(ComicDetailActivity::class.java,
                Intent(context, ComicDetailActivity::class.java).putExtra("comicId", "103")).setup().get()

        // the user scrolls the list once it shows to its top (it opens at the last read volume):
        // the header above it goes up
        val header = activity.findViewById<AppBarLayout>(R.id.mainAppBar)
        // The three steps repeat in every round because the list may fill only after earlier
        // rounds; the block's value is the banner once one is visible, which is then clicked.
        await {
            header.setExpanded(false, false)
            activity.findViewById<RecyclerView>(R.id.rvComicDetailBody)?.scrollToPosition(0)
            banner(activity.window.decorView)
        }.performClick()
        val share = await { activity.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().firstOrNull()?.dialog }
        share.findViewById<View>(R.id.btnShare).performClick()
        // Gives null while the banner is still found and true once it is gone, so the wait ends
        // when it disappears.
        await { if (banner(activity.window.decorView) == null) true else null }
        // The share reward is expected to add 5 to the bonus points read before the share.
        assertEquals(coins + 5, UserApi.userService.requestUserPointInfo().blockingFirst().bonusPoint)
    }

    private fun banner(view: View): View? {
        if (view.visibility != View.VISIBLE) return null
        // getGlobalVisibleRect is true only if part of the view is on screen, so a banner scrolled
        // away or clipped entirely does not match.
        if (view.contentDescription == "シェアしてコインGET" && view.getGlobalVisibleRect(Rect())) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) banner(view.getChildAt(i))?.let { return it }
        return null
    }
}
