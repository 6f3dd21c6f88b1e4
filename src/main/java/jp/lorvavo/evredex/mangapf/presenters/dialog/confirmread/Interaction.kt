/*
 * Declares Interaction as a bodiless ReadConfirmationDialogInteraction implementation.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

class Interaction: ReadConfirmationDialogInteraction
