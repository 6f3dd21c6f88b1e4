package jp.lorvavo.evredex.mangapf.presenters.login.model.connect

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import jp.lorvavo.evredex.mangapf.presenters.login.model.BaseConnectResponse
import jp.lorvavo.evredex.mangapf.presenters.login.model.Profile

/**
 * Answer to registering, linking or leaving an account. meta is the user's profile after the call;
 * status is "sign_up" when the account was made by this call.
 */
class ConnectRegisterResponse(
        @SerializedName("meta")
        @Expose
        var meta: Profile? = null,
        @SerializedName("status")
        @Expose
        var status: String? = null) : BaseConnectResponse()
