/*
 * Top-level response wrapper holding one ListComicResult under result.
 */
package jp.lorvavo.evredex.mangapf.model.screen.list

data class ListComicResponse(val result: ListComicResult)
