/*
 * Builds the comic brand screen once its view is created: it reads "brand_id" from the bundle,
 * fetches the label info, and fills the header binding with the first selection's data, colours
 * and back action. Only after that request succeeds does it ask for the label's sections, since
 * their path comes from that selection's apiLink. The sections are turned into rows by
 * convertRowData and shown in the RecyclerView through LabelScreenListAdapter. The row indices and
 * the adapter's comic list are both built from the same result and skip banner components the same
 * way, so they must change together. A failure in either request is only logged.
 */
package jp.lorvavo.evredex.mangapf.presenters.brand

import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.FragmentComicBrandBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.brand.ComicBrandAttributes
import jp.lorvavo.evredex.mangapf.model.screen.label.LabelScreenSectionResult
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.repository.MyListRepo
import jp.lorvavo.evredex.mangapf.repository.ScreenApi

class ComicBrandPresenter(interaction: FragmentPresenterInteraction,
                          val bundle: Bundle,
                          val binding: FragmentComicBrandBinding) :
        FragmentPresenter(interaction) {

    /**
     * ライフサイクル
     */
    override fun onCreateView() {

        val view = interaction.view

        // The id stored under "brand_id" is what the label info is requested with.
        bundle.getString("brand_id").let { id ->

            val rv = bindView(interaction.view, R.id.rvComicBrand) as RecyclerView
            ScreenApi.v6DisplayService.getLabelInfo(id)
                    .bind()
                    .subscribe({

                        // Only the first entry of selects is used, both for the header here and
                        // for the sections request below; a null or empty list throws at this
                        // point.
                        val data = it.result?.selects!![0]

                        binding.data = data
                        // The colours arrive as hex digits without a '#', so "FF0000" becomes
                        // "#FF0000"; Color.parseColor throws IllegalArgumentException on text it
                        // cannot parse.
                        binding.textColor = Color.parseColor("#" + data?.textColor)
                        binding.backgroundColor = Color.parseColor("#" + data?.backgroundColor)

                        // The header's back action finishes the activity that hosts this
                        // presenter.
                        binding.presenter = object : ScreenHeaderInteraction {
                            override fun back() {
                                attachedActivity.finish()
                            }

                            override fun jumpToBrandWebSite(brandAttributes: ComicBrandAttributes) {
                            }
                        }

                        // getV6ApiPath turns the first selection's apiLink into the path that the
                        // sections are loaded from.
                        ScreenApi.displayService.getLabelScreenSections(ScreenApi.getV6ApiPath(it.result?.selects!![0].apiLink!!))
                                .bind()
                                .subscribe({

                                    // When attributes is null, no adapter is set and nothing is
                                    // logged, so the list stays empty.
                                    if (it.result.attributes != null) {
                                        val rowData = convertRowData(it.result)
                                        // The comics of every component that is not a banner, in
                                        // order, make the list that the adapter indexes into.
                                        val comics = it.result.component.filter {
                                            !it.theme.equals("scrollBanner")
                                        }.flatMap { it.attributes.data }

                                        // The comic rows get the same text colour as the header.
                                        val adapter = LabelScreenListAdapter(rowData, comics, Color.parseColor("#" + data?.textColor))

                                        val spanCount = 1

                                        // The spacing is 8 dp converted to pixels, so at a density
                                        // of 2.0 it is 16 px.
                                        val spacing = (8 * view.context?.resources?.displayMetrics?.density!!).toInt()

                                        rv.addItemDecoration(GridSpacingItemDecoration(spacing))

                                        // With one span and every span size 1, each row takes the
                                        // full width.
                                        val layout = GridLayoutManager(view.context, spanCount)

                                        layout.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup () {
                                            override fun getSpanSize(position: Int): Int {
                                                return 1
                                            }
                                        }
                                        rv.layoutManager = layout
                                        // With clipToPadding off, items can draw into the
                                        // RecyclerView's padding while scrolling.
                                        rv.clipToPadding = false
                                        rv.adapter = adapter
                                    }
                                }) { logd("LABEL sections request failed: ${it.message}") }
                    }) {
                        logd("LABEL info request failed: ${it.message}")
                    }
        }
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onViewCreated() {
    }

    /**
     * 扱いやすいように LABEL リストをコンバート
     */
    fun convertRowData(label: LabelScreenSectionResult): List<LabelComicRowData> {
        // Each scrollBanner component becomes one banner row. Every other component becomes
        // ceil(n/2) comic rows, each holding indices into the list of all non-banner comics.
        val arrayList: ArrayList<LabelComicRowData> = ArrayList()
        // The comics of the components before this one, so that the indices run on through them.
        var offset = 0

        label.component.forEach {
            when (it.theme) {
                "scrollBanner" -> {
                    val sectionData = LabelComicRowData()
                    sectionData.type = LabelComicRowData.Type.banner
                    sectionData.banner = it
                    arrayList.add(sectionData)
                }
                else -> {

                    it.attributes.data.forEach {
                        // The meta is replaced on the same Attribute objects that the adapter's
                        // comic list holds, so the adapter sees the result of MyListRepo.bindItem.
                        it.comicMeta = MyListRepo.bindItem(it.comicMeta)
                    }

                    // マンガコンテンツ可変数のため、FOLD 回数を計算
                    val foldNumberOfTimes: Int = (it.attributes.data.size / 2) + (it.attributes.data.size % 2)

                    logd("LABEL マンガ数: ${it.attributes?.data?.size}, ループする回数は: $foldNumberOfTimes")
                    for (i in 0 until foldNumberOfTimes) {
                        logd("LABEL 追加していきます ($i / $foldNumberOfTimes)")
                        val sectionData = LabelComicRowData()
                        sectionData.type = LabelComicRowData.Type.comics
                        // The indices count through the comics of all components in order. With
                        // 5 comics in the first one the rows are (0,1), (2,3) and (4,none).
                        sectionData.leftIdx = offset + i * 2
                        // A right index is set only when there is a comic at position i*2+1, so an
                        // odd count leaves the last row with a left index only.
                        if (it.attributes.data.size > i * 2 + 1) {
                            sectionData.rightIdx = offset + i * 2 + 1
                        }
                        arrayList.add(sectionData)
                    }
                    // Banner components never add to the offset, which matches the adapter's comic
                    // list since that list leaves banners out.
                    offset += it.attributes.data.size
                }
            }
        }
        return arrayList
    }
}
