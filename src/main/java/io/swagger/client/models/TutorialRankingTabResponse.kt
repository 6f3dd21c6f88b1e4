/*
 * Response envelope whose single optional field holds a tab ranking result.
 */
package io.swagger.client.models

data class TutorialRankingTabResponse (

    val result: TutorialRankingTabResult? = null
)
