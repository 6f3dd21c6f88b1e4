package jp.lorvavo.evredex.mangapf.presenters.top

/**
 * 動画最後まで閲覧イベント。
 */
class SeeVideoRewardEvent
