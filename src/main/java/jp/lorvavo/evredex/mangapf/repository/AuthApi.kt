/*
 * Builds and caches the Retrofit client used to issue and refresh access tokens. Reading
 * authService builds the client through refreshApi when none is cached yet, then creates a fresh
 * service proxy from the cached Retrofit. refreshApi takes a builder from
 * createCertPathValidationBuilder and adds three interceptors in order: common headers, body
 * logging, then curl logging. Because the header interceptor runs first, both loggers see the
 * headers it adds. Every refreshApi call replaces the cached Retrofit.
 */
package jp.lorvavo.evredex.mangapf.repository

import android.annotation.SuppressLint
import android.content.Context

import io.reactivex.Observable

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.curlLog
import jp.lorvavo.evredex.mangapf.extention.nwLog
import jp.lorvavo.evredex.mangapf.model.auth.AccessToken
import jp.lorvavo.evredex.mangapf.util.net.CurlLoggingInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * アクセストークンの発行・再発行を行うAPI
 */
object AuthApi {

    /**
     * Routes OkHttp's log lines to nwLog; the next logger sends curl commands to curlLog.
     */
    private val logger = HttpLoggingInterceptor.Logger { message -> nwLog(message) }
    private val curlLogger = HttpLoggingInterceptor.Logger { message -> curlLog(message) }
    /**
     * BODY level logs the headers and bodies of both requests and responses.
     */
    private val loggingInterceptor = HttpLoggingInterceptor(logger).apply {
        this.level = HttpLoggingInterceptor.Level.BODY
    }
    private val curlLoggingInterceptor = CurlLoggingInterceptor(curlLogger)

    /**
     * Null until refreshApi first runs.
     */
    private var authApiRetrofit: Retrofit? = null

    /**
     * These paths have no leading slash, so Retrofit resolves them against the path of the base
     * URL Const.ACCESS_API_PATH.
     */
    interface AuthApiPath {
        companion object {
            const val TOKEN = "token"
            const val TOKEN_REFRESH = "token/refresh"
        }
    }

    interface AuthService {
        /**
         * 新しいユーザーとしてアクセストークンを発行する
         */
        @POST(AuthApiPath.TOKEN)
        fun issueAccessToken(): Observable<AccessToken>

        /**
         * リフレッシュトークンでアクセストークンを再発行する(midは変わらない)
         */
        @FormUrlEncoded
        @POST(AuthApiPath.TOKEN_REFRESH)
        fun reissueAccessToken(@Field("refresh_token") refreshToken: String): Observable<AccessToken>
    }

    /**
     * Each read creates a new proxy, but all proxies share the cached Retrofit and its OkHttp
     * client.
     */
    val authService: AuthService
        get() = (authApiRetrofit ?: refreshApi(App.context)).create(AuthService::class.java)

    /**
     * Rebuilds the Retrofit of the token calls. The token calls carry no Authorization header, so
     * only the common request headers are added.
     */
    fun refreshApi(context: Context): Retrofit {
        // The interceptors run in the order they are added.
        val client = createCertPathValidationBuilder()
                .addInterceptor { chain ->
                    val builder = chain.request().newBuilder()
                    // addHeader appends values, so a header the request already carries gets a
                    // second value.
                    ApiConst.requestHeader.forEach { (key, value) -> builder.addHeader(key, value) }
                    chain.proceed(builder.build())
                }
                .addInterceptor(loggingInterceptor)
                .addInterceptor(curlLoggingInterceptor)
                .build()

        authApiRetrofit = Retrofit.Builder()
                .baseUrl(Const.ACCESS_API_PATH)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        // Safe to assert non-null because the field was assigned on the line above.
        return authApiRetrofit!!
    }

    /**
     * 証明書チェーンの検証をプラットフォーム既定のトラストマネージャーで行うOkHttpClient.Builderを返す。
     * The server certificate chain is checked against the platform trust store; host name verification stays the default one.
     */
    fun createCertPathValidationBuilder(): OkHttpClient.Builder {
        // Passing a null KeyStore to init makes the factory use the platform's default trust
        // store. first() throws NoSuchElementException if the factory has no X509TrustManager.
        val defaultTrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers.filterIsInstance<X509TrustManager>().first()
        val trustManager = object : X509TrustManager {
            @SuppressLint("TrustAllX509TrustManager")
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            }

            // Delegates to the default manager, so a chain that is not trusted throws
            // CertificateException and the handshake fails.
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                defaultTrustManager.checkServerTrusted(chain, authType)
            }

            // Reports the same accepted issuers as the default manager.
            override fun getAcceptedIssuers(): Array<X509Certificate> = defaultTrustManager.acceptedIssuers
        }
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        // The same trustManager is passed with the socket factory so OkHttp also uses it to clean
        // the certificate chain.
        return OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, trustManager)
    }
}
