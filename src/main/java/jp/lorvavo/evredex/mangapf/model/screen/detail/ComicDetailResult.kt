/*
 * Holds one comic detail screen's data: theme, title, attributes, three optional section lists, a
 * review comment component, meta and paging fields, and an optional error. It implements
 * Serializable, so every field's type must also be serializable for serialization to succeed.
 * clone() copies only some parts and shares the rest.
 */
package jp.lorvavo.evredex.mangapf.model.screen.detail

import java.io.Serializable

import jp.lorvavo.evredex.mangapf.model.screen.com.ErrorInfo
import jp.lorvavo.evredex.mangapf.model.screen.detail.comment.ReviewCommentComponent
import jp.lorvavo.evredex.mangapf.model.screen.list.MetaData
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

/**
 * マンガ詳細画面用のResult
 * @property theme テーマ
 * @property mainTitle メインタイトル
 * @property attributes Attributes
 * @property component コンポーネント
 * @property itemType アイテムタイプ
 * @property screenName 画面の名前
 * @property error エラー
 */
data class ComicDetailResult(
  var theme: String? = null,
  var mainTitle: String? = null,
  var attributes: ComicDetailAttributes,
  var component: MutableList<TopScreenSection>? = null,
  var volumesComponent: MutableList<TopScreenSection>? = null,
  var detailComponent: MutableList<TopScreenSection>? = null,
  var commentComponent: ReviewCommentComponent? = null,
  var itemType: String? = null,
  val screenName: String? = null,
  val meta: MetaData? = null,
  val nextLink: String? = null,
  val closeButton: Boolean? = null,
  var error: ErrorInfo? = null
) : Serializable {
  /**
   * attributes・巻/詳細リスト・コメントを複製したコピーを返す
   */
  fun clone(): ComicDetailResult {
    // volumesComponent and detailComponent get new lists holding the same elements, and null lists
    // stay null. component, meta and error keep the same objects, so changing component's list
    // through the clone also changes the original.
    return ComicDetailResult(
      this.theme, this.mainTitle, this.attributes.clone(), this.component,
      this.volumesComponent?.toMutableList(), this.detailComponent?.toMutableList(),
      this.commentComponent?.copy(),
      this.itemType, this.screenName, this.meta, this.nextLink, this.closeButton, this.error)
  }
}
