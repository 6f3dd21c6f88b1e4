/*
 * Closes the tutorial viewer by finishing the presenter's attached activity whenever the listened
 * view is clicked.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import android.view.View

internal class TutorialCloseClickListener(private val presenter: TutorialViewerPresenter) : View.OnClickListener {

  override fun onClick(v: View) {
    presenter.attachedActivity.finish()
  }

}
