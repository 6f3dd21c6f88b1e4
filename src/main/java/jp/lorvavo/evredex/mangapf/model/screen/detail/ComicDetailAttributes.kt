/*
 * Holds one comic's detail data as a bindable, serializable model and turns its raw server fields
 * into display strings for the detail screen. Missing counts come out as a dash placeholder, while
 * present ones go through toEmNumber or formatComma. Status, end-date and my-list texts are
 * derived from splitType, deliveryType, totalPublicVolume, volumes, comicType and endAt. Setting
 * isFavorite notifies data binding. Paid volumes can be checked against the user API, and clone
 * copies the constructor fields and isFavorite into a new instance.
 */
package jp.lorvavo.evredex.mangapf.model.screen.detail

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable
import java.util.Date
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.convertServerStrinTimeToyyyyMD
import jp.lorvavo.evredex.mangapf.extention.formatComma
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.extention.toDate
import jp.lorvavo.evredex.mangapf.extention.toEmNumber
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.user.rental.verify.VerifyRentalStatusResponse
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.BR

/**
 * Only comicId is required. Every other constructor field has a default, so partial server
 * payloads still construct.
 */
data class ComicDetailAttributes(
    var comicId: String,
    var masterComicId: Int? = null,
    var mainImage: String? = null,
    var title: String? = null,
    var colophon: String? = null,
    var author: String? = null,
    var publisher: String? = null, // 出版社
    var summary: String? = null, // 作品説明
    var splitType: String? = null, // 分類単位 ("story"-)"話" / "volume"-"巻"
    var endAt: String? = null, // 公開終了日時
    var notice: String? = null, // 注意書き
    var avgReview: Float? = null,
    var readerCount: Int? = null, // 閲覧
    var goodCount: Int? = null, // いいね数
    var commentCount: Int? = null, // 感想数
    var totalVolume: Int? = null,
    var totalPublicVolume: Int? = null,
    var chargeStatus: String? = null,
    var tags: List<@JvmSuppressWildcards Attribute>? = null,
    var volumes: List<Volume>? = null,
    var imageSet: ImageSet? = null,
    var point: Int? = null,
    var expireInDays: Int? = null,
    var interstitialAd: Int? = null, // インタースティシャル広告
    var webStatus: String? = null, // "show" / "hidden"
    var trial: Boolean = false,
    var deliveryType: String? = null, // "serial" / "complete"
    var currentVolume: Int? = null,
    var newReleased: Boolean = false,
    var updateInfo: String? = null,
    var favoriteCount: Int? = null,
    var category: String? = null,
    var comicType: String? = null
) : BaseObservable(), Serializable {

    /**
     * This is declared outside the constructor, so it is left out of the data class equals,
     * hashCode and copy, and clone does not carry it over.
     */
    var upcoming: Boolean = false

    /**
     * Data binding names the id for this "is"-prefixed property BR.favorite, which is why the
     * setter notifies that id. The property is also outside the constructor, so equality ignores
     * it.
     */
    @get:Bindable
    var isFavorite: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.favorite)
        }

    val ellipsisGoodCount: String
        get() {
            // This result is only logged. The return below computes the string again.
            val result = goodCount?.toEmNumber() ?: " - "
            logd("V5 GOOD COUNT -> $goodCount, RETURN STR-> $result")
            // A null count, or a null from toEmNumber, falls through to " - " with surrounding
            // spaces. The comma-formatted getters use a bare "-" instead.
            if (goodCount != null) goodCount?.toEmNumber()?.let { return it }
            return " - "
        }

    val ellipsisCommentCount: String
        get() {
            val result = commentCount?.toEmNumber() ?: " - "
            logd("V5 COMMENT COUNT -> $commentCount, RETURN STR-> $result")
            if (commentCount != null) commentCount?.toEmNumber()?.let { return it }
            return " - "
        }

    val ellipsisReaderCount: String
        get() {
            val result = readerCount?.toEmNumber() ?: " - "
            logd("V5 READER COUNT -> $readerCount, RETURN STR-> $result")
            if (readerCount != null) readerCount?.toEmNumber()?.let { return it }
            return " - "
        }

    val ellipsisFavoriteCount: String
        get() {
            if (favoriteCount != null) favoriteCount?.toEmNumber()?.let { return it }
            return " - "
        }

    /**
     * With no author the text is empty even when publisher is set. With an author but no publisher
     * it ends in "author / ".
     */
    val authorAndPublisher: String
        get() {
            return if (author != null) {
                "$author / ${publisher ?: ""}"
            } else
                ""
        }

    val commaedPoint: String
        get() {
            if (point != null) point?.formatComma()?.let { return it }
            return "-"
        }

    val commaedReaderCount: String
        get() {
            if (readerCount != null) readerCount?.formatComma()?.let { return it }
            return "-"
        }

    val commaedCommentCount: String
        get() {
            if (commentCount != null) commentCount?.formatComma()?.let { return it }
            return "-"
        }

    val comicStatusText: String
        get() {
            val suffix = when (splitType) {
                "volume" -> "巻"
                "story" -> "話"
                else -> ""
            }

            // Only an exact "complete" counts as finished. Any other deliveryType, including null,
            // gives the serial text. For example, complete with volume split and 12 public volumes
            // gives "全 12巻 完結！", while serial with story split and 30 gives "30話 連載中！".
            val status = if (deliveryType == DeliveryType.complete.name) "全 ${totalPublicVolume ?: "-"}$suffix 完結！"
            else "${totalPublicVolume ?: "-"}$suffix 連載中！"

            return status
        }

    val endAtText: String
        get() {
            if (endAt != null)
                // An endAt that parses to the epoch is treated like a missing end date and yields
                // empty text.
                return if (endAt?.toDate() == Date(0)) {
                    ""
                } else
                    "${endAt?.convertServerStrinTimeToyyyyMD()} まで公開"
            else
                return ""
        }

    fun checkComicRentalStatus(volume: Volume, onChecked: (response: VerifyRentalStatusResponse) -> Unit) {
        // Only charge or coinOnly volumes reach the API. For other volumes, and when the request
        // fails (its error handler is empty), onChecked is never called. For paid volumes,
        // volume.volume must be non-null or the call throws.
        if (Volume.ChargeStatus.charge.name == volume.chargeStatus || Volume.ChargeStatus.coinOnly.name == volume.chargeStatus)
            UserApi.userService.verifyRentalComicStatus(comicId, volume.volume!!).bind().subscribe({ onChecked(it) }, {})
    }

    fun getAddingToMyListGuidanceText(): String {
        logd("DETAIL 公開予定有る？->${volumes?.firstOrNull { it.isComing }}")
        logd("DETAIL 公開終了予定有る？ -> $endAt }")
        // A young comic, or any volume flagged isComing, always gets the update-notification text.
        // Otherwise a null or all-zero endAt means no scheduled end.
        return if (volumes?.firstOrNull { it.isComing } == null && comicType != "young") {
            if (endAt == null || endAt == "0000-00-00 00:00:00") {
                // no endAt timestamp AND no upcoming flagged episode -> on-going title
                "マイリストに追加"
            } else {
                "配信終了前にお知らせ"
            }
        } else "最新話の更新通知を受け取る"
    }

    fun getAddedMyListCount(): String {
        // A null favoriteCount shows as "0人が追加".
        return "${(favoriteCount?.formatComma()) ?: "0"}人が追加"
    }

    fun clone(): ComicDetailAttributes {
        // The volumes list is copied, but the Volume objects, tags and imageSet are shared with
        // the original. A null volumes becomes an empty list.
        val result = ComicDetailAttributes(
            comicId,
            masterComicId,
            mainImage,
            title,
            colophon,
            author,
            publisher,
            summary,
            splitType,
            endAt,
            notice,
            avgReview,
            readerCount,
            goodCount,
            commentCount,
            totalVolume,
            totalPublicVolume,
            chargeStatus,
            tags,
            volumes?.toList() ?: arrayListOf(),
            imageSet,
            point,
            expireInDays,
            interstitialAd,
            webStatus,
            trial,
            deliveryType,
            currentVolume,
            newReleased,
            updateInfo,
            favoriteCount,
            category,
            comicType
        )
        // isFavorite is set after construction because it is not a constructor parameter. The
        // setter also fires a binding notification on the new object.
        result.isFavorite = isFavorite
        return result
    }

    /**
     * These names are compared with the deliveryType string through .name.
     */
    enum class DeliveryType {
        serial, complete
    }

    enum class WebStatus {
        show, hidden
    }
}
