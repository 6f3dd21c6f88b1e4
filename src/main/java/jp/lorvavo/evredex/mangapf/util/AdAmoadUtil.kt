/*
 * Inflates the preroll layout, keeps its flPreRollAd frame in a companion field, and has AMoAd
 * prepare and render a native video ad into that frame, then returns the frame. The companion
 * fields are shared by all callers and overwritten on each call, and convertView is set only from
 * the render listener.
 */
package jp.lorvavo.evredex.mangapf.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.amoad.AMoAdLogger
import com.amoad.Analytics
import com.amoad.NativePreRoll
import com.amoad.OnReceiveListener
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.logd

class AdAmoadUtil {

    companion object {

        var amoadFrame : RelativeLayout? = null
        var convertView : View? = null

        fun initAmoAd(context: Context) : View? {

            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.view_viewer_preroll, null)
            amoadFrame = view.findViewById(R.id.flPreRollAd)
            val report = Analytics("reportid01")

            // ロガーを有効にします
            AMoAdLogger.getInstance().setEnabled(true)
            // ネイティブビデオ広告を準備します
            NativePreRoll.prepareAd(context, "YOUR_AMOAD_SID")

            // ネイティブビデオ広告を表示します
            NativePreRoll.renderAd(context, "YOUR_AMOAD_SID", "", amoadFrame, report, OnReceiveListener { p0, result ->
                logd("AMOAD ID->$p0, RESULT->${result.result.name}")
                // Stores the listener's view in the shared field; the cast throws when that view
                // is null or not a ViewGroup.
                convertView = (result?.convertView as ViewGroup)
            })


            return amoadFrame
        }
    }
}
