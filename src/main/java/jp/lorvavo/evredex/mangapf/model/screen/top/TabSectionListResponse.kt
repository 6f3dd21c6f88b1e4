/*
 * Wraps one TabSectionListData under result; unlike DailyUpdateComicResponse, it is not
 * Serializable.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top

class TabSectionListResponse(val result: TabSectionListData)
