/*
 * Loads the first page of a comment list and reports its screen name. onCreateView builds the
 * request path from the bundle's api_path entry, and the other lifecycle hooks do nothing.
 */
package jp.lorvavo.evredex.mangapf.presenters.comment

import android.os.Bundle

import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.GaUtil

class CommentListPresenter(interaction: FragmentPresenterInteraction, val bundle: Bundle) : FragmentPresenter(interaction) {
    override fun onCreateView() {
        // The !! throws if the bundle lacks the key. If getApiPath returned "comments/42", the
        // request path would be "comments/42/1".
        ScreenApi.displayService.getCommentList(ScreenApi.getApiPath(bundle.getString(CommentListActivity.BUNDLE_KEY_API_PATH)!!) + "/1")
                .bind().subscribe(
                        {
                            it.result.screenName?.let { GaUtil.sendScreenView(it) }
                        },
                        { })
    }

    override fun onViewCreated() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
