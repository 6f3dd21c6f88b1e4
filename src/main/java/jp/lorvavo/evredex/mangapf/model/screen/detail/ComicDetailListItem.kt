/*
 * Marker interface with no members, so implementing it requires no methods.
 */
package jp.lorvavo.evredex.mangapf.model.screen.detail

interface ComicDetailListItem {
}
