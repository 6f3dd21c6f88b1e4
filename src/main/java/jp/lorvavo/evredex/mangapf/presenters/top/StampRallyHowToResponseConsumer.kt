package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.model.stamprally.StampRallyResponse

import retrofit2.Response

/**
 * スタンプ取得状況を受け取るコンシューマ。
 */
internal class StampRallyHowToResponseConsumer(private val dialog: StampRallyHowToDialog) : Consumer<Response<StampRallyResponse>> {
    override fun accept(response: Response<StampRallyResponse>?) {
        // Does nothing if the response or its body is null.
        response?.body()?.let { dialog.showStampRallyDialog(it) }
    }
}
