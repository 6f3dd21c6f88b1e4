/*
 * Runs the retweet campaign through TopActivity against the hosts rule: it scrolls the home list
 * to its last block, clicks RT, and checks that exactly one RetweetDialog shows the campaign's
 * text. It then posts and waits for the button to read RT済. A pause and resume brings up the
 * result dialog tagged result_dialog1, whose confirm button closes the dialog and credits 50
 * coins, visible in the server's acquisition history. A second pause and resume must not show the
 * dialog again. shown searches only visible views and returns the first one that passes its test.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.campaign.RetweetCampaignResultDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.RetweetDialog
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil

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
 * RT on the home's campaign signs in to Twitter, shows the campaign's tweet in one dialog and
 * retweets it; on the next resume the top screen judges the campaign and its result dialog gives
 * the campaign's coins, which the coin history's acquisitions list.
 */
@RunWith(RobolectricTestRunner::class)
class RetweetCampaignTest {

    @get:Rule
    val hosts = StandInHosts()

    @Test
    fun retweetGivesTheCampaignCoinsOnTheNextResume() {
        val context = RuntimeEnvironment.getApplication()
        AppStatusUtil.finishTutorial(context)
        AppStatusUtil.shownGetPremiumTicketTutorialDialog(context)
        val controller = Robolectric.buildActivity(TopActivity::class.java).setup()
        val activity = controller.get()
        val fm = activity.supportFragmentManager

        // the campaign block closes the home's list
        val rt = await {
            // Scrolling to the last item brings the campaign block into view. This runs on every
            // poll, because the list may still be filling.
            shown(activity.window.decorView, RecyclerView::class.java)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            // Only a Button whose text is exactly "RT" and which is on screen ends the wait.
            shown(activity.window.decorView, Button::class.java) { (it as Button).text == "RT" }
        }
        rt.performClick()
        val retweet = await { fm.fragments.filterIsInstance<RetweetDialog>().takeIf { it.isNotEmpty() } }
        // A single click must open exactly one dialog.
        assertEquals(1, retweet.size)
        assertEquals("RTで応援! 参加者に50コイン", retweet[0].dialog!!.findViewById<TextView>(R.id.etReviewComment).text.toString())
        retweet[0].dialog!!.findViewById<View>(R.id.btPost).performClick()
        // The button's text turning to RT済 marks the retweet as done.
        await { rt.takeIf { it.text == "RT済" } }

        // The judging happens on resume, so pausing and resuming is what triggers it.
        controller.pause().resume()
        val result = await { fm.findFragmentByTag("result_dialog1") as RetweetCampaignResultDialog? }
        // The wait lasts until the label shows the 50-coin text; its parent view is what takes the
        // click.
        val confirm = await { result.dialog?.findViewById<TextView>(R.id.tvRetweetCampaignConfirmButton)?.takeIf { it.text == "50コインを受け取る" } }
        (confirm.parent as View).performClick()
        // await keeps polling on null, so true stands for "the dialog is gone".
        await { if (fm.findFragmentByTag("result_dialog1") == null) true else null }
        // The first entry on page "1" of the acquisition history holds the campaign's 50 bonus
        // points.
        assertEquals(50, UserApi.userService.getPointAcquisitionHistory("1").blockingFirst().data[0].bonusPoint)
        // no second judge on a later resume
        controller.pause().resume()
        // The dialog must still be absent after the second resume.
        await { if (fm.findFragmentByTag("result_dialog1") == null) true else null }
    }

    private fun <T : View> shown(view: View, type: Class<T>, test: (View) -> Boolean = { true }): T? {
        // A view that is not VISIBLE hides its whole subtree, so the search stops there.
        if (view.visibility != View.VISIBLE) return null
        if (type.isInstance(view) && test(view) && view.getGlobalVisibleRect(Rect())) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) shown(view.getChildAt(i), type, test)?.let { return it }
        return null
    }
}
