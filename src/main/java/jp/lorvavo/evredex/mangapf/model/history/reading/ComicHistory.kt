/*
 * Mutable, nullable pairing of a comic id with its History entries.
 */
package jp.lorvavo.evredex.mangapf.model.history.reading

data class ComicHistory(
    var comic_id: Int? = null,
    var data: List<History>? = null
)
