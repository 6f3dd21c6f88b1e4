package jp.lorvavo.evredex.mangapf.presenters.top.premiumticket

import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response

/**
 * Visible only within this file and starts as null.
 */
private var stampRally: UserV3Response? = null
