package jp.lorvavo.evredex.mangapf.presenters.viewer

import androidx.databinding.BaseObservable

/**
 * TourViewerScreenData
 */
data class TourViewerScreenData(
    val title: String?
) : BaseObservable()
