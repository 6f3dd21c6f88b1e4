/*
 * Holds the code and message from the return block of a v3 response and maps the code onto the
 * ReturnCode table. isOk compares against OK's code, getStatus looks the code up strictly, and
 * getErrorMessage looks it up with a fallback to Unknown's Japanese text.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info.v3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Return(
        @Expose
        @SerializedName("code")
        var code: String? = null,
        @Expose
        @SerializedName("message")
        var message:String? = null
):Serializable{

    fun isOk():Boolean{
        return ReturnCode.OK.code == code
    }

    fun getStatus():ReturnCode{
        // first throws NoSuchElementException when code is null or not in the table, so this suits
        // only codes that are listed.
        return ReturnCode.values().first { it.code == code }
    }

    fun getErrorMessage():String{
        // Returns the Japanese text; a code that is not listed reads as Unknown.
        return (ReturnCode.values().firstOrNull { it.code == code } ?: ReturnCode.Unknown).messageJa
    }
    /**
     * Each entry pairs a server code string with English and Japanese text; lookups use string
     * equality, so "0000" must match exactly.
     */
    enum class ReturnCode(val code:String, val message:String, val messageJa:String){
        OK("0000", "OK", "正常"),
        ExceedsLimit("4000","Cannot increment because it exceeds the limit","保有上限に達するため付与できません"),
        AlreadyReceived("4001","Bonus unavailable because it has already been received", "既に受取り済みのためボーナスは利用できません"),
        InvalidState("4002","Bonus challenge unavailable because bonus received state is invalid", "ボーナス受取り状態が不正のためボーナスチャレンジは利用できません"),
        AlreadyFinished("4003","Bonus challenge unavailable because it has already been finished", "既に完了しているためボーナスチャレンジは利用できません"),
        TicketInsufficient("4004","Cannot decrement because it's insufficient", "保有量が不足しているため消費できません"),
        AlreadyRentaled("4005","Cannot rent episode because it has already been rented", "レンタル中のためレンタルできません"),
        InvalidPayment("4006","Cannot rent because payment type is invalid", "支払いタイプが不正のためレンタルできません"),
        DoesNotExist("4007","Cannot rent because it does not exist", "存在しないエピソードのためレンタルできません"),
        DoesNotPublished("4008","Cannot rent because it does not open", "公開されていないエピソードのためレンタルできません"),
        UnsupportedPayment("4009","Cannot rent because it is unsupported requested payment type", "リクエストされた支払いタイプをサポートしていないエピソードのためレンタルできません"),
        Unknown("9999","Unknown Error", "不明なエラーが発生しました。");
    }
}
