/*
 * Declares a factory returning a ComicListFragment for a path and two optional flags.
 */
package jp.lorvavo.evredex.mangapf.presenters.search.result

interface ComicListFragment {
    fun newInstance(path: String,
                    toolbarVisibile: Boolean = true,
                    sendScreenView: Boolean = false): ComicListFragment
}
