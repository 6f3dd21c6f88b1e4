/*
 * Click listener that moves the tutorial pager to the index the adapter's nextComicIndex gives for
 * the current page.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import android.view.View

/**
 * 跳转下一本漫画
 */
class NextComicClickListener(val presenter: TutorialViewerPresenter) : View.OnClickListener {

    override fun onClick(v: View?) {
        presenter.tourPager?.let {
            // The jump is unanimated (false); it does nothing if the pager is null.
            it.setCurrentItem(presenter.tutorialAdapter?.nextComicIndex(presenter.tourPager?.currentItem!!)!!, false)
        }
    }
}
