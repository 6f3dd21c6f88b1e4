/*
 * Sets up the Five ad SDK and creates two kinds of Five ad view for a slot id. initFiveAd
 * initializes the SDK once, using the app id resource and the W320_H180, custom layout and video
 * reward formats. create32070FiveAd returns a custom layout whose listener only logs and starts no
 * load. create320180FiveAd sizes a 320x180 view from UiUtil, hides it on any error and starts
 * loading before returning it.
 */
package jp.lorvavo.evredex.mangapf.util

import android.content.Context
import android.view.View
import com.five_corp.ad.FiveAd
import com.five_corp.ad.FiveAdConfig
import com.five_corp.ad.FiveAdCustomLayout
import com.five_corp.ad.FiveAdFormat
import com.five_corp.ad.FiveAdInterface
import com.five_corp.ad.FiveAdListener
import com.five_corp.ad.FiveAdW320H180
import java.util.EnumSet
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.logd

class AdFiveUtil {
    companion object {
        /**
         * Once FiveAd reports it is initialized, later calls do nothing, so a config built in a
         * later call has no effect.
         */
        fun initFiveAd(context: Context) {
            //FIVE SDK 初期化
            val app_id = context.resources.getString(R.string.ad_five_app_id)
            val cfg = FiveAdConfig(app_id)
            cfg.formats = EnumSet.of(FiveAdFormat.W320_H180, FiveAdFormat.CUSTOM_LAYOUT, FiveAdFormat.VIDEO_REWARD)
            cfg.isTest = false
            logd("FIVE AD initialize? -> ${FiveAd.isInitialized()}")
            if (!FiveAd.isInitialized()) {
                logd("FIVE AD initialize");
                FiveAd.initialize(context, cfg)
            }
        }

        @Synchronized
        fun create32070FiveAd(context: Context, slotId: String) : FiveAdCustomLayout {
            logd("FIVEAD CREATE FIVE AD -> $slotId")
            val view = FiveAdCustomLayout(context, slotId)
            // Only the stall, start, error and load callbacks log anything, and only error and
            // load include slotId.
            view.setListener(object : FiveAdListener{
                override fun onFiveAdClose(p0: FiveAdInterface) {

                }

                override fun onFiveAdPause(p0: FiveAdInterface) {
                }

                override fun onFiveAdStall(p0: FiveAdInterface) {
                    logd("FIVEAD stall $p0")
                }

                override fun onFiveAdStart(p0: FiveAdInterface) {
                    logd("FIVEAD START $p0")
                }

                override fun onFiveAdViewThrough(p0: FiveAdInterface) {
                }

                override fun onFiveAdResume(p0: FiveAdInterface) {
                }

                override fun onFiveAdImpressionImage(p0: FiveAdInterface) {
                }

                override fun onFiveAdReplay(p0: FiveAdInterface) {
                }

                override fun onFiveAdClick(p0: FiveAdInterface) {
                }

                override fun onFiveAdError(p0: FiveAdInterface, p1: FiveAdListener.ErrorCode) {
                    logd("FIVEAD Eror slot->$slotId: $p0, $p1")
                }

                override fun onFiveAdRecover(p0: FiveAdInterface) {
                }

                override fun onFiveAdLoad(p0: FiveAdInterface) {
                    logd("FIVEAD LOADED slot->$slotId $p0")
                }

            })
            logd("FIVE AD LOADASYNC $view slotId->$slotId")
            // The view is returned without a load being started here.
            return view
        }

        fun create320180FiveAd(context: Context, slotId: String) : FiveAdW320H180 {
            // Only the x component of the computed size is used, passed as the view width.
            val width = UiUtil.computeFiveAdSize(context).x
            val view = FiveAdW320H180(context, slotId, width)
            view.setListener(object : FiveAdListener{
                override fun onFiveAdClose(p0: FiveAdInterface) {
                }

                override fun onFiveAdPause(p0: FiveAdInterface) {
                }

                override fun onFiveAdStall(p0: FiveAdInterface) {
                }

                override fun onFiveAdStart(p0: FiveAdInterface) {
                }

                override fun onFiveAdViewThrough(p0: FiveAdInterface) {
                }

                override fun onFiveAdResume(p0: FiveAdInterface) {
                }

                override fun onFiveAdImpressionImage(p0: FiveAdInterface) {
                }

                override fun onFiveAdReplay(p0: FiveAdInterface) {
                }

                override fun onFiveAdClick(p0: FiveAdInterface) {
                }

                override fun onFiveAdError(p0: FiveAdInterface, p1: FiveAdListener.ErrorCode) {
                    // Any error removes the view from layout with GONE, and nothing here makes it
                    // visible again.
                    view.visibility = View.GONE
                }

                override fun onFiveAdRecover(p0: FiveAdInterface) {
                }

                override fun onFiveAdLoad(p0: FiveAdInterface) {
                }

            })
            // The listener is attached before loading begins, so it is already in place for the
            // load callbacks.
            view.loadAd()
            return view
        }
    }
}
