/*
 * Serializable retweet campaign status whose two flags default to false and whose status strings
 * default to null.
 */
package jp.lorvavo.evredex.mangapf.model.screen.campaign

import java.io.Serializable

data class RetweetCampaignResponse(
    var statusCode: String? = null,
    var statusMessage: String? = null,
    var result: Boolean = false,
    var participated: Boolean = false
) : Serializable
