/*
 * Hosts the comic detail screen: startActivity packs comicId, isDailyUpdate and openFromHistory
 * into extras, and onCreate turns them into a ComicDetailFragment placed in flDetailContent under
 * the tag "detail". The many listener interfaces let that fragment and the detail dialogs ask the
 * host for reward-video ad objects and the download rectangle ad. Each of those overrides forwards
 * to a getter such as getNendRewardedVideoAd or getFiveVideoAd. The first launch also shows a
 * tutorial dialog.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.facebook.ads.RewardedVideoAd
import com.five_corp.ad.FiveAdVideoReward
import com.google.android.gms.ads.rewarded.RewardedAd
import com.tapjoy.TJPlacement

import jp.lorlevik.fluctsdk.LorlevikRewardedVideo
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseActivity
import jp.lorvavo.evredex.mangapf.presenters.ZeroConnectTutorialDialog
import jp.lorvavo.evredex.mangapf.presenters.detail.daily.ComicDetailBodyFragment
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.DownloadDialogFragment
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.SelectVolumeDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.TutorialDialogFragment
import jp.lorvavo.evredex.mangapf.presenters.dialog.review.ReviewDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.PremiumTicketRewardBaseDialog
import jp.lorvavo.evredex.mangapf.util.SettingUtil
import jp.maio.sdk.android.MaioAds
import jp.maio.sdk.android.MaioAdsListener

import net.nend.android.NendAdRewardedVideo

class ComicDetailActivity : BaseActivity(),
        DownloadDialogFragment.OnFragmentInteractionListener,
        ComicDetailFragment.OnFragmentInteractionListener,
        SelectVolumeDialog.OnFragmentInteractionListener,
        ReadConfirmationDialog.OnFragmentInteractionListener,
        ReviewDialog.OnFragmentInteractionListener,
        TutorialDialogFragment.OnFragmentInteractionListener,
        ShareDialog.OnFragmentInteractionListener,
        ComicDetailBodyFragment.OnFragmentInteractionListener,
        DailyUpdateComicTutorialDialog.OnFragmentInteractionListener, ZeroConnectTutorialDialog.OnFragmentInteractionListener, PremiumTicketRewardBaseDialog.OnFragmentInteractionListener {

    /**
     * Holds the openFromHistory extra once onCreate has run; it is false before that or when the
     * extra is absent.
     */
    var openFromHistory = false

    companion object {
        /**
         * Request code 4097, used only for launches from history, so the caller's onActivityResult
         * can match this result.
         */
        var OPEN_FROM_HISTORY = 4096 + 1
        fun startActivity(context: Context, comicId: String, isDailyUpdate: Boolean = false, openFromHistory: Boolean = false) {
            val intent = Intent(context, ComicDetailActivity::class.java)
            intent.putExtra("comicId", comicId)
            intent.putExtra("isDailyUpdate", isDailyUpdate)
            intent.putExtra("openFromHistory", openFromHistory)
            // A result is delivered only when both conditions hold. Any other Context falls back
            // to startActivity and gets no result back.
            if (openFromHistory && context is FragmentActivity) {
                context.startActivityForResult(intent, OPEN_FROM_HISTORY)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun refreshAdmobRewardVideo() {
        initAdMovRewardedVideoAd()

    }

    /**
     * Forwards to refleshNendRewardVideo. onCreate calls this before setting the layout and
     * ignores the returned ad.
     */
    override fun refleshRewardedVideo(): NendAdRewardedVideo {
        return refleshNendRewardVideo()
    }

    override val nendAdRewardedVideo: NendAdRewardedVideo
        get() = getNendRewardedVideoAd()

    // Throws if the ad has not been created yet; the Lorlevik and AdMob getters below behave the
    // same.
    override val fiveRewardVideo: FiveAdVideoReward
        get() = getFiveVideoAd()!!

    override val lorlevikRewardVideo: LorlevikRewardedVideo
        get() = getLorlevikRewardedAd()!!


    override val admobRewardVideo: RewardedAd
        get() = getAdMobRewardedVideoAd()!!

    override val facebookRewardVideo: RewardedVideoAd
        get() = getFacebookRewardedVideoAd()

    override fun notifyPremiumTicketAcquisition(openRouletteDialog: Boolean) {
    }




    override val tapJoy: TJPlacement
        get() = getTapJoyPlacement()

    override fun getDlRectAd(): View {
        return getDownloadRectangleAd()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refleshRewardedVideo()
        setContentView(R.layout.activity_comic_detail)
        val fragment = supportFragmentManager.findFragmentByTag("detail")
        // Both !! throw if the activity is started without extras or without comicId, which
        // startActivity always supplies.
        val comicId = intent.extras!!.getString("comicId")!!
        val isDailyUpdate = intent.extras!!.getBoolean("isDailyUpdate", false)
        openFromHistory = intent.extras!!.getBoolean("openFromHistory", false)
        // When the fragment manager already holds a "detail" fragment, such as after recreation,
        // it is replaced with a new one built from the same extras rather than kept.
        if (fragment == null) {
            supportFragmentManager.beginTransaction().add(R.id.flDetailContent, ComicDetailFragment.newInstance(comicId, isDailyUpdate), "detail").commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.flDetailContent, ComicDetailFragment.newInstance(comicId, isDailyUpdate), "detail").commit()
        }
        if (!SettingUtil.isTutorialFinished()) {
            val dialog = TutorialDialogFragment.newInstance()
            dialog.show(supportFragmentManager, "tutorial_dialog")
            // The tutorial is marked finished right after show is called, not when the user closes
            // it.
            SettingUtil.tutorialFinished()
        }
    }

    override fun setMaioAdListener(listener: MaioAdsListener) {
        // The listener goes to the static MaioAds setter rather than to this activity, so it is
        // registered at SDK level.
        MaioAds.setMaioAdsListener(listener)
    }

}
