/*
 * Keeps a nullable, replaceable ComicDetailResult inside an androidx ViewModel, plus the
 * SectionType enum that names section kinds.
 */
package jp.lorvavo.evredex.mangapf.model.screen.detail

import androidx.lifecycle.ViewModel

/**
 * マンガ詳細画面用のレスポンス
 */
class ComicDetailResponse(
  var result: ComicDetailResult? = null
): ViewModel() {
  /**
   * Constant names are lowercase, so valueOf lookups must match that exact case.
   */
  enum class SectionType {
    notDefined,
    detail,
    freeComicDetail,
    volume,
    author,
    miniBanner,
    comment,
    movieAd,
    incentive,
    item,
    tag,
    icon,
    viewerLastPageHeader,
    rectangleAd,
    verticalVolume,
    userInfo,
    info,
    comicInfo,
    banner,
    sort,
    shareToReadVolume,
  }
}
