/*
 * Response envelope whose only, optional field holds a ranking result.
 */
package io.swagger.client.models

data class TutorialRankingResponse (

    val result: TutorialRankingResult? = null
)
