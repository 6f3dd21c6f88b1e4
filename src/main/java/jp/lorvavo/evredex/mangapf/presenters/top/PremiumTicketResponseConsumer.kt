/*
 * Receives the challenge-ticket response that PremiumTicketStatusConsumer requested. It posts that
 * response together with the premium-ticket response captured earlier, in one FabEvent on the
 * default EventBus. If the challenge result is not available, the saved premium-ticket API status
 * is cleared first.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil

import org.greenrobot.eventbus.EventBus

internal class PremiumTicketResponseConsumer(
        private val parent: PremiumTicketStatusConsumer,
        private val premiumTicketStatus: UserV3Response?
) : Consumer<UserV3Response> {

    override fun accept(response: UserV3Response) {
        logd("STMP TITITI challengeTicketStatus(${parent.status}) -> $premiumTicketStatus")

        // A null result makes the !! throw, so no FabEvent is posted.
        if (!response.result?.isAvailable!!) {
            AppStatusUtil.clearPremiumTicketApiStatus(parent.activity)
        }

        EventBus.getDefault().post(FabEvent(premiumTicketStatus = premiumTicketStatus, challengeTicketStatus = response))
    }
}
