/*
 * Routes share and retweet requests through Twitter login and posts tweets. The public show
 * functions check TwitterCore's active session and either open the dialog at once or run
 * TwitterAuthClient authorization first, storing the new session before opening the same dialog.
 * The tweet functions post asynchronously through the Twitter API services and report the outcome
 * through a Boolean callback. updateTweetWithMedia uploads an image file first and passes its
 * media id on to updateTweet. Login state is held in TwitterCore's session manager, which these
 * paths read or write.
 */
package jp.lorvavo.evredex.mangapf.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.core.models.Media
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.core.TwitterApiClient
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.model.event.RetweetCampaignEvent
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.sns.share.TweetTextResponse
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.RetweetDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.ByteString
import java.io.File
import java.util.Date

object SnsUtil {

    enum class ShareType(private val title: String) {
        TWITTER("Twitter"),
        FACEBOOK("Facebook")
    }

    /**
     * The defaults make comic, volume and shareFrom optional; with none given, the dialog is built
     * with null content and ShareFrom.None. Both branches end by showing the same dialog under the
     * tag "share_twitter", so callers need not know whether a login happened first.
     */
    fun showShareDialog(activity: FragmentActivity, comic: ComicDetailAttributes? = null,
                        volume: Volume? = null, shareFrom: ShareDialog.ShareFrom = ShareDialog.ShareFrom.None) {
        if (TwitterCore.getInstance().sessionManager.activeSession == null) {
            loginTwitter(activity, comic, volume, shareFrom)
        } else {
            ShareDialog.newInstance(comic, volume, shareFrom).
                    show(activity.supportFragmentManager, "share_twitter")
        }
    }

    /**
     * Uses the same session check as showShareDialog, but for a retweet campaign event: with no
     * session, the user goes through loginTwitter before RetweetDialog opens.
     */
    fun showRetweetDialog(activity: FragmentActivity, event: RetweetCampaignEvent) {
        if (TwitterCore.getInstance().sessionManager.activeSession == null) {
            loginTwitter(activity, event)
        } else {
            RetweetDialog.newInstance(event)
                .show(activity.supportFragmentManager, "share_twitter")
        }
    }

    /**
     * Starts the Twitter authorization flow for the activity. The result arrives later in the
     * callback, so the dialog is shown only after authorization succeeds.
     */
    private fun loginTwitter(activity: FragmentActivity, event: RetweetCampaignEvent) {
        val authClient = TwitterAuthClient()
        authClient.authorize(activity, object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>?) {
                // The session is stored before the dialog is shown so that the dialog and later
                // API calls find an active session. If result or its data is null, null is stored.
                TwitterCore.getInstance().sessionManager.activeSession = result?.data
                RetweetDialog.newInstance(event)
                    .show(activity.supportFragmentManager, "share_twitter")
            }

            // A failed authorization shows nothing and reports nothing to the caller.
            override fun failure(exception: TwitterException?) {}
        })
    }

    /**
     * Overload used by showShareDialog. It carries the share content across the asynchronous
     * login, so the dialog opens with the same comic, volume and origin once authorization
     * succeeds.
     */
    private fun loginTwitter(activity: FragmentActivity, comic: ComicDetailAttributes? = null,
                             volume: Volume? = null, shareFrom: ShareDialog.ShareFrom) {
        val authClient = TwitterAuthClient()
        authClient.authorize(activity, object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>?) {
                val session = result?.data
                TwitterCore.getInstance().sessionManager.activeSession = result?.data
                ShareDialog.newInstance(comic, volume, shareFrom).
                        show(activity.supportFragmentManager, "share_twitter")
            }

            override fun failure(exception: TwitterException?) {}
        })
    }

    /**
     * Pairs tweet text with an optional image reference; shareImage defaults to null.
     */
    data class TwitterShareMessage(val message: String, val shareImage: String? = null)

    /**
     * Chooses the message by whether a comic is given. Without one, the store link is put into the
     * navigation message; with one, the comic's title and a web link built from its id go into the
     * detail message.
     */
    fun getShareMessage(context: Context, comic: ComicDetailAttributes? = null): String {
        return if (comic == null) {
            val linkPlayStore = context.getString(R.string.share_link_play_store)
            context.getString(R.string.share_navigation_message, linkPlayStore)
        } else {
            val title = comic.title
            // The link argument is the comic id followed by ?time= and the current epoch
            // milliseconds, so calls made in different milliseconds produce different links.
            val webLink = context.getString(R.string.share_link_web, comic.comicId + "?time=" + Date().time)
            context.getString(R.string.share_detail_viewer_message, title, webLink)
        }
    }

    /**
     * Posts a status through the shared API client and passes mediaId to update unchanged. The
     * call returns at once; onTweetFinished later gets true from success or false from failure.
     */
    fun updateTweet(message: String, mediaId: String = "", onTweetFinished:(Boolean) -> Unit) {
        val twitterApiClient = TwitterCore.getInstance().apiClient
        val statusesService = twitterApiClient.statusesService
        // ツイートを投稿
        statusesService.update(message, null, false, null, null, null,
                false, false, mediaId).enqueue(object : Callback<Tweet>() {

            override fun success(tweetResult: Result<Tweet>) {
                // 成功
                onTweetFinished(true)
            }

            override fun failure(e: TwitterException) {
                onTweetFinished(false)
            }
        })
    }

    /**
     * Works in two asynchronous steps. The file is uploaded with a client built from the active
     * session, and only when the upload succeeds is its media id passed to updateTweet. If the
     * upload fails, false is reported and nothing is posted.
     */
    fun updateTweetWithMedia(message: String, shareMessage: TweetTextResponse?, file: File, onTweetFinished:(Boolean) -> Unit) {
        val activeSession = TwitterCore.getInstance().sessionManager.activeSession
        // Twitterに接続

        TwitterApiClient(activeSession).mediaService.upload(
            RequestBody.create(MediaType.parse("image/*"), file),
            null,
            null)
            .enqueue(object : Callback<Media>() {
                override fun success(result: Result<Media>?) {
                    // Passes the same callback on to updateTweet, so the caller gets the final
                    // result of the post.
                    updateTweet(message, result?.data?.mediaId.toString(), onTweetFinished)
                }

                override fun failure(exception: TwitterException?) {
                    onTweetFinished(false)
                }
            })
    }

    /**
     * Retweets the status with the given id through the shared API client and returns before the
     * request completes; onTweetFinished later gets true from success or false from failure.
     */
    fun retweet(id: Long, onTweetFinished:(Boolean) -> Unit) {
        val twitterApiClient = TwitterCore.getInstance().apiClient
        val statusesService = twitterApiClient.statusesService
        // リツイート
        statusesService.retweet(id, false).enqueue(object : Callback<Tweet>() {

            override fun success(tweetResult: Result<Tweet>) {
                // 成功
                onTweetFinished(true)
            }

            override fun failure(e: TwitterException) {
                onTweetFinished(false)
            }
        })
    }

    private fun updateTweet(message: String?, mediaId: String?) {
        val activeSession = TwitterCore.getInstance().sessionManager.activeSession
        // Twitterに接続

        val statusesService = TwitterApiClient(activeSession).statusesService

        TwitterApiClient(activeSession).mediaService.upload(
                RequestBody.create(MediaType.parse(""), ByteString.decodeBase64("")),
                RequestBody.create(MediaType.parse(""), ByteString.decodeBase64("")),
                RequestBody.create(MediaType.parse(""), ByteString.decodeBase64(""))
        )
    }

}
