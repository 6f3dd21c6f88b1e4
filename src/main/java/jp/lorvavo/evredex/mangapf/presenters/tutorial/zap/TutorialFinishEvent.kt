package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

/**
 * チュートリアル終了イベント
 */
class TutorialFinishEvent
