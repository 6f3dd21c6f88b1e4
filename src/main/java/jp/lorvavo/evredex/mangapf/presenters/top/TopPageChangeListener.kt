/*
 * Reacts to page changes in the top screen's ViewPager. Based on the selected page, it toggles the
 * ad frames, the point info panel, the premium ticket balloon and the stamp rally button, then
 * records analytics and starts page-specific work. Pages are matched by comparing position with
 * TopActivity.TopPageType ordinals, so the enum order must match the pager's page order. Scroll
 * callbacks are ignored.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.mypage.UpdateMyListEvent
import jp.lorvavo.evredex.mangapf.util.GaUtil

import org.greenrobot.eventbus.EventBus

class TopPageChangeListener(private val activity: TopActivity) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // flAdFrame2 shows only on MyPage, and flAdFrame shows everywhere except Top and MyPage.
        // For example, Popular shows flAdFrame only, MyPage shows flAdFrame2 only, and Top shows
        // neither.
        activity.findViewById<FrameLayout>(R.id.flAdFrame2).visibility =
            if (position == TopActivity.TopPageType.MyPage.ordinal) View.VISIBLE else View.GONE
        activity.findViewById<FrameLayout>(R.id.flAdFrame).visibility =
            if (position == TopActivity.TopPageType.Top.ordinal || position == TopActivity.TopPageType.MyPage.ordinal) View.GONE else View.VISIBLE
        activity.findViewById<FrameLayout>(R.id.flUserPointInfo).visibility =
            if (position == TopActivity.TopPageType.Top.ordinal) View.VISIBLE else View.GONE
        // On Top the balloon keeps whatever visibility it already has, so a running balloon
        // sequence is left alone; every other page forces it to GONE.
        activity.findViewById<LinearLayout>(R.id.llGetPremiumTicketBalloon).visibility = if (position == TopActivity.TopPageType.Top.ordinal) activity.findViewById<LinearLayout>(R.id.llGetPremiumTicketBalloon).visibility else View.GONE
        logd("FABSC スタンプラリー用FAB visibility -> ${activity.findViewById<ImageView>(R.id.ivStampRallyFav).visibility}")
        // Any running animation on the stamp rally button is cleared. On Top,
        // updatePremiumTicketStatus then decides the button's state; on every other page the
        // button is hidden.
        activity.runOnUiThread {
            activity.findViewById<ImageView>(R.id.ivStampRallyFav).clearAnimation()
            when {
                position == TopActivity.TopPageType.Top.ordinal -> activity.updatePremiumTicketStatus()
                else -> activity.findViewById<ImageView>(R.id.ivStampRallyFav).visibility = View.GONE
            }
        }
        logd("FABSC スタンプラリー用FAB visibility -> ${activity.findViewById<ImageView>(R.id.ivStampRallyFav).visibility}")
        // A position matching none of these types sends no screen view.
        when (position) {
            TopActivity.TopPageType.Top.ordinal -> {
                GaUtil.sendScreenView("TOP")
            }
            TopActivity.TopPageType.Popular.ordinal -> {
                GaUtil.sendScreenView("人気")
            }
            TopActivity.TopPageType.Search.ordinal -> {
                GaUtil.sendScreenView("検索")
            }
            TopActivity.TopPageType.MyPage.ordinal -> {
                GaUtil.sendScreenView("マイページ")
            }
            TopActivity.TopPageType.Serial.ordinal -> {
                GaUtil.sendScreenView("連載")
                // Besides its screen view, Serial also logs a tab transition event.
                GaUtil.sendEvent("新連載", "連載タブ遷移", "-")
            }
        }

        when {
            position == TopActivity.TopPageType.Popular.ordinal -> {
                App.jellyfish.show("Rank", activity)
            }
        }
        when {
            // Every time MyPage is selected, an UpdateMyListEvent is posted to the default
            // EventBus for its subscribers.
            position == TopActivity.TopPageType.MyPage.ordinal -> {
                EventBus.getDefault().post(UpdateMyListEvent())
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

}
