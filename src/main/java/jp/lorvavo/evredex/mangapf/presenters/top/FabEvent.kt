/*
 * Event carrying a show flag and two ticket statuses; each field defaults to null, so a sender can
 * fill only some of them.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response

data class FabEvent(
        val show: Boolean? = null
        , val premiumTicketStatus: UserV3Response? = null
        , val challengeTicketStatus: UserV3Response? = null
)
