/*
 * Immutable record of one comic's attributes. Only comicId must be supplied; every other field
 * defaults to null when absent.
 */
package io.swagger.client.models

import java.math.BigDecimal

data class ComicAttribute (
    val comicId: BigDecimal,

    val masterComicId: BigDecimal? = null,

    val title: String? = null,

    val avgReview: Float? = null,

    val readerCount: BigDecimal? = null,

    val rank: Int? = null,

    val nextScheme: String? = null,

    val chargeStatus: ChargeStatus? = null,

    val thumbType: ThumbnailType? = null,

    val imageSet: ImageSet? = null
)
