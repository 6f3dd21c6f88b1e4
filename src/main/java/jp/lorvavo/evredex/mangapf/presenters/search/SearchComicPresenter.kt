/*
 * Drives the comic search screen: onCreateView requests the search sections once, renders them
 * into the RecyclerView and then wires the SearchView, or on failure wires only the SearchView.
 * Submitting a query opens SearchResultActivity with a fixed search path and the query text. The
 * keyboard is hidden when the screen pauses and whenever the SearchView loses focus. All views are
 * looked up from the fragment root through interaction.view.
 */
package jp.lorvavo.evredex.mangapf.presenters.search

import android.content.Context
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.extention.longLog
import jp.lorvavo.evredex.mangapf.model.screen.search.SearchScreenSection
import jp.lorvavo.evredex.mangapf.model.screen.search.SearchScreenSectionsResponse
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenDataResponse
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.search.result.SearchResultActivity
import jp.lorvavo.evredex.mangapf.presenters.top.home.DividerItemDecoration
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeSectionAdapter
import jp.lorvavo.evredex.mangapf.repository.ScreenApi

/**
 * 作品を検索するフラグメントのプレゼンター
 */
class SearchComicPresenter(interaction: FragmentPresenterInteraction) : FragmentPresenter(interaction) {

    override fun onStart() {
    }

    override fun onResume() {

    }

    override fun onPause() {
        // Hides any soft keyboard shown for this window when the fragment pauses; HIDE_NOT_ALWAYS
        // leaves a keyboard that was opened with SHOW_FORCED.
        val im = attachedActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(interaction.view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onStop() {

    }

    override fun onViewCreated() {

    }

    /**
     * Runs once per view creation. On an HTTP error or a thrown error it logs and sets up only the
     * search view, so the list stays empty but searching still works.
     */
    override fun onCreateView() {
        bind(ScreenApi.v6DisplayService.getSearchScreenSections())
                .subscribe(Consumer { response ->
                    if (response.isSuccessful) {
                        logd("SEARCH 通信成功 $response")
                        // result is passed on as is, and renderSearchScreenSection requires it to
                        // be non-null.
                        val result = response.body()!!.result
                        logd("SEARCH 通信成功 ${response.body()!!.result?.size}")
                        renderSearchScreenSection(result)
                    } else {
                        logd("SEARCH 通信失敗 $response")
                        initSearchView(interaction.view)
                    }
                }, Consumer { throwable ->
                    logd("SEARCH 通信失敗 ${throwable.cause}, ${throwable.message}")
                    longLog("SEARCH 通信失敗 ${throwable.stackTrace}")
                    initSearchView(interaction.view)
                })
    }

    /**
     * 解析した SearchScreenSection を描画していきます
     */
    private fun renderSearchScreenSection(sections: List<SearchScreenSection>?) {
        logd("SEARCH 描画していき $sections")


        val view = interaction.view
        val rv = bindView(interaction.view, R.id.rvSearchComic) as RecyclerView

        // A null section list throws NullPointerException at this !!.
        val adapter = SearchScreenSectionAdapter(sections!!)
        rv.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        // Each call adds one more divider decoration to the same RecyclerView, so rendering twice
        // would draw every divider twice.
        rv.addItemDecoration(DividerItemDecoration(view.context))
        rv.adapter = adapter

        // The search view is wired on this path as well as on both failure paths, so searching
        // works whatever the request outcome.
        initSearchView(view)

    }

    /**
     * Configures the SearchView in svSearchComic: a submit opens the results, losing focus hides
     * the keyboard, and it gets a colored hint. Setting isIconified to false expands the box,
     * which can request focus; the clearFocus that follows removes it, so the keyboard does not
     * open on entry.
     */
    private fun initSearchView(view: View) {
        (bindView(view, R.id.svSearchComic) as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Passes the fixed search path and the raw query text; no encoding happens here.
                SearchResultActivity.startActivity(attachedActivity, "section/comics/search/?title=", query!!)
                // Returning false lets SearchView also run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Returning false leaves change handling to SearchView's default behavior.
                return false
            }
        })

        (bindView(view, R.id.svSearchComic) as SearchView).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // Closes the keyboard once the search box loses focus, for example when the
                // clearFocus below takes focus away.
                val inputMethodManager = attachedActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        (bindView(view, R.id.svSearchComic) as SearchView).queryHint = Html.fromHtml("<font color = #484C5C>キーワードを入力</font>")
        (bindView(view, R.id.svSearchComic) as SearchView).isIconified = false
        (bindView(view, R.id.svSearchComic) as SearchView).clearFocus()
    }

    /**
     * 解析した TopScreenDataResponse を描画していきます
     */
    private fun renderSearchScreenSections(screenData: TopScreenDataResponse?) {
        // Alternative renderer for a TopScreenDataResponse: it fills the same RecyclerView with a
        // HomeSectionAdapter and repeats the SearchView setup of initSearchView line for line.
        val view = interaction.view
        val rv = bindView(interaction.view, R.id.rvSearchComic) as RecyclerView
        // Throws NullPointerException when screenData or its result is null, since ?. yields null
        // before the !!.
        val adapter = HomeSectionAdapter(screenData?.result!!, view.context)

        rv.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        // As in renderSearchScreenSection, each call adds another divider decoration.
        rv.addItemDecoration(DividerItemDecoration(view.context))
        rv.adapter = adapter

        (bindView(view, R.id.svSearchComic) as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Same submit behavior as initSearchView: opens the results with the fixed path
                // and the raw query.
                SearchResultActivity.startActivity(attachedActivity, "section/comics/search/?title=", query!!)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        (bindView(view, R.id.svSearchComic) as SearchView).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val inputMethodManager = attachedActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        (bindView(view, R.id.svSearchComic) as SearchView).queryHint = Html.fromHtml("<font color = #484C5C>キーワードを入力</font>")
        (bindView(view, R.id.svSearchComic) as SearchView).isIconified = false
        (bindView(view, R.id.svSearchComic) as SearchView).clearFocus()

    }

}
