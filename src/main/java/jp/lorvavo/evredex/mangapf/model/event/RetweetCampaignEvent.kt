/*
 * Wraps one Attribute in a Serializable event; serializing it needs Attribute serializable too.
 */
package jp.lorvavo.evredex.mangapf.model.event

import java.io.Serializable

import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

data class RetweetCampaignEvent(val attribute: Attribute): Serializable
