/*
 * Builds, caches and hands out a Retrofit service for the screen endpoints whose relative paths
 * are listed below, resolved against Const.SCREEN_API_PATH. getUserScreenService reuses the cached
 * userApiRetrofit when one exists; otherwise initUserScreenApiClient falls through to refreshApi,
 * which builds the OkHttp client and Retrofit and stores both. refreshApi reads the stored access
 * token only once and fixes it into the header interceptor, so a changed token reaches requests
 * only after refreshApi is called again. userApiRetrofit and userApiClient are shared, publicly
 * writable state.
 */
package jp.lorvavo.evredex.mangapf.repository

import android.content.Context

import io.reactivex.Single

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.nwLog
import jp.lorvavo.evredex.mangapf.model.purchase.BuyableItemsResponse
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResponse
import jp.lorvavo.evredex.mangapf.model.screen.detail.ReadAheadActionResponse
import jp.lorvavo.evredex.mangapf.model.screen.sale.SalePopupResponse
import jp.lorvavo.evredex.mangapf.model.screen.top.DailyUpdateComicResponse
import jp.lorvavo.evredex.mangapf.usecase.Auth

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

object UserScreenApi {

    const val DAILY_UPDATE_READ_HISTORY = "section/comics/auto_release/{comicId}/{volumeId}/read"
    const val READ_AHEAD_ACTION = "section/comics/auto_release/{comicId}/read_ahead"
    const val DISPLAY_COMIC_DETAIL = "display/comics/auto_release/{comicId}"
    const val DISPLAY_DAILY_FREE_COMICS = "display/list/comics/auto_release"
    const val COIN_SHORTAGE_VIEWER_CHARGE_ITEM_LIST = "section/charge/items"
    const val COIN_SHORTAGE_VIEWER_LAST_PAGE_DIALOG = "section/charge/popup"

    private val logger = HttpLoggingInterceptor.Logger {
        s -> s?.let { nwLog(it) }
    }
    private val loggingInterceptor = HttpLoggingInterceptor(logger)

    /**
     * Stays null until refreshApi first runs, and is replaced on every later refresh;
     * getUserScreenService and initUserScreenApiClient only read it.
     */
    var userApiRetrofit: Retrofit? = null

    var userApiClient: OkHttpClient? = null

    init {
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * UserScreen API service
     */
    interface UserScreenService {

        @POST(DAILY_UPDATE_READ_HISTORY)
        fun updateReadHistory(@Path("comicId") comicId: String, @Path("volumeId") volumeId: String): Single<ReadAheadActionResponse>

        @POST(READ_AHEAD_ACTION)
        fun requestReadAheadAction(@Path("comicId") comicId: String): Single<ReadAheadActionResponse>

        @GET(DISPLAY_COMIC_DETAIL)
        fun requestDailyUpdateComicDetail(@Path("comicId") comicId: String): Single<ComicDetailResponse>


        @GET(DISPLAY_DAILY_FREE_COMICS)
        fun requestDailyUpdateComicList(): Single<DailyUpdateComicResponse>

        @GET(COIN_SHORTAGE_VIEWER_CHARGE_ITEM_LIST)
        fun requestSaleCoinItemList(): Single<BuyableItemsResponse>

        @GET(COIN_SHORTAGE_VIEWER_LAST_PAGE_DIALOG)
        fun requestCoinShortageLastPageInfo(): Single<SalePopupResponse>
    }

    /**
     * Each call creates a new service proxy from whichever Retrofit is cached, so callers that
     * hold an older proxy keep using the previous client and token.
     */
    fun getUserScreenService(context: Context = App.context): UserScreenService {
        val retrofit = userApiRetrofit
        retrofit?.let {
            val service: UserScreenService? = it.create(UserScreenService::class.java)
            return service ?: initUserScreenApiClient(App.context).create(UserScreenService::class.java)
        }
        return initUserScreenApiClient(App.context).create(UserScreenService::class.java)
    }

    /**
     * Returns the cached instance without touching the token; a rebuild happens only when nothing
     * is cached.
     */
    fun initUserScreenApiClient(context: Context): Retrofit {
        val cachedRetrofit = userApiRetrofit
        cachedRetrofit?.let {
            return it
        } ?: run {
            return refreshApi(context)
        }
    }

    /**
     * Rebuilds the client unconditionally and overwrites the cache, so this is the call that
     * applies a newly stored access token.
     */
    fun refreshApi(context: Context): Retrofit {
        val prefAccessToken = Auth.getPrefAccessToken(context)
        // Captured once per refresh: every request from the resulting client carries this value,
        // not the token stored at request time.
        val mAccessToken = prefAccessToken?.accessToken

        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // The logging interceptor is registered before the header interceptor, so it logs the
        // request as it was before the common and Authorization headers were added.
        userApiClient = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(Interceptor { chain ->
                    val builder = chain.request().newBuilder()
                    // Common headers go on first and Authorization last; addHeader appends rather
                    // than replaces, so a key that is already present gets a second value.
                    for (entry in ApiConst.requestHeader.entries) {
                        builder?.addHeader(entry.key, entry.value)
                    }
                    builder.addHeader("Authorization", "Bearer $mAccessToken")
                    chain.proceed(builder.build())
                }).build()

        val retrofit = Retrofit.Builder()
                .baseUrl(Const.SCREEN_API_PATH)
                .client(userApiClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        // Caching here is what lets later getUserScreenService calls skip the rebuild.
        userApiRetrofit = retrofit
        return retrofit
    }

}
