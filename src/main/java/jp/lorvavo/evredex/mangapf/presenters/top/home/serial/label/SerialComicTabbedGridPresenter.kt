/*
 * Loads one tab's serial comics from the v6 display service and shows them as a vertical list in
 * the fragment's RecyclerView. The request path is built from select.apiLink. On success, each
 * returned item's comicMeta is passed through MyListRepo.bindItem before the list is handed to
 * SerialComicGridAdapter together with tabInfo. A failed request is only logged, so the list stays
 * empty. onStart and onStop do nothing.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.SerialComicSubTabInfo
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.tab.SerialBrandTabComicListResponse
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.DividerItemDecoration
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.repository.MyListRepo
import jp.lorvavo.evredex.mangapf.repository.ScreenApi

class SerialComicTabbedGridPresenter(interaction: FragmentPresenterInteraction, val select: SerialComicSubTabInfo, val tabInfo: TopSerialComicTabSelect) : FragmentPresenter(interaction) {
  override fun onCreateView() {
    super.onCreateView()
    val contents = interaction.view.findViewById<RecyclerView>(R.id.rvLabelSerialComics)
    logd("V5 タブわけされた連載作品を取得します")
    // The view is looked up before subscribing so the success callback can attach the adapter to
    // it. The attributes chain is null-safe, so a response with no data still builds an adapter,
    // just with null attributes.
    ScreenApi.v6DisplayService.getLabelSerialComicSection(ScreenApi.getV6ApiPath(select.apiLink)).bind().subscribe({ it: SerialBrandTabComicListResponse ->
      it.result?.attributes?.data?.forEach {
        // Each item's meta is replaced with the result of bindItem before the adapter is built, so
        // the adapter sees the replaced values from its first bind.
        it.comicMeta = MyListRepo.bindItem(it.comicMeta)
      }
      val adapter = SerialComicGridAdapter(it.result?.attributes, tabInfo)
      // The decoration, layout manager and adapter are attached only once data has arrived, so
      // nothing is laid out before that.
      contents.addItemDecoration(DividerItemDecoration(attachedActivity))
      contents.layoutManager = LinearLayoutManager(attachedActivity)
      contents.adapter = adapter
    }, { e: Throwable ->
      logd("V5 タブわけされた連載作品の取得に失敗しました: ${e.message}")
    })
  }

  /**
   * Both lifecycle hooks are empty overrides, so nothing is started or stopped for this presenter.
   */
  override fun onStart() {

  }

  override fun onStop() {

  }
}
