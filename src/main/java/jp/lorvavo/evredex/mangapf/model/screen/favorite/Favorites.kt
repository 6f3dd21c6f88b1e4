/*
 * Wraps a list of FavoriteRegisterObj entries; the var lets callers replace it whole.
 */
package jp.lorvavo.evredex.mangapf.model.screen.favorite

data class Favorites(var favorites: List<FavoriteRegisterObj>)
