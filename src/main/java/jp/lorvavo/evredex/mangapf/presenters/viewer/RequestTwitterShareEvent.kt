/*
 * An event that carries the ShareDialog.ShareFrom value of a Twitter share request.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog

class RequestTwitterShareEvent(val shareFrom: ShareDialog.ShareFrom)
