/*
 * Reads the second DialogType constant by index and discards it.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread;

public class AccessKotlinEnumOrdinal {

    public void sample() {

        ReadConfirmationDialog.DialogType type = ReadConfirmationDialog.DialogType.values()[1];
    }
}
