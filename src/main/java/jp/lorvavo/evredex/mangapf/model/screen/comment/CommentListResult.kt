package jp.lorvavo.evredex.mangapf.model.screen.comment

import jp.lorvavo.evredex.mangapf.model.screen.list.MetaData
import jp.lorvavo.evredex.mangapf.model.screen.section.SectionApiResultBase

/**
 * マンガコメント用Result
 * @property attributes attributes
 * @constructor section, itemType, list, meta, screenName
 */
class CommentListResult(
  section: String,
  itemType: String,
  list: String,
  meta: MetaData,
  screenName: String,
  val attributes: CommentListAttributes
) : SectionApiResultBase(
  section,
  itemType,
  list,
  meta,
  screenName = screenName
)
