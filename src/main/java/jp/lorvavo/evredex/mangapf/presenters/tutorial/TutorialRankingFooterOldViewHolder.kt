/*
 * Footer row holder whose whole view acts as a skip control. A tap sends an analytics event
 * through GaUtil and posts TutorialEvent(null, true) on the default EventBus for its subscribers.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.util.GaUtil

import org.greenrobot.eventbus.EventBus

class TutorialRankingFooterOldViewHolder(val view:View, context: Context):RecyclerView.ViewHolder(view){
    fun onBind() {
        // The listener is set on the root view itself, not on a child button.
        view.setOnClickListener {
            logd("TUTO SKIP BUTTON PRESSED")
            GaUtil.sendEvent("ランキングチュートリアル","別の人気作品を探す","遷移")
            EventBus.getDefault().post(TutorialEvent(null, true))
        }
    }
}
