/*
 * Holds the review comment reply's section, list, CommentAttributes and ErrorInfo, any of which
 * may be null.
 */
package jp.lorvavo.evredex.mangapf.model.screen.review

import jp.lorvavo.evredex.mangapf.model.screen.com.ErrorInfo

class ReviewCommentResult(
    val section: String?,
    val list: String?,
    val attributes: CommentAttributes?,
    val error: ErrorInfo?
)
