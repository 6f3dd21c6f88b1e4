/*
 * Reacts to page changes in the tutorial comic pager. Each selected page updates the volume
 * indicator, the bound data, the subtitle, reading history, the navigator and analytics events.
 * Volume tracking uses currentVolume with the markAsStartVolume and markAsEndVolume sets, so each
 * volume's start and end events are sent at most once per listener instance. The presenter's
 * tutorialAdapter and tourPager are dereferenced with !!, so both must be set before the first
 * selection.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourInfoResponse
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.SettingUtil

class TutorialPageChangeListener(private val presenter: TutorialViewerPresenter, private val response: TourInfoResponse) :
    ViewPager.OnPageChangeListener {

  /**
   * Last selected position, stored on each selection.
   */
  var current = -1
  /**
   * Volume of the previously shown page; -1 before the first selection and whenever a page has no
   * volume.
   */
  var currentVolume = -1
  /**
   * Volumes whose start event was sent; an end event is only sent for a volume listed here.
   */
  var markAsStartVolume = HashSet<Int>()
  var markAsEndVolume = HashSet<Int>()

  /**
   * Any scroll state change cleans up both presenter tutorial handlers and clears their
   * references.
   */
  override fun onPageScrollStateChanged(state: Int) {
    presenter.mTutorialHandler?.cleanUp()
    presenter.mTutorialHandler = null
    presenter.mTutorialHandler2?.cleanUp()
    presenter.mTutorialHandler2 = null
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
  }

  override fun onPageSelected(position: Int) {
    this.current = position
    // EndVolume
    if (presenter.tutorialAdapter!!.pageInfoList.size > presenter.tourPager!!.currentItem + 1) {
      // Here currentVolume still holds the previous page's volume. If the page after the new one
      // has a null or different volume, that volume is logged as ended. Example: currentVolume 2
      // with next page volume 3 sends the end event for 2 once.
      val atomicCurrentVolume = currentVolume
      val atomicVolume =
          presenter.tutorialAdapter!!.pageInfoList[presenter.tourPager!!.currentItem + 1].comicInfo.volume
      if ((null == atomicVolume || atomicCurrentVolume != atomicVolume.toInt()) &&
        markAsStartVolume.contains(currentVolume) && !markAsEndVolume.contains(currentVolume)
      ) {
        markAsEndVolume.add(currentVolume)
        GaUtil.sendEvent(
            "ランキングチュートリアル",
            "ビューワー最終",
            response.result.attributes.data!![0].title + "(" + response.result.attributes.data!![0].comicId + ")" + "_" + currentVolume
        )
      }
    }
    // The last page has no next page, so the volume still in currentVolume is ended here if it was
    // started and not yet ended.
    if (presenter.tutorialAdapter!!.pageInfoList.size == presenter.tourPager!!.currentItem + 1) {
      if (markAsStartVolume.contains(currentVolume) && !markAsEndVolume.contains(currentVolume)) {
        markAsEndVolume.add(currentVolume)
        GaUtil.sendEvent(
            "ランキングチュートリアル",
            "ビューワー最終",
            response.result.attributes.data!![0].title + "(" + response.result.attributes.data!![0].comicId + ")" + "_" + currentVolume
        )
      }
    }
    //StartVolume
    val comicInfo = presenter.tutorialAdapter!!.pageInfoList[presenter.tourPager!!.currentItem].comicInfo
    val comicVolume = comicInfo.volume
    val atomicCurrentVolume = currentVolume
    // A null volume always passes this check, so each page without a volume re-shows the indicator
    // and sets currentVolume to -1.
    if (comicVolume == null || atomicCurrentVolume != comicVolume.toInt()) {
      // 巻ごとの最初だけ表示
      val infoView = presenter.view.findViewById<View>(R.id.llCurrentVolumeIndicator)
      infoView.visibility = View.VISIBLE
      (infoView.bindView(R.id.tvViewerCurrentVolume) as TextView).text = "第" + comicVolume + "話"

      currentVolume = comicVolume?.toInt() ?: -1

      // The start event is sent only the first time a volume is entered.
      if (!markAsStartVolume.contains(currentVolume)) {
        markAsStartVolume.add(currentVolume)
        GaUtil.sendEvent(
            "ランキングチュートリアル",
            "ビューワー起動",
            response.result.attributes.data!![0].title + "(" + response.result.attributes.data!![0].comicId + ")" + "_" + currentVolume
        )
      }
      // フェードイン終了後の処理はcallback内で行う
      YoYo.with(Techniques.FadeIn)
          .duration(200)
          .onEnd(InfoFadeOutCallback(infoView))
          .playOn(infoView)
    }

    // データを反映
    presenter.binding?.data = comicInfo
    // ページ情報を反映
    presenter.binding?.titleData = presenter.tutorialAdapter!!
        .pageInfoList[presenter.tourPager!!.currentItem]
    // 閲覧履歴を記録
    ComicDatabaseOpenHelper.insertReadingHistory(presenter.attachedActivity,
        comicInfo.comicId.toString(), comicInfo.volumeID.toString(), comicInfo.volume.toString(),
        "", comicInfo.imageSet?.trim!!, comicInfo.splitType!!, comicInfo.splitIndex.toString(), true,
        comicInfo.title!!, comicInfo.volume.toString())
    (presenter.view.bindView(R.id.tvVolumeSubTitle) as TextView).text =
        presenter.tutorialAdapter!!.pageInfoList[presenter.tourPager!!.currentItem]
            .comicInfo.headerTitle

    // 読んでいるページを記録
    if(presenter.tutorialAdapter!!.pageInfoList[presenter.tourPager!!.currentItem].pageIndex > 0) {
      logd("TTTT volumeId->${comicInfo.volumeID}")
      logd("TTTT zipInfo.size->${comicInfo.zipInfo?.size!!}")
      logd("TTTT tutorialAdapter->${presenter.tutorialAdapter}")
      logd("TTTT tourPager->${presenter.tourPager}")
      // Only pages with a positive pageIndex are saved. The stored page counts back from the
      // archive size. For example, a size of 20 and a pageIndex of 5 store 15.
      ComicDatabaseOpenHelper.updateCurrentPage(presenter.attachedActivity,
          comicInfo.volumeID!!, comicInfo.zipInfo?.size!!, comicInfo.zipInfo?.size!! - presenter.tutorialAdapter!!
          .pageInfoList[presenter.tourPager!!.currentItem].pageIndex)
    }
    // ナビゲータの表示状態を更新
    if (position != presenter.tutorialAdapter!!.count - 1) {
      // Except on the adapter's last page, the navigator and toolbar are shown on page 0 and
      // hidden on every other page. The last page leaves them unchanged.
      if (position == 0) {
        presenter.showNavigator()
        presenter.showToolbar()
      } else {
        presenter.hideNavigator()
        presenter.hideToolbar()
      }
    }

    // readHistory is keyed by comicId, so the summary viewer start event fires once per comic. The
    // page view event below fires on every selection.
    if (!presenter.readHistory.containsKey(comicInfo.comicId)) {
      presenter.readHistory[comicInfo.comicId!!] = comicInfo
      GaUtil.sendEvent("まとめ読み", "ビューワー起動", comicInfo.title + "(" + comicInfo.comicId + ")")
    }
    SettingUtil.setTourViewerUser()
    GaUtil.sendEvent("まとめ読み", "ビューワーPV", comicInfo.title + "(" + comicInfo.comicId + ")")

    (presenter.view.bindView(R.id.sbViewerPageIndicator) as SeekBar).progress = position
  }

}
