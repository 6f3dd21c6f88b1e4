package jp.lorvavo.evredex.mangapf.presenters.tutorial

import java.io.Serializable

/**
 * Run when a tutorial dialog is closed with OK. Serializable, because the dialogs keep it in their
 * arguments.
 */
interface TutorialDialogCallback : Serializable {
    fun callback()
}
