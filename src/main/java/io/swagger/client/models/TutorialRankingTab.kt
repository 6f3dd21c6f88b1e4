/*
 * A selectable tab where only the badge image may be null.
 */
package io.swagger.client.models

data class TutorialRankingTab (

    val title: String,

    val apiLink: String,

    val linkType: String,

    val badgeImage: String? = null
)
