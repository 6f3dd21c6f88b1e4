/*
 * Inflates the read-confirmation layout through DataBindingUtil, sets the dialog type, the user's
 * point info and a presenter as the dialog does, and checks which included blocks show. texts
 * gathers every TextView's text in a subtree, and textView finds the first TextView with a given
 * text. The first test uses OnlyCoin and expects the total of points and bonus points, with only
 * the coin block showing, and a tap on that block's word reaching readComicOnConsumeCoin. The
 * second test changes the same ticket object after a first binding, so it checks that each
 * executePendingBindings reads the ticket count again.
 */
package jp.lorvavo.evredex.mangapf.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog.DialogType
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The read-confirmation dialog's binding, inflated from its layout as the dialog does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadConfirmationBindingTest {

    /**
     * A null parent with attachToRoot false returns the binding for an unattached root view.
     */
    private fun inflate() = DataBindingUtil.inflate<ConfirmDialogReadingConsumeItemBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()),
            R.layout.confirm_dialog_reading_consume_item, null, false)

    /**
     * Pre-order, so texts come out in layout order; empty texts are kept as empty strings.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        // asSequence makes the search lazy: firstOrNull stops at the first child subtree that
        // yields a match.
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { textView(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun onlyCoinShowsTheUsersPointsAndReadingWithCoinReachesThePresenter() {
        val binding = inflate()
        var coinUsed = false
        binding.type = DialogType.OnlyCoin
        // point 100 plus bonusPoint 20 gives the 120 that the user-info block is expected to show;
        // the premium ticket count is 1.
        binding.user = UserPointInfoResponse(point = 100, bonusPoint = 20, premiumTicket = UserPremiumTicket().apply { current = 1 })
        binding.presenter = object : ReadConfirmationDialogInteraction {
            override fun readComicOnConsumeCoin() {
                coinUsed = true
            }
        }
        // Runs the bindings synchronously so the visibilities asserted next are already applied.
        binding.executePendingBindings()

        // The user reaches the included user-info block, which shows the total points.
        assertTrue(texts(binding.icldUserInfo.root).contains("120"))
        // For OnlyCoin, icldUseItem1 shows while icldUseItem and icldReadNow are hidden.
        assertEquals(View.VISIBLE, binding.icldUseItem1.root.visibility)
        assertEquals(View.GONE, binding.icldUseItem.root.visibility)
        assertEquals(View.GONE, binding.icldReadNow.root.visibility)
        // a coin-only volume takes no ticket: neither the premium ticket nor the video shows
        assertEquals(View.GONE, binding.icldUsePremiumTicket.root.visibility)
        assertEquals(View.GONE, binding.icldSeeAdVideo.root.visibility)

        // a tap on the block's word reaches its nearest clickable view
        var tapped: View = textView(binding.icldUseItem1.root, "コインで読む")!!
        // Climbs to the nearest clickable ancestor, as LayoutTapTest's tap does.
        while (!tapped.isClickable) tapped = tapped.parent as View
        tapped.performClick()
        assertTrue(coinUsed)
    }

    @Test
    fun premiumTicketBlockFollowsTheUsersTicketCount() {
        val binding = inflate()
        val tickets = UserPremiumTicket()
        binding.type = DialogType.TicketOrCoin
        binding.user = UserPointInfoResponse(point = 0, bonusPoint = 0, premiumTicket = tickets)
        binding.executePendingBindings()
        // With a ticket count left unset, the premium ticket block stays hidden.
        assertEquals(View.GONE, binding.icldUsePremiumTicket.root.visibility)

        // The user's UserPremiumTicket object is mutated in place, so the block can only show
        // after re-executing if the binding reads current anew.
        tickets.current = 2
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.icldUsePremiumTicket.root.visibility)
        // TicketOrCoin with tickets also shows the ad-video block.
        assertEquals(View.VISIBLE, binding.icldSeeAdVideo.root.visibility)
    }
}
