package jp.lorvavo.evredex.mangapf.presenters.top

/**
 * スプラッシュが非表示になったイベント
 */
class SplashFinishedEvent
