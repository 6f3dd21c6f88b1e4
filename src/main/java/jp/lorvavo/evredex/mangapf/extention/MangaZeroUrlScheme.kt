/*
 * Pairs each of two scheme constants with its text, held in nam.
 */
package jp.lorvavo.evredex.mangapf.extention

enum class MangaZeroUrlScheme(val nam: String) {
    Adhoc("mangazero-adhoc"), Default("mangazero")


}
