/*
 * Ranking section model with titles, item type and comic attributes, each defaulting to null.
 */
package io.swagger.client.models

data class TutorialRanking (

    val section: SectionType? = null,

    val mainTitle: String? = null,

    val subTitle: String? = null,

    val itemType: ItemType? = null,

    val attributes: kotlin.Array<ComicAttribute>? = null
)
