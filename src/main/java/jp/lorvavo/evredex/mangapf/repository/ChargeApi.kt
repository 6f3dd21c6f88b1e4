/*
 * Builds and caches the Retrofit client for the charge API and declares its endpoints. On first
 * use, getChargeService builds the client through initChargeApiClient and refreshApi, and after
 * that it reuses the cached Retrofit. refreshApi reads the access token from shared preferences
 * once and builds it into an interceptor that adds a Bearer Authorization header to every request.
 * After the token changes, refreshApi must be called again before requests carry the new token.
 * Responses are parsed with the shared Gson from ApiConst and returned as RxJava 2 Observables.
 */
package jp.lorvavo.evredex.mangapf.repository

import android.content.Context
import io.reactivex.Observable
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.model.purchase.BuyableItemsResponse
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import java.io.IOException

object ChargeApi {
    /**
     * Both fields stay null until the first build, and each refreshApi call replaces them.
     */
    var chargeApiRetrofit: Retrofit? = null
    var chargeApiClient: OkHttpClient? = null

    const val PATH_RESERVATION = "charge/reservation"
    const val PATH_CHARGE = "charge"
    /**
     * This is the same path as PATH_CHARGE, so verifyReceipt and purchaseItem post the same fields
     * to the same endpoint.
     */
    const val PATH_VERIFY_RECEIPT = "charge"
    const val PATH_BUYABLE_ITEM_LIST = "charge/items"

    fun initChargeApiClient(context: Context): Retrofit {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return refreshApi(context)
    }

    fun refreshApi(context: Context): Retrofit {
        // When no token is stored this is null, and string concatenation then sends the header as
        // "Bearer null".
        val accessToken = context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getString(Const.PREF_KEY_ACCESSTOKEN, null)
        // Each call builds a new OkHttpClient, and the token is captured here rather than read on
        // each request.
        chargeApiClient = OkHttpClient.Builder()
                .addInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        // リクエストに自前のヘッダーを付与する
                        val requestBuilder = chain.request().newBuilder().addHeader("Authorization", "Bearer " + accessToken)
                        return chain.proceed(requestBuilder.build())
                    }
                })
                .build()
        // Retrofit requires the base URL in Const.CHARGE_API_PATH to end in a slash, and the
        // relative paths above resolve against it.
        chargeApiRetrofit = Retrofit.Builder()
                .baseUrl(Const.CHARGE_API_PATH)
                .client(chargeApiClient!!)
                .addConverterFactory(GsonConverterFactory.create(ApiConst.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        return chargeApiRetrofit as Retrofit
    }


    /**
     * Retrofit.create returns a new service proxy on each call, but every proxy shares the cached
     * client until refreshApi replaces it.
     */
    fun getChargeService(context: Context): ChargeService {
        return if (chargeApiRetrofit == null) {
            initChargeApiClient(context).create(ChargeService::class.java)
        } else {
            chargeApiRetrofit!!.create(ChargeService::class.java)
        }
    }

    @JvmSuppressWildcards
    interface ChargeService {

        @GET(PATH_BUYABLE_ITEM_LIST)
        fun getBuyableItems(): Observable<BuyableItemsResponse>

        /**
         * Observable<Any> leaves the response body to Gson's untyped parsing, so callers receive
         * maps and lists rather than a model class.
         */
        @FormUrlEncoded
        @POST(PATH_CHARGE)
        fun purchaseItem(
                @Field("payload") payload: String,
                @Field("receipt") receipt: String,
                @Field("signature") signature: String): Observable<Any>

        @FormUrlEncoded
        @POST(PATH_VERIFY_RECEIPT)
        fun verifyReceipt(
                @Field("payload") payload: String,
                @Field("receipt") receipt: String,
                @Field("signature") signature: String): Observable<Any>

        /**
         * Sends productId and price as form fields, with the price passed as a string.
         */
        @FormUrlEncoded
        @POST(PATH_RESERVATION)
        fun reserveItem(
                @Field("productId") productId: String,
                @Field("price") price: String): Observable<Any>

    }

}
