/*
 * Pairs a comic's integer ID with its modified value, kept as text.
 */
package jp.lorvavo.evredex.mangapf.model.screen.favorite

data class FavoriteRegisterObj(
        val comic_id: Int,
        val modified: String
)
