/*
 * Open Gson model for a connect response's status fields; it extends BaseObservable, but its plain
 * setters send no change notifications, so assigning a field does not refresh bindings.
 */
package jp.lorvavo.evredex.mangapf.presenters.login.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseConnectResponse(
        @SerializedName("statusCode")
        @Expose
        var statusCode: String? = null,
        @SerializedName("statusMessage")
        @Expose
        var statusMessage: String? = null,
        @SerializedName("statusDescription")
        @Expose
        var statusDescription: String? = null) : BaseObservable()
