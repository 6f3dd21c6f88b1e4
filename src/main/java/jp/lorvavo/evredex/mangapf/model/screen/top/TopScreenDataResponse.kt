/*
 * Holds top screen sections under result; the nested enum's lowercase constants are what name and
 * valueOf match exactly.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top

data class TopScreenDataResponse(
    val result: List<TopScreenSection>
) {
    enum class SectionType {
        serialComics,
        rankingComics,
        featuredComics,

        cheerComment
    }
}
