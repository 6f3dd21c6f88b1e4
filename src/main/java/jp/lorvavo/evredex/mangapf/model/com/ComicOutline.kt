/*
 * A serializable comic summary whose annotated fields are mapped by Gson from the JSON names given
 * in @SerializedName. The splitType, volume, date, unread and ad fields carry no Gson annotations
 * and are set by the app. Display helpers turn the dates, volume number, author and publisher into
 * strings, and getVolumeText compares storyType against the companion constants.
 */
package jp.lorvavo.evredex.mangapf.model.com

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import jp.lorvavo.evredex.mangapf.extention.toSimpleFormatText
import jp.lorvavo.evredex.mangapf.extention.toSimpleJpFormatText

class ComicOutline : Serializable {

    /**
     * 繰り返し期間の種別（売り切り、連載）
     */
    @SerializedName("isSerial") @Expose var isSerial: Boolean = false

    // 作品ID
    @SerializedName("id") @Expose var id: Int = 0
    // 作品名
    @SerializedName("title") @Expose  var title: String? = ""
    // 連載頻度（毎週、隔週、毎月など）
    @SerializedName("serialWeekday") @Expose  var serialWeekday: String = ""
    // 作品説明
    @SerializedName("colophon") @Expose  var colophon: String = ""
    // 連載期間開始
    @SerializedName("startAt") @Expose  var startAt: String = ""
    // 連載期間終了
    @SerializedName("endAt") @Expose  var endAt: String = ""
    // 作品画像
    @SerializedName("image") @Expose  var image: Image? = Image()
    // 現在の順位
    @SerializedName("rank") @Expose  var rank: Int? = 0
    // 課金種別
    @SerializedName("chargeInfo") @Expose  var chargeInfo: ChargeInfo = ChargeInfo()
    // 作者
    @SerializedName("author") @Expose var author: String? = ""
    // 出版社
    @SerializedName("publisher") @Expose var publisher: String? = ""
    // あらすじ
    @SerializedName("summary") @Expose var summary: String? = ""
    // 総巻数
    @SerializedName("totalVolume") @Expose var totalVolume: Int = 0
    // 作品種別
    @SerializedName("storyType") @Expose var storyType: Int = -1
    // 分割種別（SPLIT_TYPE_*）
    var splitType: Int = 0
    // 公開予定の作品か
    @SerializedName("isComing") @Expose var isComing: Boolean = false
    // 単話直読み機能
    @SerializedName("isStraightReading") @Expose var isStraightReading: Boolean = false
    // ノーティス
    @SerializedName("notice") @Expose var notice: String = ""
    // キャッチフレーズ
    @SerializedName("catch_phrase") @Expose var catchPhrase: String = ""
    // 背景色
    @SerializedName("baseColor") @Expose var baseColor: String = ""
    // 閲覧数
    @SerializedName("readingCount") @Expose var readingCount: Int = 0
    // レビュー数
    @SerializedName("reviewCount") @Expose var reviewCount: Int = 0
    // 平均レビュー
    @SerializedName("avgReview") @Expose var avgReview: String = ""

    //商品ID
    var volumeId: Int = 0
    //最終更新日時
    var lastUpdated: Date? = null
    //最終閲覧日時
    var lastReading: Date? = null
    //未読数
    var numOfUnread: Int = 0
    //商品の巻
    var volumeNo: Int? = 0

    /**
     * 広告を保存するためのインスタンス
     */
    var ad: Ad? = null

    /**
     * Yields an empty string rather than null when lastReading is unset, so the nullable result is
     * never actually null.
     */
    fun getFormattedLastReading(): String? {
        return lastReading?.toSimpleFormatText() ?: ""
    }


    /**
     * An epoch-zero timestamp counts as no date and gives an empty string. A null lastUpdated
     * instead falls through to the else branch and gives null, so callers must handle both
     * results.
     */
    fun getFormattedLastUpdated(): String? {
        return if (lastUpdated?.time == 0L) {
            ""
        } else {
            lastUpdated?.toSimpleFormatText() ?: null
        }
    }

    /**
     * A volumeNo of 0 gives an empty string, but a null volumeNo is not caught and prints as
     * 第null巻 or 第null話. Example: volumeNo 3 with storyType 1 gives 第3巻, and any other storyType
     * gives 第3話.
     */
    fun getVolumeText(): String {
        if (volumeNo == 0) {
            return ""
        }
      return if(storyType == STORY_TYPE_VOLUME) "第${volumeNo}巻" else "第${volumeNo}話"
    }

    /**
     * A null author gives an empty string even when a publisher is set. Otherwise author A with
     * publisher P gives "A / P", and a null or empty publisher gives just "A".
     */
    val comicProvider : String
        get() {

                return author?.let {
                    StringBuilder()
                            .append(it).append("")
                            .append(if (publisher.isNullOrEmpty()) { "" } else { " / " + publisher }).toString()
                } ?: ""

        }

    /**
     * The 閲覧日: label is always present, and a null lastReading leaves only the label.
     */
    val lastReadingDate : String
        get(){

            return StringBuilder()
                    .append("閲覧日:")
                    .append(lastReading?.toSimpleJpFormatText() ?: "").toString()
        }



    /**
     * storyType is compared with STORY_TYPE_VOLUME, and its default of -1 matches neither story
     * type.
     */
    companion object {
        val SPLIT_TYPE_VOLUME = 0
        val SPLIT_TYPE_PREQUEL = 1
        val SPLIT_TYPE_SEQUEL = 2

        val STORY_TYPE_VOLUME = 1
        val STORY_TYPE_EPISODE = 2

    }
}
