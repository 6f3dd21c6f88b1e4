/*
 * Handles the server's reply to a video-ticket rental for the volume held by a
 * ReadConfirmationDialog. On success it marks the volume rented and broadcasts it over EventBus,
 * records the rental with an expiry in the local database, then asks UserApi for download details.
 * When they arrive it decrypts the password, bumps a stored usage counter sent to GaUtil, and
 * hands the download info to the dialog. A failed reply instead shows the server's error message.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import android.preference.PreferenceManager

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response
import jp.lorvavo.evredex.mangapf.presenters.detail.UpdatedVolumeEvent
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.util.CryptoUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil

import org.greenrobot.eventbus.EventBus

class ReadWithVideoTicketResponseConsumer(private val dialog: ReadConfirmationDialog) : Consumer<UserV3Response> {
    override fun accept(result: UserV3Response) {
        logd("STMP レンタルしたよ ${result}")
        if (result.isOk()) {
            // レンタル状態の同期を取る
            EventBus.getDefault().post(
                    UpdatedVolumeEvent(dialog.selectComicEvent.volume.apply { isRental = true })
            )

            // Expiry is stored in seconds: now in ms plus expireInDays days of ms, divided by
            // 1000; 2 days adds 172,800 seconds. The !! operators throw if context, volume number
            // or expireInDays is null.
            ComicDatabaseOpenHelper.insertRentalComicInfo(dialog.context!!,
                    dialog.selectComicEvent.attributes.comicId.toInt(),
                    dialog.selectComicEvent.volume.volume!!.toInt(),
                    (System.currentTimeMillis() + 24L * 60 * 60 * 1000 * dialog.selectComicEvent.attributes.expireInDays!!) / 1000)

            // This runs only after the local rental record is written; its failure goes only to
            // GaUtil, and the dialog is not told.
            UserApi.userService
                    .getRentalComicInfo(dialog.selectComicEvent.attributes.comicId, dialog.selectComicEvent.volume.volume!!, dialog.selectComicEvent.volume.comicDataId!!)
                    .bind()
                    .subscribe(Consumer { response ->
                        val information = DownloadInfo().apply {
                            pw = CryptoUtil.decrypt(response.pw)
                            fileUrl = response.url
                        }

                        // GA計測
                        // コイン使用回数
                        val coins = PreferenceManager.getDefaultSharedPreferences(dialog.context)
                                .getInt(Const.DIMENSION_NUMBERS_OF_COIN_USE, 0) + 1
                        // The counter is read, incremented and sent before being saved, so the
                        // first use reports 1.
                        GaUtil.sendCustomDimensionIndex("コイン使用回数", coins.toString())
                        PreferenceManager.getDefaultSharedPreferences(dialog.context)
                                .edit().putInt(Const.DIMENSION_NUMBERS_OF_COIN_USE, coins).apply()

                        // ダウンロード
                        dialog.downloadCheck(information, false)

                        GaUtil.sendEvent("レンタル", "ビデオチケット", "${dialog.selectComicEvent.attributes.title}(${dialog.selectComicEvent.attributes.comicId})_${dialog.selectComicEvent.volume.comicDataId}")
                    }, Consumer { e ->
                        GaUtil.sendErrorEvent("レンタル", "レンタル情報取得", "${e.cause}-${e.message}")
                    })
        } else {
            dialog.showErrorDialog(result.response.getErrorMessage())
        }
    }
}
