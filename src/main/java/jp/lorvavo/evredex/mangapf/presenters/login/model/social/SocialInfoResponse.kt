package jp.lorvavo.evredex.mangapf.presenters.login.model.social

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import jp.lorvavo.evredex.mangapf.presenters.login.model.BaseConnectResponse

/**
 * Answer to the linked services lookup.
 */
class SocialInfoResponse(
        @Expose
        @SerializedName("socialAccounts")
        var socialAccounts: SocialAccounts? = null) : BaseConnectResponse()
