/*
 * Mutable wrapper holding a non-null list of FavoriteComic entries.
 */
package jp.lorvavo.evredex.mangapf.model.history.reading

data class Favorites(
    var comics: List<FavoriteComic>
)
