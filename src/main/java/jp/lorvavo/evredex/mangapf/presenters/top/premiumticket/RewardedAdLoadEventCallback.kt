/*
 * Records rewarded-ad load outcomes. Each success or failure sends a GaUtil analytics event and
 * writes a debug log, and the failure log includes the error code.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.premiumticket

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.util.GaUtil

/**
 * 動画リワード広告の読み込み結果を記録する
 */
internal class RewardedAdLoadEventCallback : RewardedAdLoadCallback() {
    override fun onRewardedAdLoaded() {
        GaUtil.sendEvent("動画リワード", "ロード完了", "admob")
        logd("ADMOBVAD 読み込みが完了しました")
    }

    override fun onRewardedAdFailedToLoad(errorCode: Int) {
        GaUtil.sendEvent("動画リワード", "ロード失敗", "admob")
        logd("ADMOBVAD 読み込みエラー $errorCode")
    }
}
