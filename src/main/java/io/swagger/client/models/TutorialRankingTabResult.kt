/*
 * Tab ranking result with display fields, a select type, a selected value and an optional tab
 * array.
 */
package io.swagger.client.models

data class TutorialRankingTabResult (

    val theme: String? = null,

    val mainTitle: String? = null,

    val mainImage: String? = null,

    val screenName: String? = null,

    val itemType: ItemType? = null,

    val selectType: SelectType? = null,

    val selected: Int? = null,

    val selects: kotlin.Array<TutorialRankingTab>? = null
)
