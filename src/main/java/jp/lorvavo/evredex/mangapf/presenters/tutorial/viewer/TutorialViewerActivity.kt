/*
 * Hosts the tutorial reader by placing one fragment, built from the launch intent's extras, into
 * the content frame. It also supplies the reward-video and ad hooks that its fragment and dialogs
 * request through their listener interfaces. The reward-video members forward to ad objects held
 * by BaseActivity. The back key is broadcast on the EventBus before normal handling.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.tapjoy.TJPlacement

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BackKeyEvent
import jp.lorvavo.evredex.mangapf.component.com.BaseActivity
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.DownloadDialogFragment
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.review.ReviewDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.PremiumTicketRewardBaseDialog
import jp.lorvavo.evredex.mangapf.presenters.tutorial.HowToUseTicketDialog
import jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingFinishConfirmDialog
import jp.maio.sdk.android.MaioAds
import jp.maio.sdk.android.MaioAdsListener

import org.greenrobot.eventbus.EventBus

/**
 * Implements the listener interface of the fragment and of each dialog it may show, so those
 * components can call back into this activity.
 */
class TutorialViewerActivity : BaseActivity(), ZappingFinishConfirmDialog.OnFragmentInteractionListener, TutorialViewerFragment.OnFragmentInteractionListener,
    ReadConfirmationDialog.OnFragmentInteractionListener,
    DownloadDialogFragment.OnFragmentInteractionListener,
    ShareDialog.OnFragmentInteractionListener,HowToUseTicketDialog.OnFragmentInteractionListener, ReviewDialog.OnFragmentInteractionListener,
    PremiumTicketRewardBaseDialog.OnFragmentInteractionListener {

    // The read confirmation (a PremiumTicketRewardBaseDialog) plays the reward videos that BaseActivity loads.
    override val fiveRewardVideo get() = fiveVideoAd!!
    /**
     * This getter, the one above it and the next one assert non-null. Reading any of them before
     * BaseActivity has created that ad throws. The Facebook, nend and Tapjoy objects are returned
     * as they are.
     */
    override val lorlevikRewardVideo get() = lorlevikRewardedAd!!
    override val admobRewardVideo get() = adMobRewardedVideoAd!!
    override val facebookRewardVideo get() = facebookRewardedVideoAd
    override val nendAdRewardedVideo get() = nendRewardedVideoAd
    override val tapJoy: TJPlacement get() = tapJoyPlacement
    /**
     * These refresh requests are passed on to BaseActivity's own reload methods for nend and
     * AdMob.
     */
    override fun refleshRewardedVideo() = refleshNendRewardVideo()
    override fun refreshAdmobRewardVideo() = initAdMovRewardedVideoAd()
    override fun setMaioAdListener(listener: MaioAdsListener) = MaioAds.setMaioAdsListener(listener)
    override fun notifyPremiumTicketAcquisition(openRouletteDialog: Boolean) {
    }

    /**
     * Returns a new, empty View on every call rather than a loaded ad view.
     */
    override fun getDlRectAd(): View {
        return View(this)
    }

    companion object {
        /**
         * Request code for callers that launch this viewer for a result; startActivity below does
         * not use it.
         */
        const val REQUEST_OPEN_VIEWER = 256
        const val INTENT_KEY_TOUR_ID = "intent_key_tour_id"
        /**
         * The extra keys are vars with private setters, so only the companion can change them.
         * startActivity never puts INTENT_KEY_IS_TUTORIAL.
         */
        var INTENT_KEY_COMIC_INFO = "INTENT_KEY_TOUR_COMIC_INFO"
            private set
        var INTENT_KEY_IS_TUTORIAL = "INTENT_KEY_IS_TUTORIAL"
            private set

        /**
         * The tour id and comic reach the fragment because onCreate hands over the whole extras
         * bundle.
         */
        fun startActivity(context: Context, tourId: String, comic: Attribute) {
            val intent = Intent(context, TutorialViewerActivity::class.java)
            intent.putExtra(INTENT_KEY_TOUR_ID, tourId)
            intent.putExtra(INTENT_KEY_COMIC_INFO, comic)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tour_viewer)
        val intent = intent
        val extras = intent.extras
        // A fragment under this tag survives activity recreation, so it is replaced with one built
        // from the current extras. Otherwise one is added. Either way, a single fragment holds the
        // tag.
        if (supportFragmentManager.findFragmentByTag("tour_viewer_fragment") != null) {
            supportFragmentManager.beginTransaction().replace(R.id.flViewerContent, TutorialViewerFragment.newInstance(extras), "tour_viewer_fragment").commit()
        } else {
            supportFragmentManager.beginTransaction().add(R.id.flViewerContent, TutorialViewerFragment.newInstance(extras), "tour_viewer_fragment").commit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Subscribers receive BackKeyEvent first. The superclass result is still returned,
                // so posting does not consume the key.
                EventBus.getDefault().post(BackKeyEvent())
                super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
