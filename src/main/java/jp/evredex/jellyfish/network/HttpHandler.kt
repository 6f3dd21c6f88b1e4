package jp.evredex.jellyfish.network

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL

/**
 * Plain HTTP GET for the SDK's service calls.
 */
class HttpHandler {

    /**
     * Returns the response body, or null when the URL is null, the status is not 2xx or the
     * request fails.
     */
    fun makeServiceCall(reqUrl: String?): String? {
        if (reqUrl == null) return null
        var conn: HttpURLConnection? = null
        try {
            conn = FirebasePerfUrlConnection.instrument(URL(reqUrl).openConnection()) as HttpURLConnection
            conn.requestMethod = "GET"
            if (conn.responseCode !in 200..299) {
                Log.e(TAG, "HTTP status ${conn.responseCode} for $reqUrl")
                return null
            }
            return conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            Log.e(TAG, "Request failed: $reqUrl", e)
            return null
        } finally {
            conn?.disconnect()
        }
    }

    companion object {
        private const val TAG = "HttpHandler"
    }
}
