package jp.lorvavo.evredex.mangapf.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.repository.ApiConst
import jp.lorvavo.evredex.mangapf.usecase.Auth

/**
 * ユーザーに関わる処理
 */
object UserUtil {

    /**
     * 保存済みのアクセストークンを付けて送るリクエスト。レスポンスは本文の文字列で返る。
     * params are sent as the form body of POST/PUT requests; a GET carries none.
     */
    class RequestWithAccessToken(
            context: Context,
            method: Int,
            url: String,
            private val params: Map<String, String>?,
            listener: Response.Listener<String>,
            errorListener: Response.ErrorListener
    ) : StringRequest(method, url, listener, errorListener) {

        // The token is read when the request is made, so a token reissued later is not used.
        private val accessToken: String? = Auth.getPrefAccessToken(context)?.accessToken

        override fun getHeaders(): MutableMap<String, String> {
            val headers = HashMap<String, String>(ApiConst.requestHeader)
            headers["Authorization"] = "Bearer $accessToken"
            return headers
        }

        override fun getParams(): MutableMap<String, String>? = params?.let { HashMap(it) }
    }

    /**
     * 問い合わせメールの作成画面を開く。本文にアプリ・端末の情報とエラー種別を入れる
     */
    fun sendContactMail(activity: Activity, errorType: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "アプリのエラーに関する問い合わせ")
        emailIntent.putExtra(Intent.EXTRA_TEXT, activity.resources.getString(
                R.string.support_mail_text
                , activity.packageManager.getPackageInfo(activity.packageName, 0).versionName // アプリバージョン
                , Build.VERSION.RELEASE // OSバージョン
                , "Android"
                , activity.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getString(Const.PREF_KEY_MID, null) // ユーザーID
                , "${Build.BOARD}(${Build.BRAND})"
        ) + "\nエラー種別: $errorType")

        // A device without a mail app would throw when starting the intent.
        if (emailIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(emailIntent)
        }
    }
}
