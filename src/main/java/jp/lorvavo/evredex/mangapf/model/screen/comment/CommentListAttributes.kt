package jp.lorvavo.evredex.mangapf.model.screen.comment

import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

/**
 * マンガコメント用Attributes
 */
class CommentListAttributes(val data: List<Attribute>
)
