/*
 * Fills the overall serial tab's RecyclerView when the view is created. It requests the top serial
 * comics and replaces each comic's metadata with the result of MyListRepo.bindItem, in both the
 * attribute lists and the select lists. It then attaches a divider, a vertical LinearLayoutManager
 * and a SerialComicOverallAdapter over the result list. A failed request is only logged, so the
 * list gets no adapter and onStart and onStop do nothing.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.repository.MyListRepo
import jp.lorvavo.evredex.mangapf.repository.ScreenApi

/**
 * 連載タブ 総合タブを受け持つPresenter
 */
class SerialComicsOverallPresenter(interaction: FragmentPresenterInteraction) : FragmentPresenter(interaction) {
    override fun onCreateView() {
        super.onCreateView()

        // Looked up before the request starts, and captured by the success callback, so the layout
        // must already contain rvOverallSerialContent when onCreateView runs.
        val contents = interaction.view.findViewById<RecyclerView>(R.id.rvOverallSerialContent)

        bind(ScreenApi.v6DisplayService.getTopSerialComics())
                .subscribe({
                    body ->


                    body.result.forEach {
                        // The safe calls skip any result entry whose attributes or attribute data
                        // is null, leaving its comics unbound.
                        it.attributes?.data?.forEach {
                            it.comicMeta = MyListRepo.bindItem(it.comicMeta)
                        }
                    }

                    // Second pass applies the same binding to every select of every entry; selects
                    // may be null, but each select's data list is walked directly.
                    body.result.forEach {
                        it.selects?.forEach {
                            it.data.forEach {
                                it.comicMeta = MyListRepo.bindItem(it.comicMeta)
                            }
                        }
                    }

                    // Built only after both passes, so the adapter receives metadata that has
                    // already gone through MyListRepo.bindItem.
                    var adapter = SerialComicOverallAdapter(body.result)

                    var dividerItemDecoration = DividerItemDecoration(
                            attachedActivity,
                            DividerItemDecoration.VERTICAL)
                    // The serial_list_divider drawable replaces the decoration's default divider
                    // line.
                    dividerItemDecoration.setDrawable(
                            attachedActivity!!.resources.getDrawable(
                                    R.drawable.serial_list_divider))

                    contents.apply {
                        addItemDecoration(dividerItemDecoration)
                        layoutManager =
                                LinearLayoutManager(
                                        attachedActivity!!,
                                        RecyclerView.VERTICAL, false)
                        // this.adapter is needed here because the local val adapter shadows the
                        // RecyclerView property inside apply.
                        this.adapter = adapter
                    }
                }, {
                    // On failure only the cause and message are logged; nothing is shown in the
                    // list.
                    logd("SRL **** 何かエラー ${it.cause}, ${it.message}")
                })
    }

    /**
     * Overridden with empty bodies, so this presenter does no work on stop or start.
     */
    override fun onStop() {
    }

    override fun onStart() {
    }


}
