/*
 * Gson model whose one field holds the splash "data" object. @Expose keeps it when Gson requires
 * that annotation.
 */
package jp.lorvavo.evredex.mangapf.model.screen.splash

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Attributes {

    @SerializedName("data")
    @Expose
    var data: Data? = null

}
