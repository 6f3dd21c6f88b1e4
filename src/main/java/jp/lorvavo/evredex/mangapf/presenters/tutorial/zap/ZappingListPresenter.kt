/*
 * Loads one zapping list into a vertical RecyclerView. onCreateView finds the list view, then
 * takes one of two paths. In tutorial mode it requests the tutorial tour list for the given
 * gender; otherwise it requests the tour list with a fixed argument of 1. Either request is passed
 * through bind. When the response arrives, its result becomes the items of a new
 * ZappingListAdapter, and a linear layout manager is set.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.socdm.d.adgeneration.ADG

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttributes
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailAdapter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.repository.ScreenApi

import kotlin.properties.Delegates

class ZappingListPresenter(interaction: FragmentPresenterInteraction, val gender: Int = 0, val isTutorial: Boolean = false) : FragmentPresenter(interaction) {
    /**
     * Assigned in onCreateView, and reading it before then throws.
     */
    var contents: RecyclerView by Delegates.notNull()
    val view: View = interaction.view
    var userPointInfo: UserPointInfoResponse? = null
    var listRectAdg: ADG by Delegates.notNull()
    var attributes: ZappingTutorialAttributes? = null
    var adapter: ComicDetailAdapter by Delegates.notNull()

    override fun onCreateView() {

        contents = (view.bindView(R.id.rvComicList)) as RecyclerView


        // Only the tutorial request uses the gender passed in; the other branch ignores it.
        if (isTutorial) {
            bind(ScreenApi.displayService.getTutorialTourList(gender))
                    .subscribe({
                        val items = it.result
                        // The layout manager is vertical and not reversed, so items run top to
                        // bottom in response order.
                        val manager = LinearLayoutManager(attachedActivity, RecyclerView.VERTICAL, false)
                        // The cast requires the host activity to be an AppCompatActivity, or this
                        // callback throws ClassCastException.
                        contents.adapter = ZappingListAdapter(items, attachedActivity as AppCompatActivity, isTutorial)
                        contents.layoutManager = manager
                    }, {

                    })
        } else {
            bind(ScreenApi.displayService.getTourList(1))
                    .subscribe({
                        val items = it.result
                        val manager = LinearLayoutManager(attachedActivity, RecyclerView.VERTICAL, false)
                        contents.adapter = ZappingListAdapter(items, attachedActivity as AppCompatActivity, isTutorial)
                        contents.layoutManager = manager
                    }, {

                    })
        }
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
