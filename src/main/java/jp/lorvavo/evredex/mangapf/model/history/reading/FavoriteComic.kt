/*
 * Immutable pair of a favourite comic id and its modified Long value.
 */
package jp.lorvavo.evredex.mangapf.model.history.reading

data class FavoriteComic(
    val comic_id: Int,
    val modified: Long
)
