package jp.lorvavo.evredex.mangapf.presenters.viewer

/**
 * TourViewerCloseEvent
 */
class TourViewerCloseEvent
