/*
 * Downloads comic archives into app-specific external storage, opens them as password-protected
 * zips and decodes pages into bitmaps, either from the local archive or from a byte range fetched
 * over the network and decrypted. download hands the response body to writeFileToSD, which stores
 * it at the path from getDownloadedFilePath. buildZipFile resolves the same path, so the reader
 * opens the file the download produced. checkZipFile compares that file's length with the server's
 * content length. requestRentalVolume decides which read-confirmation dialog fits the volume's
 * rental, sharing and ticket or coin state.
 */
package jp.lorvavo.evredex.mangapf.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment

import com.crashlytics.android.Crashlytics

import io.reactivex.Observable

import java.io.File

import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo

import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.CryptoUtil

import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object ComicRepository {
    /**
     * A new client is built on every call, so the progress interceptor reports on this request
     * alone; Retrofit.Builder needs a base URL before build() succeeds.
     */
    fun download(context: Context, url: String, downloadProgress: (byteRead: Long, contentLength: Long, done: Boolean) -> Unit): Observable<Unit> {
        val interceptor = DownloadProgressInterceptor(downloadProgress)

        val downloadClient = AuthApi.createCertPathValidationBuilder()
                .addInterceptor(interceptor)
                .build()

        val retrofit = Retrofit.Builder()
                .baseUrl("http://comic-platform.example/")
                .client(downloadClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        val downloader = retrofit.create(ComicApi.ComicDownloadService::class.java)

        // The body is written inside map, so the returned Observable emits Unit only after the
        // copy to disk finishes, and a write failure arrives as an error.
        val observable = downloader.downloadFileWithDynamicUrlAsync(url).map { responseBody ->
            writeFileToSD(context, url, responseBody)
        }
        return observable.bind()
    }


    fun writeFileToSD(context: Context, pathName: String, responseBody: ResponseBody) {
        // When external storage is not mounted, nothing is written and no error is raised, so the
        // download Observable still emits normally.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED)
            return

        try {
            val file = getDownloadedFilePath(context, pathName)
            if (!file.exists()) {
                file.createNewFile()
            }

            // Both use blocks close their stream even if copyTo throws, and outputStream()
            // truncates a file already at that path.
            file.outputStream().use { outputStream ->
                responseBody.use { it.byteStream().copyTo(outputStream) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrown after logging so the failure propagates to the download Observable instead
            // of stopping here.
            throw e
        }
    }

    fun getDownloadedFilePath(context: Context, pathName: String): File {

        // File name: the last segment of the path
        val fileNameFromPathName = pathName.substring(pathName.lastIndexOf("/") + 1)
        val comicsDir = context.getExternalFilesDir("comics")
        val pathNameFromPathName = File(comicsDir, fileNameFromPathName)

        // If exist file in comicsDir, return file.
        if (pathNameFromPathName.exists()) {
            return pathNameFromPathName
        }

        val fileName = pathName.substring(pathName.lastIndexOf("/") + 1)
        val path = Uri.parse(pathName).path?.run {
            this.substring(1, this.lastIndexOf("/"))
        }

        val childDir = File(context.getExternalFilesDir("comics"), path)
        if (!childDir.exists()) {
            childDir.mkdirs()
        }

        return File(childDir, fileName)
    }

    /**
     * True only when zip4j reads the header list with the password set and the file's length
     * equals contentLength; file.length() is never -1, so the default argument always yields
     * false. A ZipException returns false instead of throwing.
     */
    fun checkZipFile(file: File, downloadInfo: DownloadInfo, contentLength: Long = -1): Boolean {
        try {
            val zipFile = ZipFile(file)
            zipFile.setPassword(downloadInfo.pw)
            val headers = zipFile.fileHeaders as ArrayList<*>?

            val exist = file.exists() && headers != null && file.length() == contentLength
            logd("asjk ${downloadInfo.fileUrl}")
            Crashlytics.log("zip file checking.... -> download file size:${file.length()}, downloaded size: ${contentLength}")
            logd("download realsize:${file.length()}, contentLength: $contentLength")
            return exist
        } catch (e: ZipException) {
            Crashlytics.log("zip check error download realsize:${file.length()}, contentLength: $contentLength")
            e.printStackTrace()
            return false
        }
    }

    @Throws(ZipException::class)
    private fun initZipFile(file: File, dlInfo: DownloadInfo): ZipFile {
        val zipFile = ZipFile(file)
        try {
            zipFile.setPassword(dlInfo.pw)
            return zipFile
        } catch (e: ZipException) {
            // Records the local size next to the server's fileSize, so a truncated download shows
            // up in the crash log before the exception reaches the caller.
            Crashlytics.log("zip init error ${e.code}, ${e.message}, dlInfo:${dlInfo.fileUrl}, zipFile:${zipFile.file.absolutePath} isExist:${file.isFile}, size:${file.length()}(serverSize:${dlInfo.fileSize})")
            throw e
        }
    }

    @Throws(ZipException::class)
    fun buildZipFile(context: Context, dlInfo: DownloadInfo): ZipFile {
        val file = getDownloadedFilePath(context, dlInfo.fileUrl)
        return initZipFile(file, dlInfo)
    }

    /**
     * The list is the archive's header order reversed, e.g. [p1, p2, p3] becomes [p3, p2, p1]; if
     * reading the headers throws, an empty list is returned.
     */
    fun createPageZipIndexies(zipFile: ZipFile): ArrayList<FileHeader> {
        val indexies: ArrayList<FileHeader> = ArrayList()
        try {
            indexies.addAll(zipFile.fileHeaders as ArrayList<FileHeader>)
            indexies.reverse()
        } catch (e: ZipException) {
            e.printStackTrace()
        }
        return indexies
    }

    /**
     * Get paged comic data by zip file range.
     */
    fun getPageBitmap(pageInfo: TourPageInfo, callback: (Bitmap) -> Unit) {
        with(pageInfo) {
            // HTTP byte ranges are inclusive, so from 100 and to 199 give "bytes=100-199", which
            // requests 100 bytes of the remote zip.
            val range = zipRange.run { "bytes=${this?.from}-${this?.to}" }
            ScreenApi.displayService.getTourPartialPage(comicInfo.zipPath!!, range).bind().subscribe({ response ->
                                                                                                          val byteArray = response.bytes()
                // The fetched range is decrypted before decoding, and the callback runs only on
                // success; a failed request produces no callback.
                CryptoUtil.decryptBitmap(byteArray).run {
                    callback(BitmapFactory.decodeByteArray(this, 0, size))
                }
            }, { e ->
                           for (stacktrace in e.stackTrace) {
                           }
            })
        }
    }

    @Throws(ZipException::class)
    fun getPageBitmap(zipFile: ZipFile, pageIndex: Int): Bitmap {
        // pageIndex counts in the archive's own header order, not in the reversed list from
        // createPageZipIndexies.
        val stream = zipFile.run { getInputStream(fileHeaders[pageIndex] as FileHeader) }
        try {
            return BitmapFactory.decodeStream(stream)
        } finally {
            // Runs in finally, so the entry stream is closed even when decoding throws.
            stream.close(true)
        }
    }

    /**
     * Checks run in order and stop at the first match: a rented volume gives ReadNow; an upcoming
     * sharable volume not yet shared gives ShareToRead; otherwise the user's balance is fetched
     * and compared. The default callback does nothing.
     */
    fun requestRentalVolume(context: Context, event: SelectComicEvent, notifyRequestResponse: (event: SelectComicEvent, dialogType: ReadConfirmationDialog.DialogType, response: UserPointInfoResponse?) -> Unit = { _, _, _ -> }) {
        event.attributes.checkComicRentalStatus(event.volume) { response ->
            if (response.isRented) {
                notifyRequestResponse(event, ReadConfirmationDialog.DialogType.ReadNow, null)
                return@checkComicRentalStatus
            }

            if (event.volume.isComing && event.volume.sharable && !ComicDatabaseOpenHelper.isShared(context, event.attributes.comicId.toInt(), event.volume.comicDataId!!.toInt())) {
                notifyRequestResponse(event, ReadConfirmationDialog.DialogType.ShareToRead, null)
                return@checkComicRentalStatus
            }

            // The fetched balance is posted on the EventBus before the dialog is chosen, so other
            // subscribers receive it whatever the outcome.
            UserApiV3.userPointInfoObservable.subscribe(
                    { response ->
                        EventBus.getDefault().post(Auth.UserPointInfoEvent(response))
                        // Coins suffice when the volume's price is at most bonus plus regular
                        // points; for example, a price of 30 against 10 bonus and 25 points gives
                        // 35, which is enough.
                        val isEnoughTicket: Boolean = response.ticket!!.count!! > 0
                        val premiumTicketCount: Int = response.premiumTicket.current!!
                        val isEnoughCoin: Boolean = event.attributes.point!! <= (response.bonusPoint + response.point)
                        // For "coinOnly" volumes tickets are ignored; for any other status, having
                        // tickets and enough coins offers both, one alone offers that one, and
                        // neither gives AllShort.
                        val dialogType = when (event.volume.chargeStatus) {
                            "coinOnly" -> {
                                if (isEnoughCoin) {
                                    ReadConfirmationDialog.DialogType.OnlyCoin
                                } else {
                                    ReadConfirmationDialog.DialogType.AllShort
                                }
                            }
                            else -> {
                                when {
                                    isEnoughTicket && isEnoughCoin -> ReadConfirmationDialog.DialogType.TicketOrCoin
                                    !isEnoughTicket && isEnoughCoin -> ReadConfirmationDialog.DialogType.OnlyCoin
                                    isEnoughTicket && !isEnoughCoin -> ReadConfirmationDialog.DialogType.OnlyTicket
                                    else -> ReadConfirmationDialog.DialogType.AllShort
                                }
                            }
                        }

                        notifyRequestResponse(event, dialogType, response)

                    },
                    { }
            )
        }
    }
}
