package jp.lorvavo.evredex.mangapf.presenters.viewer

/**
 * [ViewerActivity] を閉じるイベント
 */
class ViewerCloseEvent
