/*
 * Gson profile model that data binding can observe: the constructor fields are plain, while
 * account and connected notify their binding ids whenever they are set.
 */
package jp.lorvavo.evredex.mangapf.presenters.login.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import jp.lorvavo.evredex.mangapf.BR

data class Profile (
        @SerializedName("statusCode")
        @Expose
        var statusCode: String? = null,
        @SerializedName("uid")
        @Expose
        var uid: Int? = null,
        @SerializedName("mid")
        @Expose
        var mid: String? = null,
        @SerializedName("expire")
        @Expose
        var expire: Int? = null,
        @SerializedName("clientId")
        @Expose
        var clientId: String? = null,
        @SerializedName("appType")
        @Expose
        var appType: Int? = null) : BaseObservable() {
        /**
         * Gson writes fields directly without calling setters, so parsing sends no notification;
         * only later assignments do. The field is stored before notifying so observers read the
         * new value.
         */
        @SerializedName("account")
        @Expose
        @get:Bindable
        var account: Account? = null
                set(value) {
                        field = value
                        // data binding id of "account"
                        notifyPropertyChanged(BR.account)
                }

        /**
         * Starts false, accepts null, and notifies on every assignment, even when the value is
         * unchanged.
         */
        @get:Bindable
        var connected: Boolean? = false
                set(value) {
                        field = value
                        // data binding id of "connected"
                        notifyPropertyChanged(BR.connected)
                }
}
