package jp.lorvavo.evredex.mangapf.presenters.login.model.social

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The services linked to the account; an unlinked service is null. Every service answers with the
 * fields of [Yahoo].
 */
data class SocialAccounts(
        @Expose
        @SerializedName("facebook")
        var facebook: Yahoo? = null,
        @Expose
        @SerializedName("twitter")
        var twitter: Yahoo? = null,
        @Expose
        @SerializedName("google")
        var google: Yahoo? = null,
        @Expose
        @SerializedName("yahoo")
        var yahoo: Yahoo? = null,
        @Expose
        @SerializedName("line")
        var line: Yahoo? = null
)
