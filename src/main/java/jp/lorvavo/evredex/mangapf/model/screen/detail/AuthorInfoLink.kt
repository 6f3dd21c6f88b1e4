/*
 * One author link (kind string, label, image, target) that is Serializable, plus
 * AuthorInfoLinkType constants.
 */
package jp.lorvavo.evredex.mangapf.model.screen.detail

import java.io.Serializable

data class AuthorInfoLink(
  val type: String,
  val text: String,
  val mainImage: String,
  val link: String,
) : Serializable {
  enum class AuthorInfoLinkType {
    twitter,
    facebook,
    other
  }
}
