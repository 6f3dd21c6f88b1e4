/*
 * Receives the user's premium-ticket response and decides how it reaches the FAB. With no status
 * it is posted alone; otherwise a challenge-status request is chained, and its consumer posts both
 * responses. That consumer reads this object's activity and status fields.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response
import jp.lorvavo.evredex.mangapf.repository.UserApiV3

import org.greenrobot.eventbus.EventBus

internal class PremiumTicketStatusConsumer(
        val activity: TopActivity,
        val status: String?
) : Consumer<UserV3Response> {

    override fun accept(response: UserV3Response) {
        logd("STMP TITITI premiumTicketStatus($status) -> $response")


        // subscribe returns a Disposable, so the non-null check always passes for a non-null
        // status, and the elvis branch runs only when status is null.
        status?.takeIf {
            UserApiV3.userService.requirePremiumTicketChallengeStatus(it)
                    .bind()
                    .subscribe(PremiumTicketResponseConsumer(this, response), PremiumTicketErrorConsumer) != null
        } ?: run {
            EventBus.getDefault().post(FabEvent(premiumTicketStatus = response))
        }
    }
}
