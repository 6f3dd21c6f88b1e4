/*
 * One ranking result with text fields and attributes wrapped in TutorialRankingData, all optional.
 */
package io.swagger.client.models

data class TutorialRankingResult (

    val section: String? = null,

    val itemType: ItemType? = null,

    val list: String? = null,

    val screenName: String? = null,

    val mainImage: String? = null,

    val attributes: TutorialRankingData? = null
)
