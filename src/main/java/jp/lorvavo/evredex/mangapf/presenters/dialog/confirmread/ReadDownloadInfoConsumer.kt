/*
 * Turns a rental download-info response into a DownloadInfo by decrypting the password and copying
 * the file URL, then hands it to the dialog's downloadCheck. Unlike the coin consumer, it updates
 * no counters, events or rental records.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.user.rental.comic.RentalComicDownLoadInfoResponse
import jp.lorvavo.evredex.mangapf.util.CryptoUtil

class ReadDownloadInfoConsumer(private val dialog: ReadConfirmationDialog) : Consumer<RentalComicDownLoadInfoResponse> {
    @Suppress("NAME_SHADOWING")
    override fun accept(response: RentalComicDownLoadInfoResponse) {
        val dlInfo = DownloadInfo()
        dlInfo.pw = CryptoUtil.decrypt(response.pw)
        dlInfo.fileUrl = response.url
        dialog.downloadCheck(dlInfo)
    }
}
