package jp.lorvavo.evredex.mangapf.model.screen.campaign

/**
 * リツイートキャンペーン結果ダイアログAPIレスポンス
 *
 * @property result 結果情報
 */
data class RetweetCampaignResultDialogResponse(val result: RetweetCampaignResultDialogResult)
