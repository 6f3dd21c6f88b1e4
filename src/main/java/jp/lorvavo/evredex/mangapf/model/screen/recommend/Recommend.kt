/*
 * Holds one recommended comic parsed from JSON, where Gson annotations map the keyed fields. Two
 * helpers build display text from it: a comma-formatted reader count, which throws when
 * readerCount is null, and a status label built from the delivery and split types.
 */
package jp.lorvavo.evredex.mangapf.model.screen.recommend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import jp.lorvavo.evredex.mangapf.extention.formatComma

class Recommend {

    var rank: String? = null

    @SerializedName("comicId")
    @Expose
    var comicId: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("summary")
    @Expose
    var summary: String? = null

    @SerializedName("mainImage")
    @Expose
    var mainImage: String? = null

    @SerializedName("readerCount")
    @Expose
    var readerCount: Int? = null

    // 読者数をカンマ区切りで表示する。
    fun getCommaedReaderCount(): String = readerCount?.formatComma()!! + "人が読書"

    var totalPublicCount: String? = null

    /**
     * Stays 3 unless something sets it.
     */
    var avgReview: Float = 3f

    var comments: List<RecommendComment>? = null

    @SerializedName("nextScheme")
    @Expose
    var nextScheme: String? = null

    var deliveryType: String? = null

    var splitType: String? = null

    /**
     * 話数か巻数表示の表示用メソッド。
     */
    fun getCurrentStatus(): String {
        // Builds the label piece by piece. For example, complete with 12 and story gives 全12話 完結,
        // while any other delivery type with 5 and a non-story split gives 5巻 連載中. A null count is
        // appended as the text null.
        var status: String = ""
        if (deliveryType == "complete")
            status += "全"
        status += totalPublicCount
        status += if (splitType == "story") "話" else "巻"
        status += if (deliveryType == "complete") " 完結" else " 連載中"

        return status
    }

    var editorComment: String? = null
    var editorName: String? = null
    var editorIcon: String? = null
    var editorTitle: String? = null

    var sceneImage: String? = null
    var sceneTitle: String? = null
}
