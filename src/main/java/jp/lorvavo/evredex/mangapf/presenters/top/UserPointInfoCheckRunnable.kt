/*
 * Waits until the splash view is gone or hidden, then asks the server to judge each retweet
 * campaign in the user point info. The activity's checkedCampaign collection is shared so that
 * each campaign id is requested once. Results go to RetweetJudgeResultConsumer, which shows a
 * dialog on the same activity.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.view.View
import android.widget.RelativeLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.usecase.Auth

internal class UserPointInfoCheckRunnable(val activity: TopActivity, private val event: Auth.UserPointInfoEvent) : Runnable {
    override fun run() {
        // Caps the wait at 100 polls of 100 ms, about 10 seconds.
        var splashBlockCount = 100
        while (activity.findViewById<RelativeLayout?>(R.id.rlSplash) != null) { //スプラッシュ画面が表示されている間
            // Breaks when the view is missing, not VISIBLE, or the counter is 0; after 100 visible
            // polls the count reaches 0 and takeIf fails.
            activity.findViewById<RelativeLayout?>(R.id.rlSplash)
                    ?.takeIf { it.visibility == View.VISIBLE && 0 < splashBlockCount }
                    ?.run { splashBlockCount-- }
                    ?: break
            Thread.sleep(100L)
        }
        for (retweetEventId in event.userPointInfo.retweetEventIdList) {
            retweetEventId.toInt()
                    .takeIf { !activity.checkedCampaign.contains(it) }
                    ?.run {
                        // Recorded before the request is sent, so a later pass skips this id even
                        // while its judgement is pending.
                        activity.checkedCampaign.add(this)
                        UserApi.userService.judgeRetweetCampaignResult("$this")
                                .bind()
                                .subscribe(RetweetJudgeResultConsumer(this@UserPointInfoCheckRunnable, this), RetweetJudgeErrorConsumer)
                    }
        }
    }
}
