/*
 * Wraps an optional comic attribute array and overrides equals and hashCode, because the generated
 * ones would compare array identity.
 */
package io.swagger.client.models

import java.util.Arrays

data class TutorialRankingData (

    val data: kotlin.Array<ComicAttribute>? = null
) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TutorialRankingData

        if (!Arrays.equals(data, other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array yields 0, which stays consistent with two null arrays being equal.
        return if (data != null) Arrays.hashCode(data) else 0
    }
}
