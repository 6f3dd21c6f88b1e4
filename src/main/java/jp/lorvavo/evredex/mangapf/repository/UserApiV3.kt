/*
 * Builds and caches a Retrofit client for the v3 user API and exposes its endpoints as
 * UserService. Each request gets a bearer token that is read from preferences when the client is
 * built. refreshApi builds the client, then starts a point-info fetch through UserApi whose result
 * is posted on EventBus. initUserApiClient reuses the cached Retrofit, so refreshApi must be
 * called again after the token changes. userPointInfoObservable merges three balance calls into
 * one response.
 */
package jp.lorvavo.evredex.mangapf.repository

import android.content.Context

import io.reactivex.Observable
import io.reactivex.functions.Function3

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.curlLog
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.extention.nwLog
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.UserV3Response
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.SettingUtil
import jp.lorvavo.evredex.mangapf.util.net.CurlLoggingInterceptor
import jp.lorvavo.evredex.mangapf.util.rx.RetryWithDelay

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object UserApiV3 {

    /**
     * Both are null until refreshApi assigns them; after that, initUserApiClient returns the
     * cached Retrofit.
     */
    var userApiClient: OkHttpClient? = null
    var userApiRetrofit: Retrofit? = null

    const val POINT_INFO = "point/info"
    const val PATH_POINT = "point"
    const val BONUS_PREMIUM_TICKET = "bonus/premium_ticket"
    const val BONUS_PREMIUM_TICKET_CHALLENGE = "bonus/premium_ticket/challenge"
    const val BONUS_VIDEO_TICKET = "bonus/video_ticket"
    const val RENTAL = "rental"
    const val BALANCE_PREMIUM_TICKET = "balance/premium_ticket"
    const val BALANCE_VIDEO_TICKET = "balance/video_ticket"


    /**
     * Creates a new service proxy on every access. Before any client exists, it builds one from
     * App.context with needRetry false.
     */
    val userService: UserService
        get() {
            return userApiRetrofit?.create(UserService::class.java)
                    ?: initUserApiClient(App.context).create(UserService::class.java)
        }

    /**
     * The same service as userService, for callers that ask for it as a function.
     */
    @JvmName("requireUserService")
    fun getUserService(): UserService = userService


    /**
     * Sends OkHttp log lines to nwLog; curlLogger sends them to curlLog instead.
     */
    private val logger = HttpLoggingInterceptor.Logger { message -> nwLog(message) }
    private val curlLogger = HttpLoggingInterceptor.Logger { message -> curlLog(message) }
    private val loggingInterceptor = HttpLoggingInterceptor(logger).apply {
        this.level = HttpLoggingInterceptor.Level.BODY
    }

    private val curlLoggingInterceptor = CurlLoggingInterceptor(curlLogger)

    /**
     * Uses needRetry false, so a failed refresh fetch is only dropped.
     */
    private fun initUserApiClient(context: Context): Retrofit {
        return initUserApiClient(context, false)
    }

    fun refreshApi(context: Context, needRetry: Boolean) : Retrofit{
        // Read once here and captured by the interceptor below, so a later token change reaches
        // requests only after refreshApi rebuilds the client.
        val accessToken : String? = Auth.getPrefAccessToken(context)?.accessToken
        userApiClient = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val builder = chain.request().newBuilder()
                            .addHeader("Authorization", "Bearer $accessToken")

                    chain.proceed(builder.build())

                }
                .addInterceptor(loggingInterceptor)
                .addInterceptor(curlLoggingInterceptor)
                .build()

        // Retrofit tries converter factories in the order they are added, so Gson is asked before
        // Moshi.
        userApiRetrofit = Retrofit.Builder()
                .baseUrl(Const.USER_API_V3_PATH)
                .client(userApiClient)
                .addConverterFactory(GsonConverterFactory.create(ApiConst.gson))
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        // retry count and delay in milliseconds
        val retries = if(needRetry) 3 to 1_000 else 0 to 0
        logd("UPI UserAPIをリフレッシュするためにユーザー情報を取得します")
        // The fetch goes through UserApi.userService, not the client just built, and nothing is
        // sent if that service is null. With needRetry true, RetryWithDelay receives 3 and 1000;
        // otherwise it receives 0 and 0. The subscription is not kept, and the method returns
        // before the fetch ends.
        UserApi.userService?.requestUserPointInfo()?.bind()?.retryWhen(RetryWithDelay(retries.first, retries.second))?.subscribe({
            // Only an explicit true sets the flag. A null ticket or null flag leaves the setting
            // as it is.
            if (it?.ticket?.canRestore == true) {
                SettingUtil.setRestoreTicket()
            }
            EventBus.getDefault().post(Auth.UserPointInfoEvent(it))

        }, {
            // If needRetry is false, the error is dropped. If it is true, Auth is asked to reissue
            // the token with an empty callback.
            if(needRetry) {
                logd("AFSE リトライが必要なため、accessトークン再発行を実施")
                Auth.reissueAccessToken(context){}
            }
        })

        return userApiRetrofit!!
    }

    fun initUserApiClient(context: Context, needRetry : Boolean): Retrofit {
        // The cached instance is returned whatever needRetry is, so on this path no fetch runs and
        // no event is posted.
        if (userApiRetrofit != null) {
            return userApiRetrofit!!
        }

        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        return refreshApi(context, needRetry)
    }


    /**
     * Paths are relative to Const.USER_API_V3_PATH, and each call returns a cold Observable.
     */
    interface UserService {

        @GET("point/info")
        fun requestUserPointInfo(): Observable<UserPointInfoResponse>

        @GET("bonus/premium_ticket")
        fun requirePremiumTicketStatus(): Observable<UserV3Response>

        @FormUrlEncoded
        @POST(BONUS_PREMIUM_TICKET)
        fun receivePremiumTicket(
                @Field("dummy") dummy: String = "dummy",
        ): Observable<UserV3Response>


        @GET(BONUS_PREMIUM_TICKET_CHALLENGE)
        fun requirePremiumTicketChallengeStatus(
                @Query("received_state") receivedState: String,
        ): Observable<UserV3Response>

        /**
         * Sends the challenge outcome and the received state as form fields.
         */
        @FormUrlEncoded
        @POST(BONUS_PREMIUM_TICKET_CHALLENGE)
        fun reportPremiumTicketChallengeResult(
                @Field("challenge_result") challengeResult: Boolean,
                @Field("received_state") receivedState: String
        ): Observable<UserV3Response>

        @GET("bonus/video_ticket")
        fun requireVideoTicketStatus(): Observable<UserV3Response>

        @FormUrlEncoded
        @POST(BONUS_VIDEO_TICKET)
        fun receiveVideoTicket(
                @Field("dummy") dummy: String = "dummy"
        ): Observable<UserV3Response>

        @GET(BALANCE_PREMIUM_TICKET)
        fun getPremiumTicketBalance(): Observable<UserV3Response>

        @GET(BALANCE_VIDEO_TICKET)
        fun getVideoTicketBalance(): Observable<UserV3Response>

        /**
         * Rents an episode, sending its id and payment type as form fields.
         */
        @FormUrlEncoded
        @POST(RENTAL)
        fun rentalComic(@Field("episode_id") episodeId: String, @Field("payment_type") paymentType: String): Observable<UserV3Response>

    }

    /**
     * PATH_PAGE names the {page} placeholder in the charge-history path.
     */
    interface ChargeApiPath {
        companion object {
            const val PATH_CHARGE_HISTORY = "charge/history/{page}"
            const val PATH_PAGE = "page"
        }

    }


    /**
     * Each access builds a new chain. zip emits only after all three requests have emitted, and it
     * fails if any one fails. The !! throws immediately if UserApi.userService is null.
     */
    val userPointInfoObservable : Observable<UserPointInfoResponse>
        get() {
            return Observable.zip(
                    UserApi.userService!!.requestUserPointInfo().bind(),
                    userService.getVideoTicketBalance().bind(),
                    userService.getPremiumTicketBalance().bind(),
                    Function3 { userPointInfo: UserPointInfoResponse, videoTicketBalance: UserV3Response, premiumTicketBalance: UserV3Response ->
                        userPointInfo.premiumTicket.current = premiumTicketBalance.result?.amount
                        // A null result sets both fields to null.
                        userPointInfo.premiumTicket.max = premiumTicketBalance.result?.max_amount
                        // Replaces the video ticket with a new object that has only current set;
                        // its other fields keep the defaults of UserPremiumTicket.
                        val ticket = UserPremiumTicket().apply { current = videoTicketBalance.result?.amount }
                        userPointInfo.videoTicket = ticket
                        logd("STMP premiumticket: ${userPointInfo.premiumTicket.current}, videoTicket: ${userPointInfo.videoTicket.current}")
                        // Posted inside the combiner, so listeners see the data before the
                        // subscriber does.
                        EventBus.getDefault().post(Auth.UserPointInfoEvent(userPointInfo))

                        userPointInfo
                    }
            ).retry(2)

        }

    /**
     * The same observable as userPointInfoObservable, for callers that ask for it as a function.
     */
    @JvmName("requireUserPointInfoObservable")
    fun getUserPointInfoObservable(): Observable<UserPointInfoResponse> = userPointInfoObservable
}
