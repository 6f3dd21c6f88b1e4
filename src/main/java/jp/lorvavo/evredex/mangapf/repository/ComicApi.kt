/*
 * Builds a shared OkHttp client and Retrofit instance for the comics API, with JSON read through
 * ApiConst.gson and calls returned as RxJava 2 types. The client's interceptor adds every entry of
 * ApiConst.requestHeader to each outgoing request. reInitHttpApiClient rebuilds the client and
 * then the Retrofit instance, so services created from the old apiRetrofit keep the old client.
 */
package jp.lorvavo.evredex.mangapf.repository

import android.content.Context
import jp.lorvavo.evredex.mangapf.R
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

object ComicApi {
    /**
     * The header map is read inside the interceptor, so each request carries the entries present
     * at the moment it is sent.
     */
    var httpApiClient = AuthApi.createCertPathValidationBuilder()
            .addInterceptor { chain ->
                val request = chain.request()
                val builder = request?.newBuilder()
                // addHeader appends rather than replaces, so a header the request already has gets
                // a second value.
                ApiConst.requestHeader.entries.forEach { (headerName, headerValue) ->
                    builder?.addHeader(headerName, headerValue)
                    if(headerName == "X-UserType") {

                    }
                }
                chain.proceed(builder?.build())
            }
            .build()

    var apiRetrofit = Retrofit.Builder()
            .baseUrl("https://api.comics.example/v4/")
            .client(httpApiClient)
            .addConverterFactory(GsonConverterFactory.create(ApiConst.gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    fun getMessage(context: Context, statusCode: String): String {
        // For statusCode "401" the lookup is v3_error_message_401.
        val stringName = "v3_error_message_${statusCode}"
        val resID = context.resources.getIdentifier(stringName, "string", context.packageName)
        // getIdentifier gives 0 for a code without a message of its own: that one reads as unknown.
        return context.getString(if (resID != 0) resID else R.string.v3_error_message_9999)
    }

    /**
     * The Retrofit instance must be built after the new client, because it captures whichever
     * client httpApiClient holds at that moment.
     */
    fun reInitHttpApiClient() {
        this.httpApiClient = AuthApi.createCertPathValidationBuilder()
                .addInterceptor { chain ->
                    val request = chain.request()
                    val builder = request?.newBuilder()
                    ApiConst.requestHeader.entries.forEach { (headerName, headerValue) ->
                        builder?.addHeader(headerName, headerValue)
                        if(headerName == "X-UserType") {

                        }
                    }
                    chain.proceed(builder?.build())
                }
                .build()
        this.apiRetrofit = Retrofit.Builder()
                .baseUrl("https://api.comics.example/v4/")
                .client(httpApiClient)
                .addConverterFactory(GsonConverterFactory.create(ApiConst.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    interface ProductService

    interface ComicDownloadService {
        @GET
        @Streaming
        fun downloadFileWithDynamicUrlAsync(@Url fileUrl: String): Observable<ResponseBody>
    }

    interface ComicApiPath {
        companion object
    }
}
