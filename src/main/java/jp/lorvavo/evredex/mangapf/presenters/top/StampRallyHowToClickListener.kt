/*
 * Handles the how-to button: it passes on the file-level stampRally set by StampRallyHowToDialog
 * when present; otherwise it fetches the status and passes that on, ignoring fetch errors.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.view.View

import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.repository.UserApi

/**
 * スタンプ取得ボタンのクリックリスナ。
 * @param dialog スタンプラリーダイアログ
 */
internal class StampRallyHowToClickListener(private val dialog: StampRallyHowToDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        stampRally?.let {
            dialog.showStampRallyDialog(it)
        } ?: run {
            bind(UserApi.userService.getStampRallyStatus())
                    .subscribe(StampRallyHowToResponseConsumer(dialog), { })
        }
    }
}
