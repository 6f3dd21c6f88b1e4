/*
 * Lets an implementer handle a retweet, receiving a possibly null Attribute.
 */
package jp.lorvavo.evredex.mangapf.model.interaction

import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

interface RetweetCampaignInteraction {
    fun onRetweet(attribute: Attribute?)
}
