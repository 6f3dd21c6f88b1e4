/*
 * Builds AdGeneration ADG banner views for a location id and sizes RECT slots from the screen.
 * Both createAdg variants make a new ADG; for RECT they either convert a caller-given pixel width
 * to dp or derive the slot from the screen width minus twice the top grid margin, with a height of
 * five sixths of the width, while other frame types keep the SDK default. Each ADG gets its own
 * AdListener, which logs results and restarts that ADG after most load failures.
 */
package jp.lorvavo.evredex.mangapf.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener
import jp.lorvavo.evredex.mangapf.R
import jp.evredex.jellyfish.util.logd

class AdAdgUtil {
    fun ADG.createAdg(context: Context, id: String, adType: ADG.AdFrameSize, customWidth: Int) : ADG {
        val adg = ADG(context)
        adg.locationId = id
        when(adType) {
            ADG.AdFrameSize.RECT -> {
                if (customWidth > 0) {
                    //固定サイズなら渡して、画面サイズに合わせる
                    val density = context.resources.displayMetrics.density
                    // customWidth is in pixels, and dividing by density gives dp, truncated.
                    // Example: 900 px at density 3.0 gives ww 300, a 300 by 250 frame and a scale
                    // of 1.0.
                    val ww = (customWidth /density).toInt()
                    adg.adFrameSize = ADG.AdFrameSize.FREE.setSize(ww, (ww * 5 / 6))
                    adg.setAdScale(ww / 300.0)
                } else {
                    // With no fixed width, size and scale both come from the screen width less the
                    // grid margins.
                    val adgSize = computeTopAdgDpSize(context)
                    adg.adFrameSize = ADG.AdFrameSize.FREE.setSize(adgSize.x, adgSize.y)
                    adg.setAdScale(computeTopAdgScale(context))
                }
            }
            else -> {}
        }
        // Only this variant sets preloading and filler retry; the companion createAdg leaves both
        // at the SDK defaults.
        adg.setPreLoad(true)
        adg.reloadWithVisibilityChanged = false
        adg.setFillerRetry(false)
        adg.adListener = AdListener(adg)
        return adg
    }

    companion object {
        private fun computeTopAdgDpSize(context: Context):Point {
            //画面幅に応じて広告スロットサイズを変える。画面幅サイズ残りに対して5/6の比率
            val point = computeTopAdgPxSize(context)
            val density = context.resources.displayMetrics.density
            // The height multiplies the Int pixel width by 5 and divides by 6 in integer
            // arithmetic before converting to dp. Example: 1020 px at density 3.0 gives 340 by
            // 283.
            return Point((point.x / density).toInt(), (point.x * 5/6 / density).toInt())
        }

        private fun computeTopAdgPxSize(context: Context): Point {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val margin = context.resources.getDimension(R.dimen.margin_top_grid_layout)
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            // getDimension returns pixels as a Float, so ww is a Float with the margin removed on
            // both sides. Example: a 1080 px screen with a 30 px margin gives 1020 by 850.
            val ww = size.x - margin * 2
            return Point(ww.toInt(), (ww * 5/6).toInt())
        }

        private fun computeTopAdgScale(context: Context): Double {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val margin = context.resources.getDimension(R.dimen.margin_top_grid_layout)
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            val displayMetrics = context.resources.displayMetrics
            // The usable width in dp divided by 300, so a 300-dp-wide creative is scaled to the
            // slot; the 1020 px at density 3.0 example gives about 1.133.
            return ((size.x - margin * 2) / displayMetrics.density / 300).toDouble()
        }

        /**
         * Static variant with customWidth defaulting to 0; it sets no ad scale and adds log lines
         * for the size and the start.
         */
        fun createAdg(context: Context, id: String, adType: ADG.AdFrameSize, customWidth: Int = 0) : ADG {
            val adg = ADG(context)
            adg.locationId = id
            when(adType) {
                ADG.AdFrameSize.RECT -> {
                    if (customWidth > 0) {
                        //固定サイズなら渡して、画面サイズに合わせる
                        val density = context.resources.displayMetrics.density
                        val ww = (customWidth /density).toInt()
                        logd("ADLOG サイズ決めます $ww: ${(ww * 5/6)}")
                        adg.adFrameSize = ADG.AdFrameSize.FREE.setSize(ww, (ww * 5 / 6))
                    } else {
                        val adgSize = computeTopAdgDpSize(context)
                        logd("ADLOG サイズ決めます ${adgSize.x}: ${adgSize.y}")
                        adg.adFrameSize = ADG.AdFrameSize.FREE.setSize(300, 250)
                    }
                }
                else -> {}
            }
            adg.reloadWithVisibilityChanged = false
            adg.adListener = AdListener(adg)
            logd("ADLOG 広告開始 $adg")
            return adg
        }
    }

    /**
     * Keeps the ADG it was made for, so a failed load can restart that same instance.
     */
    class AdListener(val adg: ADG) : ADGListener() {
        override fun onReceiveAd() {
            logd("ADLOG 広告受信しました")
        }

        override fun onFailedToReceiveAd(code: ADGConsts.ADGErrorCode) {
            // The label is used only in the log line below; as an expression, this when must cover
            // every ADGErrorCode value to compile.
            val et = when (code) {
                ADGConsts.ADGErrorCode.COMMUNICATION_ERROR -> "通信系エラー"
                ADGConsts.ADGErrorCode.EXCEED_LIMIT        -> "エラー回数が上限"
                ADGConsts.ADGErrorCode.NEED_CONNECTION     -> "ネットワーク未接続"
                ADGConsts.ADGErrorCode.NO_AD               -> "広告在庫切れ"
                ADGConsts.ADGErrorCode.RECEIVED_FILLER     -> "白板検知"
                ADGConsts.ADGErrorCode.TEMPLATE_FAILED     -> "サイズ誤り等"
                ADGConsts.ADGErrorCode.UNKNOWN             -> "不明"
            }
            logd("ADLOG エラーが発生しました code-> $code $et")
            //上限超過・未接続のときは再取得しない
            when (code) {
                ADGConsts.ADGErrorCode.EXCEED_LIMIT,
                ADGConsts.ADGErrorCode.NEED_CONNECTION -> {}
                else -> adg.start()
            }
        }

        override fun onOpenUrl() {

        }

    }
}
