/*
 * Declares callbacks a view can invoke, such as reading, buying coins or sharing; every method
 * defaults to doing nothing, so implementers override only those they handle.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

interface ReadConfirmationDialogInteraction {
    fun read() {}

    fun readComicOnViewReward() {}

    fun cancel() {}

    fun buyCoin() {}

    fun readComicOnConsumeCoin() {}

    fun readComicOnConsumeTicket() {}

    fun readComicOnConsumeVideoTicket() {}

    fun readComicOnConsumePremiumTicket() {}

    fun getPremiumTicket() {}

    fun getBonusCoin() {}

    fun seeVideoAd() {}

    fun reservePublishNotification() {}

    fun addFavorite() {}

    fun share() {}
}
