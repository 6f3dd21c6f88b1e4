package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import apiserver.ApiServer

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastUserCommentBinding
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailActivity
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.PremiumTicketRewardBaseDialog
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.usecase.Auth

import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

import testsupport.LocalHosts
import testsupport.await

/**
 * The viewer's last pages, reached from the comic detail as a user reads a volume: the like and a
 * comment go to the stand-in and show, the next volume's button opens its read confirmation, the
 * ticket recovery notice shows, and a comment's like reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ViewerLastPageTest {

    @Before
    fun signIn() {
        // the volume's file comes from the stand-in's https host, as on the start
        LocalHosts.map("*", ApiServer.startForRun())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // each test is a fresh process: the v3 client with the user's token of a test before, the
        // flag of a dialog on its way and the event bus with the activities of a test before (they
        // would take the taps' events) go
        UserApiV3.userApiRetrofit = null
        PremiumTicketRewardBaseDialog.isSomeDialogShowing.set(false)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // the like button's animation restarts for as long as it shows: frames come with the clock
        ShadowChoreographer.setPaused(true)
        var signedIn: Auth.ApiResponse<*>? = null
        Auth.initAccessToken(RuntimeEnvironment.getApplication()) { signedIn = it }
        await { signedIn }
    }

    @After
    fun clearHosts() = LocalHosts.clear()

    @Test
    fun likeCommentAndNextVolumeFromTheLastPages() {
        val context = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(ComicDetailActivity::class.java,
                Intent(context, ComicDetailActivity::class.java).putExtra("comicId", "103")).setup().get()
        // once the volumes show, the header's button reads the first
        await { if (text(detail.window.decorView, "The First Letter")) tap(detail.window.decorView, "最初から読む") else null }
        val confirm = await { ShadowDialog.getLatestDialog() }
        await { tap(confirm.window!!.decorView, "読む") }
        // the download's dialog follows the read confirmation
        await { ShadowDialog.getLatestDialog().takeIf { it !== confirm }?.let { tap(it.window!!.decorView, "読む") } }
        val viewer = Robolectric.buildActivity(ViewerActivity::class.java, await { shadowOf(detail).nextStartedActivity }).setup().get()

        // the pages run right to left: item 1 is the volume's last page, item 0 the navigation
        val pager = await { viewer.findViewById<ViewPager>(R.id.vpComicViewer)?.takeIf { it.adapter != null } }
        pager.setCurrentItem(1, false)
        // the page indicator follows the page shown: its progress is the pager's item
        assertEquals(1, viewer.findViewById<SeekBar>(R.id.sbViewerPageIndicator).progress)
        val like = await { pager.findViewById<View>(R.id.frameLayout) }
        val at = SystemClock.uptimeMillis()
        like.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        like.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 1f, 1f, 0))
        await { if (text(like, "1")) true else null }
        val display = ScreenApi.getDisplayService()
        assertEquals(1, display.getComicDetail("103").blockingGet().body()!!.result!!.attributes.goodCount)

        // the like's thank-you dialog leads to the comment
        await { tap(ShadowDialog.getLatestDialog().window!!.decorView, "レビューを書く") }
        val review = await { ShadowDialog.getLatestDialog().takeIf { findEdit(it.window!!.decorView) != null } }
        findEdit(review.window!!.decorView)!!.setText("Lovely letters")
        review.findViewById<View>(R.id.btnSendReview).performClick()
        assertEquals("Lovely letters", await { display.getViewerLastComment("103", "10301", 1).blockingGet().result.attributes.data.singleOrNull()?.body })
        await { ShadowDialog.getLatestDialog().takeIf { it !== review }?.let { tap(it.window!!.decorView, "閉じる") } }

        pager.setCurrentItem(0, false)
        await { tap(ShadowDialog.getLatestDialog().window!!.decorView, null, R.id.btn_ad_dialog_close) }
        await { tap(pager, "次の話を読む") }
        await { if (text(ShadowDialog.getLatestDialog().window!!.decorView, "2話")) true else null }

        // closing a last page with notifications off proposes the ticket recovery notice, as the
        // presenter shows it; a remote config text without its buttons part gives the built-in ones
        App.notificationResettingRecoveringTicketDialogText = "Remember your tickets?"
        ProposeTicketRecoveringNotificationSettingDialog.newInstance("serial").show(viewer.supportFragmentManager, "dialog_notification_resetting")
        await { if (text(ShadowDialog.getLatestDialog().window!!.decorView, "今はいらない")) true else null }
    }

    @Test
    fun commentLikeReachesTheStandIn() {
        val display = ScreenApi.getDisplayService()
        display.postVolumeReview("105", "10501", "Warm bread", Auth.getPrefAccessToken(RuntimeEnvironment.getApplication())!!.mid!!).blockingGet()
        val comment = display.getViewerLastComment("105", "10501", 1).blockingGet().result.attributes.data.single { it.body == "Warm bread" }
        val row = V5BlockViewerLastUserCommentBinding.inflate(android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()))
        UserCommentViewHolder(row).onBind(comment)
        row.executePendingBindings()
        row.toggleButton2.performClick()
        await { display.getViewerLastComment("105", "10501", 1).blockingGet().result.attributes.data.single { it.body == "Warm bread" }.goodCount.takeIf { it == 1 } }
        assertEquals(false, row.toggleButton2.isEnabled)
    }

    /** Clicks the clickable view holding text (or the view of id); null while none shows. */
    private fun tap(root: View, text: String?, id: Int = 0): Boolean? {
        var view: View? = if (text == null) root.findViewById(id) else find(root, text)
        while (view != null && !view.isClickable) view = view.parent as? View
        return view?.performClick()?.let { true }
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun text(root: View, text: String) = find(root, text) != null

    private fun findEdit(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findEdit(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
