package jp.lorvavo.evredex.mangapf.usecase

import android.content.Context

import io.reactivex.Observable

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.auth.AccessToken
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.repository.AuthApi

/**
 * アクセストークンの取得・保存を行う
 *
 * The token parts are stored in the preferences file Const.PREF_KEY: the access token under
 * Const.PREF_KEY_ACCESSTOKEN and the user id under Const.PREF_KEY_MID (read there directly by
 * other classes), the refresh token and expiry under keys of their own.
 */
object Auth {

    private const val PREF_KEY_REFRESHTOKEN = "PREF_KEY_REFRESHTOKEN"
    private const val PREF_KEY_EXPIRE = "PREF_KEY_EXPIRE"

    /**
     * APIの結果。成功時はbody、失敗時はthrowableが入る
     */
    class ApiResponse<T>(val body: T? = null, val throwable: Throwable? = null)

    /**
     * ユーザーのポイント情報が更新されたことを通知するイベント(EventBus)
     */
    class UserPointInfoEvent(val userPointInfo: UserPointInfoResponse)

    /**
     * 保存されたアクセストークンを返す。未取得の場合はnull
     */
    fun getPrefAccessToken(context: Context): AccessToken? {
        val pref = context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE)
        val accessToken = pref.getString(Const.PREF_KEY_ACCESSTOKEN, null) ?: return null
        return AccessToken(
                accessToken = accessToken,
                expire = pref.getLong(PREF_KEY_EXPIRE, 0),
                refreshToken = pref.getString(PREF_KEY_REFRESHTOKEN, null),
                mid = pref.getString(Const.PREF_KEY_MID, null))
    }

    /**
     * 起動時の初期化。保存済みのトークンがあればそれを返し、なければ新たに発行して保存する。
     * The callback runs on the main thread.
     */
    fun initAccessToken(context: Context, callback: (ApiResponse<AccessToken>) -> Unit) {
        val stored = getPrefAccessToken(context)
        if (stored != null) {
            callback(ApiResponse(body = stored))
            return
        }
        logd("ACCESS アクセストークンを発行します")
        request(context, AuthApi.authService.issueAccessToken(), callback)
    }

    /**
     * アクセストークンを再発行して保存する。リフレッシュトークンがなければ新たに発行する。
     * The callback runs on the main thread.
     */
    fun reissueAccessToken(context: Context, callback: (ApiResponse<AccessToken>) -> Unit) {
        val refreshToken = getPrefAccessToken(context)?.refreshToken
        logd("ACCESS アクセストークンを再発行します")
        val observable = if (refreshToken != null) {
            AuthApi.authService.reissueAccessToken(refreshToken)
        } else {
            AuthApi.authService.issueAccessToken()
        }
        request(context, observable, callback)
    }

    private fun request(context: Context, observable: Observable<AccessToken>, callback: (ApiResponse<AccessToken>) -> Unit) {
        observable.bind().subscribe({ token ->
            // A body without an access token (an error status of the server) is a failure.
            if (token.accessToken == null) {
                callback(ApiResponse(throwable = IllegalStateException("access token error: ${token.statusCode} ${token.statusMessage}")))
            } else {
                saveAccessToken(context, token)
                // The API clients read the token when they are built, so they are built again.
                App.refreshAccessToken(context)
                callback(ApiResponse(body = token))
            }
        }, {
            callback(ApiResponse(throwable = it))
        })
    }

    /**
     * Stores the token parts; a missing mid or refresh token keeps the one stored before.
     */
    private fun saveAccessToken(context: Context, token: AccessToken) {
        val editor = context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit()
                .putString(Const.PREF_KEY_ACCESSTOKEN, token.accessToken)
                .putLong(PREF_KEY_EXPIRE, token.expire)
        token.refreshToken?.let { editor.putString(PREF_KEY_REFRESHTOKEN, it) }
        token.mid?.let { editor.putString(Const.PREF_KEY_MID, it) }
        editor.commit()
    }
}
