/*
 * Wraps the Recommend items read from the data key, and nests an enum that names five
 * recommendation kinds.
 */
package jp.lorvavo.evredex.mangapf.model.screen.recommend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecommendList {

    enum class RecommendType {
        normal,
        editorComment,
        comment,
        scene,
        ranking,
    }

    @SerializedName("data")
    @Expose
    var data: List<Recommend>? = null
}
