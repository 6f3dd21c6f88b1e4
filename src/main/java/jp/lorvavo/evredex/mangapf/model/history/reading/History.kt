/*
 * One history entry; modified defaults to -1, split to 0 and volume to null.
 */
package jp.lorvavo.evredex.mangapf.model.history.reading

data class History(
    var volume: Int? = null,
    var modified: Long? = -1,
    var split: Int = 0
)
