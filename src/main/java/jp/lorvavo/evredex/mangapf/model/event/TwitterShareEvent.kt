/*
 * Holds the comic, where the share started and an optional volume for a Twitter share.
 */
package jp.lorvavo.evredex.mangapf.model.event

import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog

/**
 * Not a data class, so equality is by identity; comic may be null.
 */
class TwitterShareEvent(val comic: ComicDetailAttributes?,
                        val shareFrom: ShareDialog.ShareFrom,
                        val volume: Volume? = null)
