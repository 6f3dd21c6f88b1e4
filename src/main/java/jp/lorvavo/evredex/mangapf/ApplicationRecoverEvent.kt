package jp.lorvavo.evredex.mangapf

/**
 * アプリがバックグラウンドから戻ったことを知らせるイベント(App.viewerCloseBus)
 */
class ApplicationRecoverEvent
