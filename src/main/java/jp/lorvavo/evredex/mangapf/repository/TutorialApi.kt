/*
 * Builds a single Retrofit client for the tutorial screen endpoints. Its OkHttp client first adds
 * every pair in ApiConst.requestHeader to each request, then logs the full request and response
 * bodies through nwLog. Callers get TutorialService proxies and can build absolute paths with
 * getApiPath. Object properties initialize in declaration order, so the init block sets baseUrl
 * before api reads it.
 */
package jp.lorvavo.evredex.mangapf.repository

import io.reactivex.Observable
import io.reactivex.Single
import io.swagger.client.models.SplashImageResponse

import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.nwLog
import jp.lorvavo.evredex.mangapf.model.screen.list.ListScreenTabResponse
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourInfoResponse
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.TutorialComicResponse

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

object TutorialApi {

    var baseUrl = "https://api.example/v5/"
        private set

    // The configured screen API path replaces the default base URL
    init {
        baseUrl = Const.SCREEN_API_PATH
    }

    private val logger = HttpLoggingInterceptor.Logger { message ->
        message?.nwLog()
    }

    private val loggingInterceptor = HttpLoggingInterceptor(logger).apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val httpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor {
                // Interceptors run in the order they are added, so the request the logging
                // interceptor sees already has these headers.
                val request = it.request()?.newBuilder()
                ApiConst.requestHeader.forEach { (key, value) ->
                    request?.addHeader(key, value)
                }
                it.proceed(request?.build())
            }
            .addInterceptor(loggingInterceptor)
            .build()

    private val api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Only one leading slash is removed, so "/a" and "a" both become baseUrl + "a", while "//a"
     * keeps one slash.
     */
    fun getApiPath(path: String) = "$baseUrl${path.removePrefix("/")}"

    fun getTutorialService(): TutorialService = api.create(TutorialService::class.java)!!

    /**
     * The same service as getTutorialService(), for callers that read it as a property.
     */
    val tutorialService: TutorialService
        /**
         * Each read calls api.create again, so it returns a new proxy rather than a cached one.
         */
        @JvmName("tutorialService") get() = getTutorialService()

    interface TutorialService {

        @GET("display/list/comics/tutorial_ranking")
        fun getTutorialRankingTabList(): Observable<ListScreenTabResponse>

        // Because of @Url, the given path replaces the relative path, for example a value built
        // with getApiPath.
        @GET
        fun getTutorialRanking(@Url path: String): Single<TutorialComicResponse>

        @GET("section/comics/{tourId}/zipInfo")
        fun getTourZipInfo(@Path("tourId") id: String): Single<TourInfoResponse>

        @GET("section/splash/tutorial")
        fun getWelcomeSplash(): Observable<SplashImageResponse>

    }

}
