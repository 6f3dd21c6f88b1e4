/*
 * Shows a retweet campaign judge result in a RetweetCampaignResultDialog on the activity held by
 * the requesting UserPointInfoCheckRunnable.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.model.screen.campaign.RetweetCampaignJudgeResponse
import jp.lorvavo.evredex.mangapf.presenters.campaign.RetweetCampaignResultDialog

internal class RetweetJudgeResultConsumer(private val parent: UserPointInfoCheckRunnable, private val eventId: Int) : Consumer<RetweetCampaignJudgeResponse> {
    override fun accept(response: RetweetCampaignJudgeResponse) {
        parent.activity.run {
            // The tag carries the event id, so event 12 uses "result_dialog12" and each campaign
            // gets its own tag.
            RetweetCampaignResultDialog.newInstance(response, eventId.toString())
                    .show(supportFragmentManager, "result_dialog$eventId")
        }
    }
}
