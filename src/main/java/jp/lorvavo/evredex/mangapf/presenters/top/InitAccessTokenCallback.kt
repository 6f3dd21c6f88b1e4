/*
 * Handles the startup access token result for the top screen. If the request failed, it shows a
 * toast and finishes the activity. If the response has a body, it also checks premium ticket
 * status and may show a ticket dialog. The profile request always runs next: it updates the
 * account views and syncs reading history, or reissues the token when the request is rejected. The
 * shared bef timestamp is logged as elapsed time at each stage and reset before each history sync.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.view.View
import android.widget.Toast

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.auth.AccessToken
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.GetPremiumTicketDialog
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.repository.ZeroConnectApi
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil

import kotlin.jvm.internal.Ref

/**
 * bef is a mutable holder shared with the caller, so the start time set there is read here and
 * moved forward between stages.
 */
class InitAccessTokenCallback(
    private val activity: TopActivity,
    private val bef: Ref.LongRef
) : (Auth.ApiResponse<AccessToken>) -> Unit {
    override fun invoke(response: Auth.ApiResponse<AccessToken>) {
        logd("PERF INITACCESSTOKEN ${System.currentTimeMillis() - bef.element}")
        if (response.throwable != null) {
            Toast.makeText(
                activity,
                "初期化に失敗しました。しばらく経ってから再度お試しください",
                Toast.LENGTH_LONG
            ).show()
            activity.finish()
        }
        // Ticket status is only requested when the token response has a body; if that request
        // fails, an error dialog is shown.
        response.body?.let {
            bind(UserApiV3.userService.requirePremiumTicketStatus())
                .subscribe(
                    Consumer {
                        // Requires an OK response plus a ticket that is both available and
                        // incrementable; `!!` assumes result is non-null once the response is OK.
                        if (it.response.isOk() == true && it.result!!.isAvailable && it.result!!.isIncrementable) {
                            // The first qualifying launch shows the renewal tutorial and records
                            // it, so later launches take the else branch.
                            if (AppStatusUtil.isShownGetPremiumTicketTutorialDialog(activity).not()) {
                                StampRallyRenewalDialog.newInstance(it)
                                    .show(activity.supportFragmentManager, "getPremiumTicketTutorial")
                                AppStatusUtil.shownGetPremiumTicketTutorialDialog(activity)
                            } else if (AppStatusUtil.isNewInstallUser(activity).not()) {
                                logd("STMP VAD 起動時のプレチケダイアログ ダイアログ見つける${activity.supportFragmentManager.findFragmentByTag(
                                    "get_premium_ticket_dialog"
                                )}")
                                if (activity.supportFragmentManager.findFragmentByTag(
                                        "get_premium_ticket_dialog"
                                    ) == null
                                )
                                    GetPremiumTicketDialog.newInstance(it).show(
                                        activity.supportFragmentManager,
                                        "get_premium_ticket_dialog"
                                    )
                            }
                        }
                    },
                    Consumer {
                        activity.showErrorDialog("エラーが発生しました。しばらく経ってから再度お越しください。")
                    })
        }


        bind(ZeroConnectApi.zeroConnectService.getProfile()).subscribe(Consumer { userInfo ->
            logd("PERF ZEROCONNECT PROFILE ${System.currentTimeMillis() - bef.element}")
            // Only an HTTP success whose body has an account counts as linked: connectInfo is
            // stored, user data is synced and the views show clientId and mid; otherwise they show
            // N/A.
            if (userInfo.isSuccessful) {
                userInfo.body()?.let {
                    if (it.account != null) {
                        App.connectInfo = it
                        activity.syncUserData()
                    }
                }

                if (userInfo.body()?.account != null) {
                    activity.ivAccountLinked.visibility = View.VISIBLE
                    activity.tvRegisterAccount.visibility = View.GONE
                    activity.tvAccountInfo.visibility = View.VISIBLE
                    activity.tvConnectId.text = userInfo.body()?.clientId
                    activity.tvMid.text = userInfo.body()?.mid
                } else {
                    activity.ivAccountLinked.visibility = View.GONE
                    activity.tvRegisterAccount.visibility = View.VISIBLE
                    activity.tvAccountInfo.visibility = View.GONE
                    activity.tvConnectId.text = "N/A"
                    activity.tvMid.text = "N/A"
                }

                // Reset so the next PERF log measures only the history sync.
                bef.element = System.currentTimeMillis()
                activity.syncReadingHistory {
                    logd("PERF SYNC HISTORY ${System.currentTimeMillis() - bef.element}")
                }
            } else {
                // An unsuccessful HTTP response is treated as an invalid token: after reissue, a
                // failure goes to handleError and a success reruns initViewData.
                logd("ATATAT B PROFILE取得に失敗 -> ${userInfo.errorBody()}")
                logd("ATATAT B AccessTokenが無効")
                Auth.reissueAccessToken(activity) {
                    if (it.throwable != null) {
                        activity.handleError("ログイン時にエラーが発生しました。時間をおいて再度お試しください。")
                    } else {
                        activity.initViewData()
                    }
                }
                logd("ATATAT B PROFILE取得に失敗 error2 ")
            }
        }, Consumer {
            // A transport error still syncs reading history, then reruns initViewData once the
            // sync callback fires.
            logd("ATATAT B PROFILE取得に失敗 error3 ${it.message}, ${it.cause}, ${it.stackTrace}")
            bef.element = System.currentTimeMillis()
            activity.syncReadingHistory {
                logd("PERF SYNC HISTORY ${System.currentTimeMillis() - bef.element}")
                activity.initViewData()
            }
        })
    }
}
