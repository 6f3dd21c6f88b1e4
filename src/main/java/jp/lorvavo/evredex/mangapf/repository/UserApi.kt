/*
 * Declares Retrofit service interfaces for user endpoints (ad-comic rewards, rentals, rental
 * tickets, point rewards and history, stamp rally, retweet campaign, charge history) and a
 * singleton that builds and caches the client behind them. getUserService creates a service from
 * the cached Retrofit and builds it on first use through initUserApiClient, which hands off to
 * refreshApi. refreshApi replaces the shared OkHttp client and Retrofit with ones carrying the
 * current access token. It then requests the user's point info, posting it on EventBus and, when
 * retry was asked for and the request fails, reissuing the access token. ChargeService is built
 * from ChargeApi's Retrofit rather than this object's.
 */
package jp.lorvavo.evredex.mangapf.repository

import android.content.Context

import io.reactivex.Observable

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.curlLog
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.extention.nwLog
import jp.lorvavo.evredex.mangapf.model.adcomic.AdComicIncentiveResponse
import jp.lorvavo.evredex.mangapf.model.adcomic.AdComicVerifyResponse
import jp.lorvavo.evredex.mangapf.model.history.ChargeHistoryResponse
import jp.lorvavo.evredex.mangapf.model.reward.MovieRewardResultResponse
import jp.lorvavo.evredex.mangapf.model.screen.campaign.RetweetCampaignJudgeResponse
import jp.lorvavo.evredex.mangapf.model.screen.campaign.RetweetCampaignResponse
import jp.lorvavo.evredex.mangapf.model.stamprally.StampRallyPressResult
import jp.lorvavo.evredex.mangapf.model.stamprally.StampRallyResponse
import jp.lorvavo.evredex.mangapf.model.user.point.history.PointAcquisitionHistoryResponse
import jp.lorvavo.evredex.mangapf.model.user.point.history.PointConsumeHistoryResponse
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response
import jp.lorvavo.evredex.mangapf.model.user.point.reward.MovieRewardInfoResponse
import jp.lorvavo.evredex.mangapf.model.user.point.reward.TwitterFollowRewardResponse
import jp.lorvavo.evredex.mangapf.model.user.rental.active.ActiveRentalResponse
import jp.lorvavo.evredex.mangapf.model.user.rental.comic.RentalComicDownLoadInfoResponse
import jp.lorvavo.evredex.mangapf.model.user.rental.comic.RentalComicResultResponse
import jp.lorvavo.evredex.mangapf.model.user.rental.history.RentalHistoryResponse
import jp.lorvavo.evredex.mangapf.model.user.rental.verify.VerifyRentalStatusResponse
import jp.lorvavo.evredex.mangapf.model.user.reward.ShareRewardResponse
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.SettingUtil
import jp.lorvavo.evredex.mangapf.util.net.CurlLoggingInterceptor
import jp.lorvavo.evredex.mangapf.util.rx.RetryWithDelay

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit
import retrofit2.Response
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object UserApi {
    interface UserService {
        // adv
        @GET(VERIFY_AD_COMIC_REWARD)
        fun verifyAdComicReward(@Path(PATH_ID) id: String): Observable<AdComicVerifyResponse>

        /**
         * The id is sent as a form field named "id", not placed in the path as in
         * verifyAdComicReward.
         */
        @FormUrlEncoded
        @POST(REQUEST_AD_COMIC_REWARD)
        fun getAdComicReward(@Field(PATH_ID) id: String): Observable<AdComicIncentiveResponse>

        // comic rental
        @GET(RENTAL_COMIC_INFO)
        fun getRentalComicInfo(
            @Path(PATH_PRODUCT_ID) productId: String,
            @Path(PATH_VOLUME_NO) volumeNo: String,
            @Path(PATH_VOLUME_ID) volumeId: String
        ): Observable<RentalComicDownLoadInfoResponse>

        /**
         * Field names differ from the Kotlin parameter names: productId goes out as "comicId" and
         * volumeNo as "comicVolNo".
         */
        @FormUrlEncoded
        @POST(RENTAL)
        fun rentalComic(
            @Field("comicId") productId: String,
            @Field("comicVolNo") volumeNo: String,
            @Field("consumeType") consumeType: String
        ): Observable<RentalComicResultResponse>

        /**
         * The page number fills HISTORY, so page 2 requests "rental/history/2".
         */
        @GET(HISTORY)
        fun getRentalHistory(
            @Path(PATH_PAGE) page: Int
        ): Observable<RentalHistoryResponse>

        @GET(VERIFY)
        fun verifyRentalComicStatus(
            @Path(PATH_PRODUCT_ID) productId: String,
            @Path(PATH_VOLUME_NO) volumeNo: String
        ): Observable<VerifyRentalStatusResponse>

        /**
         * The endpoint returns a JSON array, parsed into a list of rentals.
         */
        @GET(ACTIVE_RENTAL_COMIC)
        fun getActiveRentalComic(): Observable<ArrayList<ActiveRentalResponse>>

        //twitter
        @FormUrlEncoded
        @POST(RETWEET_CAMPAIGN_NOTIFY_RESULTS)
        fun notifyRetweetCampaignResult(
            @Path("retweet_event_id") eventId: String,
            @Field("dummy") dummy: String = "dummy"
        ): Observable<RetweetCampaignResponse>

        @FormUrlEncoded
        @POST(RETWEET_CAMPAIGN_RESULT_JUDGE)
        fun judgeRetweetCampaignResult(
            @Path("retweet_event_id") eventId: String,
            @Field("dummy") dummy: String = "dummy"
        ): Observable<RetweetCampaignJudgeResponse>

        // rental tickets

        @GET(BALANCE_VIDEO_TICKET)
        fun getVideoTicketBalance(): Observable<UserV3Response>

        /**
         * Shares UserV3Response with the video ticket balance call; only the path differs.
         */
        @GET(BALANCE_PREMIUM_TICKET)
        fun getPremiumTicketBalance(): Observable<UserV3Response>

        /**
         * Sends the same two fields as reportPremiumTicketChallengeResult but posts to the bonus
         * path instead of its challenge subpath.
         */
        @FormUrlEncoded
        @POST(BONUS_PREMIUM_TICKET)
        fun receivePremiumTicket(@Field("challenge_result") challengeResult: Boolean, @Field("received_state") receivedState: String): Observable<RentalComicResultResponse>

        /**
         * Reports the challenge outcome; challengeResult is form-encoded as "true" or "false".
         */
        @FormUrlEncoded
        @POST(BONUS_PREMIUM_TICKET_CHALLENGE)
        fun reportPremiumTicketChallengeResult(
            @Field("challenge_result") challengeResult: Boolean,
            @Field("received_state") receivedState: String
        ): Observable<RentalComicResultResponse>

        /**
         * Reads challenge status with received_state passed as a URL query parameter rather than a
         * form field.
         */
        @GET(BONUS_PREMIUM_TICKET_CHALLENGE)
        fun requirePremiumTicketChallengeStatus(@Query("received_state") receivedState: String): Observable<RentalComicResultResponse>

        @GET(BONUS_PREMIUM_TICKET)
        fun requirePremiumTicketStatus(
            @Field("challenge_result") challengeResult: Boolean,
            @Field("received_state") receivedState: String
        ): Observable<RentalComicResultResponse>

        // point & history
        @GET(CHARGE)
        fun chargePoint()

        /**
         * POST with no body or parameters; the caller is identified only by the Authorization
         * header added in refreshApi.
         */
        @POST(SHARE_REWARD)
        fun getShareReward(): Observable<ShareRewardResponse>

        @GET(TWITTER_FOLLOW_REWARD)
        fun getTwitterFollowRewardInfo(): Observable<TwitterFollowRewardResponse>

        @GET(MOVIE_REWARD)
        fun getMovieRewardInfo(): Observable<MovieRewardInfoResponse>

        /**
         * cancel defaults to 0 when the caller passes nothing, and rewardType fills the
         * {moviewRewardEventType} segment of VIDEO_REWARD.
         */
        @FormUrlEncoded
        @POST(VIDEO_REWARD)
        fun notifyVideoReward(
            @Path(PATH_REWARD_TYPE) rewardType: String, @Field("cancel") cancel: Int = 0
        ): Observable<MovieRewardResultResponse>

        /**
         * Bodiless POST, like getShareReward.
         */
        @POST(LOGIN_VIDEO_REWARD)
        fun notifyLoginVideoReward(): Observable<MovieRewardResultResponse>

        @GET(POINT_INFO)
        fun requestUserPointInfo(): Observable<UserPointInfoResponse>

        /**
         * Page is passed as a String here, unlike the Int page of getRentalHistory; either is
         * turned into text in the path.
         */
        @GET(ACQUISITION_HISTORY)
        fun getPointAcquisitionHistory(
            @Path(PATH_PAGE) page: String
        ): Observable<PointAcquisitionHistoryResponse>

        @GET(CONSUME_HISTORY)
        fun getPointConsumeHistory(
            @Path(PATH_PAGE) page: String
        ): Observable<PointConsumeHistoryResponse>

        // stamp
        @GET(STAMP_RALLY_STATUS)
        fun getStampRallyStatus(): Observable<Response<StampRallyResponse>>

        /**
         * Returning Response lets callers read the HTTP status and headers, not only the parsed
         * body.
         */
        @FormUrlEncoded
        @POST(STAMP_RALLY_PRESS)
        fun notifyStampRallyResult(@Field("dummy") dummy: String = ""): Observable<Response<StampRallyPressResult>>
    }

    /**
     * Built from ChargeApi's Retrofit in getChargeService, so its path resolves against that
     * instance's base URL.
     */
    interface ChargeService {
        @GET(ChargeApiPath.PATH_CHARGE_HISTORY)
        fun getChargeHistory(
            @Path(PATH_PAGE) page: String
        ): Observable<ChargeHistoryResponse>
    }

    const val PATH_ACCOUNT = "account"
    const val PATH_ID = "id"
    const val PATH_PAGE = "page"
    const val PATH_REWARD_TYPE = "moviewRewardEventType"
    const val PATH_PRODUCT_ID = "productId"
    const val PATH_VOLUME_NO = "volumeNo"
    const val PATH_VOLUME_ID = "volumeId"
    /**
     * The braces are literal and $PATH_PAGE is interpolated, giving "rental/history/{page}" for
     * Retrofit to fill in.
     */
    const val HISTORY = "rental/history/{$PATH_PAGE}"
    const val RENTAL = "rental/comic"
    const val RENTAL_COMIC_INFO = "rental/comic/{$PATH_PRODUCT_ID}/{$PATH_VOLUME_NO}/{$PATH_VOLUME_ID}"
    const val ACTIVE_RENTAL_COMIC = "rental/active"
    const val VERIFY = "rental/verify/{$PATH_PRODUCT_ID}/{$PATH_VOLUME_NO}"
    const val PATH_CATEGORY_ID = "categoryId"
    const val STAMP_RALLY_STATUS = "stamp_rally/info"
    const val STAMP_RALLY_PRESS = "stamp_rally/press"
    const val PATH_RENTAL = "rental"
    const val RETWEET_CAMPAIGN_NOTIFY_RESULTS = "retweet/{retweet_event_id}"
    const val RETWEET_CAMPAIGN_RESULT_JUDGE = "retweet/{retweet_event_id}/judge"
    const val PATH_POINT = "point"
    const val POINT_INFO = "point/info"
    const val ACQUISITION_HISTORY = "point/history/{$PATH_PAGE}"
    const val CONSUME_HISTORY = "point/history/consume/{$PATH_PAGE}"
    /**
     * Built from PATH_POINT, so it expands to "point/reward/loginBonus".
     */
    const val LOGIN_VIDEO_REWARD = "$PATH_POINT/reward/loginBonus"
    const val POINT_REWARD = "$PATH_POINT/reward"
    /**
     * Expands through POINT_REWARD to "point/reward/shareBonus".
     */
    const val SHARE_REWARD = "$POINT_REWARD/shareBonus"
    const val TWITTER_FOLLOW_REWARD = "$POINT_REWARD/twitterFollow/{$PATH_ACCOUNT}"
    const val VIDEO_REWARD = "$PATH_POINT/reward/movie/{$PATH_REWARD_TYPE}"
    const val VERIFY_AD_COMIC_REWARD = "$PATH_POINT/reward/adComic/verify/{$PATH_ID}"
    const val REQUEST_AD_COMIC_REWARD = "$PATH_POINT/reward/adComic"
    const val CHARGE = "$PATH_POINT/charge"
    /**
     * The trailing slash keeps the relative URL "point/" as a directory under the base URL.
     */
    const val MOVIE_REWARD = "$PATH_POINT/"
    // rental tickets
    const val BALANCE_VIDEO_TICKET = "balance/video_ticket"
    const val BALANCE_PREMIUM_TICKET = "balance/premium_ticket"
    const val BONUS_PREMIUM_TICKET ="bonus/premium_ticket"
    const val BONUS_PREMIUM_TICKET_CHALLENGE = "bonus/premium_ticket/challenge"

    /**
     * Routes each line from OkHttp's logging interceptor into the app's nwLog helper.
     */
    private val logger = HttpLoggingInterceptor.Logger { message -> nwLog(message) }
    private val curlLogger = HttpLoggingInterceptor.Logger { message -> curlLog(message) }
    /**
     * Both logging interceptors are shared by every client that refreshApi builds.
     */
    private val loggingInterceptor = HttpLoggingInterceptor(logger)
    private val curlLoggingInterceptor = CurlLoggingInterceptor(curlLogger)
    /**
     * Replaced on each refreshApi call; calls already in flight keep the client they started with.
     */
    var userApiClient: OkHttpClient? = null

    /**
     * Null until the first initUserApiClient or refreshApi; once set, getUserService reuses it
     * instead of rebuilding.
     */
    var userApiRetrofit: Retrofit? = null


    /**
     * Runs once when the object is first accessed, so body-level logging is on even before a
     * client is built.
     */
    init {
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    /**
     * Each call makes a new service proxy, but all of them share the cached Retrofit and so the
     * same token and interceptors.
     */
    fun getUserService(): UserService {
        val api = userApiRetrofit ?: initUserApiClient(App.context)
        return api.create(UserService::class.java)
    }

    /**
     * The same service as getUserService(), for callers that read it as a property.
     */
    val userService: UserService
        /**
         * JvmName keeps the Java getter name for callers that use the property form.
         */
        @JvmName("userService") get() = getUserService()

    /**
     * The !! throws a NullPointerException if ChargeApi's Retrofit has not been set before this
     * call.
     */
    fun getChargeService(): ChargeService {
        val api = ChargeApi.chargeApiRetrofit
        return api!!.create(ChargeService::class.java)
    }

    /**
     * The same service as getChargeService(), for callers that read it as a property.
     */
    val chargeService: ChargeService
        @JvmName("chargeService") get() = getChargeService()

    /**
     * Builds without retry; used by getUserService for lazy first-time setup.
     */
    private fun initUserApiClient(context: Context): Retrofit {
        return initUserApiClient(context, false)
    }
    /**
     * Rebuilds the client unconditionally, unlike initUserApiClient, so calling it after the
     * access token changes makes later requests send the new token.
     */
    fun refreshApi(context: Context, needRetry: Boolean): Retrofit{
        val (retryLimit, retryDuration) =
                if (needRetry) {
                    // Limit 3 and delay 1000 go to RetryWithDelay; with needRetry false both are
                    // 0, so retryWhen adds no retry.
                    3 to 1000 // 1sec x3
                } else {
                    0 to 0
                }

        // The token is read once here and captured by the interceptor, so every request through
        // this client sends the same value until the next refresh.
        val accessToken = Auth.getPrefAccessToken(context)?.accessToken
        userApiClient =
                OkHttpClient.Builder()
                        .addInterceptor(Interceptor { chain ->
                            val request = chain.request().newBuilder()
                                    .addHeader("Authorization", "Bearer $accessToken")
                                    .build()

                            // Forwards the copy that carries the Authorization header; the
                            // original request is left unchanged.
                            chain.proceed(request)
                        })
                        .addInterceptor(loggingInterceptor)
                        .addInterceptor(curlLoggingInterceptor)
                        .build()

        // Retrofit tries converter factories in the order added, so Gson is consulted before Moshi
        // for each body type.
        userApiRetrofit = Retrofit.Builder()
                .baseUrl(Const.USER_API_PATH)
                .client(userApiClient!!)
                .addConverterFactory(GsonConverterFactory.create(ApiConst.gson))
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        logd("UPI UserAPIをリフレッシュするためにユーザー情報を取得します")
        // Subscribing starts the point-info request right after the new Retrofit is stored.
        UserApiV3.userPointInfoObservable
            .retryWhen(RetryWithDelay(limit = retryLimit, delay = retryDuration))
            ?.subscribe(
                {
                    // Only an explicit true marks a restorable ticket; a null ticket or a null or
                    // false flag leaves the setting alone.
                    if (it?.ticket?.canRestore == true) {
                        SettingUtil.setRestoreTicket()
                    }
                    // Listeners receive the fresh point info through EventBus rather than through
                    // a return value.
                    EventBus.getDefault().post(Auth.UserPointInfoEvent(it))
                },
                {
                    // Runs after retries are exhausted; without needRetry the error is dropped and
                    // the token is not reissued.
                    if (needRetry) {
                        logd("AFSE リトライが必要なため、accessトークン再発行を実施")
                        // The completion callback is empty, so this method takes no further action
                        // after the reissue.
                        Auth.reissueAccessToken(context) {
                        }
                    }
                }
            )

        // Returns the Retrofit built above, which getUserService then uses to create services.
        return userApiRetrofit!!
    }
    /**
     * needRetry only matters on the first build; once a Retrofit is cached it is returned and the
     * flag is ignored.
     */
    fun initUserApiClient(context: Context, needRetry: Boolean): Retrofit {
        if (userApiRetrofit != null)
            return userApiRetrofit!!

        // Sets the same BODY level as the init block before building.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        return refreshApi(context, needRetry)
    }

    interface ChargeApiPath {
        companion object {
            const val PATH_PAGE = "page"
            const val PATH_CHARGE_HISTORY = "charge/history/{$PATH_PAGE}"
        }
    }
}
