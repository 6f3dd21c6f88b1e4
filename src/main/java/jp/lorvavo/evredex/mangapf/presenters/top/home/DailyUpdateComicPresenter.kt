/*
 * Fills the daily update screen. If a response was passed in, it renders at once; otherwise it
 * requests the list from the user screen API and renders on success. Rendering sets the title and
 * subtitle, then gives the RecyclerView a vertical layout, a divider and an adapter over the
 * response's attribute data.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.Delegates

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.model.screen.top.DailyUpdateComicResponse
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.repository.UserScreenApi

class DailyUpdateComicPresenter(interaction: FragmentPresenterInteraction, val comics: DailyUpdateComicResponse? = null) : FragmentPresenter(interaction) {

    /**
     * Set at the start of onCreateView; reading it before then throws, so renderComics must not
     * run earlier.
     */
    private var view: View by Delegates.notNull()

    override fun onCreateView() {
        super.onCreateView()
        view = interaction.view
        if (comics != null) {
            renderComics(comics)
            return
        }

        // No preloaded response: fetch the list, errors are ignored
        UserScreenApi.getUserScreenService().requestDailyUpdateComicList()
                .bind()
                .subscribe({ response -> renderComics(response) }, { })
    }

    private fun renderComics(comics: DailyUpdateComicResponse) {

        val list = view.findViewById<RecyclerView>(R.id.rvDailyUpdateComics)

        val titleView = view.findViewById<TextView>(R.id.tvTitle)
        titleView.text = comics.result.mainTitle

        val subTitleView = view.findViewById<TextView>(R.id.tvSubTitle)
        subTitleView.text = comics.result.subTitle

        // Throws if attributes or its data is null, so every response rendered here must carry a
        // data list.
        val blocks = comics.result.attributes?.data!!
        val adapter = DailyUpdateComicAdapter(blocks)

        list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        list.addItemDecoration(DividerItemDecoration(view.context))
        list.adapter = adapter
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
