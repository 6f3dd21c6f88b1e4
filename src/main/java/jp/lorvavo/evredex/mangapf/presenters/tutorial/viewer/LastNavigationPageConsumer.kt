/*
 * Handles a comic-detail API response for the tutorial viewer by chaining two more requests and
 * then building the tutorial pager. A successful detail response is stored on the presenter. Next
 * comes the last-navigation-page request, then the tour zip info request, and each result is
 * written into presenter fields in that order because the adapter built at the end needs all of
 * them. Failures of either nested request go to ApiUtil.storeError with the network error code.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.functions.Consumer
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResponse
import jp.lorvavo.evredex.mangapf.repository.ApiUtil
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.repository.TutorialApi
import jp.lorvavo.evredex.mangapf.util.GaUtil
import retrofit2.Response

internal class LastNavigationPageConsumer(private val presenter: TutorialViewerPresenter) : Consumer<Response<ComicDetailResponse>> {
    override fun accept(response: Response<ComicDetailResponse>) {
        // A non-successful response ends here, with no presenter field set and no further request
        // made.
        if (!response.isSuccessful) {
            return
        }

        val attributes = response.body()?.result
        presenter.comicDetail = attributes?.attributes

        // Uses the comicDataId of the first volume only; an empty volume list or a null id throws
        // here, before any subscription exists.
        ScreenApi.v6DisplayService.getViewerLastNavigationPage(presenter.comic?.comicId!!, attributes?.attributes?.volumes!![0].comicDataId!!)
                .bind()
                .subscribe({
                    presenter.lastPageInfo = it.result

                    TutorialApi.tutorialService.getTourZipInfo(presenter.tourId!!)
                            .bind()
                            .subscribe({
                                val tourInfo = it

                                // The analytics label is built from the first tour entry, as
                                // "title(comicId)"; a null data list throws.
                                GaUtil.sendEvent("ランキングチュートリアル", "ビューワー起動", "${it.result.attributes.data!![0].title}(${it.result.attributes.data!![0].comicId})")

                                presenter.tourInfo = it.result
                                // Tour entries are compared by volume as Int; entries with volumes
                                // 3, 7 and 5 give 7, and any null volume throws.
                                val maxVolume = presenter.tourInfo?.attributes?.data?.maxBy({ it.volume!!.toInt() })?.volume!!.toInt()
                                // the comic volume matching the highest volume contained in the tour
                                presenter.volume = presenter.comicDetail?.volumes?.firstOrNull({ it.volume != null && it.volume!!.toInt() == presenter.tourInfo?.attributes?.data?.maxBy { it.volume!!.toInt() }?.volume!!.toInt() })
                                logd("TUTO チュートリアルに含まれる最終話 ${presenter.volume?.volume}")
                                // The pager is bound before the adapter is created so the adapter
                                // can be attached right after.
                                presenter.tourPager = presenter.view.bindView(R.id.vpComicViewer)
                                logd("TUTO チュートリアルに含まれる最終話 attributes:${presenter.lastPageInfo}, comicdetail->${presenter.comicDetail}, volume->${presenter.volume}")
                                // If no comic volume equals the tour's highest volume,
                                // presenter.volume is null and the !! here throws.
                                presenter.tutorialAdapter = TutorialViewPagerAdapter(
                                        presenter.attachedActivity as AppCompatActivity,
                                        it.result.attributes,
                                        presenter.lastPageInfo!!,
                                        presenter.comicDetail!!,
                                        presenter.volume!!,
                                        ToggleBarsAction(presenter),
                                        presenter.viewerLastPageRectangleAd)
                                presenter.tourPager?.adapter = presenter.tutorialAdapter
                                presenter.tutorialAdapter!!.pageInfoList.get(presenter.tourPager?.currentItem!!).comicInfo
                                presenter.view.findViewById<View>(R.id.tvToNextComic).setOnClickListener(NextComicClickListener(presenter))

                                presenter.view.findViewById<View>(R.id.tvToPrevComic).setOnClickListener(PrevComicClickListener(presenter))
                                // The listener receives the whole tour response, not just its
                                // result.
                                presenter.tourPager!!.addOnPageChangeListener(TutorialPageChangeListener(presenter, tourInfo))
                                presenter.binding?.presenter = TutorialComicLastPageStub()

                                it.result.attributes
                                presenter.view.findViewById<View>(R.id.ivClose).setOnClickListener(TutorialCloseClickListener(presenter))

                                // Opens on the last page; with an adapter count of 5 the pager
                                // starts at index 4.
                                presenter.tourPager!!.currentItem = presenter.tutorialAdapter!!.count - 1

                                // Navigation setup runs last, once the pager has its adapter and
                                // starting page.
                                presenter.initNavigation(presenter.tourPager!!, presenter.tutorialAdapter!!)
                            }, { ApiUtil.storeError(presenter.attachedActivity, it, Const.ERROR_NETWORK) })
                }, { ApiUtil.storeError(presenter.attachedActivity, it, Const.ERROR_NETWORK) })
    }
}
