/*
 * Footer row holder for the tutorial ranking list. Tapping its btnNext button logs, sends an
 * analytics event through GaUtil and posts TutorialEvent(null, true) on the default EventBus.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.content.Context
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.util.GaUtil

import org.greenrobot.eventbus.EventBus

class TutorialRankingFooterViewHolder(val v:View, context:Context):RecyclerView.ViewHolder(v) {


    fun onBind() {
        // The layout must contain btnNext; otherwise the lookup yields null and setting the
        // listener throws. The lookup runs again on every bind.
        v.findViewById<Button>(R.id.btnNext).setOnClickListener {
            logd("TUTO SKIP BUTTON PRESSED")
            GaUtil.sendEvent("ランキングチュートリアル","別の人気作品を探す","遷移")
            EventBus.getDefault().post(TutorialEvent(null, true))
        }
    }
}
