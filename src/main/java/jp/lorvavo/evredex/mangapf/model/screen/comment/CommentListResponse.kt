package jp.lorvavo.evredex.mangapf.model.screen.comment

/**
 * マンガコメント用レスポンス
 */
class CommentListResponse(
  val result: CommentListResult
)
