/*
 * Handles a successful coin-spend rental response. It refreshes the ticket count bound to the
 * dialog, marks the selected volume as rented and broadcasts that change, stores the rental expiry
 * locally, and then fetches the download info. Only when that fetch succeeds does it raise the
 * coin-use counter, report it to analytics and pass a DownloadInfo to the dialog's downloadCheck.
 * A failed fetch is dropped without any action.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import android.preference.PreferenceManager
import io.reactivex.functions.Consumer
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.user.rental.comic.RentalComicDownLoadInfoResponse
import jp.lorvavo.evredex.mangapf.model.user.rental.comic.RentalComicResultResponse
import jp.lorvavo.evredex.mangapf.presenters.detail.UpdatedVolumeEvent
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.util.CryptoUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil
import org.greenrobot.eventbus.EventBus

class ReadComicOnConsumeCoinConsumer(private val dialog: ReadConfirmationDialog) : Consumer<RentalComicResultResponse> {
    @Suppress("NAME_SHADOWING")
    override fun accept(response: RentalComicResultResponse) {
        run {
            // Throws if the response has no ticket count, so nothing below runs; a missing user or
            // ticket in the binding only skips the assignment.
            dialog.binding.user?.ticket?.count = response.ticket!!
        }
        EventBus.getDefault().post(UpdatedVolumeEvent(dialog.selectComicEvent.volume.apply {
            this.isRental = true
        }))
        // Rental expiry is stored in seconds
        ComicDatabaseOpenHelper.insertRentalComicInfo(dialog.context!!, dialog.selectComicEvent.attributes.comicId.toInt(), dialog.selectComicEvent.volume.volume!!.toInt(), (System.currentTimeMillis() + (dialog.selectComicEvent.attributes.expireInDays!!.toLong() * (1000 * 60 * 60 * 24))) / 1000)
        UserApi.userService.getRentalComicInfo(dialog.selectComicEvent.attributes.comicId, dialog.selectComicEvent.volume.volume!!, dialog.selectComicEvent.volume.comicDataId!!)
            .bind()
            .subscribe(Consumer<RentalComicDownLoadInfoResponse> {
                val dlInfo = DownloadInfo()
                dlInfo.pw = CryptoUtil.decrypt(it.pw)
                dlInfo.fileUrl = it.url
                // A missing preference reads as 0, so the first rental reports 1; the new value is
                // sent before it is saved, and the next call reads it back.
                val usage: Int = PreferenceManager.getDefaultSharedPreferences(dialog.context).getInt(Const.DIMENSION_NUMBERS_OF_COIN_USE, 0) + 1
                GaUtil.sendCustomDimensionIndex("\u30b3\u30a4\u30f3\u4f7f\u7528\u56de\u6570", usage.toString())
                PreferenceManager.getDefaultSharedPreferences(dialog.context).edit().putInt(Const.DIMENSION_NUMBERS_OF_COIN_USE, usage).apply()
                dialog.downloadCheck(dlInfo)
            }, Consumer<Throwable> {
            })
    }
}
