/*
 * Serializable retweet campaign judge result whose fields all default to null, so readers must
 * handle missing values.
 */
package jp.lorvavo.evredex.mangapf.model.screen.campaign

import java.io.Serializable

data class RetweetCampaignJudgeResponse(
    var statusCode: String? = null,
    var statusMessage: String? = null,
    var judge: Boolean? = null,
    var point: Int? = null,
    var bonusPoint: Int? = null,
    var incentive: Int? = null
) : Serializable
