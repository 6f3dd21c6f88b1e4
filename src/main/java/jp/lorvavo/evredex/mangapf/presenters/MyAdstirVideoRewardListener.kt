/*
 * Drives one rewarded video ad. It plays the ad as soon as it has loaded and notes whether it was
 * watched to the end. On close it grants the reward only if it was. The grant clears the selected
 * volume's reward flag, stores its comic and data IDs in the local database, fires a read-ahead
 * request and then runs callback. selectComicEvent must be set before a rewarded close, because
 * its IDs are force-unwrapped there.
 */
package jp.lorvavo.evredex.mangapf.presenters

import androidx.fragment.app.FragmentActivity
import com.ad_stir.videoreward.AdstirVideoReward
import com.ad_stir.videoreward.AdstirVideoRewardListener
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.repository.UserScreenApi

class MyAdstirVideoRewardListener(val adstirVideoReward: AdstirVideoReward?, val attachedActivity: FragmentActivity?) : AdstirVideoRewardListener {

    /**
     * Only onReward sets this, and nothing in this class sets it back to false.
     */
    var rewarded = false
    var selectComicEvent: SelectComicEvent? = null
    var callback: () -> Unit = {}

    override fun onLoad(spot_no: Int) {
        //「再生準備完了」タイミングで動画を再生します。
        if (adstirVideoReward?.canShow()!!) {
            adstirVideoReward.showRewardVideo()
        }
    }

    override fun onStart(spot_no: Int) {

    }

    override fun onFailed(spot_no: Int) {
        // The error snackbar is shown on the host activity, which must be non-null when loading
        // fails.
        SnackBarInfo(
            "動画が再生できませんでした。しばらくたってから再度お試しください。",
            level = SnackBarInfo.Level.Error
        ).show(attachedActivity!!)
    }

    override fun onStartFailed(spot_no: Int) {

    }

    override fun onReward(spot_no: Int) {
        //広告を最後まで視聴すると、このメソッドが呼ばれます。
        rewarded = true
    }

    override fun onClose(spot_no: Int) {
        // 最後まで視聴していない場合は何もしない
        if (!rewarded) {
            return
        }
        // The flag is cleared before the database insert, so the in-memory volume no longer asks
        // for a reward.
        selectComicEvent?.volume?.reward = false

        // リワード済みとして記録し、先読みアクションを発行
        ComicDatabaseOpenHelper.insertRewardedComicId(
            attachedActivity!!,
            selectComicEvent?.attributes?.comicId!!.toInt(),
            selectComicEvent?.volume?.comicDataId!!.toInt()
        )
        // The request is subscribed to but not awaited, so callback below runs before it
        // completes, and its errors are swallowed.
        UserScreenApi.getUserScreenService()
            .requestReadAheadAction(selectComicEvent?.attributes?.comicId!!)
            .bind()
            .subscribe(
                {
                },
                {
                    // ignored
                }
            )
        callback()
    }

    override fun onFinished(spot_no: Int) {

    }

    override fun onRewardCanceled(spot_no: Int) {

    }
}
