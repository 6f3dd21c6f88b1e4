package jp.lorvavo.evredex.mangapf.model.screen.campaign

import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

/**
 * リツイートキャンペーン結果ダイアログ結果情報
 *
 * @property section セクション
 * @property attributes アトリビュート情報
 */
data class RetweetCampaignResultDialogResult(val section: String, val attributes: Attribute)
