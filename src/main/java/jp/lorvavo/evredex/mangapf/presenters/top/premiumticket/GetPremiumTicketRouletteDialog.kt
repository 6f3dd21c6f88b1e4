package jp.lorvavo.evredex.mangapf.presenters.top.premiumticket

import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response

/**
 * File-private, so this is a separate variable from the one with the same name in
 * GetPremiumTicketDialog.kt.
 */
private var stampRally: UserV3Response? = null
