/*
 * Enumerates three host values whose constant names are lowercase.
 */
package jp.lorvavo.evredex.mangapf.extention

enum class MangaZeroUrlHost {
    popular, search, mypage
}
