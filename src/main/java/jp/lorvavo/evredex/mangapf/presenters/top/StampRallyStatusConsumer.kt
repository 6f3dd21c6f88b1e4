/*
 * Receives the stamp rally status that StampRallyDialogUserPointConsumer fetches when the dialog
 * has none. On success it stores the body on the dialog, so later refreshes reuse it, and builds
 * the sheet with the point info it was given. On failure it only logs, and initDialog is not
 * called.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.stamprally.StampRallyResponse
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse

import retrofit2.Response

/**
 * スタンプ取得状況を表示するコンシューマ。

 * @param dialog スタンプラリーダイアログ
 * @param upi ユーザーポイント情報
 */
internal class StampRallyStatusConsumer(private val dialog: StampRallyDialog, private val upi: UserPointInfoResponse?) : Consumer<Response<StampRallyResponse>> {
    override fun accept(response: Response<StampRallyResponse>) {
        logd("STAMPRALLY ユーザーポイント情報取得 4 stamprallyDialog -> ${dialog.stampRallyDialog}")
        if (response.isSuccessful) {
            logd("STAMPRALLY ユーザーポイント情報取得 5")
            dialog.stampRally = response.body()
            logd("STAMPRALLY ユーザーポイント情報取得 6")
            dialog.initDialog(dialog.stampRallyDialog, response.body()!!, upi!!)
            logd("STAMPRALLY ユーザーポイント情報取得 7")
        } else {
            logd("STAMPRALLY ユーザーポイント情報取得 7 エラー")
        }
    }
}
