/*
 * Author profile data: numeric id, name, description text, main image and link list.
 */
package jp.lorvavo.evredex.mangapf.model.screen.detail

data class AuthorInfoAttributes(
  val id: Long,
  val author: String,
  val authorInfo: String,
  val mainImage: String,
  val links: List<AuthorInfoLink>
)
