/*
 * Handles the user point info that StampRallyDialog requests when its dialog is created. It first
 * stores the premium ticket maximum on the dialog, so the later press check has a limit to compare
 * against. Then it builds the sheet: directly when the dialog already holds a status, otherwise
 * after fetching the status, which StampRallyStatusConsumer stores and draws.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.repository.UserApi

/**
 * ユーザーのポイント情報を受け取るコンシューマ。
 */
internal class StampRallyDialogUserPointConsumer(private val dialog: StampRallyDialog) : Consumer<UserPointInfoResponse> {
    override fun accept(response: UserPointInfoResponse?) {
        logd("STAMPRALLY ユーザーポイント情報取得 1 $response")
        dialog.premiumTicketMax = response?.premiumTicket?.max
        logd("STAMPRALLY ユーザーポイント情報取得 2 premiumticketmax -> ${dialog.premiumTicketMax.toString()}")
        dialog.stampRally?.let {
            logd("STAMPRALLY ユーザーポイント情報取得 3 stamprallyDialog -> ${dialog.stampRallyDialog}")
            dialog.initDialog(dialog.stampRallyDialog, it, response!!)
        } ?: run {
            //スタンプ取得状況を取得
            bind(UserApi.userService.getStampRallyStatus())
                    .subscribe(StampRallyStatusConsumer(dialog, response), StampRallyErrorConsumer)
        }
    }
}
