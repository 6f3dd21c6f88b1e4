/*
 * Top level of the review comment reply, wrapping one ReviewCommentResult under result.
 */
package jp.lorvavo.evredex.mangapf.model.screen.review

class ReviewCommentResponse(
    val result: ReviewCommentResult
)
