/*
 * Wraps the single CommentData held under a review comment result's attributes.
 */
package jp.lorvavo.evredex.mangapf.model.screen.review

class CommentAttributes(
    val data: CommentData
)
