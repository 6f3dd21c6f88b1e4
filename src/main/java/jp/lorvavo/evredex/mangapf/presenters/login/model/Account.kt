/*
 * Gson model of an account record; every field is nullable and defaults to null, so absent JSON
 * keys stay null, and created and lastUserConnected are read as Long numbers.
 */
package jp.lorvavo.evredex.mangapf.presenters.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Account (
        @SerializedName("id")
        @Expose
        var id: String? = null,
        @SerializedName("created")
        @Expose
        var created: Long? = null,
        @SerializedName("lastUserConnected")
        @Expose
        var lastUserConnected: Long? = null,
        @SerializedName("gender")
        @Expose
        var gender: String? = null,
        @SerializedName("birthday")
        @Expose
        var birthday: String? = null)
