/*
 * Exposes one web endpoint that maps a rental title id to a comic id, using a client built once
 * when the object initialises. The HTTP client starts from AuthApi's certificate-path-validation
 * builder. Its header interceptor reads the access token on every request, so a newly stored token
 * applies without rebuilding anything. Interceptor order is headers first, then body logging, then
 * curl logging, so both logs show the added headers.
 */
package jp.lorvavo.evredex.mangapf.repository

import io.reactivex.Single

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.curlLog
import jp.lorvavo.evredex.mangapf.extention.nwLog
import jp.lorvavo.evredex.mangapf.model.web.idmapping.ConvertedComicIdResponse
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.net.CurlLoggingInterceptor

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

object WebApi {

    private val logger = HttpLoggingInterceptor.Logger {
        s -> s?.let { nwLog(it) }
    }

    private val curlLogger = HttpLoggingInterceptor.Logger {
        s -> s?.let { curlLog(it) }
    }

    private val loggingInterceptor = HttpLoggingInterceptor(logger)
    private val curlLoggingInterceptor = CurlLoggingInterceptor(curlLogger)

    init {
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * Built eagerly, and the same instance is used for the whole process; there is no refresh
     * path, because the token is looked up per request instead.
     */
    private val httpClient =
        AuthApi.createCertPathValidationBuilder()
            .addInterceptor(Interceptor { chain ->
                val mAccessToken: String? = Auth.getPrefAccessToken(App.context)?.accessToken

                val builder = chain?.request()?.newBuilder()

                // Common headers are added before Authorization; as in the other clients,
                // addHeader appends and does not replace.
                for ((key, value) in ApiConst.requestHeader) {
                    builder?.addHeader(key, value)
                }

                builder?.addHeader("Authorization", "Bearer $mAccessToken")

                // If no builder was produced, the original request is sent without the added
                // headers.
                chain?.proceed(builder?.build() ?: chain.request())
            })
            .addInterceptor(loggingInterceptor)
            .addInterceptor(curlLoggingInterceptor)
            .build()

    private val api = Retrofit.Builder()
        .baseUrl(Const.WEB_API_PATH)
        .client(httpClient)
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Each call creates a new proxy, but every proxy shares the same Retrofit and httpClient.
     */
    fun getWebService(): WebService {
        return api.create(WebService::class.java)
    }

    /**
     * The same service as getWebService(), for callers that read it as a property.
     */
    val webService: WebService
        /**
         * The JvmName makes Java callers see webService() rather than getWebService() for the
         * property getter.
         */
        @JvmName("webService") get() = getWebService()

    /**
     * Web Service
     */
    interface WebService {

        /**
         * rental_title_id をキーに変換後の comic_id を取得します。
         * @param comicId String
         */
        @GET("mapping/")
        fun getConvertedComicId(@Query("rental_title_id") comicId: String): Single<ConvertedComicIdResponse>
    }
}
