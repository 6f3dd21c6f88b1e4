/*
 * Builds the HTTP stack for the app's screen API and declares that API's endpoints as one Retrofit
 * interface. A single OkHttpClient is shared by two Retrofit instances, one on SCREEN_API_PATH and
 * one on SCREEN_V6_API_PATH, so every request from either passes through the same header
 * interceptor and then both loggers. Callers obtain a DisplayService from either instance; for the
 * many @Url methods they can build absolute addresses with getApiPath or getV6ApiPath. Methods
 * returning Single<T> or Observable<T> fail on a non-2xx status, while those returning
 * Observable<Response<T>> emit the response and leave the status check to the caller.
 */
package jp.lorvavo.evredex.mangapf.repository

import io.reactivex.Observable
import io.reactivex.Single

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const.Companion.SCREEN_API_PATH
import jp.lorvavo.evredex.mangapf.Const.Companion.SCREEN_V6_API_PATH
import jp.lorvavo.evredex.mangapf.extention.curlLog
import jp.lorvavo.evredex.mangapf.extention.nwLog
import jp.lorvavo.evredex.mangapf.model.screen.campaign.RetweetCampaignResultDialogResponse
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResponse
import jp.lorvavo.evredex.mangapf.model.screen.favorite.FavoriteResponse
import jp.lorvavo.evredex.mangapf.model.screen.guide.ComicGuideResponse
import jp.lorvavo.evredex.mangapf.model.screen.history.ReadingHistoryResult
import jp.lorvavo.evredex.mangapf.model.screen.label.LabelScreenSectionResponse
import jp.lorvavo.evredex.mangapf.model.screen.label.LabelScreenTabResponse
import jp.lorvavo.evredex.mangapf.model.screen.list.ListComicResponse
import jp.lorvavo.evredex.mangapf.model.screen.list.ListScreenTabResponse
import jp.lorvavo.evredex.mangapf.model.screen.recommend.RecommendResponse
import jp.lorvavo.evredex.mangapf.model.screen.review.ReviewCommentResponse
import jp.lorvavo.evredex.mangapf.model.screen.search.SearchScreenSectionsResponse
import jp.lorvavo.evredex.mangapf.model.screen.splash.SplashImageResponse
import jp.lorvavo.evredex.mangapf.model.screen.top.TabSectionListResponse
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenDataResponse
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabResponse
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.TopLabelSerialComicResponse
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.tab.SerialBrandTabComicListResponse
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.sched.SerialComicPublishScheduleResponse
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.TopSerialComicResponse
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourInfoResponse
import jp.lorvavo.evredex.mangapf.model.screen.trial.TrialComicResponse
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.TutorialComicResponse
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialResponse
import jp.lorvavo.evredex.mangapf.model.screen.videolist.VideoListResponse
import jp.lorvavo.evredex.mangapf.model.screen.videolist.VideoScreenResponse
import jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserCommentResponse
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageResponse
import jp.lorvavo.evredex.mangapf.model.screen.viewer.reaction.PostResponse
import jp.lorvavo.evredex.mangapf.model.screen.viewer.tieup.TieUpResponse
import jp.lorvavo.evredex.mangapf.model.sns.share.TweetTextResponse
import jp.lorvavo.evredex.mangapf.model.user.reward.NotifyShareResponse
import jp.lorvavo.evredex.mangapf.presenters.search.OldSearchScreenSection
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.net.CurlLoggingInterceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Kotlin runs this object's property initializers and init block once, in textual order, on first
 * access, so each field below may only use fields declared above it.
 */
object ScreenApi {
    /**
     * The logger parameter arrives as a platform type, so ?.let drops a null message instead of
     * passing it to nwLog; every line from loggingInterceptor ends up in nwLog.
     */
    private val logger = HttpLoggingInterceptor.Logger { message -> message?.let{ nwLog(it) } }
    /**
     * Same null guard as the logger above, but lines go to curlLog, so the two interceptors'
     * output can be told apart.
     */
    private val curlLogger = HttpLoggingInterceptor.Logger { message -> message?.let{ curlLog(it) } }
    /**
     * Starts at the interceptor's default level; the init block below raises it before any request
     * is made.
     */
    private val loggingInterceptor = HttpLoggingInterceptor(logger)
    /**
     * Receives only curlLogger, so whatever this interceptor writes reaches curlLog and never
     * nwLog.
     */
    private val curlLoggingInterceptor = CurlLoggingInterceptor(curlLogger)
    /**
     * This block must stay below the loggingInterceptor declaration: if moved above it, the
     * property would still be null when the level is set and object initialization would fail.
     */
    init {
        // At BODY the interceptor writes request and response lines, headers and bodies, so every
        // call through httpClient is logged in full via nwLog.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * 通信にて用いるOkHttpClientインスタンス。証明書の検証はプラットフォーム既定の設定に従います。
     */
    private val httpClient = OkHttpClient.Builder()
            .addInterceptor(object: Interceptor{
                // Registered first, so the headers added here are already on the request by the
                // time the two logging interceptors see it. The chain parameter is declared
                // nullable, hence the safe calls and the final !!.
                override fun intercept(chain: Interceptor.Chain?): okhttp3.Response {
                    // Read from preferences on every request, not cached, so a token stored after
                    // login applies to the next call without rebuilding the client; it is null
                    // when Auth returns no stored token.
                    val token = Auth.getPrefAccessToken(App.context)?.accessToken
                    // newBuilder copies the outgoing request with its URL, method, body and
                    // headers, so the headers below are added on top of those Retrofit set, such
                    // as the Range header of getTourPartialPage.
                    val request:Request.Builder? = chain?.request()?.newBuilder()

                    // addHeader appends rather than replaces, so a name already on the request
                    // ends up with two values. The destructured (key, value) pairs are all copied
                    // onto every request, whichever host it goes to.
                    ApiConst.requestHeader.forEach { (key, value) -> request?.addHeader(key, value) }
                    // Added after the common headers, only on requests to the API's own host: an
                    // absolute @Url call to another host gets no token.
                    if (chain?.request()?.url()?.host() == HttpUrl.parse(SCREEN_API_PATH)?.host())
                        // Only the host is compared, not scheme, port or path, so a v6 request
                        // carries the token exactly when SCREEN_V6_API_PATH has the same host as
                        // SCREEN_API_PATH.
                        request?.addHeader("Authorization", "Bearer $token")
                    // proceed hands the rebuilt request to the next interceptor, the body logger,
                    // and returns whatever the rest of the chain produces, so an I/O error from
                    // the network propagates out of this interceptor unchanged.
                    return chain!!.proceed(request?.build())
                }

            })
            .addInterceptor(loggingInterceptor)
            .addInterceptor(curlLoggingInterceptor)
            .build()

    /**
     * API通信を行うRetrofitインスタンス
     */
    private val api = Retrofit.Builder()
            .baseUrl(SCREEN_API_PATH)
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * v6 APIの通信を行うRetrofitインスタンス
     * */
    private val v6Api = Retrofit.Builder()
            .baseUrl(SCREEN_V6_API_PATH)
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Display系のサービスを生成する
     *
     * @return Display系Serviceをリターン
     */
    fun getDisplayService(): DisplayService {
        // Retrofit builds a new proxy on each call, so callers may keep the returned service;
        // relative paths in its annotations resolve against SCREEN_API_PATH.
        return api.create(DisplayService::class.java)
    }

    /**
     * The same service as getDisplayService(), for callers that read it as a property.
     */
    val displayService: DisplayService
        @JvmName("displayService") get() = getDisplayService()

    /**
     * Returns the same DisplayService interface bound to SCREEN_V6_API_PATH, so every relative
     * path such as "display/search" is resolved under the v6 base instead.
     */
    fun getV6DisplayService(): DisplayService {
        return v6Api.create(DisplayService::class.java)
    }

    /**
     * The same service as getV6DisplayService(), for callers that read it as a property.
     */
    val v6DisplayService: DisplayService
        /**
         * Renamed for the same reason as displayService: the default getter name
         * getV6DisplayService() would clash with the function above.
         */
        @JvmName("v6DisplayService") get() = getV6DisplayService()

    /**
     * このアプリが有するAPIのfull pathを返却する
     * @param path パス
     */
    fun getApiPath(path: String): String {
        // Because SCREEN_API_PATH also serves as Retrofit's baseUrl, it must end in "/", so
        // exactly one leading slash is stripped to avoid doubling it: "/display/top" and
        // "display/top" both give SCREEN_API_PATH + "display/top", while "//x" still gives
        // SCREEN_API_PATH + "/x". The result is absolute, which suits the @Url methods, where a
        // relative path starting with "/" would otherwise resolve from the host root and drop the
        // base path.
        return if (path.startsWith("/")) "$SCREEN_API_PATH${path.substring(1)}" else "$SCREEN_API_PATH$path"
    }

    /**
     * v6 APIのfull pathを返却する
     * @param path パス
     * */
    fun getV6ApiPath(path: String):String
            = if(path.startsWith("/")) "$SCREEN_V6_API_PATH${path.substring(1)}" else "$SCREEN_V6_API_PATH$path"

    /**
     * display、及びsectionのAPI呼び出しを行うサービス
     */
    interface DisplayService {

        /**
         * ユーザーに関係のない汎用的なcomicsの検索を行うAPI
         *
         * @param path パス
         * @return リスト
         */
        @GET
        fun searchComicList(@Url path: String): Single<ListComicResponse>

        /**
         * トップ画面で使用するデータを取得するAPI
         */
        @GET("display/top/{topPageTabType}")
        fun getTopScreenData(@Path("topPageTabType") path: String = "", @Query("comicId") comicId: String?, @Query("ticketReceive") ticketReceive: String? = null): Single<TopScreenDataResponse>

        /**
         * [ZappingDetailTour]画面のデータを取得するAPI
         *
         * @param id ツアーID
         * @return [TourInfoResponse]、[RetrofitErrorResponse]
         */
        @GET("section/tour/{tourId}")
        fun getTourInfo(@Path("tourId") id:String): Single<TourInfoResponse>

        /**
         * ツアーリストに表示するためのツアーデータの一覧をリスト形式で取得するAPI
         *
         * @param page ページ
         * @return [ZappingTutorialResponse]、[RetrofitErrorResponse]
         */
        @GET("section/tour/list/{page}")
        fun getTourList(@Path("page") page:Int): Single<ZappingTutorialResponse>

        /**
         * ツアーをめくった先のリストに表示するためのツアーデータの一覧をリスト形式で取得するAPI
         *
         * @param path パス
         * @return [ZappingTutorialResponse]、[RetrofitErrorResponse]
         */
        @GET
        fun getTourListByUrl(@Url path:String): Single<ZappingTutorialResponse>

        /**
         * チュートリアル時に使用するツアーのリストを取得するAPI
         *
         * @return [ZappingTutorialResponse]、[RetrofitErrorResponse]
         */
        @GET("section/tutorial/tour/{page}")
        fun getTutorialTourList(@Path("page") page:Int) : Single<ZappingTutorialResponse>

        /**
         * 指定範囲をストリーミングでダウンロードするAPI
         *
         * @param url URL
         * @param range Rangeヘッダの値
         * @return ResponseBody
         */
        @Streaming
        @GET
        fun getTourPartialPage(@Url url: String, @Header("Range") range: String): Observable<ResponseBody>

        /**
         * 漫画リストを見るAPI
         *
         * @param path パス
         * @return リスト
         */
        @GET
        fun getSectionData(@Url path: String): Single<ListComicResponse>

        /**
         * コメント一覧を取得するAPI
         *
         * @param path パス
         * @return [ListComicResponse]
         */
        @GET
        fun getCommentList(@Url path: String): Single<ListComicResponse>

        /**
         *　試し読みAPI
         *
         * @param comicId 漫画ID
         * @return [TrialComicResponse]、[RetrofitExceptionResponse]
         */
        @GET("section/comics/{comicId}/trial")
        fun getTrialReadingComic(@Path("comicId") comicId: String): Single<TrialComicResponse>

        /**
         * 試し読みビューアの最終ページのデータを取得するAPI
         *
         * @param comicId 漫画ID
         * @return [ComicDetailResponse]
         */
        @GET("display/comics/{comicId}/viewer")
        fun getTrialViewerLastPage(@Path("comicId") comicId: String): Single<ComicDetailResponse>

        /**
         * 漫画の簡易情報を取得するAPI
         *
         * @param comicId 漫画ID
         * @return [ComicGuideResponse]
         */
        @GET("section/comics/{comicId}/simple")
        fun getSimpleComicData(@Path("comicId") comicId: String): Single<ComicGuideResponse>

        /**
         * 漫画リストのタブ情報APIレスポンス
         * @param path パス
         * @return [ListScreenTabResponse]
         */
        @GET
        fun getComicListTab(@Url path: String): Single<ListScreenTabResponse>

        /**
         * ランキング漫画APIレスポンス
         * @return [ListScreenTabResponse]
         */
        @GET("display/list/comics/ranking")
        fun getRankingTab(): Single<ListScreenTabResponse>

        @GET
        fun getRankingTabByUrl(@Url path:String): Single<ListScreenTabResponse>
        /**
         * コミック配信トップタブAPI
         *
         * @param path パス
         * @return [TabSectionListResponse]
         */
        @GET
        fun getSerialComicsSectionData(@Url path: String): Single<TabSectionListResponse>

        /**
         * レーベルの連載漫画一覧を取得するAPI
         *
         * @param url URL
         * @return [TopLabelSerialComicResponse]
         */
        @GET
        fun getLabelSerialComics(@Url url:String): Single<TopLabelSerialComicResponse>

        /**
         * コミック配信タブ＞トップ＞レーベルタブのデータを取得するAPI
         *
         * @param labelId ラベルID
         * @return [TopSerialComicTabResponse]
         */
        @GET("display/label/list/pickup/{labelId}")
        @JvmSuppressWildcards
        fun getTopScreenSerialTab(@Path("labelId") labelId: String = ""): Single<TopSerialComicTabResponse>

        /**
         * コミック配信タブのトップにあたる漫画一覧の情報を取得する
         *
         * @return [TopSerialComicResponse]
         */
        @GET("display/label/pickup/top")
        fun getTopSerialComics(): Single<TopSerialComicResponse>

        /**
         * 検索画面に表示する各セクション情報を取得するAPI
         */
        @GET("display/search")
        fun getSearchScreenData(): Single<OldSearchScreenSection>

        /**
         * コミック配信タブ＞トップ＞発行予定タブのデータを取得するAPI
         *
         * @param path パス
         * @return [SerialComicPublishScheduleResponse]
         */
        @GET
        fun getSerialComicPublishSchedule(@Url path: String): Single<SerialComicPublishScheduleResponse>

        /**
         * 検索画面に表示する各セクション情報を取得するAPI
         *
         * @return Observable<Response<SearchScreenSections>>
         */
        @GET("display/search")
        fun getSearchScreenSections(): Observable<Response<SearchScreenSectionsResponse>>

        /**
         * Third method on "display/search", alongside getSearchScreenData and
         * getSearchScreenSections; each one is a separate request and Moshi decodes the same JSON
         * into a different model. This one uses TopScreenDataResponse, and as a Single it errors
         * on a non-2xx status.
         */
        @GET("display/search")
        fun getSearchScreen(): Single<TopScreenDataResponse>

        /**
         * お気に入りコミックのリストを取得するAPI
         *
         * @return [FavoriteResponse]
         */
        @GET("section/comics/favorite")
        fun getFavorites(): Observable<Response<FavoriteResponse>>

        /**
         * 漫画の詳細APIレスポンス
         * @param comicId 漫画ID
         * @return [ComicDetailResponse]
         * */
        @GET(value = "display/comics/{path}")
        fun getComicDetail(@Path("path") comicId: String): Single<Response<ComicDetailResponse>>

        /**
         * お気に入りをまとめて登録するAPI
         *
         * @param favoritesJson お気に入りjson
         */
        @POST("section/comics/regist_favorite_all")
        @FormUrlEncoded
        fun postFavorites(@Field("body") favoritesJson: String): Observable<Response<PostResponse>>

        /**
         * 一つの漫画をお気に入りに登録するAPI
         *
         * @param comicId 漫画ID
         * @param dummy ダミー
         * @return [PostResponse]
         */
        @FormUrlEncoded
        @POST("section/comics/{comicId}/favorite/add")
        fun addFavorite(@Path("comicId") comicId: Int, @Field("dummy") dummy: String = "dummy"): Observable<Response<PostResponse>>

        /**
         * お気に入り解除APIを叩く
         *
         * @param comicId 漫画ID
         * @param dummy ダミー
         * @return [PostResponse]
         */
        @FormUrlEncoded
        @POST("section/comics/{comicId}/favorite/delete")
        fun deleteFavorite(@Path("comicId") comicId: Int, @Field("dummy") dummy: String = "dummy"): Observable<Response<PostResponse>>

        /**
         * お気に入り登録APIを叩く
         *
         * @param comicId 漫画ID
         * @param dummy ダミー
         * @return [PostResponse]
         */
        @FormUrlEncoded
        @POST("section/comics/{comicId}/favorite/add")
        fun registerFavorite(@Path("comicId") comicId: Int, @Field("dummy") dummy: String = "dummy"): Observable<Response<PostResponse>>

        /**
         * 巻単位の詳細ページ
         *
         * @param comicId 漫画ID
         * @param volumeId ボリューム（巻）ID
         * @return [Any]
         */
        @GET("display/comics/{comicId}/{volumeId}")
        fun getVolumeDetail(@Path("comicId") comicId: String, @Path("volumeId") volumeId: String): Single<Any>

        /**
         * ボリューム（巻）ごとのビューア最終ページのデータを取得する
         *
         * @param comicId 漫画ID
         * @param volumeId ボリューム（巻）ID
         * @return [ViewerLastPageResponse]
         */
        @GET("display/comics/{comicId}/{volumeId}/viewer_last")
        fun getViewerLastPage(@Path("comicId") comicId: String, @Path("volumeId") volumeId: String): Single<ViewerLastPageResponse>

        /**
         * その巻を読んだことを登録するAPI
         *
         * @param comicId 漫画ID
         * @param volumeId ボリューム（巻）ID
         * @param dummy ダミー
         * @return [PostResponse]
         */
        @POST("section/comics/{comicId}/{volumeId}/read")
        @FormUrlEncoded
        fun postReadingHistory(@Path("comicId") comicId: Int, @Path("volumeId") volumeId: Int, @Field("dummy") dummy: String = "dummy"): Observable<Response<PostResponse>>

        /**
         * 巻のコメント一覧を取得する
         *
         * @param comicId 漫画ID
         * @param volumeId ボリューム（巻）ID
         * @param page ページ
         * @return [UserCommentResponse]
         */
        @GET("section/comics/{comicId}/{volumeId}/volume_comment/{page}")
        fun getViewerLastComment(@Path("comicId") comicId: String, @Path("volumeId") volumeId: String, @Path("page") page: Int): Single<UserCommentResponse>

        /**
         * 閲覧スクリーン画面の次巻・他の漫画的な表示を行うサービス
         *
         * @param comicId 漫画ID
         * @param volumeId ボリューム（巻）ID
         * @return [ComicDetailResponse]
         */
        @GET("display/comics/{comicId}/{volumeId}/viewer_next_episode")
        fun getViewerLastNavigationPage(@Path("comicId") comicId: String, @Path("volumeId") volumeId: String): Single<ComicDetailResponse>

        /**
         * 閲覧したコミックの履歴を取得するAPI
         *
         * @return [ReadingHistoryResult]
         */
        @GET("section/log/read_history")
        fun getReadingHistory(): Observable<Response<ReadingHistoryResult>>

        /**
         * 閲覧履歴を登録するAPI
         *
         * @param historyJson 履歴json
         * @return [PostResponse]、[RetrofitErrorResponse]
         */
        @POST("section/log/regist_read_history_all")
        @FormUrlEncoded
        fun postReadingHistories(@Field("body") historyJson: String): Observable<Response<PostResponse>>

        /**
         * 履歴を削除
         */
        @FormUrlEncoded
        @POST("section/log/read_history/{comicId}/delete")
        fun deleteReadingHistory(@Path("comicId") comicId: Int, @Field("dummy") dummy: String = "dummy")
                : Observable<Response<PostResponse>>

        /**
         * 履歴を全削除
         */
        @FormUrlEncoded
        @POST("section/log/read_history/delete/all")
        fun deleteAllReadingHistory(@Field("dummy") dummy: String = "dummy")
                : Observable<Response<PostResponse>>

        /**
         * タイアップ広告の情報を取得するAPI
         * @param comicId 漫画ID
         */
        @GET("display/comics/{path}/tieupAd")
        fun getTieUpAd(@Path("path") comicId: String): Single<TieUpResponse>

        /**
         * レビュー投稿API（漫画で使用）
         *
         * @param comicId 漫画ID
         * @param body 本文
         * @param mId 会員ID
         * @param review 評価
         * @return [ReviewCommentResponse]
         */
        @POST("section/comics/{comicId}/comment")
        @FormUrlEncoded
        fun postReview(
                @Path("comicId") comicId: String,
                @Field("body") body: String,
                @Field("appUserId") mId: String,
                @Field("review") review: Int
        ): Single<ReviewCommentResponse>

        /**
         * 巻レビュー投稿API
         *
         * @param comicId 漫画ID
         * @param volumeId ボリューム（巻）ID
         * @param body 本文
         * @param mId 会員ID
         * @return [ReviewCommentResponse]
         */
        @POST("section/comics/{comicId}/{volumeId}/comment")
        @FormUrlEncoded
        fun postVolumeReview(@Path("comicId") comicId: String, @Path("volumeId") volumeId: String, @Field("body") body: String, @Field("appUserId") mId: String): Single<ReviewCommentResponse>

        /**
         * 巻レビューにいいねを押すAPI
         *
         * @param comicId 漫画ID
         * @param volumeId ボリューム（巻）ID
         * @param commentIds レビューされたCommentIDのリスト、コンマ区切りとする
         */
        @POST("section/comics/{comicId}/{volumeId}/good")
        @FormUrlEncoded
        fun postGoodForVolume(@Path("comicId") comicId: String, @Path("volumeId") volumeId: String, @Field("count") commentIds: String): Observable<Response<PostResponse>>

        /**
         * 巻コメントにいいねを押すAPI
         *
         * @param commentIds コメントIDのリスト
         */
        @FormUrlEncoded
        @POST("section/comics/volume_comment/good")
        fun postGoodForVolumeComments(@Field("comment_story_id_list") commentIds: String): Observable<Response<PostResponse>>

        /**
         * 巻コメントを違反として通報するAPI
         *
         * @param commentIds コメントIDのリスト
         */
        @FormUrlEncoded
        @POST("section/comics/volume_comment/inform")
        fun reportVolumeCommentViolation(@Field("comment_story_id_list") commentIds: String): Observable<Response<PostResponse>>

        /**
         * 一つの漫画を読み切った際のシェア文言を取得する
         * @param comicId:String
         * @return Observable<[Response]<[TweetTextResponse]>>
         * */
        @GET("section/comics/{comicId}/twitter_share")
        fun getShareText(@Path("comicId") comicId: String): Observable<Response<TweetTextResponse>>

        /**
         * Twitterでコミックをシェアしたことを通知する
         * @param comicId:String
         * @return Observable<[NotifyShareResponse]>
         * */
        @PUT("section/comics/{comicId}/tweet")
        fun notifyShareReward(@Path("comicId") comicId: String): Observable<NotifyShareResponse>

        /**
         * Same response type as notifyShareReward but on the "read" path. Because the result is
         * not wrapped in Response, a non-2xx status reaches the subscriber as an error instead of
         * a value. The PUT has no body parameter.
         */
        @PUT("section/comics/{comicId}/read")
        fun notifyReadComic(@Path("comicId") comicId: String): Observable<NotifyShareResponse>

        /**
         * スプラッシュ画面で表示する画像を取得
         * @return SplashImageResponse
         **/
        @GET("section/splash")
        fun getSplashImageList(): Single<SplashImageResponse>

        /**
         * クローズ画面おすすめ一覧のアイテムをランダムに取得
         * @return [RecommendResponse]
         **/
        @GET("section/comics/recommend/random")
        fun getRecommendAtClosing(): Single<RecommendResponse>

        /**
         * Fixed relative path, so on the v6 service the same call goes to the v6 base; returns the
         * screen-level data, while getCruiseVideoList fetches a video list from a caller-given
         * URL.
         */
        @GET("display/list/video")
        fun getVideoCruiseScreenInfo(): Single<VideoScreenResponse>

        /**
         * コミックタイトルのクルーズ動画一覧を取得
         * */
        @GET
        fun getCruiseVideoList(@Url path: String): Single<VideoListResponse>

        /**
         * チュートリアル画面のデータを取得する
         * */
        @GET(value = "display/tutorial")
        fun getTutorialScreenData(): Single<TutorialComicResponse>

        /**
         * チュートリアル種別を指定してチュートリアル画面のデータを取得する
         * */
        @GET(value = "display/tutorial")
        fun getTutorialScreenByViewerTypeData(@Query("tutorialType") tutorialViewerType: Long): Single<TutorialComicResponse>

        /**
         * チュートリアルビューアの最終ページのデータを取得する
         * */
        @GET(value = "display/comics/{comicId}/{volumeId}/tutorialViewer")
        fun getTutorialViewerLastPage(@Path("comicId") comicId: String, @Path("volumeId") volumeId: String): Single<ComicDetailResponse>

        /**
         * レーベルの連載漫画セクションを取得する
         * */
        @GET
        fun getLabelSerialComicSection(@Url url: String): Single<SerialBrandTabComicListResponse>

        /**
         * The URL comes entirely from the caller, for example one built with getApiPath, and is
         * decoded as LabelScreenSectionResponse; a Single, so a non-2xx status becomes an error.
         */
        @GET
        fun getLabelScreenSections(@Url path: String): Single<LabelScreenSectionResponse>

        /**
         * brandId fills the {path} segment as a single value, giving for example
         * "display/label/list/normal/12" for "12"; the result is the label screen's tab data.
         */
        @GET("display/label/list/normal/{path}")
        fun getLabelInfo(@Path("path") brandId: String): Single<LabelScreenTabResponse>

        /**
         * Like searchComicList and getSectionData, this decodes a caller-given URL into
         * ListComicResponse; only the URL the caller passes decides which list comes back.
         */
        @GET
        fun getPublisherComics(@Url path: String): Single<ListComicResponse>

        /**
         * eventId fills the {eventId} segment, giving for example "section/retweet/7" for "7", and
         * the body is decoded into the campaign result dialog's response model.
         */
        @GET("section/retweet/{eventId}")
        fun getRetweetCampaignInfo(@Path("eventId") eventId: String): Single<RetweetCampaignResultDialogResponse>
    }
}
