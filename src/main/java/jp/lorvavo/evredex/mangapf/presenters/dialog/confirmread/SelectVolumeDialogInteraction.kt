package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume

/**
 * The volume chooser's buttons: a volume (the current or the next one) or cancel.
 */
interface SelectVolumeDialogInteraction {
    fun onSelect(volume: Volume)
    fun onCancel()
}
