package jp.lorvavo.evredex.mangapf.model.screen.comment

/**
 * マンガコメントAttribute
 * @property body 本文
 * @property mainImage メイン画像
 * @property review レビュー
 */
class CommentListAttribute(
  val body: String? = null,
  val mainImage: String? = null,
  val review: Float? = 0.0f
)
