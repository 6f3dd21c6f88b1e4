/*
 * Holds one review comment's id, integer review value, body text and image.
 */
package jp.lorvavo.evredex.mangapf.model.screen.review

class CommentData(
    val commentId: String,
    val review: Int,
    val body: String,
    val mainImage: String
)
