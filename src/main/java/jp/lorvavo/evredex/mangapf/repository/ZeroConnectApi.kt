/*
 * Provides the account, profile and social-link endpoints on Const.ACCESS_API_PATH, with an
 * Authorization bearer header on every request. getZeroConnectService creates the service from the
 * cached zeroConnectRetrofit when it is set; otherwise initZeroConnectApiClient builds a client
 * and Retrofit. That Retrofit is returned but not stored in zeroConnectRetrofit, so while the
 * cache is null each call builds a new client and reads the token at that moment.
 * zeroConnectClient only keeps the most recently built client.
 */
package jp.lorvavo.evredex.mangapf.repository

import android.content.Context

import io.reactivex.Observable

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.curlLog
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.extention.nwLog
import jp.lorvavo.evredex.mangapf.presenters.login.model.Profile
import jp.lorvavo.evredex.mangapf.presenters.login.model.connect.ConnectRegisterResponse
import jp.lorvavo.evredex.mangapf.presenters.login.model.social.SocialInfoResponse
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.net.CurlLoggingInterceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

object ZeroConnectApi {

    private val logger = HttpLoggingInterceptor.Logger {
        s -> s?.let { nwLog(it) }
    }

    private val curlLogger = HttpLoggingInterceptor.Logger {
        s -> s?.let { curlLog(it) }
    }

    private val loggingInterceptor = HttpLoggingInterceptor(logger)
    private val curlLoggingInterceptor = CurlLoggingInterceptor(curlLogger)
    /**
     * Overwritten by every build in initZeroConnectApiClient and read nowhere else in this object.
     */
    private var zeroConnectClient: OkHttpClient? = null
    private var zeroConnectRetrofit: Retrofit? = null

    interface ConnectApiPath {
        companion object {
            const val ACCOUNT = "account"
            const val PROFILE = "profile"
            const val ACCOUNT_CONNECT = "account/connect"
            const val ACCOUNT_PROFILE = "account/profile"
            const val SOCIAL = "account/link/social"
        }
    }

    /**
     * Methods that return Response<T> let callers inspect HTTP status codes and error bodies;
     * methods that return a bare body type emit an HttpException for non-2xx replies through the
     * RxJava2 call adapter.
     */
    interface ZeroConnectService {
        @GET(ConnectApiPath.PROFILE)
        fun getProfile(): Observable<Response<Profile>>

        @FormUrlEncoded
        @POST(ConnectApiPath.SOCIAL)
        fun linkSocialAccount(@Field(value = "service") socialName: String,
                              @Field(value = "data") socialToken: String): Observable<Response<ConnectRegisterResponse>>

        @FormUrlEncoded
        @HTTP(method = "DELETE", path = ConnectApiPath.SOCIAL, hasBody = true)
        fun deleteSocialAccount(@Field(value = "service") socialName: String): Observable<Response<ConnectRegisterResponse>>

        @GET(ConnectApiPath.SOCIAL)
        fun getLinkedSocialInfo(): Observable<SocialInfoResponse>

        @FormUrlEncoded
        @POST(ConnectApiPath.ACCOUNT_CONNECT)
        fun registerUser(@Field(value = "service") socialName: String,
                         @Field(value = "data") uId: String): Observable<Response<ConnectRegisterResponse>>

        @DELETE(ConnectApiPath.ACCOUNT_CONNECT)
        fun logoutUser(): Observable<ConnectRegisterResponse>

        @DELETE(ConnectApiPath.ACCOUNT)
        fun deleteAccount(): Observable<ConnectRegisterResponse>

        @FormUrlEncoded
        @PUT(ConnectApiPath.ACCOUNT_PROFILE)
        fun updateProfile(@Field(value = "gender") gender: String?,
                          @Field(value = "birthday") birthday: String?): Observable<ConnectRegisterResponse>
    }

    fun getZeroConnectService(): ZeroConnectService{
        val retrofit = zeroConnectRetrofit
        return retrofit?.create(ZeroConnectService::class.java)
                ?: initZeroConnectApiClient(App.context).create(ZeroConnectService::class.java)
    }

    /**
     * The same service as getZeroConnectService(), for callers that read it as a property.
     */
    val zeroConnectService: ZeroConnectService
        @JvmName("zeroConnectService") get() = getZeroConnectService()

    /**
     * Returns early when a Retrofit is cached; everything after this check runs only on a cache
     * miss.
     */
    private fun initZeroConnectApiClient(context: Context, needRetry: Boolean = false): Retrofit {
        zeroConnectRetrofit?.run {
            return zeroConnectRetrofit!!
        }

        var mAccessToken: String?
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Logs only whether a token exists, never the token value itself.
        logd("CNCT access token ${if (Auth.getPrefAccessToken(context)?.accessToken != null) "present" else "absent"}")
        mAccessToken = Auth.getPrefAccessToken(context)?.accessToken

        // The token captured above is fixed into the header for every request this client makes.
        // The auth interceptor runs before both loggers, so the curl and body logs include the
        // Authorization header.
        zeroConnectClient = OkHttpClient.Builder()
                .addInterceptor(Interceptor { chain ->
                    chain.proceed(chain.request().newBuilder()
                            .addHeader("Authorization", "Bearer " + mAccessToken)
                            .build()
                    )
                })
                .addInterceptor(curlLoggingInterceptor)
                .addInterceptor(loggingInterceptor)
                .build()

        val retrofit = Retrofit.Builder()
                .baseUrl(Const.ACCESS_API_PATH)
                .client(zeroConnectClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        return retrofit
    }
}
