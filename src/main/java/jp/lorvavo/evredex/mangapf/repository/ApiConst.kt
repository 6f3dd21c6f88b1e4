/*
 * Holds shared API settings in a companion: a fixed debug flag, the header map for requests, and
 * one Gson that parses dates in the yyyy-MM-dd'T'HH:mm:ss form.
 */
package jp.lorvavo.evredex.mangapf.repository

import android.content.pm.PackageManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import jp.lorvavo.evredex.mangapf.App

class ApiConst {
    companion object {

        val DEBUG_ITEM_VISIBILITY = false

        /**
         * Built again on each access, reading the version name from the package manager through
         * App.context.
         */
        val requestHeader: Map<String, String>
            get() = mapOf("x-api-version" to "6",
                    "x-device-type" to "2",
                    "x-app-version" to App.context.packageManager.getPackageInfo(App.context.packageName, PackageManager.GET_META_DATA).versionName)

        val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
    }
}
