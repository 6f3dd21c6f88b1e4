/*
 * Holds a trial comic's fields and turns them into either a detail-screen model with one upcoming
 * volume, or download info carrying the data URL and password.
 */
package jp.lorvavo.evredex.mangapf.model.screen.trial

import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

class Attributes {

    var comicId: String? = null

    var title: String? = null

    var masterComicId: Int? = null

    //漫画の更新状態
    var webStatus: String? = null

    //無料おためし版かどうか
    var trial: Boolean = false

    var totalPublicVolume: Int? = null

    var totalVolume: Int? = null

    var colophon: String? = null

    var avgReview: Float? = null

    var startAt: String? = null

    var chargeStatus: String? = null

    var dataUrl: String? = null

    var password: String? = null

    var mainImage: String? = null

    var tags: List<@JvmSuppressWildcards Attribute>? = null

    fun convertToComicDetailAttributes(): ComicDetailAttributes {


        // comicId!! throws NullPointerException when comicId is null; many of the other
        // constructor arguments are passed as null or false.
        val cda = ComicDetailAttributes(comicId!!, masterComicId, mainImage, title, colophon, null, null, null, null, null, null, avgReview, null,
            null, null, totalVolume, totalPublicVolume, null, tags, null, null, null, null, null, webStatus, trial, null,  null, false, null, null, null, null)

        //おためし版の情報を公開予定のボリューム１つとして入れる
        val volumes = ArrayList<Volume>()
        // Though named video, this holds the trial as a Volume with a null volume number and
        // isComing true, so it appears as a single upcoming entry.
        val video = Volume()
        video.mainImage = mainImage
        video.dataUrl = dataUrl
        video.password = password
        video.chargeStatus=chargeStatus
        video.startAt=startAt
        video.volume = null
        video.isComing = true
        volumes.add(video)
        cda.volumes = volumes

        return cda

    }

    /**
     * Copies only dataUrl and password into the result, and either may be null.
     */
    fun getDownloadInfo(): DownloadInfo {
        val info = DownloadInfo()
        info.fileUrl = dataUrl
        info.pw = password
        return info
    }

}
