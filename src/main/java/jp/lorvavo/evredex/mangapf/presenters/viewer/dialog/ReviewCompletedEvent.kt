/*
 * Event object that carries the optional last-page section, posted once a review is sent.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer.dialog

import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageGoodSection

class ReviewCompletedEvent(val data: ViewerLastPageGoodSection?)
