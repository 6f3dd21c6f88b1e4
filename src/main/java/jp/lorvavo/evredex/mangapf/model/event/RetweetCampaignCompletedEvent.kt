/*
 * Immutable value pairing a campaign id with a tweet id and its Tweet.
 */
package jp.lorvavo.evredex.mangapf.model.event

import jp.lorvavo.evredex.mangapf.model.screen.top.Tweet

data class RetweetCampaignCompletedEvent(val campaignId: Long, val tweetId: Long, val tweet: Tweet)
