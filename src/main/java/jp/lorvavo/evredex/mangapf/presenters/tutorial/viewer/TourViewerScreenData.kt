/*
 * Observable data-binding holder for the tour viewer's optional screen title.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import androidx.databinding.BaseObservable

data class TourViewerScreenData(
        val title: String?
) : BaseObservable()
