/*
 * Wraps a v3 response: response carries the status code and result carries the ticket state, which
 * stays null when the field is absent.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info.v3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserV3Response(
        @Expose
        @SerializedName("return")
        var response: Return,
        @Expose
        @SerializedName("result")
        var result:Result? = null,
        @Expose
        @SerializedName("_")
        var temp:String? = null):Serializable{
        fun isOk():Boolean{
                return response.isOk()
        }

        fun isAvailableTicket():Boolean{
                return if(response.isOk()) {
                        // Elvis binds tighter than &&, so this is true only when the status is OK,
                        // result is present and both flags are true.
                        result?.isIncrementable ?: false && result?.isAvailable ?: false
                } else false
        }
        fun isMaxBonusAmount():Boolean{
                return  result?.isIncrementable ?: false
        }
}
